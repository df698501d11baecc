/*
 * Holds direct references to every child view of the user comment list item, so an adapter can
 * fill an item without repeated id lookups. Both inflate methods create the view and pass it to
 * bind, and a caller can also call bind on a view it inflated itself. bind looks up each child by
 * id and calls the private constructor only when all 28 children have been found. The root must be
 * a LinearLayout and every child must exist below it, otherwise bind throws before any binding
 * object exists. All view references are final, so a binding always points at the view tree it was
 * built from.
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
 * As a ViewBinding it must expose the top view through getRoot; every other view is reached
 * through the public final fields below.
 */
public final class AdapterUserCommentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView nested inside the item, so each comment item can show its own list; nothing
   * here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemsView;

  /**
   * The four QMUIRadiusImageView fields keep that library type rather than ImageView, so callers
   * reach its own setters without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView ivAdIcon;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivBooklistCover;

  @NonNull
  public final QMUIRadiusImageView ivBooklistUserAvatar;

  /**
   * A plain ImageView; the matching count text is the separate tvLikeCount TextView, and bind
   * requires both.
   */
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

  /**
   * The only RelativeLayout among the fields; the other containers are LinearLayouts, apart from
   * the RecyclerView itemsView.
   */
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
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * after each lookup succeeds.
   */
  private AdapterUserCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull QMUIRadiusImageView ivAdIcon,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivBooklistCover,
      @NonNull QMUIRadiusImageView ivBooklistUserAvatar, @NonNull ImageView ivLikeCount,
      @NonNull LinearLayout lyAd, @NonNull LinearLayout lyBooklist, @NonNull LinearLayout lyComment,
      @NonNull LinearLayout lyContent, @NonNull LinearLayout lyExtractContent,
      @NonNull RelativeLayout lyHead, @NonNull LinearLayout lyLikes,
      @NonNull LinearLayout lyRecommandComic, @NonNull TextView tvAdBtnText,
      @NonNull TextView tvAdDesc, @NonNull TextView tvAdTipText, @NonNull TextView tvAdTitle,
      @NonNull TextView tvBooklistDesc, @NonNull TextView tvBooklistName,
      @NonNull TextView tvBooklistUserName, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvMood,
      @NonNull TextView tvNickname, @NonNull TextView tvRelation, @NonNull TextView tvTime) {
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
    this.tvRelation = tvRelation;
    this.tvTime = tvTime;
  }

  /**
   * Adapters pass this root to their ViewHolder; it is the same view that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes have no parent LayoutParams
   * to be resolved against.
   */
  @NonNull
  public static AdapterUserCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself rather than the parent,
    // while the parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_user_comment_item, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent;
    // RecyclerView adapters pass false because the RecyclerView adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order; that order decides which id is reported when more than
   * one child is absent.
   */
  @NonNull
  public static AdapterUserCommentItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was not found; the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.itemsView;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has this id.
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

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new AdapterUserCommentItemBinding((LinearLayout) rootView, itemsView, ivAdIcon, ivAvatar, ivBooklistCover, ivBooklistUserAvatar, ivLikeCount, lyAd, lyBooklist, lyComment, lyContent, lyExtractContent, lyHead, lyLikes, lyRecommandComic, tvAdBtnText, tvAdDesc, tvAdTipText, tvAdTitle, tvBooklistDesc, tvBooklistName, tvBooklistUserName, tvCommentCount, tvContent, tvLikeCount, tvMood, tvNickname, tvRelation, tvTime);
    }
    // Turns the numeric id into its resource name, such as com.milevo.comic.app:id/tvTime, so the
    // failure names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both lyAd and tvTime are absent, lyAd is checked first, so the message names
    // lyAd and tvTime is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
