/*
 * Wraps one inflated adapter_plaza_discuss_item layout and binds 27 child views plus the
 * LinearLayout root into final fields. The child views are four QMUIRadiusImageViews, 13
 * TextViews, seven LinearLayouts, and one each of RecyclerView, ImageView and RelativeLayout.
 * inflate builds the tree and optionally attaches it to a parent, then calls bind. bind does every
 * lookup before it constructs anything. A single absent id therefore yields no partial binding; it
 * ends in an exception naming the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterPlazaDiscussItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final QMUIRadiusImageView ivAdIcon;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivBooklistCover;

  @NonNull
  public final QMUIRadiusImageView ivBooklistUserAvatar;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final LinearLayout lyAd;

  @NonNull
  public final LinearLayout lyBooklist;

  @NonNull
  public final LinearLayout lyComment;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyExtractContent;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final LinearLayout lyLikes;

  @NonNull
  public final LinearLayout lyRecommandComic;

  @NonNull
  public final TextView tvAdBtnText;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdTipText;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvBooklistDesc;

  @NonNull
  public final TextView tvBooklistName;

  @NonNull
  public final TextView tvBooklistUserName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many arguments share a
   * type, 13 of them TextView, so swapping two in the call would still compile and would silently
   * bind the wrong views.
   */
  private AdapterPlazaDiscussItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull QMUIRadiusImageView ivAdIcon,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivBooklistCover,
      @NonNull QMUIRadiusImageView ivBooklistUserAvatar, @NonNull ImageView ivLikeCount,
      @NonNull LinearLayout lyAd, @NonNull LinearLayout lyBooklist,
      @NonNull LinearLayout lyComment, @NonNull LinearLayout lyContent,
      @NonNull LinearLayout lyExtractContent, @NonNull RelativeLayout lyHead,
      @NonNull LinearLayout lyLikes, @NonNull LinearLayout lyRecommandComic,
      @NonNull TextView tvAdBtnText, @NonNull TextView tvAdDesc, @NonNull TextView tvAdTipText,
      @NonNull TextView tvAdTitle, @NonNull TextView tvBooklistDesc,
      @NonNull TextView tvBooklistName, @NonNull TextView tvBooklistUserName,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMood, @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemsView = itemsView;
    this.ivAdIcon = ivAdIcon;
    this.ivAvatar = ivAvatar;
    this.ivBooklistCover = ivBooklistCover;
    this.ivBooklistUserAvatar = ivBooklistUserAvatar;
    this.ivLikeCount = ivLikeCount;
    this.lyAd = lyAd;
    this.lyBooklist = lyBooklist;
    this.lyComment = lyComment;
    this.lyContent = lyContent;
    this.lyExtractContent = lyExtractContent;
    this.lyHead = lyHead;
    this.lyLikes = lyLikes;
    this.lyRecommandComic = lyRecommandComic;
    this.tvAdBtnText = tvAdBtnText;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTipText = tvAdTipText;
    this.tvAdTitle = tvAdTitle;
    this.tvBooklistDesc = tvBooklistDesc;
    this.tvBooklistName = tvBooklistName;
    this.tvBooklistUserName = tvBooklistUserName;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMood = tvMood;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type so callers get a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static AdapterPlazaDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlazaDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root rather than
    // parent, while parent still shapes the layout params. The manual addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_plaza_discuss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlazaDiscussItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemsView;
      // findChildViewById searches only beneath rootView, so an id set on the root element itself
      // is not found here and would be reported as missing.
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      // This and the next three lookups expect a QMUIRadiusImageView. A plain ImageView carrying
      // one of these ids would throw ClassCastException at the assignment, before the null check
      // runs.
      QMUIRadiusImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBooklistCover;
      QMUIRadiusImageView ivBooklistCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBooklistCover == null) {
        break missingId;
      }

      id = R.id.ivBooklistUserAvatar;
      QMUIRadiusImageView ivBooklistUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBooklistUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivLikeCount;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      id = R.id.lyAd;
      LinearLayout lyAd = ViewBindings.findChildViewById(rootView, id);
      if (lyAd == null) {
        break missingId;
      }

      id = R.id.lyBooklist;
      LinearLayout lyBooklist = ViewBindings.findChildViewById(rootView, id);
      if (lyBooklist == null) {
        break missingId;
      }

      id = R.id.lyComment;
      LinearLayout lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyExtractContent;
      LinearLayout lyExtractContent = ViewBindings.findChildViewById(rootView, id);
      if (lyExtractContent == null) {
        break missingId;
      }

      // lyHead is the only RelativeLayout among the children; the other six ly views must be
      // LinearLayouts to pass their lookups.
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

      id = R.id.lyRecommandComic;
      LinearLayout lyRecommandComic = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommandComic == null) {
        break missingId;
      }

      // The 13 TextView lookups from here to tvTime share one type. An id reused on the wrong
      // TextView in the layout would bind without error but to the wrong text.
      id = R.id.tvAdBtnText;
      TextView tvAdBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBtnText == null) {
        break missingId;
      }

      id = R.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tvAdTipText;
      TextView tvAdTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTipText == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvBooklistDesc;
      TextView tvBooklistDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBooklistDesc == null) {
        break missingId;
      }

      id = R.id.tvBooklistName;
      TextView tvBooklistName = ViewBindings.findChildViewById(rootView, id);
      if (tvBooklistName == null) {
        break missingId;
      }

      id = R.id.tvBooklistUserName;
      TextView tvBooklistUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBooklistUserName == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      id = R.id.tvMood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AdapterPlazaDiscussItemBinding((LinearLayout) rootView, itemsView, ivAdIcon,
          ivAvatar, ivBooklistCover, ivBooklistUserAvatar, ivLikeCount, lyAd, lyBooklist, lyComment,
          lyContent, lyExtractContent, lyHead, lyLikes, lyRecommandComic, tvAdBtnText, tvAdDesc,
          tvAdTipText, tvAdTitle, tvBooklistDesc, tvBooklistName, tvBooklistUserName,
          tvCommentCount, tvContent, tvLikeCount, tvMood, tvNickname, tvTime);
    }
    // Lookups run in alphabetical order of id name, and only the first failure is named. If both
    // tvMood and tvTime are missing, the message names only "com.milevo.comic.app:id/tvMood".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
