/*
 * Binds the activity_comic_plaza layout. inflate builds the view tree, and bind resolves eight
 * child views by id into the public final fields, keeping the root as a ConstraintLayout for
 * getRoot. Lookup stops at the first missing id, and a NullPointerException carrying that id's
 * resource name is thrown instead of returning a partial binding. The root is cast rather than
 * looked up, so the layout's top-level view must be a ConstraintLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.milevo.comic.app.R;

public final class ActivityComicPlazaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a Toolbar, so bind expects the view with id lyHead to be one.
   */
  @NonNull
  public final Toolbar lyHead;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and some share a type, such as the two ImageViews btnSearch and
   * ivBack, so bind must pass them in this exact order.
   */
  private ActivityComicPlazaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView btnSearch, @NonNull ImageView ivBack,
      @NonNull Toolbar lyHead, @NonNull LinearLayout lyTitle, @NonNull DslTabLayout tabSegment,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.lyHead = lyHead;
    this.lyTitle = lyTitle;
    this.tabSegment = tabSegment;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. Attaching happens in the next step, and
    // there parent must be non-null.
    View root = inflater.inflate(R.layout.activity_comic_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComicPlazaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw, with id left at the view that was not found.
    // When several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyHead;
      Toolbar lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      DslTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast of the root throws ClassCastException
      // if the layout's top-level view is not a ConstraintLayout.
      return new ActivityComicPlazaBinding((ConstraintLayout) rootView, appbar, btnSearch, ivBack,
          lyHead, lyTitle, tabSegment, tvTitle, viewPager);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
