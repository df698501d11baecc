/*
 * Binds the fragment_my_discuss layout, whose RelativeLayout root holds a RecyclerView and a
 * Lottie animation view. inflate creates the tree and hands it to bind. bind finds both children
 * by id and either builds the binding or throws, naming the first one that is missing.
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

public final class FragmentMyDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LottieAnimationView loading;

  private FragmentMyDiscussBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMyDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static FragmentMyDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDiscussBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // itemsView is looked up before loading, so when both ids are absent the message names
    // itemsView.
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

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMyDiscussBinding((RelativeLayout) rootView, itemsView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
