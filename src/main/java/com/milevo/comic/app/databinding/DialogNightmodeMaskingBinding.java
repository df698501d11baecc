/*
 * Wraps the dialog_nightmode_masking layout, whose only bound view is its LinearLayout root; with
 * no child lookups, bind just checks and casts the view it is given.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevo.comic.app.R;

public final class DialogNightmodeMaskingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogNightmodeMaskingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNightmodeMaskingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNightmodeMaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nightmode_masking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNightmodeMaskingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with a null root, so this check fails early
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if given a view that is not a LinearLayout, such as another
    // layout's root.
    return new DialogNightmodeMaskingBinding((LinearLayout) rootView);
  }
}
