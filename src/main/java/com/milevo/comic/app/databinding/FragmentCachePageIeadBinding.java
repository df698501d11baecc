/*
 * Binds the fragment_cache_page_iead layout, whose root is a QMUIRelativeLayout, to a holder for
 * two round buttons, a Lottie animation view, two LinearLayouts and two TextViews. inflate builds
 * the tree and passes its root to bind. bind looks up the seven children by id in declaration
 * order and returns the filled holder, or throws a NullPointerException naming the first id it
 * fails to find. None of these children is an include, so each child field holds the view found
 * directly.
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

public final class FragmentCachePageIeadBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLook;

  @NonNull
  public final QMUIRoundButton btnReject;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentCachePageIeadBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnLook, @NonNull QMUIRoundButton btnReject,
      @NonNull LottieAnimationView ltViewBodyBg, @NonNull LinearLayout lyBody,
      @NonNull LinearLayout lyProgress, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.btnReject = btnReject;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.lyProgress = lyProgress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCachePageIeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCachePageIeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cache_page_iead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCachePageIeadBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups follow declaration order, from btnLook to tvTitle. For example, with btnReject and
      // tvTitle both absent, the message names btnReject.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to QMUIRelativeLayout only after all seven children are found, so a wrong
      // root type throws ClassCastException instead of producing the missing-view message.
      return new FragmentCachePageIeadBinding((QMUIRelativeLayout) rootView, btnLook, btnReject,
          ltViewBodyBg, lyBody, lyProgress, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
