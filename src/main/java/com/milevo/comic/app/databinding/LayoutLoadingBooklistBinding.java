/*
 * Gives typed access to the views of the book-list loading layout: a ConstraintLayout root with an
 * animation view and a title text. Both inflate overloads feed the freshly inflated root into
 * bind. bind must find each child before the binding is constructed, and throws otherwise.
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

public final class LayoutLoadingBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltLoadingView;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout lyLoadingContainer;

  @NonNull
  public final TextView tvLodingTitle;

  private LayoutLoadingBooklistBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadingBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lends its layout params, and attaching happens below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_loading_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBooklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id first, so a break leaves id pointing at the missing view. A full
    // success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.ltLoadingView;
      LottieAnimationView ltLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      ConstraintLayout lyLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.tvLodingTitle;
      TextView tvLodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingTitle == null) {
        break missingId;
      }

      return new LayoutLoadingBooklistBinding((ConstraintLayout) rootView, ltLoadingView,
          lyLoadingContainer, tvLodingTitle);
    }
    // Builds the message from the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
