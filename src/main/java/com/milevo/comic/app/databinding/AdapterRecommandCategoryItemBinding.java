/*
 * Binds the adapter_recommand_category_item layout, whose root is a FrameLayout holding a single
 * QMUIRoundButton reached as btnName. inflate builds the tree and passes it to bind, which returns
 * a binding only when btnName is found and otherwise throws, naming the missing id.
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

public final class AdapterRecommandCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnName;

  private AdapterRecommandCategoryItemBinding(@NonNull FrameLayout rootView,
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
  public static AdapterRecommandCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommandCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value as
    // the item root, which bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommand_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommandCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnName;
      QMUIRoundButton btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; binding a view of another type throws
      // ClassCastException even when btnName is present.
      return new AdapterRecommandCategoryItemBinding((FrameLayout) rootView, btnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
