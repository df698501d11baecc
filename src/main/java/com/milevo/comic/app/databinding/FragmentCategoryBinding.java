/*
 * Holds typed references to the views of the fragment_category layout, including two included
 * sub-layouts kept as their own bindings. inflate builds the tree and passes its root to bind.
 * bind resolves each required view by id in a fixed order and calls the private constructor only
 * when all are present. lyContainer is not looked up: it is the root itself, so it and getRoot
 * return the same object. A missing id makes bind throw with the name of the first one missing
 * instead of returning a partial binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.milevo.comic.app.view.controls.CategoryLabelViews;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores the same cast object as lyContainer too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCtl;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivConditionCtl;

  @NonNull
  public final TextView ivCtlTip;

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
  public final LinearLayout lyCondition;

  /**
   * The root itself, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final ConstraintLayout lyCtl;

  /**
   * Binding built in bind from the view with id lyError, so the included layout's inner views are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutLoadFailedBinding lyError;

  /**
   * Binding built in bind from the view with id lyLoading, wrapping that included layout in the
   * same way as lyError.
   */
  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final LinearLayout lytop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCategoryTip;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCtl, @NonNull RecyclerView comicItems,
      @NonNull ImageView ivConditionCtl, @NonNull TextView ivCtlTip,
      @NonNull CategoryLabelViews lblCategory, @NonNull CategoryLabelViews lblComplex,
      @NonNull CategoryLabelViews lblFinished, @NonNull CategoryLabelViews lblRegion,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyCondition,
      @NonNull ConstraintLayout lyContainer, @NonNull ConstraintLayout lyCtl,
      @NonNull LayoutLoadFailedBinding lyError, @NonNull LayoutLoadingBinding lyLoading,
      @NonNull LinearLayout lytop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCategoryTip) {
    this.rootView = rootView;
    this.btnCtl = btnCtl;
    this.comicItems = comicItems;
    this.ivConditionCtl = ivConditionCtl;
    this.ivCtlTip = ivCtlTip;
    this.lblCategory = lblCategory;
    this.lblComplex = lblComplex;
    this.lblFinished = lblFinished;
    this.lblRegion = lblRegion;
    this.loading = loading;
    this.lyCondition = lyCondition;
    this.lyContainer = lyContainer;
    this.lyCtl = lyCtl;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.lytop = lytop;
    this.refreshLayout = refreshLayout;
    this.tvCategoryTip = tvCategoryTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout's root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView so that root is the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still in "id".
    int id;
    // Lookups run in the order written and each sets id first, so a break leaves id naming the
    // first view not found, and the views after it are never checked. With btnCtl and comicItems
    // present but ivConditionCtl absent, id holds R.id.ivConditionCtl.
    missingId: {
      id = R.id.btnCtl;
      // findChildViewById searches below the root and returns null on no match; the declared
      // variable type fixes the returned type.
      LinearLayout btnCtl = ViewBindings.findChildViewById(rootView, id);
      if (btnCtl == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivConditionCtl;
      ImageView ivConditionCtl = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionCtl == null) {
        break missingId;
      }

      id = R.id.ivCtlTip;
      TextView ivCtlTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCtlTip == null) {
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

      id = R.id.lyCondition;
      LinearLayout lyCondition = ViewBindings.findChildViewById(rootView, id);
      if (lyCondition == null) {
        break missingId;
      }

      // No lookup is made because findChildViewById searches only below the root; id is left
      // unchanged since this step has no null case, but the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout lyContainer = (ConstraintLayout) rootView;

      id = R.id.lyCtl;
      ConstraintLayout lyCtl = ViewBindings.findChildViewById(rootView, id);
      if (lyCtl == null) {
        break missingId;
      }

      id = R.id.lyError;
      // Fetched as a plain View because the included layout is exposed through its own binding
      // type, which is built only after this null check.
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // The constructor stores this wrapping binding, not the raw included view.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Wraps the included loading layout after its null check, as done for lyError.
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

      id = R.id.tvCategoryTip;
      TextView tvCategoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this second cast of the root matches the one
      // already made for lyContainer.
      return new FragmentCategoryBinding((ConstraintLayout) rootView, btnCtl, comicItems,
          ivConditionCtl, ivCtlTip, lblCategory, lblComplex, lblFinished, lblRegion, loading,
          lyCondition, lyContainer, lyCtl, binding_lyError, binding_lyLoading, lytop, refreshLayout,
          tvCategoryTip);
    }
    // getResourceName gives package:type/entry form, so the ivConditionCtl example yields a
    // message ending in ":id/ivConditionCtl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
