/*
 * Wraps the fragment_plaza_discuss layout in a holder whose public final fields give typed,
 * cast-free access to its views. Both inflate overloads create the view tree and end in bind, and
 * callers that already have the tree can call bind directly. bind looks up each required child by
 * ID in a fixed order. It builds the holder only when every child is found; otherwise it throws
 * and names the first ID that is absent. Because every field is final, the holder keeps pointing
 * at the same views for its whole life.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.bitvale.switcher.SwitcherC;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlazaDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final QMUIRadiusImageView ivUserAvatar;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUILinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyEnd;

  @NonNull
  public final QMUILinearLayout lyPublishComment;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitcherC switcher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSortName;

  /**
   * Private, so instances come only from bind after every view has been found. The stored
   * references never change afterwards.
   */
  private FragmentPlazaDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull QMUIRadiusImageView ivUserAvatar, @NonNull LottieAnimationView loading,
      @NonNull QMUILinearLayout lyDetails, @NonNull LinearLayout lyEnd,
      @NonNull QMUILinearLayout lyPublishComment, @NonNull LinearLayout lySort,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwitcherC switcher,
      @NonNull TextView tvName, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.container = container;
    this.itemsView = itemsView;
    this.ivUserAvatar = ivUserAvatar;
    this.loading = loading;
    this.lyDetails = lyDetails;
    this.lyEnd = lyEnd;
    this.lyPublishComment = lyPublishComment;
    this.lySort = lySort;
    this.refreshLayout = refreshLayout;
    this.switcher = switcher;
    this.tvName = tvName;
    this.tvSortName = tvSortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlazaDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlazaDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_plaza_discuss, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlazaDiscussBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The cast runs ahead of the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each lookup stores its ID in id first, so a break leaves id naming the view that failed.
      // For example, if lyEnd is absent, the four earlier lookups succeed, id holds R.id.lyEnd,
      // and the six later lookups are skipped.
      id = R.id.itemsView;
      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // this ID but of another class therefore throws ClassCastException rather than breaking out.
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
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
      LinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitcherC switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new FragmentPlazaDiscussBinding((ConstraintLayout) rootView, container, itemsView,
          ivUserAvatar, loading, lyDetails, lyEnd, lyPublishComment, lySort, refreshLayout,
          switcher, tvName, tvSortName);
    }
    // Turns the numeric ID back into its resource name so the message is readable. Only the first
    // missing view in check order is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught here, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
