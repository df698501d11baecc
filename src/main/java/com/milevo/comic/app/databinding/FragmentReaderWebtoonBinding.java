/*
 * Holds typed references to the views of the fragment_reader_webtoon layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes it to bind. bind looks up seven child
 * views by id in order and throws, naming the first absent one; otherwise it hands all seven to
 * the private constructor, which stores them in final fields.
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

/**
 * Created only through bind, and its fields never change after construction.
 */
public final class FragmentReaderWebtoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PenetrateLayout haMemuControl;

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

  private FragmentReaderWebtoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PenetrateLayout haMemuControl, @NonNull PenetrateLayout lyLastPage,
      @NonNull PenetrateLayout lyNextPage, @NonNull WebtoonRecyclerView recyclerView,
      @NonNull TextView tvOptTip1, @NonNull TextView tvOptTip2, @NonNull TextView tvOptTip3) {
    this.rootView = rootView;
    this.haMemuControl = haMemuControl;
    this.lyLastPage = lyLastPage;
    this.lyNextPage = lyNextPage;
    this.recyclerView = recyclerView;
    this.tvOptTip1 = tvOptTip1;
    this.tvOptTip2 = tvOptTip2;
    this.tvOptTip3 = tvOptTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the single-argument form, attaching is done with addView rather than by the inflater, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentReaderWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader_webtoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderWebtoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, if tvOptTip2 is absent, the lookups from
      // haMemuControl through tvOptTip1 succeed, then the break leaves id at R.id.tvOptTip2 for
      // the message.
      id = R.id.haMemuControl;
      PenetrateLayout haMemuControl = ViewBindings.findChildViewById(rootView, id);
      if (haMemuControl == null) {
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
      // The layout must declare this view as a WebtoonRecyclerView; another class fails at this
      // assignment with a ClassCastException.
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

      // Requires the top element to be a ConstraintLayout. The three PenetrateLayout and three
      // TextView arguments share types, so their order must match the constructor or the wrong
      // views get bound without a compile error.
      return new FragmentReaderWebtoonBinding((ConstraintLayout) rootView, haMemuControl, lyLastPage,
          lyNextPage, recyclerView, tvOptTip1, tvOptTip2, tvOptTip3);
    }
    // Reached only through a break; it converts the failing id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
