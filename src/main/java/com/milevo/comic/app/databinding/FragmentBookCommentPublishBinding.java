/*
 * Holds typed references to the views of the book comment publish layout, so callers can reach
 * them without repeating id lookups. A caller gets an instance either through inflate, which
 * inflates the layout and then calls bind, or by calling bind directly on a view that is already
 * inflated. bind looks up thirteen child views in a fixed order and either returns a fully
 * populated binding or throws. Every field is final, and getRoot returns the ConstraintLayout that
 * the other views are found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances exist only after bind has found every view, so none of the public fields is ever null.
 */
public final class FragmentBookCommentPublishBinding implements ViewBinding {
  /**
   * This is the top of the inflated layout; bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFlag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ConstraintLayout lyHead;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyTip;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvComicName;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvUpateCycle;

  @NonNull
  public final TextView tvUpateTip;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * each argument for null.
   */
  private FragmentBookCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnFlag, @NonNull ImageView ivClose,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ConstraintLayout lyHead,
      @NonNull LinearLayout lyInfo, @NonNull LinearLayout lyRecommend, @NonNull LinearLayout lyTip,
      @NonNull TextView tvAuthor, @NonNull TextView tvCategory, @NonNull TextView tvComicName,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvUpateCycle,
      @NonNull TextView tvUpateTip) {
    this.rootView = rootView;
    this.btnFlag = btnFlag;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.lyHead = lyHead;
    this.lyInfo = lyInfo;
    this.lyRecommend = lyRecommend;
    this.lyTip = lyTip;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvComicName = tvComicName;
    this.tvGroupTitle = tvGroupTitle;
    this.tvUpateCycle = tvUpateCycle;
    this.tvUpateTip = tvUpateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params;
    // attaching is done explicitly below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.fragment_book_comment_publish, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that asks to attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCommentPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id;
    // code after the block runs only on failure.
    missingId: {
      id = R.id.btnFlag;
      // The lookups run in this order, so when several views are missing, the earliest in the list
      // is reported (btnFlag before ivClose, and so on).
      QMUIRoundButton btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyHead;
      ConstraintLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyInfo;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.lyRecommend;
      LinearLayout lyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommend == null) {
        break missingId;
      }

      id = R.id.lyTip;
      LinearLayout lyTip = ViewBindings.findChildViewById(rootView, id);
      if (lyTip == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvComicName;
      TextView tvComicName = ViewBindings.findChildViewById(rootView, id);
      if (tvComicName == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvUpateCycle;
      TextView tvUpateCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpateCycle == null) {
        break missingId;
      }

      id = R.id.tvUpateTip;
      TextView tvUpateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpateTip == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null; the root cast
      // assumes the layout's top element is a ConstraintLayout.
      return new FragmentBookCommentPublishBinding((ConstraintLayout) rootView, btnFlag, ivClose,
          ivCover, lyHead, lyInfo, lyRecommend, lyTip, tvAuthor, tvCategory, tvComicName,
          tvGroupTitle, tvUpateCycle, tvUpateTip);
    }
    // Turns the numeric id into its resource name, for example one of the form package:id/tvAuthor
    // when tvAuthor was the first lookup to fail, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends in this exception, and no binding is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
