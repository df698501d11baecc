/*
 * Holds typed references to the child views of the adapter_book_comment_item layout so a list row
 * can be filled without repeated id lookups. Both inflate overloads inflate that layout and hand
 * the root to bind, which can also be called directly on a view inflated elsewhere. bind resolves
 * 28 children by id, one after another, and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing id. The layout holds views named for an ad block,
 * a book list block, a comment block and a nested list, and bind requires all of them to exist in
 * every row.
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

/**
 * The constructor is private and every field is final, so instances come only from bind and keep
 * pointing at the views they were built with.
 */
public final class AdapterBookCommentItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its static type is LinearLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside the row; it is the first child bind looks up, so if it is absent
   * its id is the one reported.
   */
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
  public final TextView tvAdRelationTitle;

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

  private AdapterBookCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull QMUIRadiusImageView ivAdIcon,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivBooklistCover,
      @NonNull QMUIRadiusImageView ivBooklistUserAvatar, @NonNull ImageView ivLikeCount,
      @NonNull LinearLayout lyAd, @NonNull LinearLayout lyBooklist, @NonNull LinearLayout lyComment,
      @NonNull LinearLayout lyContent, @NonNull LinearLayout lyExtractContent,
      @NonNull RelativeLayout lyHead, @NonNull LinearLayout lyLikes,
      @NonNull LinearLayout lyRecommandComic, @NonNull TextView tvAdBtnText,
      @NonNull TextView tvAdDesc, @NonNull TextView tvAdRelationTitle,
      @NonNull TextView tvAdTipText, @NonNull TextView tvAdTitle, @NonNull TextView tvBooklistDesc,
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
    this.tvAdRelationTitle = tvAdRelationTitle;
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

  /**
   * Returns the row root stored by bind, the view to hand to a ViewHolder or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any
   * container and is not attached; the caller adds it wherever it is needed.
   */
  @NonNull
  public static AdapterBookCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBookCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: parent is still given so
    // LayoutInflater can build layout params of the parent's type for the root, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.adapter_book_comment_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if the layout lacks a required id the exception comes after
    // the root was already added to parent.
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout sits in the return statement, so a root of another type
   * fails with ClassCastException only after all 28 lookups succeed.
   */
  @NonNull
  public static AdapterBookCommentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each break jumps past the return straight to the throw with id still set to the view just
    // searched for; for example, if tvMood and tvTime are both absent, tvMood is reported because
    // it is checked earlier.
    missingId: {
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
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

      // lyHead is the only RelativeLayout among the children; findChildViewById is generic, so a
      // view of another type under this id would surface as a ClassCastException at this
      // assignment rather than as a null.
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

      id = R.id.tvAdRelationTitle;
      TextView tvAdRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdRelationTitle == null) {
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

      // Reached only when none of the 28 lookups returned null; the argument order must match the
      // constructor's parameter list, which follows the field order.
      return new AdapterBookCommentItemBinding((LinearLayout) rootView, itemsView, ivAdIcon,
          ivAvatar, ivBooklistCover, ivBooklistUserAvatar, ivLikeCount, lyAd, lyBooklist, lyComment,
          lyContent, lyExtractContent, lyHead, lyLikes, lyRecommandComic, tvAdBtnText, tvAdDesc,
          tvAdRelationTitle, tvAdTipText, tvAdTitle, tvBooklistDesc, tvBooklistName,
          tvBooklistUserName, tvCommentCount, tvContent, tvLikeCount, tvMood, tvNickname, tvTime);
    }
    // id always comes from R here, so the name has the package:type/entry form, for example
    // com.milevo.comic.app:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a partly bound holder; any layout change that drops
    // or renames one of these ids shows up as this exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
