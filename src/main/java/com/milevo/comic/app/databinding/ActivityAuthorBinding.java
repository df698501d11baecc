/*
 * Keeps typed references to the four child views of the activity_author layout, alongside its
 * LinearLayout root. Both inflate overloads build the tree from R.layout.activity_author and pass
 * it to bind, and bind can also be called on its own for a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent, so a returned
 * object always has every field set.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class ActivityAuthorBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it receives to LinearLayout, so a layout with a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuthorBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout appbar,
      @NonNull RecyclerView comicItems, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.comicItems = comicItems;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply the root's layout
   * params; the view is added to parent only afterwards, so passing true for attachToParent with a
   * null parent throws at addView.
   */
  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAuthorBinding((LinearLayout) rootView, appbar, comicItems, ivBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
