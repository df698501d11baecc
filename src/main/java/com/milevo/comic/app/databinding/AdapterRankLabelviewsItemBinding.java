/*
 * Wraps the view tree of the adapter_rank_labelviews_item layout, exposing its root LinearLayout
 * and three child views as final fields. Both inflate overloads end in bind, which finds each
 * child by id and builds the binding only when all three are present, so code holding an instance
 * can use every field without null checks.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterRankLabelviewsItemBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the passed root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLabel;

  @NonNull
  public final LottieAnimationView ivFlag;

  @NonNull
  public final View viewHead;

  private AdapterRankLabelviewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnLabel, @NonNull LottieAnimationView ivFlag,
      @NonNull View viewHead) {
    this.rootView = rootView;
    this.btnLabel = btnLabel;
    this.ivFlag = ivFlag;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankLabelviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankLabelviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can build the root's layout
    // params from it while attaching stays with this method; a true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rank_labelviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankLabelviewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLabel;
      QMUIRoundButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      LottieAnimationView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new AdapterRankLabelviewsItemBinding((LinearLayout) rootView, btnLabel, ivFlag,
          viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
