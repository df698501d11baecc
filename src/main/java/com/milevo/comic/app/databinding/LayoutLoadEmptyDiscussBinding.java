/*
 * Wraps the layout_load_empty_discuss layout so callers reach its ConstraintLayout root, the
 * ltView ImageView and the tvEmptyTitle TextView without repeated id searches. Inflation always
 * goes through bind, which checks ltView first and tvEmptyTitle second. It returns the holder only
 * when both are found and otherwise throws with the resource name of the first one missing.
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

public final class LayoutLoadEmptyDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * The same instance as rootView, because bind obtains it by casting the root, not by finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyDiscussBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent, so no LayoutParams, and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false returns the layout's own root, which bind
    // needs. Attaching is then done manually when asked.
    View root = inflater.inflate(R.layout.layout_load_empty_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyDiscussBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyDiscussBinding((ConstraintLayout) rootView, ltView,
          lyEmptyContainer, tvEmptyTitle);
    }
    // getResourceName returns the package:type/entry name, so the message shows which id is
    // absent, such as one ending in id/tvEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
