/*
 * Binds a chapter row whose LinearLayout root holds an animation view, two nested layouts and four
 * text views. inflate builds the tree and passes its root to bind, which searches for each child
 * by ID in a fixed order and builds the holder only after every one is found. The first absent
 * child ends the search with a NullPointerException carrying its resource name, so a partly bound
 * holder is never returned.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;

/**
 * Keeps only final view references taken from one inflated row; it holds no other state.
 */
public final class AdapterChapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ltCacheFlag;

  @NonNull
  public final LinearLayout lyPublishTime;

  @NonNull
  public final LinearLayout lyReadProgress;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterSort;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvPublishTime;

  private AdapterChapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ltCacheFlag, @NonNull LinearLayout lyPublishTime,
      @NonNull LinearLayout lyReadProgress, @NonNull TextView tvChapterName,
      @NonNull TextView tvChapterSort, @NonNull TextView tvLastTime,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.ltCacheFlag = ltCacheFlag;
    this.lyPublishTime = lyPublishTime;
    this.lyReadProgress = lyReadProgress;
    this.tvChapterName = tvChapterName;
    this.tvChapterSort = tvChapterSort;
    this.tvLastTime = tvLastTime;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns this row's root rather than the parent;
    // the optional attach happens below, by hand.
    View root = inflater.inflate(R.layout.adapter_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Because id is set before every search, a break reports the first missing child in this
    // order: if ltCacheFlag and lyPublishTime are found but lyReadProgress is not, the message
    // names lyReadProgress and the last four children are never searched.
    missingId: {
      id = R.id.ltCacheFlag;
      LottieAnimationView ltCacheFlag = ViewBindings.findChildViewById(rootView, id);
      if (ltCacheFlag == null) {
        break missingId;
      }

      id = R.id.lyPublishTime;
      LinearLayout lyPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (lyPublishTime == null) {
        break missingId;
      }

      id = R.id.lyReadProgress;
      LinearLayout lyReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyReadProgress == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterSort;
      TextView tvChapterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSort == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // type throws ClassCastException.
      return new AdapterChapterItemBinding((LinearLayout) rootView, ltCacheFlag, lyPublishTime,
          lyReadProgress, tvChapterName, tvChapterSort, tvLastTime, tvPublishTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
