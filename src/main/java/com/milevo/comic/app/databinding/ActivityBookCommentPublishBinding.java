/*
 * Binds the views of the comment-publishing screen layout to typed fields in the same way. Inflate
 * creates the view tree, bind finds each required child by id in declaration order, and the
 * private constructor stores the results in final fields. Unlike the details binding, the appbar
 * here is a ConstraintLayout found by lookup, not the root itself, so every field except rootView
 * comes from a child lookup. A binding is returned only when all twelve children are present;
 * otherwise bind throws and names the first absent id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bitvale.switcher.SwitcherX;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBookCommentPublishBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnPubish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUIRelativeLayout lyRecommandComic;

  @NonNull
  public final SwitcherX switchShowReadProgress;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it passes no nulls.
   */
  private ActivityBookCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnPubish,
      @NonNull EditText etContent, @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView loading, @NonNull QMUIRelativeLayout lyRecommandComic,
      @NonNull SwitcherX switchShowReadProgress, @NonNull Toolbar topbar,
      @NonNull TextView tvBookName, @NonNull TextView tvReadProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPubish = btnPubish;
    this.etContent = etContent;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyRecommandComic = lyRecommandComic;
    this.switchShowReadProgress = switchShowReadProgress;
    this.topbar = topbar;
    this.tvBookName = tvBookName;
    this.tvReadProgress = tvReadProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the root's own layout attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching layout params are built, and the inflater is told not
    // to attach. The manual addView below handles attachment, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run, and each one breaks to the error path on null; the order of the checks
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityBookCommentPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out skips the return, so control reaches the code after the block only after a
    // failed lookup.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPubish;
      QMUIRoundButton btnPubish = ViewBindings.findChildViewById(rootView, id);
      if (btnPubish == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyRecommandComic;
      QMUIRelativeLayout lyRecommandComic = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommandComic == null) {
        break missingId;
      }

      id = R.id.switchShowReadProgress;
      SwitcherX switchShowReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchShowReadProgress == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvReadProgress;
      TextView tvReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's root is not a
      // ConstraintLayout, a case that none of the lookups checks.
      return new ActivityBookCommentPublishBinding((ConstraintLayout) rootView, appbar, btnPubish,
          etContent, itemsView, ivBack, loading, lyRecommandComic, switchShowReadProgress, topbar,
          tvBookName, tvReadProgress, tvTitle);
    }
    // id still holds the failing lookup, giving a message such as "Missing required view with ID:
    // com.milevo.comic.app:id/etContent".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
