/*
 * Gives typed access to the ten required child views of the activity_user_homepage layout and to
 * its ConstraintLayout root. The inflate methods build the tree, then bind resolves each id in
 * turn. It throws on the first missing view, or else constructs a binding whose final fields never
 * change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityUserHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, so this layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final Toolbar lyHead;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, passing views that each passed a null check.
   */
  private ActivityUserHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull Toolbar lyHead,
      @NonNull LinearLayout lyTitle, @NonNull LinearLayout lyUserInfo,
      @NonNull DslTabLayout tabSegment, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivUserAvatar = ivUserAvatar;
    this.lyHead = lyHead;
    this.lyTitle = lyTitle;
    this.lyUserInfo = lyUserInfo;
    this.tabSegment = tabSegment;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. Layout params declared
    // on the layout's root are dropped, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With attachToRoot true,
    // LayoutInflater would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_user_homepage, parent, false);
    // Needs a non-null parent: attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomepageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw can name exactly the id that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving the block by break. For
    // example, with lyTitle missing, appbar, ivBack, ivUserAvatar and lyHead are found, then the
    // break skips the constructor and the message names lyTitle.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.lyHead;
      Toolbar lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.lyUserInfo;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      id = R.id.tabSegment;
      DslTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUserHomepageBinding((ConstraintLayout) rootView, appbar, ivBack,
          ivUserAvatar, lyHead, lyTitle, lyUserInfo, tabSegment, tvTitle, tvUserName, viewPager);
    }
    // Runs only after a break, turning the integer id into its resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
