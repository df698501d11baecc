/*
 * Binds the layout R.layout.fragment_reader_normal, whose root is a ConstraintLayout, to typed
 * references for its nine required child views. Both inflate overloads end in bind. bind looks
 * each id up in a fixed order, then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. The object holds only these references, set once
 * at construction, and callers read them through the public final fields and getRoot.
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

public final class FragmentReaderNormalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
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
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null and each refers to a view found under rootView.
   */
  private FragmentReaderNormalBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. Passing parent still lets the parent supply the root's layout params. Attaching is
    // done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_reader_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderNormalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so a layout missing both lyLastPage and tvOptTip2 reports
    // lyLastPage. id is reassigned before each lookup, and the first break leaves it holding the
    // failing id.
    missingId: {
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

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given the layout's root itself, not a child or a wrapper.
      return new FragmentReaderNormalBinding((ConstraintLayout) rootView, haMemuControl,
          haMemuControlV, lyLastPage, lyNextPage, recyclerView, tvOptTip1, tvOptTip2, tvOptTip3,
          tvOptTip4);
    }
    // Reached only through a break, since the block otherwise ends in the return. getResourceName
    // turns the int id into its full package:type/entry name, e.g. with entry tvOptTip4, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
