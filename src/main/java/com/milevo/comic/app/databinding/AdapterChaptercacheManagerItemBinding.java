/*
 * Binds the chapter cache manager row, a QMUIConstraintLayout root holding a selection image, an
 * animation view, a progress bar and two text views. bind reuses the root itself as container and
 * finds the other five children by ID, failing with a NullPointerException that names the first
 * absent one. inflate only builds the tree and delegates to bind.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class AdapterChaptercacheManagerItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root into this field rather than
   * searching for it, so it can never be reported missing.
   */
  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LottieAnimationView ltStateFlag;

  @NonNull
  public final QMUIProgressBar pbCacheProgress;

  @NonNull
  public final TextView tvCacheInfo;

  @NonNull
  public final TextView tvChapterIndex;

  private AdapterChaptercacheManagerItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull ImageView ivSelect,
      @NonNull LottieAnimationView ltStateFlag, @NonNull QMUIProgressBar pbCacheProgress,
      @NonNull TextView tvCacheInfo, @NonNull TextView tvChapterIndex) {
    this.rootView = rootView;
    this.container = container;
    this.ivSelect = ivSelect;
    this.ltStateFlag = ltStateFlag;
    this.pbCacheProgress = pbCacheProgress;
    this.tvCacheInfo = tvCacheInfo;
    this.tvChapterIndex = tvChapterIndex;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChaptercacheManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it is not attached and its root gets no parent layout
    // params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChaptercacheManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row root, not the parent, depends on this false; attaching happens afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.adapter_chaptercache_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChaptercacheManagerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ltStateFlag;
      LottieAnimationView ltStateFlag = ViewBindings.findChildViewById(rootView, id);
      if (ltStateFlag == null) {
        break missingId;
      }

      id = R.id.pbCacheProgress;
      QMUIProgressBar pbCacheProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCacheProgress == null) {
        break missingId;
      }

      id = R.id.tvCacheInfo;
      TextView tvCacheInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheInfo == null) {
        break missingId;
      }

      id = R.id.tvChapterIndex;
      TextView tvChapterIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterIndex == null) {
        break missingId;
      }

      return new AdapterChaptercacheManagerItemBinding((QMUIConstraintLayout) rootView, container,
          ivSelect, ltStateFlag, pbCacheProgress, tvCacheInfo, tvChapterIndex);
    }
    // Only reached through a break, so id holds the one lookup that returned null; with ivSelect,
    // ltStateFlag and pbCacheProgress found but tvCacheInfo absent, the message names tvCacheInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
