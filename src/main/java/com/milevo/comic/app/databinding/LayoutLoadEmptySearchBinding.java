/*
 * Binds the layout_load_empty_search layout: the root must be a ConstraintLayout with a descendant
 * ImageView ltView and a descendant TextView tvEmptyTitle. inflate builds the tree, optionally
 * adds it to a parent, and hands the root to bind. bind collects both children and returns the
 * holder, or throws a NullPointerException naming the id whose search came back null.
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

public final class LayoutLoadEmptySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * bind assigns this by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptySearchBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams only. Attaching is done by the addView below, so
    // bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_load_empty_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the resource currently being searched, so after a break it names the missing view.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // If the bound root is not a ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptySearchBinding((ConstraintLayout) rootView, ltView, lyEmptyContainer,
          tvEmptyTitle);
    }
    // For example, if only tvEmptyTitle is missing, the message is the prefix followed by a name
    // ending in id/tvEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
