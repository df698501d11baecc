/*
 * Gives typed access to the add-comic screen's views: an ImageView, a Lottie animation, a
 * RecyclerView, a SearchView and a TextView, plus the LinearLayout root. Both inflate overloads
 * end in bind, which looks up each required id below the root in a fixed order. The first id not
 * found stops the lookup and is reported by resource name in a NullPointerException, so a caller
 * gets either a complete binding or an exception.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;

/**
 * Holds the id'd views of R.layout.activity_booklist_add_comic.
 * Each field is set once in bind and is never null.
 */
public final class ActivityBooklistAddComicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvResultTip;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityBooklistAddComicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      appbar, @NonNull ImageView ivBack, @NonNull LottieAnimationView loading, @NonNull RecyclerView
      rvSearchResult, @NonNull SearchView searchView, @NonNull TextView tvResultTip) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.tvResultTip = tvResultTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistAddComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. A non-null parent still supplies layout params. When
   * attachToParent is true the root is added by hand, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityBooklistAddComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklist_add_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistAddComicBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // The result is cast to the declared type without a check, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvResultTip;
      TextView tvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTip == null) {
        break missingId;
      }

      return new ActivityBooklistAddComicBinding((LinearLayout) rootView, appbar, ivBack, loading,
          rvSearchResult, searchView, tvResultTip);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
