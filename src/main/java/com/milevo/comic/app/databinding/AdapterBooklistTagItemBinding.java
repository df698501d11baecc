/*
 * Binds the adapter_booklist_tag_item layout, whose FrameLayout root must contain one
 * QMUIRoundButton with id btnName. The inflate overloads produce the view tree, and bind either
 * wraps both views or throws a NullPointerException naming btnName when it is absent.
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

public final class AdapterBooklistTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; any caller reads it after binding has confirmed it exists.
   */
  @NonNull
  public final QMUIRoundButton btnName;

  private AdapterBooklistTagItemBinding(@NonNull FrameLayout rootView,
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
  public static AdapterBooklistTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBooklistTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added by addView after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.adapter_booklist_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBooklistTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnName;
      QMUIRoundButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      // With a single required child, this return is reached exactly when btnName was found; the
      // FrameLayout cast assumes the layout's root element type.
      return new AdapterBooklistTagItemBinding((FrameLayout) rootView, btnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
