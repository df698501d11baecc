/*
 * Wraps one inflated adapter_bookshelf_item layout, keeping typed references to its LinearLayout
 * root and nine children: a QMUILinearLayout, a QMUIRoundButton, three image views, three
 * TextViews and a plain View. Both inflate overloads funnel into bind, which searches for the
 * children by id in declaration order and builds the binding only when every one is present. The
 * first missing id aborts the search and is turned into a NullPointerException carrying that id's
 * resource name, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterBookshelfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a QMUILinearLayout, so the view under this id in the layout must be that class, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout btnFavorite;

  @NonNull
  public final QMUIRoundButton btnUpdate;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Typed as plain View, so any widget class is accepted under this id.
   */
  @NonNull
  public final View viewSelected;

  private AdapterBookshelfItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout btnFavorite, @NonNull QMUIRoundButton btnUpdate,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivSelected, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateTime, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnUpdate = btnUpdate;
    this.ivCover = ivCover;
    this.ivFavorite = ivFavorite;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvUpdateTime = tvUpdateTime;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookshelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, leaving the root without container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookshelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so a null parent is
    // acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.adapter_bookshelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookshelfItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Nine lookups run in a fixed order; example: if ivFavorite and tvProgress are both missing,
    // the search stops at ivFavorite after three successful lookups, and only ivFavorite appears
    // in the message.
    missingId: {
      id = R.id.btnFavorite;
      QMUILinearLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      QMUIRoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // viewSelected is the last check, so reaching the return below means all nine children were
      // found.
      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after every child lookup, so a missing child is
      // reported ahead of a mismatched root type.
      return new AdapterBookshelfItemBinding((LinearLayout) rootView, btnFavorite, btnUpdate,
          ivCover, ivFavorite, ivSelected, tvName, tvProgress, tvUpdateTime, viewSelected);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
