/*
 * Binds the fragment_user_reward layout into eleven final child-view fields on a
 * QMUIRelativeLayout root. The inflate overloads create the tree and forward its root to bind.
 * bind looks the children up by id in declaration order: two buttons, three Lottie views, two
 * linear layouts and four text views. Either every lookup succeeds and the private constructor
 * receives them all, or the first absent id ends the search and is reported in a
 * NullPointerException.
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

public final class FragmentUserRewardBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as the layout's
   * QMUIRelativeLayout.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnKnow;

  @NonNull
  public final QMUIRoundButton btnWait;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LottieAnimationView ltViewTask;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final LinearLayout lyFeed;

  @NonNull
  public final TextView tvPureReadRewardTime;

  @NonNull
  public final TextView tvReadRewardTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all eleven lookups have returned views.
   */
  private FragmentUserRewardBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnKnow, @NonNull QMUIRoundButton btnWait,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LottieAnimationView ltViewTask, @NonNull LinearLayout lyBody,
      @NonNull LinearLayout lyFeed, @NonNull TextView tvPureReadRewardTime,
      @NonNull TextView tvReadRewardTime, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnWait = btnWait;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.ltViewTask = ltViewTask;
    this.lyBody = lyBody;
    this.lyFeed = lyFeed;
    this.tvPureReadRewardTime = tvPureReadRewardTime;
    this.tvReadRewardTime = tvReadRewardTime;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free-standing until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // parameters. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its view is searched for, so the code after the block knows which
    // lookup broke out. For instance, with both buttons and loading found but ltViewBodyBg absent,
    // id equals R.id.ltViewBodyBg and the later lookups are skipped.
    missingId: {
      id = R.id.btnKnow;
      QMUIRoundButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btnWait;
      QMUIRoundButton btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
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

      id = R.id.ltViewTask;
      LottieAnimationView ltViewTask = ViewBindings.findChildViewById(rootView, id);
      if (ltViewTask == null) {
        break missingId;
      }

      id = R.id.lyBody;
      LinearLayout lyBody = ViewBindings.findChildViewById(rootView, id);
      if (lyBody == null) {
        break missingId;
      }

      id = R.id.lyFeed;
      LinearLayout lyFeed = ViewBindings.findChildViewById(rootView, id);
      if (lyFeed == null) {
        break missingId;
      }

      id = R.id.tvPureReadRewardTime;
      TextView tvPureReadRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPureReadRewardTime == null) {
        break missingId;
      }

      id = R.id.tvReadRewardTime;
      TextView tvReadRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRewardTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the root to be a QMUIRelativeLayout; any other type raises
      // ClassCastException.
      return new FragmentUserRewardBinding((QMUIRelativeLayout) rootView, btnKnow, btnWait, loading,
          ltViewBodyBg, ltViewTask, lyBody, lyFeed, tvPureReadRewardTime, tvReadRewardTime, tvRemark,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
