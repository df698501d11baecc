/*
 * Binds the fragment_user_discuss layout's RecyclerView and loading animation into final fields on
 * a RelativeLayout root. The inflate overloads create the view tree and forward its root to bind.
 * bind either returns a binding holding both children or throws, naming the first child id that is
 * absent.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;

public final class FragmentUserDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LottieAnimationView loading;

  private FragmentUserDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
    this.itemsView = itemsView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a
    // container, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDiscussBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each lookup, after a break it holds the failing id. If
    // itemsView is missing, the message names R.id.itemsView and loading is never looked up.
    missingId: {
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentUserDiscussBinding((RelativeLayout) rootView, itemsView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
