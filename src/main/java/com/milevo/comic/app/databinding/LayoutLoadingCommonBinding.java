/*
 * Binds the common loading layout, a ConstraintLayout root with an animation view and a title
 * text, to final fields. Views reach the binding in one of two ways. inflate builds the tree from
 * layout_loading_common and then calls bind, or callers use bind directly. Either way, bind
 * validates both children before the private constructor runs.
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

public final class LayoutLoadingCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltLoadingView;

  /**
   * Refers to the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout lyLoadingContainer;

  @NonNull
  public final TextView tvLodingTitle;

  private LayoutLoadingCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent gives layout params but the view is not added. The addView below does the
    // add, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding that view's ID. Finding both children
    // returns from within the block.
    missingId: {
      id = R.id.ltLoadingView;
      LottieAnimationView ltLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type gives
      // ClassCastException.
      ConstraintLayout lyLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.tvLodingTitle;
      TextView tvLodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingTitle == null) {
        break missingId;
      }

      return new LayoutLoadingCommonBinding((ConstraintLayout) rootView, ltLoadingView,
          lyLoadingContainer, tvLodingTitle);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
