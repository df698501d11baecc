/*
 * Wraps the views of the activity_booklist_discuss_publish layout in one object whose final fields
 * point straight at them. Both inflate overloads end in bind. bind looks up each required id under
 * the root in a fixed order and builds the object only once all fourteen children are found. The
 * first id that is not found stops the search and becomes the text of a NullPointerException, so a
 * built binding never holds a null field. Nothing in the object changes after construction, and
 * getRoot hands back the root layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBooklistDiscussPublishBinding implements ViewBinding {
  /**
   * The inflated root itself, held privately and handed out only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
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
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivBooklistCover;

  @NonNull
  public final QMUIRadiusImageView ivBooklistUserAvatar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUILinearLayout lyBooklist;

  @NonNull
  public final QMUIRelativeLayout lyRecommandComic;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvBooklistDesc;

  @NonNull
  public final TextView tvBooklistName;

  @NonNull
  public final TextView tvBooklistUserName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityBooklistDiscussPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnPubish,
      @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivBooklistCover,
      @NonNull QMUIRadiusImageView ivBooklistUserAvatar, @NonNull LottieAnimationView loading,
      @NonNull QMUILinearLayout lyBooklist, @NonNull QMUIRelativeLayout lyRecommandComic,
      @NonNull Toolbar topbar, @NonNull TextView tvBooklistDesc,
      @NonNull TextView tvBooklistName, @NonNull TextView tvBooklistUserName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPubish = btnPubish;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivBooklistCover = ivBooklistCover;
    this.ivBooklistUserAvatar = ivBooklistUserAvatar;
    this.loading = loading;
    this.lyBooklist = lyBooklist;
    this.lyRecommandComic = lyRecommandComic;
    this.topbar = topbar;
    this.tvBooklistDesc = tvBooklistDesc;
    this.tvBooklistName = tvBooklistName;
    this.tvBooklistUserName = tvBooklistUserName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false, so the root's own layout_
   * attributes are not turned into layout params and the returned view is left detached.
   */
  @NonNull
  public static ActivityBooklistDiscussPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to the inflater with attach set to false, so it only supplies
   * layout params. When attachToParent is true the view is added afterwards with addView, so
   * parent must then be non-null or that call throws a NullPointerException.
   */
  @NonNull
  public static ActivityBooklistDiscussPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklist_discuss_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, in the same order as the fields. Only the first absent view is reported: if appbar
   * and btnPubish are found but etContent is not, the break leaves id at R.id.etContent and ivBack
   * onward are never searched, even if they are absent too. A view with the right id but an
   * incompatible class fails with a ClassCastException on assignment rather than being treated as
   * missing.
   */
  @NonNull
  public static ActivityBooklistDiscussPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error message.
    int id;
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyBooklist;
      QMUILinearLayout lyBooklist = ViewBindings.findChildViewById(rootView, id);
      if (lyBooklist == null) {
        break missingId;
      }

      id = R.id.lyRecommandComic;
      QMUIRelativeLayout lyRecommandComic = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommandComic == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the root is cast here,
      // after the searches, so a missing child is reported before a wrong root type would be.
      return new ActivityBooklistDiscussPublishBinding((ConstraintLayout) rootView, appbar,
          btnPubish, etContent, ivBack, ivBooklistCover, ivBooklistUserAvatar, loading, lyBooklist,
          lyRecommandComic, topbar, tvBooklistDesc, tvBooklistName, tvBooklistUserName, tvTitle);
    }
    // Turns the numeric id into its resource name, so the message reads like "Missing required
    // view with ID: com.milevo.comic.app:id/etContent".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads have nothing to
    // declare or catch, and it propagates out of them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
