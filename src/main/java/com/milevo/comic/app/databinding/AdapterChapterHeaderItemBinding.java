/*
 * Binds the chapter header layout, a LinearLayout root holding one header text view: inflate
 * builds the tree and hands its root to bind, which finds the text view by ID and returns both in
 * a holder, or throws NullPointerException naming the absent ID.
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

public final class AdapterChapterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderName;

  private AdapterChapterHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params;
    // whichever container later adds the view supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chapter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      return new AdapterChapterHeaderItemBinding((LinearLayout) rootView, tvHeaderName);
    }
    // getResourceName returns the package-qualified form, so a missing header yields a message
    // ending in something like <package>:id/tvHeaderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
