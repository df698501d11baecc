/*
 * Exposes the layout_load_empty_recommand_comic layout through a holder with its ConstraintLayout
 * root, its ltView ImageView and its tvEmptyTitle TextView. Either inflate overload produces the
 * view tree and passes it to bind. bind searches the tree for the two ids in fixed order and
 * returns a holder only when both exist. Otherwise it raises a NullPointerException naming the
 * first absent id.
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

public final class LayoutLoadEmptyRecommandComicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  /**
   * Not found by id: bind casts the root view into this field, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout lyEmptyContainer;

  @NonNull
  public final TextView tvEmptyTitle;

  private LayoutLoadEmptyRecommandComicBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadEmptyRecommandComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root receives no LayoutParams from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmptyRecommandComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's root. A true attachToParent with
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_load_empty_recommand_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmptyRecommandComicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup failure breaks to the code after this block. Only the return at its end avoids
    // the throw.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type causes a ClassCastException.
      ConstraintLayout lyEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new LayoutLoadEmptyRecommandComicBinding((ConstraintLayout) rootView, ltView,
          lyEmptyContainer, tvEmptyTitle);
    }
    // If both children are absent, id is R.id.ltView, the first one checked, so the message ends
    // in id/ltView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
