/*
 * Binds the activity_plaza_discuss_reply_details layout to typed references for its root
 * ConstraintLayout and twenty-four public view fields. The inflate overloads inflate the layout
 * and send the new view to bind. bind may also be called directly on a view inflated from a
 * matching layout. bind searches below the root for twenty-three ids in a fixed order and throws
 * on the first one it cannot find. The remaining public field, container, is the root itself
 * rather than a searched child. A finished binding holds only final references and never changes.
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

/**
 * Every public field is final and non-null, because bind constructs an instance only after each
 * lookup has succeeded.
 */
public final class ActivityPlazaDiscussReplyDetailsBinding implements ViewBinding {
  /**
   * rootView and container refer to the same ConstraintLayout object. rootView is what getRoot
   * returns, and container is the public name for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Same object as the root, not a child found by id; see bind.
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
   * Private, so instances come only from bind. The first two ConstraintLayout arguments receive
   * the same root view.
   */
  private ActivityPlazaDiscussReplyDetailsBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root typed as ConstraintLayout, the same object held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityPlazaDiscussReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaDiscussReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attachToParent, the view is added by hand below, while a
    // non-null parent still shapes the root's layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plaza_discuss_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twenty-three searched ids, otherwise this
   * throws.
   */
  @NonNull
  public static ActivityPlazaDiscussReplyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, when a lookup fails and breaks out, id names the view
    // that was missing, and the failure message below reports that one.
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // container is the root view itself, obtained by cast rather than by search. It therefore
      // has no missing-id check, and this step leaves id untouched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups resume after container. Their order decides which id is reported when several are
      // missing: if both ivCover and tvTitle are absent, only ivCover is named.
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

      // Reached only when all twenty-three lookups returned views. rootView is passed twice, once
      // as the private root and once as container. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPlazaDiscussReplyDetailsBinding((ConstraintLayout) rootView, appbar,
          container, itemsView, ivBack, ivCover, ivLikeCount, ivTopOneCover, ivUserAvatar, loading,
          lyComment, lyDetails, lyEnd, lyLikes, lyPublishComment, lySort, switcher, toolbar,
          tvCommentCount, tvContent, tvLikeCount, tvMood, tvSortName, tvTime, tvTitle);
    }
    // Converts the numeric id into its full resource name, so a layout lacking lySort gives a
    // message ending in id/lySort.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, thrown before any binding exists,
    // so no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
