/*
 * Binds the fragment_notice_alert layout, whose root is a QMUIRelativeLayout holding two round
 * buttons, two Lottie views, two linear layouts, two text views and a web view. inflate builds the
 * view tree from the layout and passes it to bind. bind looks up all nine children by id and
 * constructs the binding only once every lookup has succeeded. A missing view ends bind with a
 * NullPointerException that names it, so the public fields are never null.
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
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public final class FragmentNoticeAlertBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnKnow;

  @NonNull
  public final QMUIRoundButton btnNeverShow;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final LinearLayout lyFeedback;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIWebView webview;

  /**
   * Stores the references without checks. btnKnow and btnNeverShow share a type, as do loading and
   * ltViewBodyBg, lyBody and lyFeedback, and tvContent and tvTitle, so swapped arguments in bind
   * would compile and bind the wrong views.
   */
  private FragmentNoticeAlertBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnKnow, @NonNull QMUIRoundButton btnNeverShow,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView ltViewBodyBg,
      @NonNull LinearLayout lyBody, @NonNull LinearLayout lyFeedback, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull QMUIWebView webview) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnNeverShow = btnNeverShow;
    this.loading = loading;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.lyFeedback = lyFeedback;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentNoticeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build the root's layout parameters
   * from parent. The root is then added only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNoticeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if lyBody and webview are both missing, the message names
    // lyBody, the earlier one.
    missingId: {
      id = R.id.btnKnow;
      QMUIRoundButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btnNeverShow;
      QMUIRoundButton btnNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (btnNeverShow == null) {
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

      id = R.id.lyFeedback;
      LinearLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      QMUIWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the cast throws ClassCastException if
      // the root is not a QMUIRelativeLayout.
      return new FragmentNoticeAlertBinding((QMUIRelativeLayout) rootView, btnKnow, btnNeverShow,
          loading, ltViewBodyBg, lyBody, lyFeedback, tvContent, tvTitle, webview);
    }
    // The message ends with the full resource name, for example "com.milevo.comic.app:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
