/*
 * Binds the layout_load_empty1 layout, a ConstraintLayout with an ImageView and a title TextView,
 * into final fields. inflate creates the tree, and bind resolves the two children by id, throwing
 * with the name of the first missing one. lyEmpty1Container is the root itself, so it and getRoot
 * return the same object.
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

public final class LayoutLoadEmpty1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltView;

  @NonNull
  public final ConstraintLayout lyEmpty1Container;

  @NonNull
  public final TextView tvEmpty1Title;

  private LayoutLoadEmpty1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ltView,
      @NonNull ConstraintLayout lyEmpty1Container, @NonNull TextView tvEmpty1Title) {
    this.rootView = rootView;
    this.ltView = ltView;
    this.lyEmpty1Container = lyEmpty1Container;
    this.tvEmpty1Title = tvEmpty1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built for parent's layout parameters but not attached here. When attachToParent
    // is true it is added below, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_load_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadEmpty1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If ltView is absent, the block exits with id equal to
    // R.id.ltView and the title is never searched.
    missingId: {
      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // The container is the root view itself, since findChildViewById searches only the root's
      // descendants. A root that is not a ConstraintLayout makes this cast throw.
      ConstraintLayout lyEmpty1Container = (ConstraintLayout) rootView;

      id = R.id.tvEmpty1Title;
      TextView tvEmpty1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty1Title == null) {
        break missingId;
      }

      return new LayoutLoadEmpty1Binding((ConstraintLayout) rootView, ltView, lyEmpty1Container,
          tvEmpty1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
