/*
 * Wraps one inflated adapter_normal_reader_page_item layout and exposes its ConstraintLayout root
 * and five child views as typed final fields. inflate creates the view tree, optionally adds it to
 * a parent, and then delegates to bind. bind resolves the children in a fixed order: ivPage,
 * ivSubsamplingPage, lyRetryLoad, tvPage, tvRetry. It returns an instance only when all five are
 * found, and otherwise throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class AdapterNormalReaderPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final SubsamplingScaleImageView ivSubsamplingPage;

  @NonNull
  public final LinearLayout lyRetryLoad;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRetry;

  private AdapterNormalReaderPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPage, @NonNull SubsamplingScaleImageView ivSubsamplingPage,
      @NonNull LinearLayout lyRetryLoad, @NonNull TextView tvPage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.ivSubsamplingPage = ivSubsamplingPage;
    this.lyRetryLoad = lyRetryLoad;
    this.tvPage = tvPage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNormalReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNormalReaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root itself, while parent
    // still supplies the layout params. When attachToParent is true, the view is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_normal_reader_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNormalReaderPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPage;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.ivSubsamplingPage;
      // The generic lookup takes its type from this variable. A view carrying this id but of
      // another class fails with ClassCastException at this assignment instead of reaching the
      // null check.
      SubsamplingScaleImageView ivSubsamplingPage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsamplingPage == null) {
        break missingId;
      }

      id = R.id.lyRetryLoad;
      LinearLayout lyRetryLoad = ViewBindings.findChildViewById(rootView, id);
      if (lyRetryLoad == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The cast runs only after all five
      // children have been found.
      return new AdapterNormalReaderPageItemBinding((ConstraintLayout) rootView, ivPage,
          ivSubsamplingPage, lyRetryLoad, tvPage, tvRetry);
    }
    // Names only the first missing view, e.g. "com.milevo.comic.app:id/lyRetryLoad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
