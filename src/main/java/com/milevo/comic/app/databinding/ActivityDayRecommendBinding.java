/*
 * Gives typed access to the views of the activity_day_recommend layout. inflate loads the layout
 * and calls bind, which finds seven children by id in a fixed order and fills the final fields
 * through the private constructor. One child, lyLoading, is the root of an included layout, so it
 * is stored as a nested LayoutLoadingBinding rather than as a raw view. The first lookup that
 * fails stops bind with a NullPointerException naming that id, and no later ids are checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ActivityDayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyCategoryRecommand;

  /**
   * Binding for the included loading layout. Views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitle;

  private ActivityDayRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull RecyclerView comicItems, @NonNull ImageView ivBack,
      @NonNull LinearLayout lyCategoryRecommand, @NonNull LayoutLoadingBinding lyLoading,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.lyCategoryRecommand = lyCategoryRecommand;
    this.lyLoading = lyLoading;
    this.rvCategory = rvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. The root is added
    // to the parent on the next lines only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_day_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      // This local is named rvComicItems, but it fills the comicItems field.
      RecyclerView rvComicItems = ViewBindings.findChildViewById(rootView, id);
      if (rvComicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyCategoryRecommand;
      LinearLayout lyCategoryRecommand = ViewBindings.findChildViewById(rootView, id);
      if (lyCategoryRecommand == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // This is found as a plain View because it is the root of an included layout.
      // LayoutLoadingBinding.bind then wraps it, and any exception from that call passes out of
      // this bind.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_lyLoading = LayoutLoadingBinding.bind(lyLoading);

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDayRecommendBinding((LinearLayout) rootView, appbar, rvComicItems, ivBack,
          lyCategoryRecommand, binding_lyLoading, rvCategory, tvTitle);
    }
    // Example: if appbar through lyLoading all resolve but rvCategory is absent, the message ends
    // with com.milevo.comic.app:id/rvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
