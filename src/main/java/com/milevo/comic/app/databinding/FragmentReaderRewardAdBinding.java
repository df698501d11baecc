/*
 * Binds the layout R.layout.fragment_reader_reward_ad, whose root is a QMUIRelativeLayout, to
 * typed fields for its eleven required child views. Both inflate overloads route through bind,
 * which checks each id in declaration order and either builds the binding or throws, naming the
 * first id it could not find. Its lookups use the same id names as
 * FragmentReaderPureReadRewardAdBinding in the same order, but drop switchNoTip and add
 * lyTaskProgress, tvGotoTask and tvUnlockReadTipText. The references are set once in the private
 * constructor, and callers read them as public final fields.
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

public final class FragmentReaderRewardAdBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the concrete QMUIRelativeLayout type, so callers
   * can use its methods without casting.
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
  public final LinearLayout lyTaskProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotoTask;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockReadTipText;

  /**
   * bind is the only caller, and it passes views it has already confirmed are non-null, so each
   * field refers to a view found under rootView.
   */
  private FragmentReaderRewardAdBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnLook, @NonNull QMUIRoundButton btnReject,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LinearLayout lyBody, @NonNull LinearLayout lyTaskProgress,
      @NonNull TextView tvContent, @NonNull TextView tvGotoTask, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlockReadTipText) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnReject = btnReject;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.lyTaskProgress = lyTaskProgress;
    this.tvContent = tvContent;
    this.tvGotoTask = tvGotoTask;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnlockReadTipText = tvUnlockReadTipText;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller then owns placing the root, which
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching inside inflate keeps the return value the inflated root, which bind
    // requires. When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reader_reward_ad, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null, since attaching uses it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderRewardAdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Eleven lookups run in this order, and the first null stops the rest. For example, a layout
    // lacking tvGotoTask and tvTitle is reported as missing tvGotoTask, because id is overwritten
    // before each lookup.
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

      id = R.id.lyTaskProgress;
      LinearLayout lyTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGotoTask;
      TextView tvGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTask == null) {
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

      id = R.id.tvUnlockReadTipText;
      TextView tvUnlockReadTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockReadTipText == null) {
        break missingId;
      }

      // A rootView that is not a QMUIRelativeLayout fails here with ClassCastException, even when
      // every child lookup succeeded.
      return new FragmentReaderRewardAdBinding((QMUIRelativeLayout) rootView, btnLook, btnReject,
          loading, ltViewBodyBg, lyBody, lyTaskProgress, tvContent, tvGotoTask, tvTip, tvTitle,
          tvUnlockReadTipText);
    }
    // The block only falls through to here by a break, with id naming the absent view.
    // getResourceName yields its package:type/entry form, for instance ending in
    // id/tvUnlockReadTipText, so the thrown message identifies the view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
