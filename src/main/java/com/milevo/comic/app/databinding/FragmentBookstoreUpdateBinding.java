/*
 * Binds the fragment_bookstore_update layout. inflate builds the tree and hands the root to bind,
 * which checks six required children in order and wraps them, together with the root, in one
 * holder. The container field and getRoot return the same ConstraintLayout object. The error
 * include is held as a LayoutLoadFailedBinding rather than as a plain View. Any absent child stops
 * binding with a NullPointerException naming that child's resource id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.milevo.comic.app.view.controls.TimeLabelViews;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookstoreUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LayoutLoadFailedBinding lyError;

  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final TimeLabelViews rankLabels;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBookstoreUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView comicItems, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView loading, @NonNull LayoutLoadFailedBinding lyError,
      @NonNull LinearLayout lyHead, @NonNull TimeLabelViews rankLabels,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.comicItems = comicItems;
    this.container = container;
    this.loading = loading;
    this.lyError = lyError;
    this.lyHead = lyHead;
    this.rankLabels = rankLabels;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_bookstore_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreUpdateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      // The root is cast here, after comicItems is found, so a missing comicItems is reported
      // before a wrong root type would throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyError;
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // The included error layout gets its own binding, built from the view that was just found.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyHead;
      LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.rankLabels;
      // The lookup is generic and returns the declared type, so a view with this id but a
      // different class throws ClassCastException at this assignment.
      TimeLabelViews rankLabels = ViewBindings.findChildViewById(rootView, id);
      if (rankLabels == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBookstoreUpdateBinding((ConstraintLayout) rootView, comicItems, container,
          loading, binding_lyError, lyHead, rankLabels, refreshLayout);
    }
    // Only the first missing id is named. For example, with lyHead and refreshLayout both absent,
    // the message names lyHead, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
