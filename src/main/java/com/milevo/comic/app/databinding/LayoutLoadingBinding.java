/*
 * Binds the loading layout, a ConstraintLayout root with an animation view and a title text, to
 * typed final fields. The inflate overloads create the view tree and hand it to bind. bind looks
 * up both children and throws, naming the first one missing. Only when both are found does the
 * private constructor run.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltLoadingView;

  /**
   * Set to the root view itself in bind, not to a child found by ID.
   */
  @NonNull
  public final ConstraintLayout lyLoadingContainer;

  @NonNull
  public final TextView tvLodingTitle;

  private LayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltLoadingView, @NonNull ConstraintLayout lyLoadingContainer,
      @NonNull TextView tvLodingTitle) {
    this.rootView = rootView;
    this.ltLoadingView = ltLoadingView;
    this.lyLoadingContainer = lyLoadingContainer;
    this.tvLodingTitle = tvLodingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the explicit addView below does it instead.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Through the labeled block, a failed lookup jumps straight to the error path with id still
    // naming the absent view.
    missingId: {
      id = R.id.ltLoadingView;
      LottieAnimationView ltLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingView == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a ConstraintLayout.
      ConstraintLayout lyLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.tvLodingTitle;
      TextView tvLodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingTitle == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((ConstraintLayout) rootView, ltLoadingView,
          lyLoadingContainer, tvLodingTitle);
    }
    // Resolves the ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
