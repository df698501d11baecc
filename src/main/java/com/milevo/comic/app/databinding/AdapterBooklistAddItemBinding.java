/*
 * Wraps one inflated adapter_booklist_add_item layout, giving typed access to its ConstraintLayout
 * root and eight children: two QMUIRoundButtons, a QMUIRadiusImageView inside a
 * QMUIRelativeLayout, a LinearLayout and three TextViews. The inflate overloads build the view
 * tree and hand it to bind. bind searches for each child by id, stops at the first one not found,
 * and otherwise constructs the binding, so any instance that exists holds non-null references for
 * every field.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterBooklistAddItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type must match the layout's top-level element, because bind casts
   * the root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final QMUIRoundButton btnFlag;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final QMUIRelativeLayout lyCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  private AdapterBooklistAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAdd, @NonNull QMUIRoundButton btnFlag,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout lyContent,
      @NonNull QMUIRelativeLayout lyCover, @NonNull TextView tvAuthor,
      @NonNull TextView tvCategory, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFlag = btnFlag;
    this.ivCover = ivCover;
    this.lyContent = lyContent;
    this.lyCover = lyCover;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBooklistAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooklistAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the layout
    // root in both cases; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_booklist_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooklistAddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup result is assigned to a typed local, so a view under the right id but of another
    // class, such as a plain Button at btnAdd, fails with a ClassCastException rather than
    // reaching the null check.
    missingId: {
      id = R.id.btnAdd;
      QMUIRoundButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFlag;
      QMUIRoundButton btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      // lyCover is looked up after ivCover even if it contains it in the layout; lookup order only
      // decides which id is reported when several are missing.
      id = R.id.lyCover;
      QMUIRelativeLayout lyCover = ViewBindings.findChildViewById(rootView, id);
      if (lyCover == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new AdapterBooklistAddItemBinding((ConstraintLayout) rootView, btnAdd, btnFlag,
          ivCover, lyContent, lyCover, tvAuthor, tvCategory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
