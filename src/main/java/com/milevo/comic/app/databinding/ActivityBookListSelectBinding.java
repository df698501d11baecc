/*
 * Binds the views of the activity_book_list_select layout to typed final fields. Either inflate
 * overload builds the tree and passes its root to bind, which looks up ten child ids in a fixed
 * order and then hands them, with the root, to the private constructor. The root is stored only as
 * rootView, and appbar is a separate ConstraintLayout found by id, not the root. A missing id
 * makes bind throw instead of returning a partly filled binding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookListSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not looked up: bind casts the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnMyCollect;

  @NonNull
  public final QMUIRoundButton btnMyCreate;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and it passes a non-null view for every parameter.
   */
  private ActivityBookListSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnMyCollect,
      @NonNull QMUIRoundButton btnMyCreate, @NonNull RecyclerView itemsView,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyFunBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMyCollect = btnMyCollect;
    this.btnMyCreate = btnMyCreate;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyFunBtn = lyFunBtn;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new tree is attached to nothing until the caller adds getRoot().
   */
  @NonNull
  public static ActivityBookListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without attaching it. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block it names
    // the view that failed. Views listed after that one are not looked up.
    missingId: {
      id = R.id.appbar;
      // The found view is cast to the variable's type, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnMyCollect;
      QMUIRoundButton btnMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCollect == null) {
        break missingId;
      }

      id = R.id.btnMyCreate;
      QMUIRoundButton btnMyCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCreate == null) {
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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFunBtn;
      LinearLayout lyFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyFunBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups pass, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException at the end rather than the start.
      return new ActivityBookListSelectBinding((ConstraintLayout) rootView, appbar, btnMyCollect,
          btnMyCreate, itemsView, ivBack, loading, lyFunBtn, refreshLayout, toolbar, tvTitle);
    }
    // The name has the full form, e.g. "com.milevo.comic.app:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if appbar, btnMyCollect and btnMyCreate exist but itemsView does not, id holds
    // R.id.itemsView and the exception message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
