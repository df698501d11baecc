/*
 * Binds the activity_please_book layout to typed references for its root RelativeLayout and
 * sixteen child views. The inflate overloads inflate the layout and pass the result to bind. bind
 * may also be applied to a view inflated elsewhere from a matching layout. bind looks up the
 * sixteen ids in a fixed order and returns a binding only when all are present; otherwise it
 * throws, naming the first id not found. The binding holds final references only and has no other
 * state.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

/**
 * Each public field is final and non-null because the constructor is reached only after every
 * lookup in bind succeeds.
 */
public final class ActivityPleaseBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type must match the layout's root, or the cast
   * in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBottomFun;

  @NonNull
  public final LinearLayout lyPleaseTipInfo;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvLastAdd;

  @NonNull
  public final TextView tvLastFind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalFind;

  /**
   * Private; bind is the only caller and passes the already-verified views in field order.
   */
  private ActivityPleaseBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull Banner banner, @NonNull QMUIRoundButton btnSubmit,
      @NonNull EditText etAuthor, @NonNull EditText etBookName, @NonNull EditText etContent,
      @NonNull EditText etPlace, @NonNull ImageView ivBack, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyBottomFun, @NonNull LinearLayout lyPleaseTipInfo,
      @NonNull Toolbar tbHead, @NonNull TextView tvLastAdd, @NonNull TextView tvLastFind,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalFind) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.etAuthor = etAuthor;
    this.etBookName = etBookName;
    this.etContent = etContent;
    this.etPlace = etPlace;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyBottomFun = lyBottomFun;
    this.lyPleaseTipInfo = lyPleaseTipInfo;
    this.tbHead = tbHead;
    this.tvLastAdd = tvLastAdd;
    this.tvLastFind = tvLastFind;
    this.tvTitle = tvTitle;
    this.tvTotalFind = tvTotalFind;
  }

  /**
   * Typed as RelativeLayout so callers get layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without parent layout params and returned detached.
   */
  @NonNull
  public static ActivityPleaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPleaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach regardless of attachToParent and adds the view itself afterwards. A
    // given parent still decides the root's layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_please_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all sixteen ids.
   */
  @NonNull
  public static ActivityPleaseBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break out of this block leaves id equal to the first
    // view not found. With both etAuthor and tvTotalFind missing, only etAuthor is reported.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAuthor;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.etBookName;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPlace;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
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

      id = R.id.lyBottomFun;
      LinearLayout lyBottomFun = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomFun == null) {
        break missingId;
      }

      id = R.id.lyPleaseTipInfo;
      LinearLayout lyPleaseTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPleaseTipInfo == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvLastAdd;
      TextView tvLastAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAdd == null) {
        break missingId;
      }

      id = R.id.tvLastFind;
      TextView tvLastFind = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFind;
      TextView tvTotalFind = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFind == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityPleaseBookBinding((RelativeLayout) rootView, appbar, banner, btnSubmit,
          etAuthor, etBookName, etContent, etPlace, ivBack, loading, lyBottomFun, lyPleaseTipInfo,
          tbHead, tvLastAdd, tvLastFind, tvTitle, tvTotalFind);
    }
    // getResourceName gives the readable name for the failing id, so a missing banner produces a
    // message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially built binding is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
