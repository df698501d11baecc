/*
 * Wraps one inflated adapter_rank_comic_item layout and exposes its ConstraintLayout root and
 * eight child views through final fields. The two inflate overloads create the view tree and
 * optionally attach it, then hand the root to bind. bind looks up ivCover, ivRankMedal, lyCover
 * and the five TextViews in that order. It builds the instance only if every lookup returns a
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterRankComicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivRankMedal;

  @NonNull
  public final RelativeLayout lyCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private AdapterRankComicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivRankMedal,
      @NonNull RelativeLayout lyCover, @NonNull TextView tvAuthor, @NonNull TextView tvCategory,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRankMedal = ivRankMedal;
    this.lyCover = lyCover;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankComicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankComicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root instead of parent, while parent
    // still provides the layout params. With attachToParent true, the root is added manually, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.adapter_rank_comic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankComicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      // The variable's type drives the generic lookup. A view with this id that is not a
      // QMUIRadiusImageView throws ClassCastException here rather than returning null.
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivRankMedal;
      ImageView ivRankMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMedal == null) {
        break missingId;
      }

      id = R.id.lyCover;
      // lyCover must be a RelativeLayout in the layout. It is looked up independently of ivCover,
      // so nesting ivCover inside it does not affect either lookup.
      RelativeLayout lyCover = ViewBindings.findChildViewById(rootView, id);
      if (lyCover == null) {
        break missingId;
      }

      // The five TextView lookups share one type. If two of these ids were swapped in the layout,
      // bind would still succeed, but the fields would point at the wrong views.
      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Runs only after all eight children are found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new AdapterRankComicItemBinding((ConstraintLayout) rootView, ivCover, ivRankMedal,
          lyCover, tvAuthor, tvCategory, tvIntro, tvName, tvScore);
    }
    // Names only the first missing view in lookup order, e.g. "com.milevo.comic.app:id/tvScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
