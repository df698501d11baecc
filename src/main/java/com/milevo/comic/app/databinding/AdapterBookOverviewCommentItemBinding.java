/*
 * Binds the eight required child views of the adapter_book_overview_comment_item layout to final
 * fields so a comment row with avatar, nickname, content and like count can be filled directly.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a
 * view inflated elsewhere. bind looks the children up in field order and either returns a complete
 * holder or throws naming the first id it could not find; the root itself must be a LinearLayout.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and the constructor private, so bind is the only way to obtain an instance.
 */
public final class AdapterBookOverviewCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final LinearLayout lyLikes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  private AdapterBookOverviewCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivLikeCount,
      @NonNull LinearLayout lyContent, @NonNull RelativeLayout lyHead,
      @NonNull LinearLayout lyLikes, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLikeCount = ivLikeCount;
    this.lyContent = lyContent;
    this.lyHead = lyHead;
    this.lyLikes = lyLikes;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBookOverviewCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookOverviewCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_book_overview_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBookOverviewCommentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // id holds the last id searched for, so on a break the throw below names exactly the view that
    // was missing; for example, a layout lacking both lyLikes and tvNickname reports lyLikes.
    missingId: {
      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLikeCount;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyHead;
      RelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyLikes;
      LinearLayout lyLikes = ViewBindings.findChildViewById(rootView, id);
      if (lyLikes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups have succeeded, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new AdapterBookOverviewCommentItemBinding((LinearLayout) rootView, ivAvatar, ivLikeCount,
          lyContent, lyHead, lyLikes, tvContent, tvLikeCount, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so any holder a caller receives has all eight fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
