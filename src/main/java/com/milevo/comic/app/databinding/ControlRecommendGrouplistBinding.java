/*
 * Binds the control_recommend_grouplist layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up four child views by id and keeps them, with the root, in
 * final fields. Callers then use btnChange, comicItems, ivChange and tvGroupTitle directly, and
 * getRoot gives the view to place on screen. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ControlRecommendGrouplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChange;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvGroupTitle;

  private ControlRecommendGrouplistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChange, @NonNull RecyclerView comicItems,
      @NonNull ImageView ivChange, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.comicItems = comicItems;
    this.ivChange = ivChange;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlRecommendGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlRecommendGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build LayoutParams for the root, but attachToRoot stays false
    // because with true the call returns parent instead of the new root, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.control_recommend_grouplist, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlRecommendGrouplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnChange;
      // findChildViewById returns null when no view under rootView has this id, which sends
      // control past the block to the throw.
      LinearLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ControlRecommendGrouplistBinding((LinearLayout) rootView, btnChange, comicItems,
          ivChange, tvGroupTitle);
    }
    // Gives the full resource name, e.g. "com.milevo.comic.app:id/btnChange".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first miss, so with both comicItems and ivChange absent the message names
    // only comicItems.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
