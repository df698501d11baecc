/*
 * Binds the adapter_recommend_comic_item layout: a LinearLayout root holding a QMUIRadiusImageView
 * ivCover and a TextView tvName. The no-parent inflate delegates to the three-argument one, which
 * inflates, optionally attaches and calls bind; bind can also be used on a view that is already
 * inflated.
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

public final class AdapterRecommendComicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already confirmed that both children
   * exist.
   */
  private AdapterRecommendComicItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached through the inflater,
    // so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.adapter_recommend_comic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendComicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Reached only when ivCover was found; if tvName is then missing, id keeps R.id.tvName and
      // the message reports that id.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterRecommendComicItemBinding((LinearLayout) rootView, ivCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
