/*
 * Gives typed access to the views of the activity_day_recommend_category layout. inflate loads the
 * layout and calls bind, which finds five children in order and stores them in final fields
 * through the private constructor. lyLoading is an included layout, so it is kept as a nested
 * LayoutLoadingBinding. A missing id aborts bind with a NullPointerException naming it, so a
 * binding is returned only with every field set.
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

public final class ActivityDayRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of the included loading layout. Views inside it are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final TextView tvTitle;

  private ActivityDayRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull RecyclerView comicItems, @NonNull ImageView ivBack,
      @NonNull LayoutLoadingBinding lyLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.lyLoading = lyLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Adding the root to
    // the parent happens on the next lines and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_day_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayRecommendCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView rvComicItems = ViewBindings.findChildViewById(rootView, id);
      if (rvComicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // This is found as a plain View because it is the root of an included layout, then wrapped
      // by LayoutLoadingBinding.bind. Exceptions from that call leave this bind unchanged.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_lyLoading = LayoutLoadingBinding.bind(lyLoading);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityDayRecommendCategoryBinding((LinearLayout) rootView, appbar, rvComicItems,
          ivBack, binding_lyLoading, tvTitle);
    }
    // Only the first missing id is reported. For example, with ivBack absent, the message ends
    // with com.milevo.comic.app:id/ivBack even if tvTitle is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
