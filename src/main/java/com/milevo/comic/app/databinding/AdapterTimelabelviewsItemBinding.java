/*
 * Binds a layout with a FrameLayout root, an ImageView and a TextView, and exposes both children
 * as fields. inflate builds the view tree and delegates to bind, which finds the two children and
 * fails with a NullPointerException naming the first one absent.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class AdapterTimelabelviewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectFlag;

  @NonNull
  public final TextView tvName;

  private AdapterTimelabelviewsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimelabelviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays unattached, so
    // callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimelabelviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_timelabelviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimelabelviewsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // ivSelectFlag is checked before tvName, so if both are absent the message names
      // ivSelectFlag.
      ImageView ivSelectFlag = ViewBindings.findChildViewById(rootView, R.id.ivSelectFlag);
      if (ivSelectFlag == null) {
        id = R.id.ivSelectFlag;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new AdapterTimelabelviewsItemBinding((FrameLayout) rootView, ivSelectFlag, tvName);
    }
    // Reaching here means a break fired, which is the only way id is assigned before use; a
    // successful bind always returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
