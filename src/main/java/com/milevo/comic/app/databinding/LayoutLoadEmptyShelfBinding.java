/*
 * Provides typed access to the layout_load_empty_shelf layout's ConstraintLayout root, ltView
 * ImageView and tvEmptyTitle TextView. Both inflate overloads converge on bind, which looks up
 * ltView and then tvEmptyTitle beneath the root. When both lookups succeed, bind builds the
 * holder. Otherwise it throws a NullPointerException giving the full resource name of the first
 * missing view.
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

public final class LayoutLoadEmptyShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * Taken from the root by casting in bind, so this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyShelfBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptyShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root without LayoutParams and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never requested from the inflater. The explicit addView handles it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_load_empty_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed search breaks to the throw after this block. The return inside is reached only when
    // both views were found.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyShelfBinding((ConstraintLayout) rootView, ltView, lyEmptyContainer,
          tvEmptyTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing ltView produces a name
    // ending in id/ltView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
