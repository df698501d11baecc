/*
 * Binds the booklist tag-selection screen's layout to typed view references. inflate builds
 * R.layout.activity_select_booklist_tag and passes its root to bind. bind looks up ten child views
 * by id, in order, and hands them with the root, cast to ConstraintLayout, to the private
 * constructor. If a lookup finds nothing, binding ends with a NullPointerException naming that id.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivitySelectBooklistTagBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is a separate object from appbar, which is a
   * ConstraintLayout child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked that every lookup found its view.
   */
  private ActivitySelectBooklistTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnSelected,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout lyTitle, @NonNull RecyclerView rvTags, @NonNull Toolbar tbHead,
      @NonNull TextView tvSelectTip, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSelected = btnSelected;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyTitle = lyTitle;
    this.rvTags = rvTags;
    this.tbHead = tbHead;
    this.tvSelectTip = tvSelectTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBooklistTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBooklistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, because attach is false. The
    // explicit addView below handles attaching, so bind gets this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_select_booklist_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBooklistTagBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    // A null result from any lookup jumps out of this block to the throw. Only the first missing
    // view, in this lookup order, is ever reported.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSelected;
      QMUIRoundButton btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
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

      id = R.id.lyTitle;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvSelectTip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivitySelectBooklistTagBinding((ConstraintLayout) rootView, appbar, btnSelected,
          ivBack, loading, lyTitle, rvTags, tbHead, tvSelectTip, tvTip, tvTitle);
    }
    // The int id is turned into its "package:id/name" resource name; a missing rvTags, for
    // example, gives a name ending ":id/rvTags", which is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
