/*
 * Binds the views of the activity_finish_book layout into one object, including a nested
 * LayoutLoadingBinding for the included loading section. The inflate overloads create the tree and
 * call bind. bind is the only caller of the private constructor, so every returned instance has
 * all of its fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityFinishBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnLabel0;

  @NonNull
  public final QMUIRoundButton btnLabel1;

  @NonNull
  public final QMUIRoundButton btnLabel2;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a binding for the included loading layout, not a raw view; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final TextView tvTitle;

  private ActivityFinishBookBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnLabel0,
      @NonNull QMUIRoundButton btnLabel1, @NonNull QMUIRoundButton btnLabel2,
      @NonNull RecyclerView comicItems, @NonNull ImageView ivBack,
      @NonNull LayoutLoadingBinding lyLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLabel0 = btnLabel0;
    this.btnLabel1 = btnLabel1;
    this.btnLabel2 = btnLabel2;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.lyLoading = lyLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the root to LinearLayout, so activity_finish_book must have a LinearLayout at its
    // top.
    View root = inflater.inflate(R.layout.activity_finish_book, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eight ids resolve under rootView.
   */
  @NonNull
  public static ActivityFinishBookBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnLabel0;
      QMUIRoundButton btnLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel0 == null) {
        break missingId;
      }

      id = R.id.btnLabel1;
      QMUIRoundButton btnLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel1 == null) {
        break missingId;
      }

      id = R.id.btnLabel2;
      QMUIRoundButton btnLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel2 == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // Found as a plain View because it is handed on whole to LayoutLoadingBinding.bind, which
      // builds the nested binding from it.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Runs before tvTitle is looked up, so anything this call throws surfaces first, even if
      // tvTitle is also missing.
      LayoutLoadingBinding binding_lyLoading = LayoutLoadingBinding.bind(lyLoading);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding, not the view found under lyLoading, goes into the constructor.
      return new ActivityFinishBookBinding((LinearLayout) rootView, appbar, btnLabel0, btnLabel1,
          btnLabel2, comicItems, ivBack, binding_lyLoading, tvTitle);
    }
    // Only one id is reported: the first one, in the order above, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
