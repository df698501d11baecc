/*
 * Binds the fragment_app_dev_info layout, whose root is a QMUIRelativeLayout, to typed fields for
 * seven required children: two QMUIRoundButton buttons, a QMUIRadiusImageView, a
 * LottieAnimationView, a LinearLayout and two TextViews. inflate creates the tree and passes the
 * root to bind. bind looks up each child in field order and, if all are found, builds the instance
 * through the private constructor; otherwise it throws naming the first missing id.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAppDevInfoBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnCopy;

  @NonNull
  public final QMUIRadiusImageView ivQRCode;

  /**
   * The lookup infers its type from this declaration, so the view with id ltViewBodyBg must be a
   * LottieAnimationView or the assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final TextView tvDevInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppDevInfoBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnCopy,
      @NonNull QMUIRadiusImageView ivQRCode, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LinearLayout lyBody, @NonNull TextView tvDevInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.ivQRCode = ivQRCode;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.tvDevInfo = tvDevInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_app_dev_info, parent, false);
    // addView is called on parent directly, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDevInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Each lookup first overwrites id, so when a check fails id still holds the id that was just
      // missing.
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      QMUIRoundButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      QMUIRadiusImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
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

      id = R.id.tvDevInfo;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // QMUIRelativeLayout.
      return new FragmentAppDevInfoBinding((QMUIRelativeLayout) rootView, btnCancel, btnCopy,
          ivQRCode, ltViewBodyBg, lyBody, tvDevInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btnCopy is absent, lookups stop there and the message names btnCopy, even when ivQRCode
    // or later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
