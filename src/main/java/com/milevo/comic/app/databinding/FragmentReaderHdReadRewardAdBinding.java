/*
 * Binds the views of the fragment_reader_hd_read_reward_ad layout, rooted in a QMUIRelativeLayout,
 * to public final fields. inflate creates the tree and passes it to bind. bind checks nine
 * required children in a fixed order and either returns a holder or throws, naming the first child
 * it could not find. The two LottieAnimationView fields, loading and ltViewBodyBg, come from
 * distinct IDs and so are never the same view.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentReaderHdReadRewardAdBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLook;

  @NonNull
  public final QMUIRoundButton btnReject;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and it passes only references it has checked for null.
   */
  private FragmentReaderHdReadRewardAdBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnLook, @NonNull QMUIRoundButton btnReject,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LinearLayout lyBody, @NonNull LinearLayout lyProgress, @NonNull TextView tvContent,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnReject = btnReject;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.lyProgress = lyProgress;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderHdReadRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderHdReadRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout root. The parent, if
    // given, still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_reader_hd_read_reward_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderHdReadRewardAdBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Each check stores its ID first. For example, a missing lyBody leaves id at R.id.lyBody
      // after the four views before it are found, and the four after it are never checked.
      id = R.id.btnLook;
      QMUIRoundButton btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.btnReject;
      QMUIRoundButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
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

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children were found, so a root of another class
      // fails at this point with ClassCastException.
      return new FragmentReaderHdReadRewardAdBinding((QMUIRelativeLayout) rootView, btnLook,
          btnReject, loading, ltViewBodyBg, lyBody, lyProgress, tvContent, tvTip, tvTitle);
    }
    // Converts the ID to its resource name for the message. Only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and out of both inflate overloads unless a caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
