/*
 * Binds the views of the activity_group_detatils layout, including two included sections held as
 * nested bindings: LayoutLoadFailedBinding for lyError and LayoutLoadingBinding for lyLoading.
 * inflate passes the new tree to bind. bind resolves each id in order, builds the nested bindings
 * as it goes, and returns an instance only when every lookup succeeds.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ActivityGroupDetatilsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding built from the view found under lyError, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadFailedBinding lyError;

  @NonNull
  public final LayoutLoadingBinding lyLoading;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupDetatilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull RecyclerView comicItems, @NonNull ImageView ivBack,
      @NonNull LayoutLoadFailedBinding lyError, @NonNull LayoutLoadingBinding lyLoading,
      @NonNull Toolbar tbHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.tbHead = tbHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind casts the root to ConstraintLayout, so this layout must have one at its top.
    View root = inflater.inflate(R.layout.activity_group_detatils, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetatilsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lyError;
      // Kept as a plain View, since only the nested binding uses it.
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // Built before lyLoading is looked up, so an exception thrown here comes before any report
      // about later ids.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Same pattern as lyError: the found view is wrapped, and only the wrapper is stored.
      LayoutLoadingBinding binding_lyLoading = LayoutLoadingBinding.bind(lyLoading);

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of the views they were built from.
      return new ActivityGroupDetatilsBinding((ConstraintLayout) rootView, appbar, comicItems,
          ivBack, binding_lyError, binding_lyLoading, tbHead, tvTitle);
    }
    // id holds the lookup that failed; for example, it is tbHead if every id from appbar through
    // lyLoading was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
