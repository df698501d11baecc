/*
 * Wraps the booklist details layout: a LinearLayout root holding an appbar, a RecyclerView named
 * comicItems and an ImageView. inflate always builds the view tree and passes it to bind, which
 * can also wrap a tree inflated elsewhere. A missing id aborts bind with a NullPointerException
 * naming that id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

/**
 * Holds the id'd views of R.layout.activity_booklist_detatils.
 * Each field is set once in bind and is never null.
 */
public final class ActivityBooklistDetatilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  private ActivityBooklistDetatilsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      appbar, @NonNull RecyclerView comicItems, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBooklistDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBooklistDetatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the return value the inflated root rather than parent,
    // which bind needs; attaching is then done by addView.
    View root = inflater.inflate(R.layout.activity_booklist_detatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBooklistDetatilsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in the order appbar, comicItems, ivBack; if both comicItems and ivBack are
      // missing, only comicItems is reported.
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comicItems;
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityBooklistDetatilsBinding((LinearLayout) rootView, appbar, comicItems,
          ivBack);
    }
    // Only reached via break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
