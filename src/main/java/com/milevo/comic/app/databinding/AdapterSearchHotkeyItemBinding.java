/*
 * Wraps one inflated layout whose root is a FrameLayout holding a single QMUIRoundButton, and
 * gives callers typed access to both. Either inflate overload inflates the layout and hands the
 * result to bind, which looks up the button and then calls the private constructor. bind can also
 * be called directly on a view inflated elsewhere.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterSearchHotkeyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnHotKey;

  private AdapterSearchHotkeyItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnHotKey) {
    this.rootView = rootView;
    this.btnHotKey = btnHotKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHotkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHotkeyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters for the root.
    // Attaching is done by hand below, and attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.adapter_search_hotkey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHotkeyItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      QMUIRoundButton btnHotKey = ViewBindings.findChildViewById(rootView, R.id.btnHotKey);
      if (btnHotKey == null) {
        id = R.id.btnHotKey;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new AdapterSearchHotkeyItemBinding((FrameLayout) rootView, btnHotKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
