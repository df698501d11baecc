/*
 * Wraps a layout whose LinearLayout root holds a QMUIRoundButton, a LottieAnimationView and a
 * plain View, and gives callers each as a typed field. inflate produces the view tree and passes
 * its root to bind, which looks up the three children and then calls the private constructor. Any
 * missing child ends in a NullPointerException instead.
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

public final class AdapterUpdateLabelviewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLabel;

  @NonNull
  public final LottieAnimationView ivFlag;

  /**
   * Typed only as View, so any view type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewHead;

  private AdapterUpdateLabelviewsItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterUpdateLabelviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUpdateLabelviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_update_labelviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUpdateLabelviewsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The lookup order btnLabel, ivFlag, viewHead decides which id the exception reports when
      // more than one is absent.
      QMUIRoundButton btnLabel = ViewBindings.findChildViewById(rootView, R.id.btnLabel);
      if (btnLabel == null) {
        id = R.id.btnLabel;
        break missingId;
      }

      LottieAnimationView ivFlag = ViewBindings.findChildViewById(rootView, R.id.ivFlag);
      if (ivFlag == null) {
        id = R.id.ivFlag;
        break missingId;
      }

      View viewHead = ViewBindings.findChildViewById(rootView, R.id.viewHead);
      if (viewHead == null) {
        id = R.id.viewHead;
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new AdapterUpdateLabelviewsItemBinding((LinearLayout) rootView, btnLabel, ivFlag,
          viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
