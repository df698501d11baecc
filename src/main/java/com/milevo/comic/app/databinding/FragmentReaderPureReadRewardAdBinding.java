/*
 * Binds the layout R.layout.fragment_reader_pure_read_reward_ad, whose root is a
 * QMUIRelativeLayout, to typed fields for nine child views: two QMUIRoundButtons, two
 * LottieAnimationViews, a LinearLayout, a SwitcherX and three TextViews. Inflation goes through
 * inflate and then bind. bind resolves every id in turn and constructs the binding only when all
 * of them exist; otherwise it throws with the name of the first absent one. The references are
 * fixed at construction, and callers use them directly.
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
import com.bitvale.switcher.SwitcherX;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentReaderPureReadRewardAdBinding implements ViewBinding {
  /**
   * Private so the root is only exposed through getRoot, typed as QMUIRelativeLayout rather than
   * the plain View of the interface.
   */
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
  public final SwitcherX switchNoTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private FragmentReaderPureReadRewardAdBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnLook, @NonNull QMUIRoundButton btnReject,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LinearLayout lyBody, @NonNull SwitcherX switchNoTip, @NonNull TextView tvContent,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnReject = btnReject;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.switchNoTip = switchNoTip;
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
  public static FragmentReaderPureReadRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is
    // detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderPureReadRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root that bind expects rather
    // than the parent. Giving it parent still lets the root's layout params be generated from that
    // parent.
    View root = inflater.inflate(R.layout.fragment_reader_pure_read_reward_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderPureReadRewardAdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is reported. For example, if both loading and tvTip are
    // absent, id still holds R.id.loading when the first break exits.
    missingId: {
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

      id = R.id.switchNoTip;
      SwitcherX switchNoTip = ViewBindings.findChildViewById(rootView, id);
      if (switchNoTip == null) {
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

      // rootView must be the layout root, since the cast to QMUIRelativeLayout throws
      // ClassCastException for any other view type.
      return new FragmentReaderPureReadRewardAdBinding((QMUIRelativeLayout) rootView, btnLook,
          btnReject, loading, ltViewBodyBg, lyBody, switchNoTip, tvContent, tvTip, tvTitle);
    }
    // Only a break reaches this point. The int id is turned into its full resource name, such as
    // one ending in id/switchNoTip, so the NullPointerException says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
