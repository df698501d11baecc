/*
 * Binds the rank screen's layout to typed view references. inflate inflates R.layout.activity_rank
 * without attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up
 * each of the eleven required children by id in a fixed order, and once all are found it calls the
 * private constructor, which stores them in final fields. getRoot returns the root as a
 * RelativeLayout. The first child that cannot be found stops binding with a NullPointerException
 * naming its resource.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.milevo.comic.app.view.controls.RankLabelViews;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RankLabelViews rankLabels;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUICollapsingTopBarLayout topbarLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComicAuthor;

  @NonNull
  public final TextView tvComicName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found to be non-null.
   */
  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appbar,
      @NonNull RecyclerView comicItems, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LottieAnimationView loading,
      @NonNull RankLabelViews rankLabels, @NonNull QMUITopBar topbar,
      @NonNull QMUICollapsingTopBarLayout topbarLayout, @NonNull TextView tvCategory,
      @NonNull TextView tvComicAuthor, @NonNull TextView tvComicName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.loading = loading;
    this.rankLabels = rankLabels;
    this.topbar = topbar;
    this.topbarLayout = topbarLayout;
    this.tvCategory = tvCategory;
    this.tvComicAuthor = tvComicAuthor;
    this.tvComicName = tvComicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is the view bind expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found; if both ivBack and topbar are absent, ivBack is checked first and is the one
    // reported.
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rankLabels;
      RankLabelViews rankLabels = ViewBindings.findChildViewById(rootView, id);
      if (rankLabels == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      QMUICollapsingTopBarLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvComicAuthor;
      TextView tvComicAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvComicAuthor == null) {
        break missingId;
      }

      id = R.id.tvComicName;
      TextView tvComicName = ViewBindings.findChildViewById(rootView, id);
      if (tvComicName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout, and a root of any other type raises ClassCastException here.
      return new ActivityRankBinding((RelativeLayout) rootView, appbar, comicItems, ivBack, ivCover,
          loading, rankLabels, topbar, topbarLayout, tvCategory, tvComicAuthor, tvComicName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing appbar
    // is reported with a name ending in id/appbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
