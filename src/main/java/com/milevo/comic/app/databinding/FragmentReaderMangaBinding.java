/*
 * Provides typed references to the views of the fragment_reader_manga layout, rooted in a
 * ConstraintLayout. Either inflate overload builds the tree and calls bind. bind looks up nine
 * required children in order and either builds the holder or throws with the resource name of the
 * first missing one. Four fields share the PenetrateLayout type and four the TextView type. bind
 * checks only that each ID is present and that its view is of the declared class.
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

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.reader.view.PenetrateLayout;
import com.milevo.comic.app.view.reader.view.webtoon.WebtoonRecyclerView;

public final class FragmentReaderMangaBinding implements ViewBinding {
  /**
   * Passed to bind and cast rather than looked up; reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PenetrateLayout haMemuControl;

  @NonNull
  public final PenetrateLayout haMemuControlV;

  @NonNull
  public final PenetrateLayout lyLastPage;

  @NonNull
  public final PenetrateLayout lyNextPage;

  @NonNull
  public final WebtoonRecyclerView recyclerView;

  @NonNull
  public final TextView tvOptTip1;

  @NonNull
  public final TextView tvOptTip2;

  @NonNull
  public final TextView tvOptTip3;

  @NonNull
  public final TextView tvOptTip4;

  /**
   * Private, so holders come only from bind once every lookup has succeeded.
   */
  private FragmentReaderMangaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PenetrateLayout haMemuControl, @NonNull PenetrateLayout haMemuControlV,
      @NonNull PenetrateLayout lyLastPage, @NonNull PenetrateLayout lyNextPage,
      @NonNull WebtoonRecyclerView recyclerView, @NonNull TextView tvOptTip1,
      @NonNull TextView tvOptTip2, @NonNull TextView tvOptTip3, @NonNull TextView tvOptTip4) {
    this.rootView = rootView;
    this.haMemuControl = haMemuControl;
    this.haMemuControlV = haMemuControlV;
    this.lyLastPage = lyLastPage;
    this.lyNextPage = lyNextPage;
    this.recyclerView = recyclerView;
    this.tvOptTip1 = tvOptTip1;
    this.tvOptTip2 = tvOptTip2;
    this.tvOptTip3 = tvOptTip3;
    this.tvOptTip4 = tvOptTip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the root's XML layout parameters are then
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_reader_manga, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderMangaBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // id tracks the current lookup. For example, if recyclerView is missing, id is
      // R.id.recyclerView at the break, the four PenetrateLayout lookups before it have succeeded,
      // and the four text views are never checked.
      id = R.id.haMemuControl;
      PenetrateLayout haMemuControl = ViewBindings.findChildViewById(rootView, id);
      if (haMemuControl == null) {
        break missingId;
      }

      id = R.id.haMemuControlV;
      PenetrateLayout haMemuControlV = ViewBindings.findChildViewById(rootView, id);
      if (haMemuControlV == null) {
        break missingId;
      }

      id = R.id.lyLastPage;
      PenetrateLayout lyLastPage = ViewBindings.findChildViewById(rootView, id);
      if (lyLastPage == null) {
        break missingId;
      }

      id = R.id.lyNextPage;
      PenetrateLayout lyNextPage = ViewBindings.findChildViewById(rootView, id);
      if (lyNextPage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this ID that is not a WebtoonRecyclerView throws ClassCastException on this
      // assignment instead of breaking out.
      WebtoonRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOptTip1;
      TextView tvOptTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTip1 == null) {
        break missingId;
      }

      id = R.id.tvOptTip2;
      TextView tvOptTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTip2 == null) {
        break missingId;
      }

      id = R.id.tvOptTip3;
      TextView tvOptTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTip3 == null) {
        break missingId;
      }

      id = R.id.tvOptTip4;
      TextView tvOptTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOptTip4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root is cast here, after the
      // children.
      return new FragmentReaderMangaBinding((ConstraintLayout) rootView, haMemuControl,
          haMemuControlV, lyLastPage, lyNextPage, recyclerView, tvOptTip1, tvOptTip2, tvOptTip3,
          tvOptTip4);
    }
    // Turns the ID back into its resource name. If several views are missing, only the first in
    // check order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads unless the caller catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
