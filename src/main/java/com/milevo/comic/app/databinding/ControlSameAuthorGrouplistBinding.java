/*
 * Gives typed access to the control_same_author_grouplist layout: inflate creates the views and
 * passes the root to bind, which finds the comicItems list and the tvGroupTitle text by id and
 * stores them with the root in final fields. A missing child makes bind throw rather than return a
 * partial binding, so a caller that receives an instance can use both fields without null checks.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ControlSameAuthorGrouplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final TextView tvGroupTitle;

  private ControlSameAuthorGrouplistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView comicItems, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.comicItems = comicItems;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSameAuthorGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSameAuthorGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutParams can be built; attachToRoot stays false so the call
    // returns the new root, which is what bind needs.
    View root = inflater.inflate(R.layout.control_same_author_grouplist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would reach addView on null, so callers pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSameAuthorGrouplistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // The constructor is private, so this return is the one place instances are made; the root
      // must be a LinearLayout or the cast fails.
      return new ControlSameAuthorGrouplistBinding((LinearLayout) rootView, comicItems,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // comicItems is checked before tvGroupTitle, so when both are absent the message names
    // comicItems.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
