/*
 * Binds the interstitial express ad screen, whose RelativeLayout root has a single required child
 * view. inflate parses R.layout.activity_csj_interaction_express and passes the root to bind. bind
 * returns a binding only if that child is found, and otherwise throws, naming the missing id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ActivityCsjInteractionExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private ActivityCsjInteractionExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsjInteractionExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjInteractionExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; adding to a parent is done
    // separately.
    View root = inflater.inflate(R.layout.activity_csj_interaction_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjInteractionExpressBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id and the block is left.
    int id;
    missingId: {
      // Only one view is required here, so this single lookup decides between returning and
      // throwing.
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new ActivityCsjInteractionExpressBinding((RelativeLayout) rootView, loading);
    }
    // getResourceName yields package:id/name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
