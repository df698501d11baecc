/*
 * Binds the activity_welcome layout, giving typed access to its ConstraintLayout root and three
 * required children. The inflate methods build the tree and pass it to bind. bind checks each
 * child in a fixed order and throws on the first one it cannot find, so a returned binding never
 * holds a null view.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView btnLogo;

  @NonNull
  public final LinearLayout lyAdContainer;

  @NonNull
  public final TextView lyGotoPage;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView btnLogo, @NonNull LinearLayout lyAdContainer,
      @NonNull TextView lyGotoPage) {
    this.rootView = rootView;
    this.btnLogo = btnLogo;
    this.lyAdContainer = lyAdContainer;
    this.lyGotoPage = lyGotoPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout's root. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks here to the throw. If lyAdContainer is missing, btnLogo has been found,
    // lyGotoPage is never looked up, and the message names lyAdContainer.
    missingId: {
      id = R.id.btnLogo;
      QMUIRadiusImageView btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }

      id = R.id.lyAdContainer;
      LinearLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.lyGotoPage;
      TextView lyGotoPage = ViewBindings.findChildViewById(rootView, id);
      if (lyGotoPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnLogo, lyAdContainer,
          lyGotoPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
