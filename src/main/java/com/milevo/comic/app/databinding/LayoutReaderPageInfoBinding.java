/*
 * Binds the reader page-info content, made up of a retry button, an error container, a progress
 * bar and an error text, which is inflated directly into a caller-supplied parent. The parent
 * itself becomes the binding's root, so getRoot returns a plain View that is that parent. inflate
 * attaches first, then calls bind on the parent. bind looks up all four children in a fixed order.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class LayoutReaderPageInfoBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewError;

  private LayoutReaderPageInfoBinding(@NonNull View rootView, @NonNull Button buttonRetry,
      @NonNull LinearLayout layoutError, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReaderPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is added straight into it. A null parent throws
    // NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is not kept,
    // because the children are then found by searching parent.
    inflater.inflate(R.layout.layout_reader_page_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReaderPageInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Four lookups run in order; the first one that returns null ends the block with id naming
    // that view.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The root is kept as given; unlike the other bindings, no cast to a layout type is done.
      return new LayoutReaderPageInfoBinding((View) rootView, buttonRetry, layoutError, progressBar,
          textViewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
