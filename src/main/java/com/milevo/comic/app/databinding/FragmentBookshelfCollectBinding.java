/*
 * Wraps an inflated fragment_bookshelf_collect layout in an object exposing its RelativeLayout
 * root and sixteen child views as final fields. The inflate overloads create the tree and delegate
 * to bind, which checks the children one by one in the same order as the fields, jumps to the
 * error path at the first null and reports that id by resource name, or else passes all views to
 * the private constructor. A binding therefore exists only when every listed view was found, and
 * getRoot returns the same view that was bound.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookshelfCollectBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; it is not looked up by id and is
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancelCollected;

  @NonNull
  public final QMUIRoundButton btnLatelyCollect;

  @NonNull
  public final QMUIRoundButton btnLatelyRead;

  @NonNull
  public final QMUIRoundButton btnLatelyUpdate;

  @NonNull
  public final LinearLayout btnSelected;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUILinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  /**
   * Takes only views that bind has already checked for null; being private, it is reached only
   * through bind, which both inflate overloads call.
   */
  private FragmentBookshelfCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancelCollected, @NonNull QMUIRoundButton btnLatelyCollect,
      @NonNull QMUIRoundButton btnLatelyRead, @NonNull QMUIRoundButton btnLatelyUpdate,
      @NonNull LinearLayout btnSelected, @NonNull RecyclerView itemsView,
      @NonNull ImageView ivAllSelected, @NonNull ImageView ivCancel, @NonNull ImageView ivFavorite,
      @NonNull LottieAnimationView loading, @NonNull QMUILinearLayout lyEdit,
      @NonNull LinearLayout lyFunBtn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllSelected, @NonNull TextView tvCancel, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnCancelCollected = btnCancelCollected;
    this.btnLatelyCollect = btnLatelyCollect;
    this.btnLatelyRead = btnLatelyRead;
    this.btnLatelyUpdate = btnLatelyUpdate;
    this.btnSelected = btnSelected;
    this.itemsView = itemsView;
    this.ivAllSelected = ivAllSelected;
    this.ivCancel = ivCancel;
    this.ivFavorite = ivFavorite;
    this.loading = loading;
    this.lyEdit = lyEdit;
    this.lyFunBtn = lyFunBtn;
    this.refreshLayout = refreshLayout;
    this.tvAllSelected = tvAllSelected;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching; the returned root has no parent
   * until the caller adds it.
   */
  @NonNull
  public static FragmentBookshelfCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's root and not
    // parent; attaching, when requested, happens next with addView.
    View root = inflater.inflate(R.layout.fragment_bookshelf_collect, parent, false);
    // A true flag with a null parent throws at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException, not returns null, when any of the sixteen ids has no matching
   * view under rootView; the lookups are ordered, so the reported id is the first missing one in
   * that order.
   */
  @NonNull
  public static FragmentBookshelfCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so a break from any check leaves id naming exactly
    // the view that was absent.
    missingId: {
      id = R.id.btnCancelCollected;
      LinearLayout btnCancelCollected = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCollected == null) {
        break missingId;
      }

      id = R.id.btnLatelyCollect;
      QMUIRoundButton btnLatelyCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnLatelyCollect == null) {
        break missingId;
      }

      id = R.id.btnLatelyRead;
      QMUIRoundButton btnLatelyRead = ViewBindings.findChildViewById(rootView, id);
      if (btnLatelyRead == null) {
        break missingId;
      }

      id = R.id.btnLatelyUpdate;
      QMUIRoundButton btnLatelyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnLatelyUpdate == null) {
        break missingId;
      }

      id = R.id.btnSelected;
      LinearLayout btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivAllSelected;
      ImageView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyEdit;
      // findChildViewById is generic and its result type comes from the variable, so a view of
      // another class under this id fails with ClassCastException at the assignment rather than
      // reaching the null check.
      QMUILinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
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

      id = R.id.tvAllSelected;
      TextView tvAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the root cast here throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentBookshelfCollectBinding((RelativeLayout) rootView, btnCancelCollected,
          btnLatelyCollect, btnLatelyRead, btnLatelyUpdate, btnSelected, itemsView, ivAllSelected,
          ivCancel, ivFavorite, loading, lyEdit, lyFunBtn, refreshLayout, tvAllSelected, tvCancel,
          tvEdit);
    }
    // For instance, if the first nine views exist but loading does not, id is R.id.loading and the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
