/*
 * Binds the views of the app-resume splash ad screen, rooted in a ConstraintLayout. inflate parses
 * R.layout.activity_csj_app_resume_splash_ad, optionally adds the root to a parent, and then calls
 * bind. bind looks up each of six child views by id and constructs the binding only if all exist.
 * Otherwise it throws with the name of the first missing id.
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

public final class ActivityCsjAppResumeSplashAdBinding implements ViewBinding {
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
   * Private: bind is the only way to build an instance, and it has already checked every argument.
   */
  private ActivityCsjAppResumeSplashAdBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCsjAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjAppResumeSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching happens just
    // below when requested.
    View root = inflater.inflate(R.layout.activity_csj_app_resume_splash_ad, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjAppResumeSplashAdBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id and the block is left.
    int id;
    missingId: {
      // Lookups run in a fixed order; the first null jumps past the return to the exception code.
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

      // The cast to ConstraintLayout happens only after all six lookups succeed.
      return new ActivityCsjAppResumeSplashAdBinding((ConstraintLayout) rootView, btnSkipAd,
          loading, lyAdTitle, lyContainer, lyGotoPage, tvSkipAd);
    }
    // Turns the stored id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
