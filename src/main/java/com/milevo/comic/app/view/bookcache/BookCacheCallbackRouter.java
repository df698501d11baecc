/*
 * A single class that implements three BaseQuickAdapter listener interfaces, so one instance can
 * be registered for item clicks, load-more, or child clicks. caseIndex, fixed at construction,
 * picks the target class within whichever callback fires. Adapter, view and position are forwarded
 * unchanged. The target is cast only when a callback runs, so a router registered for a callback
 * its index does not belong to fails with a ClassCastException when a default branch casts the
 * target to a different class.
 */
package com.milevo.comic.app.view.bookcache;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;

import com.milevo.comic.app.view.booklist.BooklistAddComicActivity;
import com.milevo.comic.app.view.booklist.BooklistNewestFragment;
import com.milevo.comic.app.view.booklist.BooklistSelectActivity;
import com.milevo.comic.app.view.booklist.ComicBooklistDetailsActivity;
import com.milevo.comic.app.view.booklist.SelectBooklistTagActivity;
import com.milevo.comic.app.view.bookstore.BookstorePartJpnkorFragment;
import com.milevo.comic.app.view.bookstore.DayRecommendActivity;
import com.milevo.comic.app.view.bookstore.FinishBookActivity;
import com.milevo.comic.app.view.bookstore.RankActivity;
import com.milevo.comic.app.view.comment.CommentDetailsActivity;
import com.milevo.comic.app.view.controls.LabelViews;
import com.milevo.comic.app.view.controls.TimeLabelViews;
import com.milevo.comic.app.view.plaza.PlazaDiscussFragment;
import com.milevo.comic.app.view.plaza.PlazaDiscussReplyDetailsActivity;
import com.milevo.comic.app.view.search.SearchActivity;
import com.milevo.comic.app.view.user.UserCollectBooklistFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// Forwards adapter callbacks to the handler on the target selected by caseIndex.
public final class BookCacheCallbackRouter implements OnItemClickListener, OnLoadMoreListener, OnItemChildClickListener {

    /**
     * This value is read by all three callbacks. It must belong to the callback the router is
     * registered for, or the default branch runs.
     */
    public final int caseIndex;
    /**
     * The target is cast to a different class in each switch branch, so it has to be the class its
     * index names.
     */
    public final Object target;

    /**
     * One caseIndex serves one callback: onItemClick() handles 0, 2, 3, 5, 7, 11, 12; onLoadMore() handles 6, 8, 9,
     * 10, 13, 14; onItemChildClick() handles 1. Each method's default covers every other index.
     */
    public BookCacheCallbackRouter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An index meant for onLoadMore() or onItemChildClick(), such as 6, falls to the default here and casts target to
        // SearchActivity.
        switch (caseIndex) {
            case 0:
                // Adapter, view and position are passed through as received, so position is
                // whatever the adapter reports.
                BookCacheActivity.dispatchItemClick((BookCacheActivity) target, adapter, view, position);
                return;
            case 2:
                BooklistNewestFragment.handleItemClick((BooklistNewestFragment) target, adapter, view, position);
                return;
            case 3:
                BooklistSelectActivity.onBooklistItemClick((BooklistSelectActivity) target, adapter, view, position);
                return;
            case 5:
                SelectBooklistTagActivity.dispatchTagClick((SelectBooklistTagActivity) target, adapter, view, position);
                return;
            case 7:
                DayRecommendActivity.handleCategoryClick((DayRecommendActivity) target, adapter, view, position);
                return;
            case 11:
                LabelViews.dispatchItemClick((LabelViews) target, adapter, view, position);
                return;
            case 12:
                TimeLabelViews.dispatchLabelClick((TimeLabelViews) target, adapter, view, position);
                return;
            default:
                SearchActivity.dispatchHotComicClick((SearchActivity) target, adapter, view, position);
                return;
        }
    }

    @Override
    public void onLoadMore() {
        // Indices handled by onItemClick() or onItemChildClick() fall to the UserCollectBooklistFragment default here.
        switch (caseIndex) {
            // These handlers receive only the target, because load-more carries no adapter or
            // position.
            case 6:
                BookstorePartJpnkorFragment.loadMore((BookstorePartJpnkorFragment) target);
                return;
            case 8:
                FinishBookActivity.onLoadMore((FinishBookActivity) target);
                return;
            case 9:
                RankActivity.onLoadMore((RankActivity) target);
                return;
            case 10:
                CommentDetailsActivity.launchLoadComments((CommentDetailsActivity) target);
                return;
            case 13:
                PlazaDiscussFragment.reloadComments((PlazaDiscussFragment) target);
                return;
            case 14:
                PlazaDiscussReplyDetailsActivity.postLoadComments((PlazaDiscussReplyDetailsActivity) target);
                return;
            default:
                UserCollectBooklistFragment.handleLoadMore((UserCollectBooklistFragment) target);
                return;
        }
    }

    /**
     * Index 4, which no explicit case lists in any of the three methods, reaches
     * ComicBooklistDetailsActivity here. The same index reaches SearchActivity in onItemClick()
     * and UserCollectBooklistFragment in onLoadMore().
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (caseIndex) {
            case 1:
                BooklistAddComicActivity.onChildClick((BooklistAddComicActivity) target, adapter, view, position);
                return;
            default:
                ComicBooklistDetailsActivity.onItemChildClick((ComicBooklistDetailsActivity) target, adapter, view, position);
                return;
        }
    }
}
