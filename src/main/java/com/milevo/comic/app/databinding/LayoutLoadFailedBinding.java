/*
 * Gives typed access to the load-failed layout: a ConstraintLayout root holding a retry button, an
 * image and an error title. Both inflate overloads pass the new tree to bind. Callers can also
 * call bind directly on a view they already have. bind checks every required child before the
 * private constructor runs, so a binding that gets built always holds all of its views.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutLoadFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRetry;

  @NonNull
  public final ImageView ltView;

  /**
   * Not a looked-up child: bind fills this with the root itself, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout lyErrorContainer;

  @NonNull
  public final TextView tvErrorTitle;

  private LayoutLoadFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnRetry, @NonNull ImageView ltView,
      @NonNull ConstraintLayout lyErrorContainer, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ltView = ltView;
    this.lyErrorContainer = lyErrorContainer;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view, and the add
    // happens below. Parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after any break it still holds the ID that failed.
    missingId: {
      id = R.id.btnRetry;
      QMUIRoundButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ltView;
      ImageView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout lyErrorContainer = (ConstraintLayout) rootView;

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutLoadFailedBinding((ConstraintLayout) rootView, btnRetry, ltView,
          lyErrorContainer, tvErrorTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
