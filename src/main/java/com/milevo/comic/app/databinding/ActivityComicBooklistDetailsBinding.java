/*
 * Binds the activity_comic_booklist_details layout to typed view references. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up each required child by id
 * and passes them all to the private constructor. Callers then read views from the public final
 * fields and take the root from getRoot. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that id's resource, so a layout missing any of these views fails at
 * binding time rather than on later field access. The root view must be an
 * AutoKeyboardConstraintLayout, because it is cast to that type and also exposed as the container
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.milevo.core.view.AutoKeyboardConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * construction succeeds.
 */
public final class ActivityComicBooklistDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes the root view for both arguments.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final AutoKeyboardConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollectCount;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final QMUIRadiusImageView2 ivTopOneCover;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyCollect;

  @NonNull
  public final LinearLayout lyComment;

  @NonNull
  public final LinearLayout lyDesc;

  @NonNull
  public final QMUILinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyLikes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores its arguments; all lookups, null checks and casts happen in bind before this is
   * reached.
   */
  private ActivityComicBooklistDetailsBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull AutoKeyboardConstraintLayout container,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack, @NonNull ImageView ivCollectCount,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivLikeCount,
      @NonNull QMUIRadiusImageView2 ivTopOneCover, @NonNull QMUIRadiusImageView ivUserAvatar,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyCollect,
      @NonNull LinearLayout lyComment, @NonNull LinearLayout lyDesc,
      @NonNull QMUILinearLayout lyDetails, @NonNull LinearLayout lyLikes, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvBookCount, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    // Fields are assigned by parameter position, and many parameters share a type (for example ten
    // TextViews), so a swapped argument in bind would still compile but bind the wrong view.
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.ivCollectCount = ivCollectCount;
    this.ivCover = ivCover;
    this.ivLikeCount = ivLikeCount;
    this.ivTopOneCover = ivTopOneCover;
    this.ivUserAvatar = ivUserAvatar;
    this.loading = loading;
    this.lyCollect = lyCollect;
    this.lyComment = lyComment;
    this.lyDesc = lyDesc;
    this.lyDetails = lyDetails;
    this.lyLikes = lyLikes;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvBookCount = tvBookCount;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view that bind was called on, which is also the container field.
   */
  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComicBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComicBooklistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When attaching is requested, the root is added by hand below. A non-null parent
    // still lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.activity_comic_booklist_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree that was inflated elsewhere, as long as it has this layout's ids and
   * root type.
   */
  @NonNull
  public static ActivityComicBooklistDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a successful walk returns from inside it, and any break skips that return and
    // falls through to the throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.appbar;
      // Ids are checked in this fixed order, so when several views are missing only the first one
      // in the sequence is reported.
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here, after appbar has already been found.
      AutoKeyboardConstraintLayout container = (AutoKeyboardConstraintLayout) rootView;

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

      id = R.id.ivCollectCount;
      ImageView ivCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCount == null) {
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
      QMUIRadiusImageView2 ivTopOneCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lyCollect;
      LinearLayout lyCollect = ViewBindings.findChildViewById(rootView, id);
      if (lyCollect == null) {
        break missingId;
      }

      id = R.id.lyComment;
      LinearLayout lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }

      id = R.id.lyDesc;
      LinearLayout lyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc == null) {
        break missingId;
      }

      id = R.id.lyDetails;
      QMUILinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.lyLikes;
      LinearLayout lyLikes = ViewBindings.findChildViewById(rootView, id);
      if (lyLikes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBookCount;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityComicBooklistDetailsBinding((AutoKeyboardConstraintLayout) rootView,
          appbar, container, itemsView, ivBack, ivCollectCount, ivCover, ivLikeCount, ivTopOneCover,
          ivUserAvatar, loading, lyCollect, lyComment, lyDesc, lyDetails, lyLikes, toolbar, tvAdd,
          tvBookCount, tvCollectCount, tvCommentCount, tvDesc, tvEdit, tvLikeCount, tvName, tvTime,
          tvTitle, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
