/*
 * Binds the function_btn layout, a LinearLayout holding an image and a label, into final fields.
 * inflate builds the tree, and bind looks up the image and then the text by id, throwing on the
 * first one absent. layoutMovieLibrary and the private root refer to the same LinearLayout.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class FunctionBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivMovieLibrary;

  @NonNull
  public final LinearLayout layoutMovieLibrary;

  @NonNull
  public final TextView tvMovieLibrary;

  private FunctionBtnBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivMovieLibrary, @NonNull LinearLayout layoutMovieLibrary,
      @NonNull TextView tvMovieLibrary) {
    this.rootView = rootView;
    this.ivMovieLibrary = ivMovieLibrary;
    this.layoutMovieLibrary = layoutMovieLibrary;
    this.tvMovieLibrary = tvMovieLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. A true attachToParent adds the root
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.function_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, ivMovieLibrary then tvMovieLibrary, with id set before each so
    // that a break leaves the failing one for the message after the block.
    missingId: {
      id = R.id.ivMovieLibrary;
      QMUIRadiusImageView2 ivMovieLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieLibrary == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById looks only below the
      // root. The cast fails if the root is not a LinearLayout, and it leaves id unchanged for the
      // next lookup's report.
      LinearLayout layoutMovieLibrary = (LinearLayout) rootView;

      id = R.id.tvMovieLibrary;
      TextView tvMovieLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieLibrary == null) {
        break missingId;
      }

      return new FunctionBtnBinding((LinearLayout) rootView, ivMovieLibrary, layoutMovieLibrary,
          tvMovieLibrary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
