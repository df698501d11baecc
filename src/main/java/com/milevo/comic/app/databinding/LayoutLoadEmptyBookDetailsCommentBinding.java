/*
 * Inflates or binds the layout_load_empty_book_details_comment layout and exposes its
 * ConstraintLayout root, an ImageView ltView and a TextView tvEmptyTitle as final fields. The
 * no-parent inflate delegates to the three-argument one, which delegates to bind, so every
 * instance comes from bind after both children have been found. A missing child aborts with a
 * NullPointerException instead of yielding a partly filled holder.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class LayoutLoadEmptyBookDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * This is the root view cast, not a separate child, so it and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyBookDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ltView, @NonNull ConstraintLayout lyEmptyContainer,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ltView = ltView;
    this.lyEmptyContainer = lyEmptyContainer;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadEmptyBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyBookDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_empty_book_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyBookDetailsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw. Only a pass where both lookups
    // succeed returns from inside it.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // If the bound root is not a ConstraintLayout, this cast throws ClassCastException before
      // tvEmptyTitle is searched.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyBookDetailsCommentBinding((ConstraintLayout) rootView, ltView,
          lyEmptyContainer, tvEmptyTitle);
    }
    // id still holds the resource that was being searched when the break happened, for example
    // R.id.tvEmptyTitle if only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
