/*
 * Wraps the control_update_labelviews layout, whose LinearLayout root holds one required
 * RecyclerView with id itemsView. inflate builds the tree and calls bind, which either returns a
 * binding holding both views or throws with the resource name of the missing id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ControlUpdateLabelviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  private ControlUpdateLabelviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsView) {
    this.rootView = rootView;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlUpdateLabelviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlUpdateLabelviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root itself; attaching happens below
    // when asked.
    View root = inflater.inflate(R.layout.control_update_labelviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlUpdateLabelviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemsView;
      // With one required child, a failed lookup here is the only way to reach the throw, so its
      // message can only name itemsView.
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ControlUpdateLabelviewsBinding((LinearLayout) rootView, itemsView);
    }
    // Turns the numeric id into its resource name, e.g. "com.milevo.comic.app:id/itemsView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
