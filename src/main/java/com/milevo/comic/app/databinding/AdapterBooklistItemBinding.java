/*
 * Wraps one inflated adapter_booklist_item layout, keeping typed references to its LinearLayout
 * root, a cover QMUIRadiusImageView, a LinearLayout, three TextViews and three ComicItemView
 * children. The inflate overloads create the view tree and pass it to bind, which looks up each
 * child by id in a fixed order. When every lookup succeeds, the private constructor stores the
 * references; otherwise binding throws at the first absent child, naming it.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.controls.ComicItemView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterBooklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout lyBooks;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * The three ComicItemView fields are separate children with their own ids, each found by its own
   * lookup rather than by position inside lyBooks.
   */
  @NonNull
  public final ComicItemView viewBook1;

  @NonNull
  public final ComicItemView viewBook2;

  @NonNull
  public final ComicItemView viewBook3;

  private AdapterBooklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout lyBooks,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull ComicItemView viewBook1, @NonNull ComicItemView viewBook2,
      @NonNull ComicItemView viewBook3) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lyBooks = lyBooks;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewBook1 = viewBook1;
    this.viewBook2 = viewBook2;
    this.viewBook3 = viewBook3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBooklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout root; the manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_booklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooklistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups search below the passed root, so the children may sit at any depth inside the
    // LinearLayout, for example inside lyBooks, and still be found.
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyBooks;
      LinearLayout lyBooks = ViewBindings.findChildViewById(rootView, id);
      if (lyBooks == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with viewBook1 and viewBook2 present but viewBook3 missing, the first seven
      // lookups succeed, id is left at R.id.viewBook3, and the exception message ends with that
      // resource's full name.
      id = R.id.viewBook1;
      ComicItemView viewBook1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBook1 == null) {
        break missingId;
      }

      id = R.id.viewBook2;
      ComicItemView viewBook2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBook2 == null) {
        break missingId;
      }

      id = R.id.viewBook3;
      ComicItemView viewBook3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBook3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a missing
      // child is reported before a wrong root type would be.
      return new AdapterBooklistItemBinding((LinearLayout) rootView, ivCover, lyBooks, tvCount,
          tvDesc, tvName, viewBook1, viewBook2, viewBook3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
