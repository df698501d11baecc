/*
 * One View.OnClickListener class shared by many screens. Each instance fixes a target object and a
 * caseIndex at construction. On a click, onClick() calls the static handler of the class chosen by
 * caseIndex, passing the target and the clicked view. Indices 0 to 11 map to specific classes. Any
 * other value, including negatives, falls to the RegisterAccountActivity default. The target must
 * be an instance of the class its index names. A mismatch is not caught when the router is built;
 * it fails with a ClassCastException on the first click.
 */
package com.milevo.comic.app.view;

import android.view.View;

import com.milevo.comic.app.view.bookcache.BookCacheManagerActivity;
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity;
import com.milevo.comic.app.view.bookdetails.CatalogFragment;
import com.milevo.comic.app.view.booklist.CreateBooklistActivity;
import com.milevo.comic.app.view.bookstore.BookstoreChoicenessFragment;
import com.milevo.comic.app.view.bookstore.FinishBookActivity;
import com.milevo.comic.app.view.category.CategoryFragment;
import com.milevo.comic.app.view.comment.BookRecommandSelectActivity;
import com.milevo.comic.app.view.my.FeedbackActivity;
import com.milevo.comic.app.view.plaza.ComicPlazaActivity;
import com.milevo.comic.app.view.plaza.PlazaDiscussReplyDetailsActivity;
import com.milevo.comic.app.view.user.RegisterAccountActivity;

// Forwards a click to the handler on the target selected by caseIndex.
public final class ViewClickRouter implements View.OnClickListener {

    public final int caseIndex;
    public final Object target;

    /**
     * Arguments come in the order target, then index, and the index must agree with the target's
     * class as listed in the switch.
     */
    public ViewClickRouter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The branch is chosen on every click from the final caseIndex, so a given router always
        // reaches the same handler.
        switch (caseIndex) {
            case 0:
                ShowWebActivity.onBackClick((ShowWebActivity) target, view);
                return;
            case 1:
                BookCacheManagerActivity.onBackClick((BookCacheManagerActivity) target, view);
                return;
            case 2:
                BookdetailsActivity.onChapterInfoClick((BookdetailsActivity) target, view);
                return;
            case 3:
                CatalogFragment.onSortDescClick((CatalogFragment) target, view);
                return;
            case 4:
                CreateBooklistActivity.onBackClicked((CreateBooklistActivity) target, view);
                return;
            case 5:
                BookstoreChoicenessFragment.onBooklistClick((BookstoreChoicenessFragment) target, view);
                return;
            case 6:
                FinishBookActivity.onBackClick((FinishBookActivity) target, view);
                return;
            case 7:
                CategoryFragment.onCtlClick((CategoryFragment) target, view);
                return;
            case 8:
                BookRecommandSelectActivity.onToolbarBackClick((BookRecommandSelectActivity) target, view);
                return;
            case 9:
                FeedbackActivity.onViewClick((FeedbackActivity) target, view);
                return;
            case 10:
                ComicPlazaActivity.onBackClicked((ComicPlazaActivity) target, view);
                return;
            case 11:
                PlazaDiscussReplyDetailsActivity.onBackClick((PlazaDiscussReplyDetailsActivity) target, view);
                return;
            // Index 12 and every unlisted value land here, so the target must then be a
            // RegisterAccountActivity.
            default:
                RegisterAccountActivity.onBackClicked((RegisterAccountActivity) target, view);
                return;
        }
    }
}
