/*
 * Wraps an inflated fragment_bookshelf_booklist layout, whose root is a RelativeLayout, in an
 * object with eight final child-view fields. inflate creates the tree and passes its root to bind,
 * which looks up the children in a fixed order, stops at the first null and throws with that id's
 * resource name, and otherwise builds the binding through the private constructor. getRoot returns
 * the same root view that was bound, and every public field is non-null once a binding exists.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookshelfBooklistBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; held privately and returned by getRoot with
   * that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMyCollect;

  @NonNull
  public final QMUIRoundButton btnMyCreate;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyCreatelist;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEdit;

  private FragmentBookshelfBooklistBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnMyCollect, @NonNull QMUIRoundButton btnMyCreate,
      @NonNull RecyclerView itemsView, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyCreatelist, @NonNull LinearLayout lyFunBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnMyCollect = btnMyCollect;
    this.btnMyCreate = btnMyCreate;
    this.itemsView = itemsView;
    this.loading = loading;
    this.lyCreatelist = lyCreatelist;
    this.lyFunBtn = lyFunBtn;
    this.refreshLayout = refreshLayout;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself, and layout params from the layout's root element are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's own root rather than parent;
    // parent still supplies layout params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_bookshelf_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first of the eight ids whose view is not found under rootView ends the
   * lookups, so views later in the order are never searched.
   */
  @NonNull
  public static FragmentBookshelfBooklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break missingId leaves this block with id set to the failed lookup; the block cannot end
    // normally because its last statement returns.
    missingId: {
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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyCreatelist;
      LinearLayout lyCreatelist = ViewBindings.findChildViewById(rootView, id);
      if (lyCreatelist == null) {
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

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentBookshelfBooklistBinding((RelativeLayout) rootView, btnMyCollect,
          btnMyCreate, itemsView, loading, lyCreatelist, lyFunBtn, refreshLayout, tvEdit);
    }
    // Example: when btnMyCollect and btnMyCreate are found but itemsView is null, id equals
    // R.id.itemsView and getResourceName yields its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
