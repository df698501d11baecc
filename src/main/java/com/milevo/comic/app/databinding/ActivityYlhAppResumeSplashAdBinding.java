/*
 * Binds the activity_ylh_app_resume_splash_ad layout, exposing its ConstraintLayout root and six
 * required child views as final fields. The inflate methods create the tree and delegate to bind,
 * which resolves every id in order. bind either throws for the first absent view or returns one
 * binding tied to that tree for its lifetime.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityYlhAppResumeSplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUILinearLayout btnSkipAd;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyAdTitle;

  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final TextView lyGotoPage;

  @NonNull
  public final TextView tvSkipAd;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private ActivityYlhAppResumeSplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUILinearLayout btnSkipAd, @NonNull LinearLayout loading,
      @NonNull LinearLayout lyAdTitle, @NonNull FrameLayout lyContainer,
      @NonNull TextView lyGotoPage, @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.btnSkipAd = btnSkipAd;
    this.loading = loading;
    this.lyAdTitle = lyAdTitle;
    this.lyContainer = lyContainer;
    this.lyGotoPage = lyGotoPage;
    this.tvSkipAd = tvSkipAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityYlhAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYlhAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ylh_app_resume_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYlhAppResumeSplashAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the missing view.
    int id;
    // Each null breaks out of this block. With btnSkipAd and tvSkipAd both missing, the first
    // check fails and only btnSkipAd is reported.
    missingId: {
      id = R.id.btnSkipAd;
      QMUILinearLayout btnSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipAd == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyAdTitle;
      LinearLayout lyAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyAdTitle == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      FrameLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.lyGotoPage;
      TextView lyGotoPage = ViewBindings.findChildViewById(rootView, id);
      if (lyGotoPage == null) {
        break missingId;
      }

      id = R.id.tvSkipAd;
      TextView tvSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new ActivityYlhAppResumeSplashAdBinding((ConstraintLayout) rootView, btnSkipAd,
          loading, lyAdTitle, lyContainer, lyGotoPage, tvSkipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
