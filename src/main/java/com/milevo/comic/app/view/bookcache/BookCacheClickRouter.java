/*
 * A View.OnClickListener that holds a target and a caseIndex, both set at construction. On a
 * click, it calls the static handler chosen by that index, passing the target and the clicked
 * view. Indices 0 to 13 map to specific screen classes, mostly their back-click handlers; index 12
 * goes to ReaderActivity.onViewClick() instead. Every other value goes to Switcher.a(). The target
 * is cast when the click happens, so its class must match the class named for its index.
 */
package com.milevo.comic.app.view.bookcache;

import android.view.View;

import com.milevo.comic.app.view.bookdetails.CatalogFragment;
import com.milevo.comic.app.view.booklist.BooklistAddComicActivity;
import com.milevo.comic.app.view.booklist.BooklistSelectActivity;
import com.milevo.comic.app.view.booklist.ComicBooklistDetailsActivity;
import com.milevo.comic.app.view.bookstore.AuthorActivity;
import com.milevo.comic.app.view.bookstore.DayRecommendCategoryActivity;
import com.milevo.comic.app.view.bookstore.NewestBookActivity;
import com.milevo.comic.app.view.bookstore.RankActivity;
import com.milevo.comic.app.view.comment.BookCommentReplyDetailsActivity;
import com.milevo.comic.app.view.comment.CommentDetailsActivity;
import com.milevo.comic.app.view.my.SettingActivity;
import com.milevo.comic.app.view.reader.ReaderActivity;
import com.milevo.comic.app.view.user.EditUserActivity;
import com.bitvale.switcher.Switcher;

// Forwards a click to the handler on the target selected by caseIndex.
public final class BookCacheClickRouter implements View.OnClickListener {

    public final int caseIndex;
    public final Object target;

    /**
     * The target must match the class named for caseIndex, and neither field can change after
     * construction.
     */
    public BookCacheClickRouter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                BookCacheActivity.dispatchBackClick((BookCacheActivity) target, view);
                return;
            case 1:
                CatalogFragment.onCloseClick((CatalogFragment) target, view);
                return;
            case 2:
                BooklistAddComicActivity.onBackClick((BooklistAddComicActivity) target, view);
                return;
            case 3:
                BooklistSelectActivity.onBackClick((BooklistSelectActivity) target, view);
                return;
            case 4:
                ComicBooklistDetailsActivity.onBackClick((ComicBooklistDetailsActivity) target, view);
                return;
            case 5:
                AuthorActivity.onBackClick((AuthorActivity) target, view);
                return;
            case 6:
                DayRecommendCategoryActivity.onBackButtonClick((DayRecommendCategoryActivity) target, view);
                return;
            case 7:
                NewestBookActivity.onBackClick((NewestBookActivity) target, view);
                return;
            case 8:
                RankActivity.onBackClick((RankActivity) target, view);
                return;
            case 9:
                BookCommentReplyDetailsActivity.onBackClick((BookCommentReplyDetailsActivity) target, view);
                return;
            case 10:
                CommentDetailsActivity.onBackClick((CommentDetailsActivity) target, view);
                return;
            case 11:
                SettingActivity.onBackClick((SettingActivity) target, view);
                return;
            case 12:
                // This is the only case here that calls a handler not named for the back action.
                ReaderActivity.onViewClick((ReaderActivity) target, view);
                return;
            case 13:
                EditUserActivity.onBackClick((EditUserActivity) target, view);
                return;
            // Index 14 and any unlisted value land here, so the target must be a Switcher.
            default:
                Switcher.a((Switcher) target, view);
                return;
        }
    }
}
