/*
 * Holds typed references to the views of the chapter cache manager screen, whose root is a
 * RelativeLayout rather than a ConstraintLayout. The static inflate overloads inflate that layout
 * and pass the result to bind. bind finds each of eighteen required child views by id and passes
 * them, with the root, to the private constructor. If any lookup fails, no binding is built and a
 * NullPointerException naming the missing view's resource is thrown instead.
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

public final class ActivityChapterCacheManagerBinding implements ViewBinding {
  /**
   * Root of the layout; it is typed as RelativeLayout, so getRoot returns that type and bind
   * requires the passed view to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  /**
   * A LinearLayout despite the btn prefix; bind takes it at that type, so a view of an unrelated
   * class under this id fails with ClassCastException.
   */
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
   * A QMUILinearLayout from the QMUI library, unlike the plain LinearLayouts around it, so the
   * layout must use that class for this id.
   */
  @NonNull
  public final QMUILinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvCacheMore;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with every argument already checked non-null, so all public fields are
   * set once and never change.
   */
  private ActivityChapterCacheManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull LinearLayout btnAllSelected,
      @NonNull LinearLayout btnDelete, @NonNull RecyclerView itemsView,
      @NonNull ImageView ivAllSelected, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyBottomFun,
      @NonNull QMUILinearLayout lyEdit, @NonNull LinearLayout lyFunBtn, @NonNull Toolbar tbHead,
      @NonNull TextView tvAllSelected, @NonNull TextView tvCacheCount,
      @NonNull TextView tvCacheMore, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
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
    this.lyFunBtn = lyFunBtn;
    this.tbHead = tbHead;
    this.tvAllSelected = tvAllSelected;
    this.tvCacheCount = tvCacheCount;
    this.tvCacheMore = tvCacheMore;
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
   * Single-argument form: with no parent, the root has no container and is not attached.
   */
  @NonNull
  public static ActivityChapterCacheManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterCacheManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_chapter_cache_manager, parent, false);
    // Attaching is done by hand after inflating; parent must not be null here, or the addView call
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterCacheManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the fields, and a null result breaks out at once with id still
    // set; for example, if lyEdit and tvEdit are both missing, the search stops at lyEdit and only
    // that id is reported.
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

      id = R.id.tvAllSelected;
      TextView tvAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tvCacheCount;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tvCacheMore;
      TextView tvCacheMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheMore == null) {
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

      // The cast needs the root to be a RelativeLayout; binding a tree whose root is another type
      // fails here with ClassCastException.
      return new ActivityChapterCacheManagerBinding((RelativeLayout) rootView, appbar,
          btnAllSelected, btnDelete, itemsView, ivAllSelected, ivBack, ivDelete, loading,
          lyBottomFun, lyEdit, lyFunBtn, tbHead, tvAllSelected, tvCacheCount, tvCacheMore, tvDelete,
          tvEdit, tvTitle);
    }
    // Reached only by a break from the block above; getResourceName turns the stored id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
