/*
 * Keeps typed references to the views of the activity_book_cache_manager layout under a
 * RelativeLayout root: an app bar and toolbar, a RecyclerView, a QMUILinearLayout, a
 * LottieAnimationView, and several LinearLayouts, ImageViews and TextViews. The inflate overloads
 * create the tree from R.layout.activity_book_cache_manager and pass it to bind, which can also
 * wrap a tree inflated by other means. bind finds fifteen children by id, in field order, and
 * returns a binding only when all of them are present. Otherwise it throws with the name of the
 * first missing id.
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

public final class ActivityBookCacheManagerBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the incoming view to RelativeLayout, so the layout
   * root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final LinearLayout btnAllSelected;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBottomFun;

  /**
   * lyEdit is a QMUILinearLayout and tbHead an appcompat Toolbar. bind assigns each lookup to a
   * local of these types, so a view of another class under the same id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final QMUILinearLayout lyEdit;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking each view against null, so a constructed
   * instance never holds a null field.
   */
  private ActivityBookCacheManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull LinearLayout btnAllSelected,
      @NonNull LinearLayout btnDelete, @NonNull RecyclerView itemsView,
      @NonNull ImageView ivAllSelected, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyBottomFun,
      @NonNull QMUILinearLayout lyEdit, @NonNull Toolbar tbHead, @NonNull TextView tvAllSelected,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAllSelected = btnAllSelected;
    this.btnDelete = btnDelete;
    this.itemsView = itemsView;
    this.ivAllSelected = ivAllSelected;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.loading = loading;
    this.lyBottomFun = lyBottomFun;
    this.lyEdit = lyEdit;
    this.tbHead = tbHead;
    this.tvAllSelected = tvAllSelected;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching; the root then has no layout params
   * from any container.
   */
  @NonNull
  public static ActivityBookCacheManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since the addView call below
   * dereferences it. The inflater is told not to attach, so this method controls when attaching
   * happens.
   */
  @NonNull
  public static ActivityBookCacheManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_cache_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with every id present except R.id.ivDelete, the six lookups before it succeed and the
   * seventh returns null. id is left at R.id.ivDelete and the message names that id; later ids
   * such as R.id.loading are never looked up.
   */
  @NonNull
  public static ActivityBookCacheManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left only by break or by the return inside it, so reaching the code
    // after it always means that a lookup failed.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAllSelected;
      LinearLayout btnAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelected == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvAllSelected;
      TextView tvAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBookCacheManagerBinding((RelativeLayout) rootView, appbar, btnAllSelected,
          btnDelete, itemsView, ivAllSelected, ivBack, ivDelete, loading, lyBottomFun, lyEdit,
          tbHead, tvAllSelected, tvDelete, tvEdit, tvTitle);
    }
    // The resource name, rather than the bare integer, goes into the NullPointerException message,
    // so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
