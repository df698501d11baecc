/*
 * Wraps the adapter_book_recommand_item row, whose RelativeLayout root carries a cover image and
 * four text views, in a holder with one final field per view. inflate creates the row and passes
 * it to bind; bind looks up the children, uses the root itself as lyContainer, and throws naming
 * the first missing id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterBookRecommandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterBookRecommandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull RelativeLayout lyContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvCategory, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lyContainer = lyContainer;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent;
    // attaching, if asked for, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_book_recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookRecommandItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // On a break, id still holds the id just searched; for example, if tvDesc and tvName are both
    // missing, tvDesc is reported because it is looked up first.
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // lyContainer is the root itself, so it needs no lookup or null check and can never be the
      // id reported as missing; the cast fails with ClassCastException if the root is not a
      // RelativeLayout, before tvAuthor is searched.
      RelativeLayout lyContainer = (RelativeLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and lyContainer refer to the same view, so getRoot and lyContainer are
      // interchangeable for callers.
      return new AdapterBookRecommandItemBinding((RelativeLayout) rootView, ivCover, lyContainer,
          tvAuthor, tvCategory, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
