/*
 * Gives typed access to a layout rooted in a LinearLayout that holds a QMUIRadiusImageView and
 * three TextViews. Callers either inflate it, which inflates the layout and then binds, or bind a
 * view they already have. bind searches for the four children in turn and builds the instance only
 * when none is missing.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances only come from bind, so each field is set once at construction and every one is
 * non-null.
 */
public final class AdapterUpdateComicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  private AdapterUpdateComicItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull TextView tvCategory,
      @NonNull TextView tvLastTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCategory = tvCategory;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUpdateComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUpdateComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root is created detached with
    // parent's layout parameters and attached afterwards only when requested. A null parent with
    // true throws on addView.
    View root = inflater.inflate(R.layout.adapter_update_comic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUpdateComicItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      // Each lookup is followed by its own null check, and the first failure skips every later
      // lookup: with tvCategory and tvLastTime missing, the message names tvCategory.
      TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tvCategory);
      if (tvCategory == null) {
        id = R.id.tvCategory;
        break missingId;
      }

      TextView tvLastTime = ViewBindings.findChildViewById(rootView, R.id.tvLastTime);
      if (tvLastTime == null) {
        id = R.id.tvLastTime;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new AdapterUpdateComicItemBinding((LinearLayout) rootView, ivCover, tvCategory,
          tvLastTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
