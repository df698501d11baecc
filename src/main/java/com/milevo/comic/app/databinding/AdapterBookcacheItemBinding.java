/*
 * Wraps one inflated adapter_bookcache_item layout and keeps typed references to its
 * RelativeLayout root, a QMUIRoundButton and two LottieAnimationView children, so an adapter can
 * reach them without repeated id lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and then either builds the binding or throws, naming the
 * first child that is absent.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterBookcacheItemBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the layout's top-level view to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnItem;

  @NonNull
  public final LottieAnimationView ltDownloadFlag;

  @NonNull
  public final LottieAnimationView ltPos;

  private AdapterBookcacheItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnItem, @NonNull LottieAnimationView ltDownloadFlag,
      @NonNull LottieAnimationView ltPos) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.ltDownloadFlag = ltDownloadFlag;
    this.ltPos = ltPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookcacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookcacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent; when attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.adapter_bookcache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookcacheItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if btnItem is found but ltDownloadFlag is not, id still holds R.id.ltDownloadFlag
    // at the break, ltPos is never searched, and the message ends with ltDownloadFlag's full
    // resource name.
    missingId: {
      id = R.id.btnItem;
      QMUIRoundButton btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.ltDownloadFlag;
      LottieAnimationView ltDownloadFlag = ViewBindings.findChildViewById(rootView, id);
      if (ltDownloadFlag == null) {
        break missingId;
      }

      id = R.id.ltPos;
      LottieAnimationView ltPos = ViewBindings.findChildViewById(rootView, id);
      if (ltPos == null) {
        break missingId;
      }

      return new AdapterBookcacheItemBinding((RelativeLayout) rootView, btnItem, ltDownloadFlag,
          ltPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
