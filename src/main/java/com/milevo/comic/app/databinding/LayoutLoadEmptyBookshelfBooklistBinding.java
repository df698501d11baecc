/*
 * Creates and binds the layout_load_empty_bookshelf_booklist layout, requiring its root to be a
 * ConstraintLayout with an ImageView ltView and a TextView tvEmptyTitle somewhere beneath it.
 * Callers either inflate a fresh tree or hand an existing one to bind. Both paths run the same two
 * lookups in order, ltView then tvEmptyTitle, and stop at the first failure with a
 * NullPointerException naming that id.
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

public final class LayoutLoadEmptyBookshelfBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * Cast from the root view in bind, so it refers to the same instance as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyBookshelfBooklistBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptyBookshelfBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no LayoutParams from its XML and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyBookshelfBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build matching LayoutParams. The real attach is the addView
    // below, which fails with a NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.layout_load_empty_bookshelf_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyBookshelfBooklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable outlives this block so the code after it can name the view whose lookup
    // triggered the break.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // Relies on the root being a ConstraintLayout; any other root type throws ClassCastException
      // here.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyBookshelfBooklistBinding((ConstraintLayout) rootView, ltView,
          lyEmptyContainer, tvEmptyTitle);
    }
    // getResourceName gives the package:type/entry string, for example one ending in
    // id/tvEmptyTitle when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
