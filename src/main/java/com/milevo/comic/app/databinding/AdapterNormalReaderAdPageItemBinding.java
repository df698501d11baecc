/*
 * Wraps one inflated adapter_normal_reader_ad_page_item layout and gives typed access to its root
 * and to three child views. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id, in a fixed order. It either returns a filled instance
 * or throws with the name of the first id it could not find. Every field is final and is set once
 * in the private constructor, so an instance holds exactly the views that bind found.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class AdapterNormalReaderAdPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContaier;

  @NonNull
  public final LinearLayout tvAdCloseTip;

  @NonNull
  public final TextView tvTip;

  private AdapterNormalReaderAdPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContaier, @NonNull LinearLayout tvAdCloseTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adContaier = adContaier;
    this.tvAdCloseTip = tvAdCloseTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNormalReaderAdPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNormalReaderAdPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params come from it. attachToRoot stays false so
    // that inflate returns the new root rather than parent. The root is attached below when asked,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_normal_reader_ad_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNormalReaderAdPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContaier;
      FrameLayout adContaier = ViewBindings.findChildViewById(rootView, id);
      if (adContaier == null) {
        break missingId;
      }

      id = R.id.tvAdCloseTip;
      LinearLayout tvAdCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCloseTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a RelativeLayout, so bind must be given this
      // layout's own root. Any other view type throws ClassCastException, and only after all three
      // lookups have passed.
      return new AdapterNormalReaderAdPageItemBinding((RelativeLayout) rootView, adContaier,
          tvAdCloseTip, tvTip);
    }
    // Only the first missing id in lookup order is named, e.g. "com.milevo.comic.app:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
