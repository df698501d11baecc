/*
 * Binds the reader's loading layout, a ConstraintLayout root with an animation view and a title
 * text, to typed fields. inflate creates the tree from layout_loading_reader and passes it to
 * bind. bind finds both children or throws, naming the first one missing. The private constructor
 * only ever receives views that were found.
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

public final class LayoutLoadingReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltLoadingView;

  /**
   * bind assigns the root itself here, so this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout lyLoadingContainer;

  @NonNull
  public final TextView tvLodingTitle;

  private LayoutLoadingReaderBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadingReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is left to addView below. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingReaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so whichever check breaks leaves its own ID behind for
    // the error.
    missingId: {
      id = R.id.ltLoadingView;
      LottieAnimationView ltLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout lyLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.tvLodingTitle;
      TextView tvLodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingTitle == null) {
        break missingId;
      }

      return new LayoutLoadingReaderBinding((ConstraintLayout) rootView, ltLoadingView,
          lyLoadingContainer, tvLodingTitle);
    }
    // The resource name of the failing ID makes the exception point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
