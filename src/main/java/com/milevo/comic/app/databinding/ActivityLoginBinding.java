/*
 * Wraps the login layout: a LinearLayout root with an appbar, a QMUIRoundButton, an ImageView, a
 * Lottie animation, two EditText fields and two TextViews. bind looks up the eight ids in
 * declaration order, and the first absent one ends it with a NullPointerException that names the
 * id. Because the views are held as final fields, callers reach each one without further lookups
 * once bind returns.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the id'd views of R.layout.activity_login.
 * Each field is set once in bind and is never null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * Typed EditText despite the tv prefix, so its editable text can be read without casting.
   */
  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvRegisterAccount;

  /**
   * Private; the only caller is bind, after all eight lookups succeed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull QMUIRoundButton btnLogin, @NonNull ImageView ivBack, @NonNull LottieAnimationView
      loading, @NonNull EditText tvAccount, @NonNull TextView tvForgetPassword, @NonNull EditText
      tvPassword, @NonNull TextView tvRegisterAccount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLogin = btnLogin;
    this.ivBack = ivBack;
    this.loading = loading;
    this.tvAccount = tvAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPassword = tvPassword;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. With attachToParent true the root is
    // added afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // QMUIRoundButton comes from the QMUI library. If the layout holds a different class under
      // this id, the unchecked cast throws ClassCastException, not the missing-id exception.
      id = R.id.btnLogin;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.tvAccount;
      EditText tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRegisterAccount;
      TextView tvRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, appbar, btnLogin, ivBack, loading,
          tvAccount, tvForgetPassword, tvPassword, tvRegisterAccount);
    }
    // Only a break gets here; getResourceName turns the int id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
