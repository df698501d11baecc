/*
 * Binds a list item layout that shows a selection flag image beside a name label. inflate builds
 * the view tree, then bind finds both children by ID and wraps them with the root in a holder of
 * final fields. If either child is absent, binding stops with a NullPointerException that names
 * its resource.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class AdapterCateorylabelviewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final TextView tvName;

  private AdapterCateorylabelviewsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCateorylabelviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCateorylabelviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attach stays
    // false so inflate returns the item root, not the parent; attaching by hand afterwards lets
    // bind still receive the item itself.
    View root = inflater.inflate(R.layout.adapter_cateorylabelviews_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCateorylabelviewsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectFlag;
      ImageView ivSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdapterCateorylabelviewsItemBinding((FrameLayout) rootView, ivSelectFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
