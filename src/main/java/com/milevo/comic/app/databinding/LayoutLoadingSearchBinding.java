/*
 * Gives typed access to the search loading layout: a ConstraintLayout root holding an animation
 * view and a title text. The inflate overloads build the tree from layout_loading_search and pass
 * it to bind. bind checks each child in turn and only constructs the binding when every child is
 * present.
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

public final class LayoutLoadingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltLoadingView;

  /**
   * Not a separate child: bind stores the root here, matching what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lyLoadingContainer;

  @NonNull
  public final TextView tvLodingTitle;

  private LayoutLoadingSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutLoadingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only shapes the layout params, and the explicit addView below attaches. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_loading_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out keeps id at the value of the lookup that returned null. Success returns early
    // and never reaches the throw.
    missingId: {
      id = R.id.ltLoadingView;
      LottieAnimationView ltLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ltLoadingView == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      ConstraintLayout lyLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.tvLodingTitle;
      TextView tvLodingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodingTitle == null) {
        break missingId;
      }

      return new LayoutLoadingSearchBinding((ConstraintLayout) rootView, ltLoadingView,
          lyLoadingContainer, tvLodingTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
