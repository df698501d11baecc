/*
 * Binds the views of the fragment_bookstore_dynamic_label_web layout into one holder. inflate
 * builds the view tree and hands its root to bind, which looks up the loading include and the
 * WebView by id. The root is exposed twice, through getRoot and through container, and both refer
 * to the same ConstraintLayout object. Instances come only from inflate or bind, because the
 * constructor is private.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class FragmentBookstoreDynamicLabelWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutLoadingCommonBinding lyLoading;

  @NonNull
  public final WebView wvContent;

  private FragmentBookstoreDynamicLabelWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LayoutLoadingCommonBinding lyLoading,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.container = container;
    this.lyLoading = lyLoading;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelWebBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params. Attaching happens
    // separately below, so passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bookstore_dynamic_label_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelWebBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // The included loading layout is held through its own binding class rather than as a plain
      // View.
      LayoutLoadingCommonBinding binding_lyLoading = LayoutLoadingCommonBinding.bind(lyLoading);

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentBookstoreDynamicLabelWebBinding((ConstraintLayout) rootView, container,
          binding_lyLoading, wvContent);
    }
    // Only the first missing id is reported. For example, if both children are absent the message
    // names lyLoading, because wvContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
