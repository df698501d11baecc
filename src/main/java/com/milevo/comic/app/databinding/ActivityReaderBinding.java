/*
 * Binds the reader screen's layout to thirty typed references held in final fields. inflate
 * inflates R.layout.activity_reader without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order. The two
 * included layouts, lyError and lyLoading, are found as plain views and then handed to their own
 * binding classes, so the field holds a nested binding rather than a view. Only after every lookup
 * succeeds does the private constructor store the results; the first missing id stops binding with
 * a NullPointerException naming that resource.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUISlider;

public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it under
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Each field's type comes from its element in the layout, so similarly named entries differ:
   * btnCache is a ConstraintLayout, btnCatalog a LinearLayout and btnCollect an ImageView, and
   * code using them must match those types.
   */
  @NonNull
  public final ConstraintLayout btnCache;

  @NonNull
  public final LinearLayout btnCatalog;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final LinearLayout btnNightMode;

  @NonNull
  public final LinearLayout btnProgress;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final ImageView btnTitleDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLastChapter;

  @NonNull
  public final ImageView ivNextChapter;

  @NonNull
  public final ImageView ivNightMode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView loadingChapter;

  @NonNull
  public final LinearLayout lyChangeProgress;

  /**
   * Holds the binding of an included layout rather than a view; its root is the view found under
   * R.id.lyError, and that layout's children are reached through it.
   */
  @NonNull
  public final LayoutLoadFailedBinding lyError;

  /**
   * Like lyError, a nested binding built from the view found under R.id.lyLoading.
   */
  @NonNull
  public final LayoutLoadingReaderBinding lyLoading;

  @NonNull
  public final LinearLayout lyMemu;

  @NonNull
  public final QMUILinearLayout lySystemInfo;

  @NonNull
  public final FragmentContainerView readerContainer;

  @NonNull
  public final QMUISlider slideProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSystemInfoBattery;

  /**
   * bind looks this view up by R.id.tvSystemInfoChatper, so the id in the layout must keep exactly
   * this spelling.
   */
  @NonNull
  public final TextView tvSystemInfoChatper;

  @NonNull
  public final TextView tvSystemInfoTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewNightMask;

  /**
   * Private, so every instance comes from bind, which passes only views and nested bindings it has
   * already checked are non-null.
   */
  private ActivityReaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ConstraintLayout btnCache, @NonNull LinearLayout btnCatalog,
      @NonNull ImageView btnCollect, @NonNull LinearLayout btnNightMode,
      @NonNull LinearLayout btnProgress, @NonNull LinearLayout btnSetting,
      @NonNull ImageView btnTitleDetails, @NonNull ImageView ivBack,
      @NonNull ImageView ivLastChapter, @NonNull ImageView ivNextChapter,
      @NonNull ImageView ivNightMode, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView loadingChapter, @NonNull LinearLayout lyChangeProgress,
      @NonNull LayoutLoadFailedBinding lyError, @NonNull LayoutLoadingReaderBinding lyLoading,
      @NonNull LinearLayout lyMemu, @NonNull QMUILinearLayout lySystemInfo,
      @NonNull FragmentContainerView readerContainer, @NonNull QMUISlider slideProgress,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommentCount, @NonNull TextView tvNightMode,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSystemInfoBattery,
      @NonNull TextView tvSystemInfoChatper, @NonNull TextView tvSystemInfoTime,
      @NonNull TextView tvTitle, @NonNull View viewNightMask) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCache = btnCache;
    this.btnCatalog = btnCatalog;
    this.btnCollect = btnCollect;
    this.btnNightMode = btnNightMode;
    this.btnProgress = btnProgress;
    this.btnSetting = btnSetting;
    this.btnTitleDetails = btnTitleDetails;
    this.ivBack = ivBack;
    this.ivLastChapter = ivLastChapter;
    this.ivNextChapter = ivNextChapter;
    this.ivNightMode = ivNightMode;
    this.ivShare = ivShare;
    this.loadingChapter = loadingChapter;
    this.lyChangeProgress = lyChangeProgress;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.lyMemu = lyMemu;
    this.lySystemInfo = lySystemInfo;
    this.readerContainer = readerContainer;
    this.slideProgress = slideProgress;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvNightMode = tvNightMode;
    this.tvSubTitle = tvSubTitle;
    this.tvSystemInfoBattery = tvSystemInfoBattery;
    this.tvSystemInfoChatper = tvSystemInfoChatper;
    this.tvSystemInfoTime = tvSystemInfoTime;
    this.tvTitle = tvTitle;
    this.viewNightMask = viewNightMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is the view bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found; if both lyMemu and toolbar are absent, lyMemu is checked first and is the one
    // reported.
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCache;
      ConstraintLayout btnCache = ViewBindings.findChildViewById(rootView, id);
      if (btnCache == null) {
        break missingId;
      }

      id = R.id.btnCatalog;
      LinearLayout btnCatalog = ViewBindings.findChildViewById(rootView, id);
      if (btnCatalog == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnNightMode;
      LinearLayout btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btnProgress;
      LinearLayout btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTitleDetails;
      ImageView btnTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleDetails == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLastChapter;
      ImageView ivLastChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivLastChapter == null) {
        break missingId;
      }

      id = R.id.ivNextChapter;
      ImageView ivNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivNextChapter == null) {
        break missingId;
      }

      id = R.id.ivNightMode;
      ImageView ivNightMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNightMode == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loadingChapter;
      LottieAnimationView loadingChapter = ViewBindings.findChildViewById(rootView, id);
      if (loadingChapter == null) {
        break missingId;
      }

      id = R.id.lyChangeProgress;
      LinearLayout lyChangeProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyChangeProgress == null) {
        break missingId;
      }

      id = R.id.lyError;
      // Looked up as a plain View, because only its root is needed here; the included layout's own
      // children are bound by LayoutLoadFailedBinding.bind on the next step.
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // Runs only after the null check, so bind never receives a null view; views checked later in
      // this block have not been looked up yet when it runs.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyLoading;
      // Same pattern as lyError: find the included root as a View, then wrap it in its own
      // binding.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      LayoutLoadingReaderBinding binding_lyLoading = LayoutLoadingReaderBinding.bind(lyLoading);

      id = R.id.lyMemu;
      LinearLayout lyMemu = ViewBindings.findChildViewById(rootView, id);
      if (lyMemu == null) {
        break missingId;
      }

      id = R.id.lySystemInfo;
      QMUILinearLayout lySystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (lySystemInfo == null) {
        break missingId;
      }

      id = R.id.readerContainer;
      FragmentContainerView readerContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerContainer == null) {
        break missingId;
      }

      id = R.id.slideProgress;
      QMUISlider slideProgress = ViewBindings.findChildViewById(rootView, id);
      if (slideProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvNightMode;
      TextView tvNightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNightMode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemInfoBattery;
      TextView tvSystemInfoBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfoBattery == null) {
        break missingId;
      }

      id = R.id.tvSystemInfoChatper;
      TextView tvSystemInfoChatper = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfoChatper == null) {
        break missingId;
      }

      id = R.id.tvSystemInfoTime;
      TextView tvSystemInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfoTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNightMask;
      View viewNightMask = ViewBindings.findChildViewById(rootView, id);
      if (viewNightMask == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout, and a root of any other type raises ClassCastException here.
      return new ActivityReaderBinding((ConstraintLayout) rootView, appbar, btnCache, btnCatalog,
          btnCollect, btnNightMode, btnProgress, btnSetting, btnTitleDetails, ivBack, ivLastChapter,
          ivNextChapter, ivNightMode, ivShare, loadingChapter, lyChangeProgress, binding_lyError,
          binding_lyLoading, lyMemu, lySystemInfo, readerContainer, slideProgress, toolbar,
          tvCommentCount, tvNightMode, tvSubTitle, tvSystemInfoBattery, tvSystemInfoChatper,
          tvSystemInfoTime, tvTitle, viewNightMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing lyError
    // is reported with a name ending in id/lyError.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field; the message carries
    // the resolved name of the first view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
