/*
 * Wraps the main layout, whose LinearLayout root is exposed both as container and through getRoot.
 * Four ImageViews, a DslTabLayout and a QMUIViewPager are looked up below the root in that order.
 * The first one absent ends bind with a NullPointerException naming it. The inflate overloads
 * differ only in whether a parent is given and whether the root is then added to it.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Holds the id'd views of R.layout.activity_main.
 * Each field is set once in bind and is never null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself carries this id, so bind takes it by cast rather than
   * by lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBookshelf;

  @NonNull
  public final ImageView ivBookstore;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivBookshelf, @NonNull ImageView ivBookstore, @NonNull ImageView ivCategory,
      @NonNull ImageView ivMy, @NonNull DslTabLayout tabSegment, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.ivBookshelf = ivBookshelf;
    this.ivBookstore = ivBookstore;
    this.ivCategory = ivCategory;
    this.ivMy = ivMy;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root, not parent; the optional attach
    // follows via addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is taken by cast. A root that
      // is not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivBookshelf;
      ImageView ivBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivBookshelf == null) {
        break missingId;
      }

      id = R.id.ivBookstore;
      ImageView ivBookstore = ViewBindings.findChildViewById(rootView, id);
      if (ivBookstore == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      DslTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference, so getRoot() returns container.
      return new ActivityMainBinding((LinearLayout) rootView, container, ivBookshelf, ivBookstore,
          ivCategory, ivMy, tabSegment, viewPager);
    }
    // For example, a layout without tabSegment yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
