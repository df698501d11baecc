/*
 * Binds the activity_ylh_splash_ad layout, giving typed access to its ConstraintLayout root and
 * six required child views. Callers go through inflate, or pass an already inflated root to bind.
 * bind looks up each child by id in a fixed order and throws as soon as one is missing; otherwise
 * it constructs a binding whose final fields keep pointing at that same tree.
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

public final class ActivityYlhSplashAdBinding implements ViewBinding {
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

  private ActivityYlhSplashAdBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root passed to bind, unchanged for the binding's lifetime.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYlhSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYlhSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result this layout's root rather than the parent; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ylh_splash_ad, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYlhSplashAdBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure message can name it.
    int id;
    // Lookups stop at the first null via break. If lyContainer is absent, btnSkipAd, loading and
    // lyAdTitle are found first, then the block exits and the error names lyContainer.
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

      return new ActivityYlhSplashAdBinding((ConstraintLayout) rootView, btnSkipAd, loading,
          lyAdTitle, lyContainer, lyGotoPage, tvSkipAd);
    }
    // Reached only after a break; converts the failing id to its resource name and reports it as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
