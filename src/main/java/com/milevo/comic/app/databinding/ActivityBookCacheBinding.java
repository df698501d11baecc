/*
 * Keeps typed references to the views of the activity_book_cache layout under a RelativeLayout
 * root: an app bar and toolbar, a RecyclerView, three QMUIRoundButtons, a QMUILinearLayout, a
 * LottieAnimationView, and several LinearLayouts, ImageViews and TextViews. The inflate overloads
 * build the tree from R.layout.activity_book_cache and hand it to bind, which can also be used on
 * its own for an already inflated tree. bind resolves twenty-one children by id, in the same order
 * as the fields. It either returns a fully populated binding or throws, naming the first id it
 * could not find. Instances hold only these references and no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBookCacheBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout because bind casts the passed view to it; a different root
   * class makes bind throw ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  /**
   * btnBottom, btnCurrent and btnTop are QMUIRoundButton instances. Each lookup result is assigned
   * to a local of the field's type, so an id that matches a view of another class throws
   * ClassCastException inside bind rather than later.
   */
  @NonNull
  public final QMUIRoundButton btnBottom;

  @NonNull
  public final LinearLayout btnCancelSelected;

  @NonNull
  public final QMUIRoundButton btnCurrent;

  @NonNull
  public final LinearLayout btnStartCache;

  @NonNull
  public final QMUIRoundButton btnTop;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelSelected;

  @NonNull
  public final ImageView ivStartCache;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBottomFun;

  @NonNull
  public final QMUILinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvCancelSelected;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvReSpace;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvStartCache;

  @NonNull
  public final TextView tvTitle;

  private ActivityBookCacheBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnBottom,
      @NonNull LinearLayout btnCancelSelected, @NonNull QMUIRoundButton btnCurrent,
      @NonNull LinearLayout btnStartCache, @NonNull QMUIRoundButton btnTop,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancelSelected, @NonNull ImageView ivStartCache,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyBottomFun,
      @NonNull QMUILinearLayout lyEdit, @NonNull LinearLayout lyFunBtn, @NonNull Toolbar tbHead,
      @NonNull TextView tvCancelSelected, @NonNull TextView tvChapterCount,
      @NonNull TextView tvReSpace, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvStartCache, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBottom = btnBottom;
    this.btnCancelSelected = btnCancelSelected;
    this.btnCurrent = btnCurrent;
    this.btnStartCache = btnStartCache;
    this.btnTop = btnTop;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.ivCancelSelected = ivCancelSelected;
    this.ivStartCache = ivStartCache;
    this.loading = loading;
    this.lyBottomFun = lyBottomFun;
    this.lyEdit = lyEdit;
    this.lyFunBtn = lyFunBtn;
    this.tbHead = tbHead;
    this.tvCancelSelected = tvCancelSelected;
    this.tvChapterCount = tvChapterCount;
    this.tvReSpace = tvReSpace;
    this.tvSelectedCount = tvSelectedCount;
    this.tvStartCache = tvStartCache;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; that is left to the caller.
   */
  @NonNull
  public static ActivityBookCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   * Passing false to the inflater and adding the view afterwards still lets parent provide layout
   * params.
   */
  @NonNull
  public static ActivityBookCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if R.id.tvCancelSelected is absent, the first fifteen lookups succeed and the
   * sixteenth yields null. The break then leaves id equal to R.id.tvCancelSelected, and the
   * exception message carries that id's resource name; the five later ids are never looked up.
   */
  @NonNull
  public static ActivityBookCacheBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whenever a break exits this labeled block it still
    // holds the id that failed. Control can only fall out of the block by break, because the block
    // otherwise ends in a return.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBottom;
      QMUIRoundButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnCancelSelected;
      LinearLayout btnCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelected == null) {
        break missingId;
      }

      id = R.id.btnCurrent;
      QMUIRoundButton btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnStartCache;
      LinearLayout btnStartCache = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCache == null) {
        break missingId;
      }

      id = R.id.btnTop;
      QMUIRoundButton btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancelSelected;
      ImageView ivCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSelected == null) {
        break missingId;
      }

      id = R.id.ivStartCache;
      ImageView ivStartCache = ViewBindings.findChildViewById(rootView, id);
      if (ivStartCache == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyBottomFun;
      LinearLayout lyBottomFun = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomFun == null) {
        break missingId;
      }

      id = R.id.lyEdit;
      QMUILinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.lyFunBtn;
      LinearLayout lyFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyFunBtn == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvCancelSelected;
      TextView tvCancelSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSelected == null) {
        break missingId;
      }

      id = R.id.tvChapterCount;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tvReSpace;
      TextView tvReSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvReSpace == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvStartCache;
      TextView tvStartCache = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCache == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded here. The arguments follow the constructor's
      // parameter order, so swapping two of the same type would still compile but would bind the
      // wrong views.
      return new ActivityBookCacheBinding((RelativeLayout) rootView, appbar, btnBottom,
          btnCancelSelected, btnCurrent, btnStartCache, btnTop, itemsView, ivBack, ivCancelSelected,
          ivStartCache, loading, lyBottomFun, lyEdit, lyFunBtn, tbHead, tvCancelSelected,
          tvChapterCount, tvReSpace, tvSelectedCount, tvStartCache, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as a NullPointerException, so callers never receive a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
