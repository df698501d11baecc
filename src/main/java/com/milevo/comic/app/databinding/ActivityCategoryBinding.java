/*
 * Holds typed references to the views of the category screen, including two nested bindings for
 * included sub-layouts, one for a load failure and one for a loading state. Callers get an
 * instance from either inflate overload, which inflate the layout and then call bind, or by
 * calling bind directly on an existing tree. bind looks up each required view in a fixed order and
 * wraps the two included views in their own bindings. Only then does it call the private
 * constructor, so a returned binding has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.milevo.comic.app.view.controls.CategoryLabelViews;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Same object as lyContainer; both come from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Custom CategoryLabelViews controls, each required by bind like any other view; a missing one
   * stops binding.
   */
  @NonNull
  public final CategoryLabelViews lblCategory;

  @NonNull
  public final CategoryLabelViews lblComplex;

  @NonNull
  public final CategoryLabelViews lblFinished;

  @NonNull
  public final CategoryLabelViews lblRegion;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyCategoryCondition;

  @NonNull
  public final LinearLayout lyCondition;

  /**
   * Not a separate child: bind assigns the root itself here, so this is always the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lyContainer;

  /**
   * Nested binding over the included view with id lyError; that layout's own children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutLoadFailedBinding lyError;

  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final LinearLayout lytop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all lookups and both nested binds succeed; rootView and
   * lyContainer receive the same object.
   */
  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull RecyclerView comicItems,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpand, @NonNull ImageView ivSearch,
      @NonNull CategoryLabelViews lblCategory, @NonNull CategoryLabelViews lblComplex,
      @NonNull CategoryLabelViews lblFinished, @NonNull CategoryLabelViews lblRegion,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyCategoryCondition,
      @NonNull LinearLayout lyCondition, @NonNull ConstraintLayout lyContainer,
      @NonNull LayoutLoadFailedBinding lyError, @NonNull LayoutLoadingBinding lyLoading,
      @NonNull LinearLayout lytop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar tbHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivSearch = ivSearch;
    this.lblCategory = lblCategory;
    this.lblComplex = lblComplex;
    this.lblFinished = lblFinished;
    this.lblRegion = lblRegion;
    this.loading = loading;
    this.lyCategoryCondition = lyCategoryCondition;
    this.lyCondition = lyCondition;
    this.lyContainer = lyContainer;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.lytop = lytop;
    this.refreshLayout = refreshLayout;
    this.tbHead = tbHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent afterwards only if asked. parent
   * must be non-null when attachToParent is true. Passing a parent without attaching still lets
   * its layout parameters apply to the root.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id holding that view's id, and later
    // views are not looked up; for instance, a missing ivExpand stops the search before ivSearch
    // is checked, and the message names ivExpand.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lblCategory;
      CategoryLabelViews lblCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblCategory == null) {
        break missingId;
      }

      id = R.id.lblComplex;
      CategoryLabelViews lblComplex = ViewBindings.findChildViewById(rootView, id);
      if (lblComplex == null) {
        break missingId;
      }

      id = R.id.lblFinished;
      CategoryLabelViews lblFinished = ViewBindings.findChildViewById(rootView, id);
      if (lblFinished == null) {
        break missingId;
      }

      id = R.id.lblRegion;
      CategoryLabelViews lblRegion = ViewBindings.findChildViewById(rootView, id);
      if (lblRegion == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyCategoryCondition;
      LinearLayout lyCategoryCondition = ViewBindings.findChildViewById(rootView, id);
      if (lyCategoryCondition == null) {
        break missingId;
      }

      id = R.id.lyCondition;
      LinearLayout lyCondition = ViewBindings.findChildViewById(rootView, id);
      if (lyCondition == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than looked up and cannot
      // trigger the missing-view error; the cast fails with ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout lyContainer = (ConstraintLayout) rootView;

      id = R.id.lyError;
      // Found as a plain View because it is the root of an included layout, which that layout's
      // own binding wraps below.
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // This nested bind looks up the included layout's own children and can itself throw if one
      // of them is absent, before any later view here is checked.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Same wrapping for the loading include; it runs after the error include, so if both are
      // broken the failure from lyError is the one raised.
      LayoutLoadingBinding binding_lyLoading = LayoutLoadingBinding.bind(lyLoading);

      id = R.id.lytop;
      LinearLayout lytop = ViewBindings.findChildViewById(rootView, id);
      if (lytop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((ConstraintLayout) rootView, appbar, comicItems, ivBack,
          ivExpand, ivSearch, lblCategory, lblComplex, lblFinished, lblRegion, loading,
          lyCategoryCondition, lyCondition, lyContainer, binding_lyError, binding_lyLoading, lytop,
          refreshLayout, tbHead, tvTitle);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
