/*
 * Wraps one inflated adapter_bookcache_manager_item layout, keeping typed references to its
 * QMUIConstraintLayout root, a cover image inside a RelativeLayout, a selection ImageView and
 * three TextViews. The inflate overloads create the view tree and pass it to bind, which checks
 * that every required child exists before the private constructor stores them. A missing child
 * stops binding with a NullPointerException that names that child's resource, so a layout edit
 * that drops or renames an id fails on the first bind rather than later in the adapter.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterBookcacheManagerItemBinding implements ViewBinding {
  /**
   * rootView and container are the same object, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout lyCover;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvName;

  private AdapterBookcacheManagerItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull QMUIRadiusImageView ivCover,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout lyCover,
      @NonNull TextView tvCacheCount, @NonNull TextView tvCacheSize, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.lyCover = lyCover;
    this.tvCacheCount = tvCacheCount;
    this.tvCacheSize = tvCacheSize;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookcacheManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookcacheManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching is done separately below,
    // so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_bookcache_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookcacheManagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // container needs no lookup because it is the root itself; this cast runs before any child
      // search, so a root of a different type fails with a ClassCastException before any
      // missing-id check.
      QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;

      // Children are checked in the order ivCover, ivSelect, lyCover, tvCacheCount, tvCacheSize,
      // tvName, and only the first absent one is reported: with both tvCacheSize and tvName
      // missing, the message names tvCacheSize.
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lyCover;
      RelativeLayout lyCover = ViewBindings.findChildViewById(rootView, id);
      if (lyCover == null) {
        break missingId;
      }

      id = R.id.tvCacheCount;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterBookcacheManagerItemBinding((QMUIConstraintLayout) rootView, container,
          ivCover, ivSelect, lyCover, tvCacheCount, tvCacheSize, tvName);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
