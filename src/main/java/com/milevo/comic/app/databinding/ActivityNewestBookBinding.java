/*
 * Wraps the newest book layout: a LinearLayout root with an appbar, a RecyclerView, an ImageView
 * and an included loading layout wrapped in its own LayoutLoadingBinding. bind checks the ids in
 * that order and throws a NullPointerException naming the first absent one. The nested binding is
 * built only once the other three views exist.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

/**
 * Holds the id'd views of R.layout.activity_newest_book.
 * Each field is set once in bind and is never null.
 */
public final class ActivityNewestBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutLoadingBinding lyLoading;

  private ActivityNewestBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull RecyclerView comicItems, @NonNull ImageView ivBack, @NonNull LayoutLoadingBinding
      lyLoading) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.lyLoading = lyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is handed to bind. addView attaches
    // it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newest_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewestBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // The include is located as a plain View so a missing include is reported like any other id;
      // only after that is the view passed to LayoutLoadingBinding.bind.
      View lyLoading_ = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading_ == null) {
        break missingId;
      }
      LayoutLoadingBinding lyLoading = LayoutLoadingBinding.bind(lyLoading_);

      // The root cast needs a LinearLayout, otherwise ClassCastException is thrown.
      return new ActivityNewestBookBinding((LinearLayout) rootView, appbar, comicItems, ivBack,
          lyLoading);
    }
    // Reached only by a break; getResourceName gives the readable name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
