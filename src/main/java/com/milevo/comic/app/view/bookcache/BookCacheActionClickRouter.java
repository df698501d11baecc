/*
 * A View.OnClickListener that holds a target and a caseIndex. On a click, it calls the static
 * handler chosen by that index, passing the target and the clicked view. Indices 0 to 6 are listed
 * explicitly, and every other value goes to ReaderActivity.onActionViewClick(). The target is cast
 * when the click happens, so its class must match the class named for its index.
 */
package com.milevo.comic.app.view.bookcache;

import android.view.View;

import com.milevo.comic.app.view.bookdetails.BookdetailsActivity;
import com.milevo.comic.app.view.booklist.BooklistDiscussReplyDetailsActivity;
import com.milevo.comic.app.view.bookstore.BookstoreChoicenessFragment;
import com.milevo.comic.app.view.category.CategoryActivity;
import com.milevo.comic.app.view.comment.BookCommentPublishActivity;
import com.milevo.comic.app.view.my.MyFragment;
import com.milevo.comic.app.view.reader.ReaderActivity;

// Forwards a click to the handler on the target selected by caseIndex.
public final class BookCacheActionClickRouter implements View.OnClickListener {

    public final int caseIndex;
    public final Object target;

    /**
     * The target's class has to match the class named for caseIndex in onClick().
     */
    public BookCacheActionClickRouter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ChapterCacheManagerActivity.onToolbarBackClick((ChapterCacheManagerActivity) target, view);
                return;
            case 1:
                BookdetailsActivity.onCollectClick((BookdetailsActivity) target, view);
                return;
            case 2:
                BooklistDiscussReplyDetailsActivity.onToolbarBackClick((BooklistDiscussReplyDetailsActivity) target, view);
                return;
            case 3:
                BookstoreChoicenessFragment.onRankClick((BookstoreChoicenessFragment) target, view);
                return;
            case 4:
                CategoryActivity.dispatchBackClick((CategoryActivity) target, view);
                return;
            case 5:
                BookCommentPublishActivity.onToolbarBack((BookCommentPublishActivity) target, view);
                return;
            case 6:
                MyFragment.onMaleClick((MyFragment) target, view);
                return;
            // Index 7 and any unlisted value reach this branch, so the target must be a
            // ReaderActivity.
            default:
                ReaderActivity.onActionViewClick((ReaderActivity) target, view);
                return;
        }
    }
}
