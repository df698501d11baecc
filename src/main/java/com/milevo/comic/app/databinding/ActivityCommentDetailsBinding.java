/*
 * Holds typed references to the views of the comment-details layout so callers reach them without
 * repeated id lookups. Either inflate overload parses R.layout.activity_comment_details and hands
 * the tree to bind. bind looks up each required child by id and passes them to the private
 * constructor only when all are found. Each view field is final and set once, and getRoot returns
 * the same AutoKeyboardConstraintLayout that bind received. If any child is absent, bind throws
 * instead of returning a partly filled binding, so a caller holding an instance can rely on every
 * field being non-null.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.bitvale.switcher.SwitcherC;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in container, so both
   * refer to one view.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final LottieAnimationView btnPublishComment;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final AutoKeyboardConstraintLayout container;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUILinearLayout lyDetails;

  @NonNull
  public final QMUILinearLayout lyEnd;

  @NonNull
  public final QMUILinearLayout lyPublishComment;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final SwitcherC switcher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked each argument; the
   * constructor does no null checks of its own.
   */
  private ActivityCommentDetailsBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull LottieAnimationView btnPublishComment,
      @NonNull AutoKeyboardConstraintLayout container, @NonNull EditText etReply,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull LottieAnimationView loading,
      @NonNull QMUILinearLayout lyDetails, @NonNull QMUILinearLayout lyEnd,
      @NonNull QMUILinearLayout lyPublishComment, @NonNull LinearLayout lySort,
      @NonNull SwitcherC switcher, @NonNull Toolbar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvSortName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPublishComment = btnPublishComment;
    this.container = container;
    this.etReply = etReply;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.ivUserAvatar = ivUserAvatar;
    this.loading = loading;
    this.lyDetails = lyDetails;
    this.lyEnd = lyEnd;
    this.lyPublishComment = lyPublishComment;
    this.lySort = lySort;
    this.switcher = switcher;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSortName = tvSortName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id and the block is left.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPublishComment;
      LottieAnimationView btnPublishComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishComment == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the layout's root is another type this
      // throws ClassCastException before the remaining lookups run, not the missing-view exception
      // below.
      AutoKeyboardConstraintLayout container = (AutoKeyboardConstraintLayout) rootView;

      id = R.id.etReply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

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

      id = R.id.lyDetails;
      QMUILinearLayout lyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyDetails == null) {
        break missingId;
      }

      id = R.id.lyEnd;
      QMUILinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
      if (lyEnd == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all sixteen lookups succeed; the root is passed twice, once as rootView
      // and once as container.
      return new ActivityCommentDetailsBinding((AutoKeyboardConstraintLayout) rootView, appbar,
          btnPublishComment, container, etReply, itemsView, ivBack, ivUserAvatar, loading,
          lyDetails, lyEnd, lyPublishComment, lySort, switcher, toolbar, tvName, tvSortName,
          tvTitle);
    }
    // Converts the numeric id to its resource name in package:id/name form, so a missing tvTitle
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first null, so only one id is reported even when several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
