/*
 * Binds the control_dynamic_grouplist layout: a LinearLayout root with a title text, an ImageView,
 * a LinearLayout stored as btnMore, and a RecyclerView of items. Its fields and lookup order match
 * ControlGrouplistBinding, but it inflates a different layout resource. bind checks the four ids
 * in order and throws on the first one missing, so every field of a returned binding is non-null.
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

public final class ControlDynamicGrouplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChange;

  /**
   * Typed as LinearLayout, not as a button class, so callers use it through the LinearLayout API.
   */
  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final TextView tvGroupTitle;

  private ControlDynamicGrouplistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChange, @NonNull LinearLayout btnMore,
      @NonNull RecyclerView comicItems, @NonNull TextView tvGroupTitle) {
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
  public static ControlDynamicGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlDynamicGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always this layout's root, whatever parent
    // is passed.
    View root = inflater.inflate(R.layout.control_dynamic_grouplist, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlDynamicGrouplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup wins. If comicItems and tvGroupTitle are both absent, id is
    // R.id.comicItems at the break, and only that id is reported.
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
      return new ControlDynamicGrouplistBinding((LinearLayout) rootView, btnChange, btnMore,
          comicItems, tvGroupTitle);
    }
    // The id is resolved to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
