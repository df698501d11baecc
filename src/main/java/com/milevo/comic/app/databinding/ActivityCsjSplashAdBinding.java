/*
 * Gives typed access to the views of the activity_csj_splash_ad layout. inflate loads the layout
 * and hands its root to bind, which finds six child views by id and passes them, with the root, to
 * the private constructor. Every field is final and set only there. If a child is missing, bind
 * throws a NullPointerException naming the first absent id, so a partly filled binding is never
 * returned.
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

public final class ActivityCsjSplashAdBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and read through getRoot, which returns it as a
   * ConstraintLayout.
   */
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

  private ActivityCsjSplashAdBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCsjSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the view is not added yet. Adding happens on the next lines only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_csj_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjSplashAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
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

      // This line is reached only after all six lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCsjSplashAdBinding((ConstraintLayout) rootView, btnSkipAd, loading,
          lyAdTitle, lyContainer, lyGotoPage, tvSkipAd);
    }
    // getResourceName gives the package:type/entry form. For example, if only tvSkipAd is absent,
    // the message ends with com.milevo.comic.app:id/tvSkipAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
