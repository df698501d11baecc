/*
 * Binds the eight named children of the activity_booklist_plaza layout, among them a DslTabLayout
 * and a ViewPager, to final fields. inflate builds the view tree and passes it to bind. bind looks
 * up each id in order under the root and constructs the object only when all eight are found, and
 * the first absent id becomes a NullPointerException message. The root is kept privately and
 * returned by getRoot.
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

public final class ActivityBooklistPlazaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a Toolbar, so the view with id lyHead must be a Toolbar or a subclass of it;
   * otherwise the assignment in bind throws a ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final Toolbar lyHead;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final DslTabLayout tabSegment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBooklistPlazaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull ImageView btnSearch, @NonNull ImageView ivBack,
      @NonNull Toolbar lyHead, @NonNull LinearLayout lyTitle, @NonNull DslTabLayout tabSegment,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.lyHead = lyHead;
    this.lyTitle = lyTitle;
    this.tabSegment = tabSegment;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is returned detached, with no parent to
   * turn its layout_ attributes into layout params.
   */
  @NonNull
  public static ActivityBooklistPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the later addView call, since inflation itself never attaches;
   * true with a null parent throws a NullPointerException at that call.
   */
  @NonNull
  public static ActivityBooklistPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booklist_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in field order. If tabSegment is absent, id still holds R.id.tabSegment at
   * the break, so tvTitle and viewPager are not searched and only tabSegment is named.
   */
  @NonNull
  public static ActivityBooklistPlazaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type surfaces here as a
      // ClassCastException rather than as the missing-view message.
      return new ActivityBooklistPlazaBinding((ConstraintLayout) rootView, appbar, btnSearch,
          ivBack, lyHead, lyTitle, tabSegment, tvTitle, viewPager);
    }
    // Reports the first missing view by resource name, e.g. "com.milevo.comic.app:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
