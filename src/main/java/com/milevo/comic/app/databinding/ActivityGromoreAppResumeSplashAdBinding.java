/*
 * Wraps the six named views of the activity_gromore_app_resume_splash_ad layout, whose root is a
 * ConstraintLayout, in one object. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up every id and calls the private constructor only when all of them are found.
 * Otherwise it throws, naming the first missing id.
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

public final class ActivityGromoreAppResumeSplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed QMUILinearLayout, so the view under btnSkipAd must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final QMUILinearLayout btnSkipAd;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final LinearLayout lyAdTitle;

  @NonNull
  public final FrameLayout lyContainer;

  /**
   * Typed TextView in both the field and bind, so the layout must use a TextView or a subclass
   * under this id.
   */
  @NonNull
  public final TextView lyGotoPage;

  @NonNull
  public final TextView tvSkipAd;

  private ActivityGromoreAppResumeSplashAdBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityGromoreAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGromoreAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root, which is what
    // bind expects; a parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_gromore_app_resume_splash_ad, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGromoreAppResumeSplashAdBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set for the error message.
    int id;
    // Every lookup below must succeed, in order from btnSkipAd to tvSkipAd, for the return at the
    // end of the block to be reached.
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

      // The cast requires the bound root to be a ConstraintLayout.
      return new ActivityGromoreAppResumeSplashAdBinding((ConstraintLayout) rootView, btnSkipAd,
          loading, lyAdTitle, lyContainer, lyGotoPage, tvSkipAd);
    }
    // Runs only after a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
