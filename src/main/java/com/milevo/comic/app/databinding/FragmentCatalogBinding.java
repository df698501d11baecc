/*
 * Holds typed references to the views of the fragment_catalog layout so callers need no repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each required child by id and calls the private constructor only when all fifteen are
 * found. A layout missing any of those ids fails in bind with an exception naming the first
 * missing id, so no partly filled instance is ever returned. The references are final and tied to
 * the one inflated tree for the life of the instance.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.core.view.loadingview.LVEatBeans;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant of it
   * found by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBottom;

  @NonNull
  public final QMUIRoundButton btnCurrent;

  @NonNull
  public final QMUIRoundButton btnTop;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LVEatBeans loading;

  @NonNull
  public final LinearLayout lyFunBtn;

  @NonNull
  public final LinearLayout lyQuery;

  @NonNull
  public final RadioButton rbSortAsc;

  @NonNull
  public final RadioButton rbSortDesc;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvChapterDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself just stores them.
   */
  private FragmentCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnBottom, @NonNull QMUIRoundButton btnCurrent,
      @NonNull QMUIRoundButton btnTop, @NonNull RecyclerView itemsView, @NonNull ImageView ivClose,
      @NonNull LVEatBeans loading, @NonNull LinearLayout lyFunBtn, @NonNull LinearLayout lyQuery,
      @NonNull RadioButton rbSortAsc, @NonNull RadioButton rbSortDesc, @NonNull RadioGroup rgSort,
      @NonNull TextView tvChapterCount, @NonNull TextView tvChapterDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnCurrent = btnCurrent;
    this.btnTop = btnTop;
    this.itemsView = itemsView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.lyFunBtn = lyFunBtn;
    this.lyQuery = lyQuery;
    this.rbSortAsc = rbSortAsc;
    this.rbSortDesc = rbSortDesc;
    this.rgSort = rgSort;
    this.tvChapterCount = tvChapterCount;
    this.tvChapterDesc = tvChapterDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the inflater gives the layout's root no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, with attachToRoot kept
    // false; attaching is done by addView below, so root stays the inflated layout rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still in "id".
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. Lookups run in the order written and stop at the first miss, so later ids go
    // unchecked. For example, if btnBottom and btnCurrent are found but btnTop is not, id holds
    // R.id.btnTop at the break.
    missingId: {
      id = R.id.btnBottom;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the declared variable type fixes the returned type.
      QMUIRoundButton btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btnCurrent;
      QMUIRoundButton btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LVEatBeans loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFunBtn;
      LinearLayout lyFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyFunBtn == null) {
        break missingId;
      }

      id = R.id.lyQuery;
      LinearLayout lyQuery = ViewBindings.findChildViewById(rootView, id);
      if (lyQuery == null) {
        break missingId;
      }

      id = R.id.rbSortAsc;
      RadioButton rbSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (rbSortAsc == null) {
        break missingId;
      }

      id = R.id.rbSortDesc;
      RadioButton rbSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (rbSortDesc == null) {
        break missingId;
      }

      id = R.id.rgSort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.tvChapterCount;
      TextView tvChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCount == null) {
        break missingId;
      }

      id = R.id.tvChapterDesc;
      TextView tvChapterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterDesc == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentCatalogBinding((RelativeLayout) rootView, btnBottom, btnCurrent, btnTop,
          itemsView, ivClose, loading, lyFunBtn, lyQuery, rbSortAsc, rbSortDesc, rgSort,
          tvChapterCount, tvChapterDesc, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the btnTop case above
    // yields a message ending in ":id/btnTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
