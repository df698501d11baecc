/*
 * Binds the banner_pleasebook layout, exposing its cover image, title row and four text views as
 * typed fields. The inflate overloads build the tree and delegate to bind, which checks six ids in
 * declaration order and throws on the first one it cannot find, so a returned binding never has a
 * null field.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class BannerPleasebookBinding implements ViewBinding {
  /**
   * Private. getRoot hands it out typed as QMUIConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookname;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private BannerPleasebookBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull RelativeLayout lyTitle,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookname, @NonNull TextView tvIntro,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lyTitle = lyTitle;
    this.tvAuthor = tvAuthor;
    this.tvBookname = tvBookname;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPleasebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPleasebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given;
    // the parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.banner_pleasebook, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPleasebookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. If both tvAuthor and tvIntro are
    // missing, the message names tvAuthor, because it is checked first.
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIConstraintLayout, or it throws
      // ClassCastException.
      return new BannerPleasebookBinding((QMUIConstraintLayout) rootView, ivCover, lyTitle,
          tvAuthor, tvBookname, tvIntro, tvTitle);
    }
    // The name comes from the root view's resources, so the message names the id that failed
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
