/*
 * Binds a book list row: a LinearLayout root with a removal button, two rounded images and seven
 * text views for names, counts, description and tags. inflate builds the tree and hands the root
 * to bind, which looks up the ten children by ID one after another and returns them in a holder of
 * final fields. Any absent child makes bind throw a NullPointerException naming that child's
 * resource instead of returning.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances carry only final view references; all lookup work happens in the static methods before
 * construction.
 */
public final class AdapterComicBooklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRemove;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final TextView tvCollectcount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvUserName;

  private AdapterComicBooklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnRemove, @NonNull QMUIRadiusImageView ivCover,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull TextView tvCollectcount,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvTags, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivCover = ivCover;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCollectcount = tvCollectcount;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTags = tvTags;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComicBooklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row returned is detached, and its root's layout_ attributes in
    // the XML are dropped because there is no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComicBooklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here shapes the root's layout params for it, while false keeps the returned
    // view the row root instead of the parent.
    View root = inflater.inflate(R.layout.adapter_comic_booklist_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComicBooklistItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Any null lookup breaks out early, skipping the return and falling through to the error path
    // with id still set to the failed child. For example, if the first six children are found but
    // tvLikeCount is missing, id is R.id.tvLikeCount and tvName, tvTags and tvUserName are never
    // searched.
    missingId: {
      id = R.id.btnRemove;
      QMUIRoundButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      QMUIRadiusImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvCollectcount;
      TextView tvCollectcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectcount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AdapterComicBooklistItemBinding((LinearLayout) rootView, btnRemove, ivCover,
          ivUserAvatar, tvCollectcount, tvCount, tvDesc, tvLikeCount, tvName, tvTags, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
