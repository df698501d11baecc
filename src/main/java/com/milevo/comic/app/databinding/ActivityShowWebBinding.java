/*
 * Wraps the web page screen layout, R.layout.activity_show_web, in an object with typed references
 * to its views. Both inflate overloads end in bind, which looks up seven required views by ID,
 * among them a WebView and a LottieAnimationView. bind then passes them with the root to the
 * private constructor. If any ID is absent, no object is made and a NullPointerException naming
 * that ID is thrown.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;

public final class ActivityShowWebBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like every view field here it is final and never null, since bind checks every lookup before
   * construction.
   */
  @NonNull
  public final WebView wvContent;

  private ActivityShowWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull LottieAnimationView loading, @NonNull Toolbar tbHead, @NonNull TextView tvTitle,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.loading = loading;
    this.tbHead = tbHead;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is free to be handed to
   * setContentView or added by the caller.
   */
  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView below
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_show_web, parent, false);
    // A true flag with a null parent makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout, or the cast before construction throws
   * ClassCastException even when all seven IDs are found.
   */
  @NonNull
  public static ActivityShowWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID that failed. For
    // example, if wvContent is absent, six lookups succeed, the seventh breaks with id equal to
    // R.id.wvContent, and the exception below names that resource.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new ActivityShowWebBinding((RelativeLayout) rootView, appbar, ivBack, ivRefresh,
          loading, tbHead, tvTitle, wvContent);
    }
    // getResourceName gives the package:type/entry form of the ID, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
