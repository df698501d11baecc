/*
 * Gives typed, cast-free access to the views of the fragment_read_end layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which may also be
 * called on a tree the caller already has. bind looks up fourteen required children by ID in a
 * fixed order and stops at the first absent one, throwing with its resource name. Only when all
 * are present does it build the holder through the private constructor. The holder's references
 * are final, so they point at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentReadEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFlag;

  @NonNull
  public final RecyclerView comicItems;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout lyHead;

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
   * Private, so a holder exists only after bind has found every child. Each argument is stored
   * unchanged.
   */
  private FragmentReadEndBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnFlag,
      @NonNull RecyclerView comicItems, @NonNull ImageView ivClose,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout lyHead,
      @NonNull LinearLayout lyInfo, @NonNull LinearLayout lyRecommend, @NonNull LinearLayout lyTip,
      @NonNull TextView tvAuthor, @NonNull TextView tvCategory, @NonNull TextView tvComicName,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvUpateCycle, @NonNull TextView tvUpateTip) {
    this.rootView = rootView;
    this.btnFlag = btnFlag;
    this.comicItems = comicItems;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters from XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that it returns the layout root itself. A
    // given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_read_end, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadEndBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // id is set before every lookup. If, say, btnFlag is absent, the break leaves id at
      // R.id.btnFlag and none of the thirteen later views are checked.
      id = R.id.btnFlag;
      QMUIRoundButton btnFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnFlag == null) {
        break missingId;
      }

      id = R.id.comicItems;
      // A view carrying this ID that is not a RecyclerView fails the implicit cast on assignment
      // with ClassCastException, not with the missing-view message.
      RecyclerView comicItems = ViewBindings.findChildViewById(rootView, id);
      if (comicItems == null) {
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
      LinearLayout lyHead = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all fourteen lookups found a view.
      return new FragmentReadEndBinding((LinearLayout) rootView, btnFlag, comicItems, ivClose,
          ivCover, lyHead, lyInfo, lyRecommend, lyTip, tvAuthor, tvCategory, tvComicName,
          tvGroupTitle, tvUpateCycle, tvUpateTip);
    }
    // Converts the ID into its resource name so the message identifies the view by name. Only one
    // name is reported even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and uncaught here, so it reaches callers of inflate as well as callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
