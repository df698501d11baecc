/*
 * Binds the fragment_bookstore layout's search button, title row, tab layout and pager to typed
 * fields. The inflate overloads build the view tree and pass it to bind, which looks up each child
 * by ID. bind also works on a view tree that already exists.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.milevo.comic.app.R;

public final class FragmentBookstoreBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, which casts it to ConstraintLayout; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final ViewPager viewPager;

  private FragmentBookstoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSearch,
      @NonNull LinearLayout lyTitle, @NonNull DslTabLayout tabSegment,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lyTitle = lyTitle;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, but attaching is
    // always done by hand just below; when attachToParent is true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its null test, so a break leaves id at the first view not found; if
    // lyTitle is missing, id holds R.id.lyTitle and the later lookups never run.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBookstoreBinding((ConstraintLayout) rootView, btnSearch, lyTitle,
          tabSegment, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
