/*
 * Holds typed references to the views of the activity_feedback layout, so calling code can reach
 * them without doing its own lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind can also be called directly on a tree that already exists. bind is the only caller
 * of the private constructor, and it either returns an instance with every field set or throws.
 * The root view is kept private and reached through getRoot.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to that type, so getRoot can hand it
   * back without a cast on the caller's side.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnFeedback;

  @NonNull
  public final QMUIRoundButton btnLabel0;

  @NonNull
  public final QMUIRoundButton btnLabel1;

  @NonNull
  public final QMUIRoundButton btnLabel2;

  @NonNull
  public final QMUIRoundButton btnLabel3;

  @NonNull
  public final QMUIRoundButton btnLabel4;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddPictrue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivPictrue;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBottomFun;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found; it only stores
   * what it is given.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnFeedback,
      @NonNull QMUIRoundButton btnLabel0, @NonNull QMUIRoundButton btnLabel1,
      @NonNull QMUIRoundButton btnLabel2, @NonNull QMUIRoundButton btnLabel3,
      @NonNull QMUIRoundButton btnLabel4, @NonNull EditText etContact, @NonNull EditText etContent,
      @NonNull ImageView ivAddPictrue, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivPictrue, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyBottomFun, @NonNull Toolbar tbHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFeedback = btnFeedback;
    this.btnLabel0 = btnLabel0;
    this.btnLabel1 = btnLabel1;
    this.btnLabel2 = btnLabel2;
    this.btnLabel3 = btnLabel3;
    this.btnLabel4 = btnLabel4;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivAddPictrue = ivAddPictrue;
    this.ivBack = ivBack;
    this.ivPictrue = ivPictrue;
    this.loading = loading;
    this.lyBottomFun = lyBottomFun;
    this.tbHead = tbHead;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call, the view the whole layout hangs from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attaching is done by hand afterwards; true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, from appbar to tvTitle, and stops at the first one not found,
   * so only one missing view is reported even when several are absent.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // The found view is assigned to the declared type without a check, so a view of another
      // class under this id fails with a ClassCastException.
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      QMUIRoundButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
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

      id = R.id.btnLabel3;
      QMUIRoundButton btnLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel3 == null) {
        break missingId;
      }

      id = R.id.btnLabel4;
      QMUIRoundButton btnLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel4 == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivAddPictrue;
      ImageView ivAddPictrue = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPictrue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPictrue;
      QMUIRadiusImageView ivPictrue = ViewBindings.findChildViewById(rootView, id);
      if (ivPictrue == null) {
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

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, appbar, btnFeedback, btnLabel0,
          btnLabel1, btnLabel2, btnLabel3, btnLabel4, etContact, etContent, ivAddPictrue, ivBack,
          ivPictrue, loading, lyBottomFun, tbHead, tvTitle);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, in
    // package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
