/*
 * Holds typed references to the views of the fragment_comic_plaza layout: a search button, a title
 * row, a tab strip and a view pager, plus the root kept again as lyContainer. inflate builds the
 * tree and passes its root to bind. bind looks up each required id in order and builds the binding
 * only when all are found. Otherwise it throws with the first missing id's name.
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

public final class FragmentComicPlazaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  /**
   * The root itself, stored by bind from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final ViewPager viewPager;

  private FragmentComicPlazaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout lyContainer,
      @NonNull LinearLayout lyTitle, @NonNull DslTabLayout tabSegment, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lyContainer = lyContainer;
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
  public static FragmentComicPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comic_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicPlazaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view still in "id".
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view not found,
    // and later ids go unchecked.
    missingId: {
      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below it;
      // the cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout lyContainer = (ConstraintLayout) rootView;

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

      return new FragmentComicPlazaBinding((ConstraintLayout) rootView, btnSearch, lyContainer,
          lyTitle, tabSegment, viewPager);
    }
    // Builds the message from the package:type/entry name, so a missing viewPager yields a message
    // ending in ":id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
