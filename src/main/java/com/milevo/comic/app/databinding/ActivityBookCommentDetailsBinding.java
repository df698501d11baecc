/*
 * Binds the views of the comment-details screen layout to typed fields, so callers can reach each
 * widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing root view to bind. Both paths end in bind, which looks up
 * every required child by id and passes all of them to the private constructor. The resulting
 * object cannot change, because every field is final and set once. When any required view is
 * absent, bind throws instead of returning a partial binding, so a caller never sees a null field.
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
 * Implements ViewBinding so generic code can ask for the root through getRoot; here the type of
 * that root is narrowed to ConstraintLayout.
 */
public final class ActivityBookCommentDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * whose root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * from a child lookup.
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
  public final ImageView ivShare;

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
  public final TextView lySupport;

  @NonNull
  public final SwitcherC switcher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores each argument, and bind
   * ensures none of them is null.
   */
  private ActivityBookCommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ConstraintLayout container,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivCover,
      @NonNull ImageView ivLikeCount, @NonNull ImageView ivShare, @NonNull ImageView ivTopOneCover,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyComment, @NonNull QMUILinearLayout lyDetails,
      @NonNull LinearLayout lyEnd, @NonNull LinearLayout lyLikes,
      @NonNull QMUILinearLayout lyPublishComment, @NonNull LinearLayout lySort,
      @NonNull TextView lySupport, @NonNull SwitcherC switcher, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookName, @NonNull TextView tvCommentCount,
      @NonNull TextView tvJoin, @NonNull TextView tvLikeCount, @NonNull TextView tvSortName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivLikeCount = ivLikeCount;
    this.ivShare = ivShare;
    this.ivTopOneCover = ivTopOneCover;
    this.ivUserAvatar = ivUserAvatar;
    this.loading = loading;
    this.lyComment = lyComment;
    this.lyDetails = lyDetails;
    this.lyEnd = lyEnd;
    this.lyLikes = lyLikes;
    this.lyPublishComment = lyPublishComment;
    this.lySort = lySort;
    this.lySupport = lySupport;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCommentCount = tvCommentCount;
    this.tvJoin = tvJoin;
    this.tvLikeCount = tvLikeCount;
    this.tvSortName = tvSortName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's layout attributes from the XML produce no params; the result is returned unattached.
   */
  @NonNull
  public static ActivityBookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params that match it, while the false argument
   * keeps the inflater from attaching; attachment, when asked for, is done by hand afterwards. A
   * true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityBookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_comment_details, parent, false);
    // Attaching happens before bind, so the root is already in the parent even if bind then throws
    // for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one that is missing, so only that
   * one is named in the error even when several are absent. It works on a view inflated from this
   * layout or on any root that holds views with the same ids and types.
   */
  @NonNull
  public static ActivityBookCommentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs: every failed check breaks out to the
    // shared error code below, and reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the container, so a cast is enough and this
      // view can never be missing.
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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.lySupport;
      TextView lySupport = ViewBindings.findChildViewById(rootView, id);
      if (lySupport == null) {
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

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups passed, so every argument is non-null; the root is cast again for the typed
      // rootView field.
      return new ActivityBookCommentDetailsBinding((ConstraintLayout) rootView, appbar, container,
          itemsView, ivBack, ivCover, ivLikeCount, ivShare, ivTopOneCover, ivUserAvatar, loading,
          lyComment, lyDetails, lyEnd, lyLikes, lyPublishComment, lySort, lySupport, switcher,
          toolbar, tvAuthor, tvBookName, tvCommentCount, tvJoin, tvLikeCount, tvSortName, tvTitle);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, the message
    // reads "Missing required view with ID: com.milevo.comic.app:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, which keeps the
    // NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
