/*
 * Binds the register-account screen's layout to typed view references. inflate builds the view
 * tree from R.layout.activity_register_account and hands its root to bind. bind looks up thirteen
 * child views by id and passes them, with the root cast to ScrollView, to the private constructor.
 * Callers then read the views through the final fields and use getRoot as the screen's content. If
 * any id is absent, binding stops with a NullPointerException naming that id, so this class and
 * the layout must change together.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class ActivityRegisterAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final EditText tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final EditText tvConfrimPassword;

  @NonNull
  public final TextView tvConfrimPasswordTip;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; by then each lookup has returned
   * non-null, so no field is ever null.
   */
  private ActivityRegisterAccountBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnRegister,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyContent, @NonNull Toolbar tbHead, @NonNull EditText tvAccount,
      @NonNull TextView tvAccountTip, @NonNull EditText tvConfrimPassword,
      @NonNull TextView tvConfrimPasswordTip, @NonNull EditText tvPassword,
      @NonNull TextView tvPasswordTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRegister = btnRegister;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyContent = lyContent;
    this.tbHead = tbHead;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvConfrimPassword = tvConfrimPassword;
    this.tvConfrimPasswordTip = tvConfrimPasswordTip;
    this.tvPassword = tvPassword;
    this.tvPasswordTip = tvPasswordTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent; the
   * caller attaches it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but with
    // false so the inflater does not attach. With true, inflate would return the parent rather
    // than this layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below. Lookups
    // run in a fixed order, so if several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      QMUIRoundButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      EditText tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvConfrimPassword;
      EditText tvConfrimPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrimPassword == null) {
        break missingId;
      }

      id = R.id.tvConfrimPasswordTip;
      TextView tvConfrimPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrimPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip;
      TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; a layout with any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ActivityRegisterAccountBinding((ScrollView) rootView, appbar, btnRegister, ivBack,
          loading, lyContent, tbHead, tvAccount, tvAccountTip, tvConfrimPassword,
          tvConfrimPasswordTip, tvPassword, tvPasswordTip, tvTitle);
    }
    // getResourceName turns the int id back into its "package:id/name" form. For example, if
    // tvPassword was absent, the message ends with ":id/tvPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
