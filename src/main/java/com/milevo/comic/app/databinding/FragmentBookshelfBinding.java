/*
 * Wraps one inflated fragment_bookshelf layout in an object whose final fields hold the root
 * ConstraintLayout and three child views found by id. Both inflate overloads build the view tree
 * and hand its root to bind, which fetches each required child in turn, throws naming the first
 * absent id, and only then calls the private constructor, so a returned binding never holds a null
 * view.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  private FragmentBookshelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout lyContainer,
      @NonNull QMUITabSegment tabSegment, @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lyContainer = lyContainer;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets its layout params apply to the root,
    // and addView below does the attaching, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // lyContainer is the root itself, cast rather than looked up, so it and getRoot() return the
      // same object; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lyContainer = (ConstraintLayout) rootView;

      id = R.id.tabSegment;
      QMUITabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBookshelfBinding((ConstraintLayout) rootView, btnSearch, lyContainer,
          tabSegment, viewPager);
    }
    // id still holds the id whose lookup failed: if btnSearch is found but tabSegment is not, the
    // message ends with the resource name of R.id.tabSegment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
