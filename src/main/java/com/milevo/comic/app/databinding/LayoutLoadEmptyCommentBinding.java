/*
 * Binds the layout_load_empty_comment layout to a holder that keeps its ConstraintLayout root, the
 * ltView ImageView and the tvEmptyTitle TextView. The inflate overloads build the tree, add it to
 * a parent on request, and hand it to bind. bind resolves both children by id, then either returns
 * the holder or throws a NullPointerException carrying the missing view's resource name.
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

public final class LayoutLoadEmptyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * Filled from the root itself in bind, so this and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below, never by inflate. This keeps bind
    // working on the bare root view rather than on the parent.
    View root = inflater.inflate(R.layout.layout_load_empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw after this block. Success returns from inside, so the
    // throw runs only for a missing view.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is some other view type.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyCommentBinding((ConstraintLayout) rootView, ltView, lyEmptyContainer,
          tvEmptyTitle);
    }
    // For example, if ltView is absent, id equals R.id.ltView here and the message ends in
    // id/ltView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
