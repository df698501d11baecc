/*
 * Holds typed references to a layout built on a ConstraintLayout with one QMUIRadiusImageView and
 * four TextViews. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id and calls the private constructor only when all five are found, so every public
 * field is non-null on any instance that exists.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private AdapterSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull TextView tvAuthor,
      @NonNull TextView tvCategory, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still shapes the root's layout
    // parameters; the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.adapter_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are absent the exception names the
      // first one checked: with ivCover and tvName both missing, it reports ivCover.
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }

      TextView tvAuthor = ViewBindings.findChildViewById(rootView, R.id.tvAuthor);
      if (tvAuthor == null) {
        id = R.id.tvAuthor;
        break missingId;
      }

      TextView tvCategory = ViewBindings.findChildViewById(rootView, R.id.tvCategory);
      if (tvCategory == null) {
        id = R.id.tvCategory;
        break missingId;
      }

      TextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tvIntro);
      if (tvIntro == null) {
        id = R.id.tvIntro;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      return new AdapterSearchResultItemBinding((ConstraintLayout) rootView, ivCover, tvAuthor,
          tvCategory, tvIntro, tvName);
    }
    // Resolves the numeric id to its resource name, so the message shows the view's declared name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
