/*
 * Gives typed access to the views of the activity_edit_user layout, whose root is a ScrollView.
 * inflate loads the layout and hands the root to bind. bind finds thirteen children by id in a
 * fixed order, including an EditText, a Toolbar, a LottieAnimationView and QMUI widgets, and
 * passes them to the private constructor. All fields are final and assigned only there. A missing
 * child makes bind throw a NullPointerException that names the first absent id, so callers either
 * get every view or no binding at all.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot exposes it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnUpdate;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEmail;

  /**
   * Unlike the other tv fields, this one is an EditText. If the layout gives this id a view of
   * another type, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditUserBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout appbar,
      @NonNull QMUIRoundButton btnUpdate, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyContent, @NonNull Toolbar tbHead, @NonNull TextView tvAccount,
      @NonNull TextView tvEmail, @NonNull EditText tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnUpdate = btnUpdate;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyContent = lyContent;
    this.tbHead = tbHead;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The root is added to the parent on the next lines only if attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      QMUIRoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Each lookup result is assigned to its declared type, so a view of another type under an id
      // throws ClassCastException, not the NullPointerException below.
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
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The editable name field. The lookup fails here if tvName is not an EditText in the layout.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ActivityEditUserBinding((ScrollView) rootView, appbar, btnUpdate, ivAvatar, ivBack,
          loading, lyContent, tbHead, tvAccount, tvEmail, tvName, tvPhone, tvSetting, tvTitle);
    }
    // The id still holds the value of the failed step. For example, if every view through tvName
    // resolves but tvPhone is absent, getResourceName gives com.milevo.comic.app:id/tvPhone, and
    // the remaining ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
