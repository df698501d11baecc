/*
 * Turns the settings screen layout into an object holding typed references to its views. inflate
 * builds the view tree from R.layout.activity_setting and hands the root to bind. bind looks up
 * twelve required child views by ID, and the private constructor stores them next to the root.
 * Whichever path a caller takes, the object comes back with every view field set, or a
 * NullPointerException naming the first absent ID is thrown instead.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below are final and non-null, because bind reaches the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUILinearLayout lyAbout;

  @NonNull
  public final QMUILinearLayout lyClearCache;

  @NonNull
  public final QMUILinearLayout lyDisClaimer;

  @NonNull
  public final QMUILinearLayout lyPrivacyProtection;

  @NonNull
  public final QMUILinearLayout lyQuitLogin;

  @NonNull
  public final QMUILinearLayout lyUserAgreement;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView ivBack,
      @NonNull QMUILinearLayout lyAbout, @NonNull QMUILinearLayout lyClearCache,
      @NonNull QMUILinearLayout lyDisClaimer, @NonNull QMUILinearLayout lyPrivacyProtection,
      @NonNull QMUILinearLayout lyQuitLogin, @NonNull QMUILinearLayout lyUserAgreement,
      @NonNull Toolbar tbHead, @NonNull TextView tvAccount, @NonNull TextView tvCacheSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.lyAbout = lyAbout;
    this.lyClearCache = lyClearCache;
    this.lyDisClaimer = lyDisClaimer;
    this.lyPrivacyProtection = lyPrivacyProtection;
    this.lyQuitLogin = lyQuitLogin;
    this.lyUserAgreement = lyUserAgreement;
    this.tbHead = tbHead;
    this.tvAccount = tvAccount;
    this.tvCacheSize = tvCacheSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params resolved against a container and is
   * attached nowhere; the caller decides where getRoot() goes, for example into setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params are built for it, but never attaches here; attaching
    // here and again in the next step would add the same view twice.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, otherwise this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve IDs, but the root itself must be a RelativeLayout
   * or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the view
    // that was not found. For example, if lyClearCache is absent, the first three lookups succeed,
    // the fourth breaks with id equal to R.id.lyClearCache, and the three views already found are
    // dropped.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyAbout;
      QMUILinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.lyClearCache;
      QMUILinearLayout lyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (lyClearCache == null) {
        break missingId;
      }

      id = R.id.lyDisClaimer;
      QMUILinearLayout lyDisClaimer = ViewBindings.findChildViewById(rootView, id);
      if (lyDisClaimer == null) {
        break missingId;
      }

      id = R.id.lyPrivacyProtection;
      QMUILinearLayout lyPrivacyProtection = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyProtection == null) {
        break missingId;
      }

      id = R.id.lyQuitLogin;
      QMUILinearLayout lyQuitLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyQuitLogin == null) {
        break missingId;
      }

      id = R.id.lyUserAgreement;
      QMUILinearLayout lyUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lyUserAgreement == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, appbar, ivBack, lyAbout,
          lyClearCache, lyDisClaimer, lyPrivacyProtection, lyQuitLogin, lyUserAgreement, tbHead,
          tvAccount, tvCacheSize, tvTitle);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
