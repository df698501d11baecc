/*
 * Wraps the message details layout: a LinearLayout root with an appbar, an ImageView and three
 * TextViews. inflate always inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind checks the five ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding holds all five views.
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

/**
 * Holds the id'd views of R.layout.activity_message_details.
 * Each field is set once in bind and is never null.
 */
public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      appbar, @NonNull ImageView ivBack, @NonNull TextView tvMessageBody, @NonNull TextView
      tvMessageTime, @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated root rather than parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Order matters for the message: if tvMessageBody and tvMessageTitle are both absent, only
      // tvMessageBody is named.
      id = R.id.tvMessageBody;
      TextView tvMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBody == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, appbar, ivBack,
          tvMessageBody, tvMessageTime, tvMessageTitle);
    }
    // Only a break reaches this point, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
