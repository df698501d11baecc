/*
 * Binds the adapter_search_history_item layout: a FrameLayout root holding one QMUIRoundButton,
 * btnName. inflate builds the tree and hands it to bind, which returns the binding when btnName is
 * found and otherwise throws a NullPointerException naming that id.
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

public final class AdapterSearchHistoryItemBinding implements ViewBinding {
  /**
   * Stored as FrameLayout because bind casts the root to that type before constructing the
   * binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnName;

  private AdapterSearchHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnName) {
    this.rootView = rootView;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards with addView so bind gets the item
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnName;
      QMUIRoundButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      return new AdapterSearchHistoryItemBinding((FrameLayout) rootView, btnName);
    }
    // With a single lookup, reaching this line always means btnName was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
