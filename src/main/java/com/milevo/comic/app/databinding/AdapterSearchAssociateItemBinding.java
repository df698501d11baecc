/*
 * Binds the adapter_search_associate_item layout: a LinearLayout root with a QMUIRoundButton
 * ltAuthor and a TextView tvInfo. inflate produces the tree, attaching it to a parent only on
 * request. bind then resolves both children by id, returning a binding with non-null fields or
 * throwing with the name of the missing id.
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

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterSearchAssociateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton ltAuthor;

  @NonNull
  public final TextView tvInfo;

  private AdapterSearchAssociateItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton ltAuthor, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ltAuthor = ltAuthor;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static AdapterSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchAssociateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_associate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchAssociateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ltAuthor is looked up first, so when both children are absent the error names ltAuthor and
      // tvInfo is never searched.
      id = R.id.ltAuthor;
      QMUIRoundButton ltAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ltAuthor == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new AdapterSearchAssociateItemBinding((LinearLayout) rootView, ltAuthor, tvInfo);
    }
    // id holds the lookup that failed just before the break, and that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
