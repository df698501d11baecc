/*
 * Gives typed access to the views of the fragment_share_app layout, rooted at a
 * QMUIRelativeLayout. The inflate overloads create the view tree and delegate to bind, which
 * resolves ten child views by id in a fixed order. The first absent view stops binding with an
 * exception naming its id. Otherwise the private constructor stores every view in a final field,
 * and the root is reached through getRoot.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentShareAppBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * btnSaveQRCode is a QMUILinearLayout, while the other two btn fields are plain LinearLayouts;
   * the layout must use matching classes, or bind fails with a ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout btnSaveQRCode;

  @NonNull
  public final LinearLayout btnShareQRCode;

  @NonNull
  public final LinearLayout btnShareText;

  @NonNull
  public final QMUIRadiusImageView ivAppIcon;

  @NonNull
  public final QMUIRadiusImageView ivQRCode;

  /**
   * loading and ltViewBodyBg share the LottieAnimationView type, as ivAppIcon and ivQRCode share
   * theirs, so swapping their ids or constructor arguments would compile yet bind the wrong view.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentShareAppBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUILinearLayout btnSaveQRCode, @NonNull LinearLayout btnShareQRCode,
      @NonNull LinearLayout btnShareText, @NonNull QMUIRadiusImageView ivAppIcon,
      @NonNull QMUIRadiusImageView ivQRCode, @NonNull LottieAnimationView loading,
      @NonNull LottieAnimationView ltViewBodyBg, @NonNull LinearLayout lyBody,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveQRCode = btnSaveQRCode;
    this.btnShareQRCode = btnShareQRCode;
    this.btnShareText = btnShareText;
    this.ivAppIcon = ivAppIcon;
    this.ivQRCode = ivQRCode;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete QMUIRelativeLayout type, which the covariant override of
   * the ViewBinding method allows, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation, so the inflater returns the layout root
   * itself; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if ltViewBodyBg is absent, the six
      // earlier lookups succeed, and the break leaves id at R.id.ltViewBodyBg for the message
      // below.
      id = R.id.btnSaveQRCode;
      QMUILinearLayout btnSaveQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQRCode == null) {
        break missingId;
      }

      id = R.id.btnShareQRCode;
      LinearLayout btnShareQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQRCode == null) {
        break missingId;
      }

      id = R.id.btnShareText;
      LinearLayout btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      QMUIRadiusImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      QMUIRadiusImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ltViewBodyBg;
      LottieAnimationView ltViewBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ltViewBodyBg == null) {
        break missingId;
      }

      id = R.id.lyBody;
      LinearLayout lyBody = ViewBindings.findChildViewById(rootView, id);
      if (lyBody == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The top element must be a QMUIRelativeLayout; a different root class throws a
      // ClassCastException here even when every child view was found.
      return new FragmentShareAppBinding((QMUIRelativeLayout) rootView, btnSaveQRCode,
          btnShareQRCode, btnShareText, ivAppIcon, ivQRCode, loading, ltViewBodyBg, lyBody, tvDesc,
          tvTitle);
    }
    // Reached only through a break, after which id identifies the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
