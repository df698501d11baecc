/*
 * Binds the adapter_book_recommand_shelf_item row, a LinearLayout root holding a cover image, a
 * Lottie animation view, three text views and a plain View, to final fields. inflate builds the
 * row and hands it to bind, which can also wrap an existing view; bind resolves six children by
 * id, treats the root itself as lyContainer, and throws naming the first id it cannot find.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterBookRecommandShelfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LottieAnimationView ivSelected;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Declared as plain View, so any view class under this id satisfies bind without a cast failure.
   */
  @NonNull
  public final View viewSelected;

  private AdapterBookRecommandShelfItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LottieAnimationView ivSelected,
      @NonNull LinearLayout lyContainer, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateTime, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.lyContainer = lyContainer;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvUpdateTime = tvUpdateTime;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookRecommandShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookRecommandShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_book_recommand_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookRecommandShelfItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      // findChildViewById casts its result unchecked, so a view other than a LottieAnimationView
      // under this id fails with ClassCastException at this assignment rather than as a missing
      // view.
      LottieAnimationView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // lyContainer and rootView are the same LinearLayout; it is taken without a lookup, so its
      // id can never appear in the missing-view message, and the cast is checked here, before
      // tvName is searched.
      LinearLayout lyContainer = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the same root object is passed
      // both as rootView and as lyContainer.
      return new AdapterBookRecommandShelfItemBinding((LinearLayout) rootView, ivCover, ivSelected,
          lyContainer, tvName, tvProgress, tvUpdateTime, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
