/*
 * Holds the views of the activity_booklist_discuss_reply_details layout in final fields, so
 * callers reach them without further searches. The two inflate overloads inflate that layout and
 * pass the result to bind. bind looks up each required child id in turn and builds the object only
 * when every lookup succeeds. container is not searched for: it is the root itself, so container
 * and getRoot return the same ConstraintLayout. A lookup that comes back null stops bind and turns
 * the id into the message of a NullPointerException, so no field of a built binding is null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.bitvale.switcher.SwitcherC;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityBooklistDiscussReplyDetailsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the same object is also stored in the public container
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Set from the root view in bind rather than from a child lookup, so it can never be the cause
   * of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final ImageView ivTopOneCover;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyComment;

  @NonNull
  public final QMUILinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyEnd;

  @NonNull
  public final LinearLayout lyLikes;

  @NonNull
  public final QMUILinearLayout lyPublishComment;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final SwitcherC switcher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; its twenty-five arguments come only from bind, and the first and third are the same
   * object.
   */
  private ActivityBooklistDiscussReplyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ConstraintLayout container,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivLikeCount,
      @NonNull ImageView ivTopOneCover, @NonNull QMUIRadiusImageView ivUserAvatar,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyComment,
      @NonNull QMUILinearLayout lyDetails, @NonNull LinearLayout lyEnd,
      @NonNull LinearLayout lyLikes, @NonNull QMUILinearLayout lyPublishComment,
      @NonNull LinearLayout lySort, @NonNull SwitcherC switcher, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMood, @NonNull TextView tvSortName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLikeCount = ivLikeCount;
    this.ivTopOneCover = ivTopOneCover;
    this.ivUserAvatar = ivUserAvatar;
    this.loading = loading;
    this.lyComment = lyComment;
    this.lyDetails = lyDetails;
    this.lyEnd = lyEnd;
    this.lyLikes = lyLikes;
    this.lyPublishComment = lyPublishComment;
    this.lySort = lySort;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMood = tvMood;
    this.tvSortName = tvSortName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the returned root is
   * detached and its own layout_ attributes produce no layout params.
   */
  @NonNull
  public static ActivityBooklistDiscussReplyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the parent only lends layout params, and the root is added
   * by addView when attachToParent is true. Passing true with a null parent ends in a
   * NullPointerException at that addView.
   */
  @NonNull
  public static ActivityBooklistDiscussReplyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklist_discuss_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty-three lookups searches below rootView with ViewBindings.findChildViewById
   * and assigns the result to a typed local. Because that method's return type is inferred from
   * the target, a view with the right id but an incompatible class, for example something other
   * than a SwitcherC under switcher, fails with a ClassCastException rather than being treated as
   * missing. The order fixes which id is reported: if every view up to lySort exists and both
   * switcher and toolbar are absent, only switcher's id reaches the message.
   */
  @NonNull
  public static ActivityBooklistDiscussReplyDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so in this class a root that is not a ConstraintLayout
      // throws a ClassCastException as soon as appbar has been found, before any later child is
      // checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLikeCount;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

      id = R.id.ivTopOneCover;
      ImageView ivTopOneCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneCover == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      QMUIRadiusImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyComment;
      LinearLayout lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }

      id = R.id.lyDetails;
      QMUILinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.lyEnd;
      LinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
      if (lyEnd == null) {
        break missingId;
      }

      id = R.id.lyLikes;
      LinearLayout lyLikes = ViewBindings.findChildViewById(rootView, id);
      if (lyLikes == null) {
        break missingId;
      }

      id = R.id.lyPublishComment;
      QMUILinearLayout lyPublishComment = ViewBindings.findChildViewById(rootView, id);
      if (lyPublishComment == null) {
        break missingId;
      }

      id = R.id.lySort;
      LinearLayout lySort = ViewBindings.findChildViewById(rootView, id);
      if (lySort == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitcherC switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all twenty-three searches succeeded; rootView is cast a second time
      // here and passed alongside container, which holds the same reference.
      return new ActivityBooklistDiscussReplyDetailsBinding((ConstraintLayout) rootView, appbar,
          container, itemsView, ivBack, ivCover, ivLikeCount, ivTopOneCover, ivUserAvatar, loading,
          lyComment, lyDetails, lyEnd, lyLikes, lyPublishComment, lySort, switcher, toolbar,
          tvCommentCount, tvContent, tvLikeCount, tvMood, tvSortName, tvTime, tvTitle);
    }
    // The id is turned into its full resource name, e.g. "com.milevo.comic.app:id/tvMood", which
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads let this exception propagate unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
