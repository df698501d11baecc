/*
 * Binds the control_grouplist layout into four typed fields under a LinearLayout root: a title
 * text, an ImageView, a LinearLayout stored as btnMore, and a RecyclerView. It declares the same
 * fields as ControlDynamicGrouplistBinding but inflates a different layout resource. inflate
 * delegates to bind, which checks each id in order and throws on the first one missing.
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

public final class ControlGrouplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Private, so only bind can build an instance, and only after all four views have been found.
   */
  private ControlGrouplistBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChange,
      @NonNull LinearLayout btnMore, @NonNull RecyclerView comicItems,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnMore = btnMore;
    this.comicItems = comicItems;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and root remains the
    // layout's own root view.
    View root = inflater.inflate(R.layout.control_grouplist, parent, false);
    // Attaching is manual, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlGrouplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup. If btnMore is missing, btnChange is found first and the
    // break leaves id as R.id.btnMore.
    missingId: {
      id = R.id.btnChange;
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ControlGrouplistBinding((LinearLayout) rootView, btnChange, btnMore, comicItems,
          tvGroupTitle);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
