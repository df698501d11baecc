/*
 * Binds the views of the activity_book_comment_reply_details layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up twenty-five child ids one at a time
 * under that root and passes them, with the root itself, to the private constructor. The root must
 * be an AutoKeyboardConstraintLayout: bind casts it to that type and stores it as both rootView
 * and container. If any looked-up id is absent, bind throws and no binding is made.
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

public final class ActivityBookCommentReplyDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to container, so the two fields
   * always refer to one instance.
   */
  @NonNull
  private final AutoKeyboardConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final LottieAnimationView btnPublishComment;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is the same view
   * getRoot() returns.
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
  public final QMUILinearLayout lyEnd;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityBookCommentReplyDetailsBinding(@NonNull AutoKeyboardConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull LottieAnimationView btnPublishComment,
      @NonNull AutoKeyboardConstraintLayout container, @NonNull EditText etReply,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivLikeCount,
      @NonNull ImageView ivTopOneCover, @NonNull QMUIRadiusImageView ivUserAvatar,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyComment,
      @NonNull QMUILinearLayout lyDetails, @NonNull QMUILinearLayout lyEnd,
      @NonNull LinearLayout lyLikes, @NonNull QMUILinearLayout lyPublishComment,
      @NonNull LinearLayout lySort, @NonNull SwitcherC switcher, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMood, @NonNull TextView tvSortName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPublishComment = btnPublishComment;
    this.container = container;
    this.etReply = etReply;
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
  public AutoKeyboardConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is attached to nothing and the caller must add
   * getRoot() to the screen itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBookCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent is used only to build the root's layout params; the addView
    // below does the attaching, and only when asked. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_comment_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, as long as rootView is that layout's
   * root, because every lookup searches below rootView.
   */
  @NonNull
  public static ActivityBookCommentReplyDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it just
    // tried, which is why id is assigned before each lookup. A full success returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appbar;
      // The result is cast to the type of the variable it is assigned to, so a view under this id
      // of another class throws ClassCastException here rather than reaching the null check.
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPublishComment;
      LottieAnimationView btnPublishComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishComment == null) {
        break missingId;
      }

      // Since the root is the container, there is no lookup and no null check here. A root of
      // another type throws ClassCastException at this point, after appbar and btnPublishComment
      // have been found but before etReply is looked up.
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
      QMUILinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty-five lookups succeed. This second cast of rootView cannot
      // fail, because the same cast already passed when container was assigned.
      return new ActivityBookCommentReplyDetailsBinding((AutoKeyboardConstraintLayout) rootView,
          appbar, btnPublishComment, container, etReply, itemsView, ivBack, ivCover, ivLikeCount,
          ivTopOneCover, ivUserAvatar, loading, lyComment, lyDetails, lyEnd, lyLikes,
          lyPublishComment, lySort, switcher, toolbar, tvCommentCount, tvContent, tvLikeCount,
          tvMood, tvSortName, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full form, e.g.
    // "com.milevo.comic.app:id/etReply".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivCover is absent, id was last set to R.id.ivCover, so the message names that
    // id, and the views after it in the sequence are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
