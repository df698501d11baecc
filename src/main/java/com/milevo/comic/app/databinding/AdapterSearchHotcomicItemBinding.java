/*
 * Binds the adapter_search_hotcomic_item layout: a LinearLayout root holding seven children,
 * namely a QMUIRadiusImageView, two ImageViews, a QMUILinearLayout and three TextViews. Both
 * inflate overloads lead into bind, which finds the seven children by id in field order and builds
 * the binding only when every one is present. The first missing id ends the search and is reported
 * by resource name in a NullPointerException. A binding holds only references, so each field
 * reaches the live view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterSearchHotcomicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivRankFlag;

  @NonNull
  public final QMUILinearLayout lvCover;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only caller, and it calls this only after all seven lookups have
   * succeeded.
   */
  private AdapterSearchHotcomicItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivIndex,
      @NonNull ImageView ivRankFlag, @NonNull QMUILinearLayout lvCover, @NonNull TextView tvCategory,
      @NonNull TextView tvIndex, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivIndex = ivIndex;
    this.ivRankFlag = ivRankFlag;
    this.lvCover = lvCover;
    this.tvCategory = tvCategory;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotcomicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotcomicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below through addView so that
    // the item root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.adapter_search_hotcomic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotcomicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: with ivCover, ivIndex and ivRankFlag found but lvCover missing, the fourth break
    // leaves id at R.id.lvCover, and tvCategory, tvIndex and tvName are not searched.
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.ivRankFlag;
      ImageView ivRankFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRankFlag == null) {
        break missingId;
      }

      id = R.id.lvCover;
      QMUILinearLayout lvCover = ViewBindings.findChildViewById(rootView, id);
      if (lvCover == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new AdapterSearchHotcomicItemBinding((LinearLayout) rootView, ivCover, ivIndex,
          ivRankFlag, lvCover, tvCategory, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
