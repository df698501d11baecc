/*
 * Gives typed access to the views of the create-booklist screen, whose root is a ScrollView.
 * inflate parses R.layout.activity_create_booklist and always finishes by calling bind on the
 * inflated root, optionally adding it to a parent first. bind looks up each required child by id
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first missing id, so an instance never holds a null view.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCreateBooklistBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnCreateBooklist;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final SwitcherX switchOnlySelf;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final QMUIRoundButton tvSelectTags;

  @NonNull
  public final TextView tvTagTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Only bind calls this, after confirming every view exists, so the fields need no null checks.
   */
  private ActivityCreateBooklistBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnCreateBooklist,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyContent,
      @NonNull RecyclerView rvTags, @NonNull SwitcherX switchOnlySelf, @NonNull Toolbar tbHead,
      @NonNull TextView tvDescTip, @NonNull QMUIRoundButton tvSelectTags,
      @NonNull TextView tvTagTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCreateBooklist = btnCreateBooklist;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyContent = lyContent;
    this.rvTags = rvTags;
    this.switchOnlySelf = switchOnlySelf;
    this.tbHead = tbHead;
    this.tvDescTip = tvDescTip;
    this.tvSelectTags = tvSelectTags;
    this.tvTagTip = tvTagTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_create_booklist, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBooklistBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id and the block is left.
    int id;
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCreateBooklist;
      QMUIRoundButton btnCreateBooklist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBooklist == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      id = R.id.lyContent;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.switchOnlySelf;
      SwitcherX switchOnlySelf = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlySelf == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvDescTip;
      TextView tvDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTip == null) {
        break missingId;
      }

      id = R.id.tvSelectTags;
      QMUIRoundButton tvSelectTags = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTags == null) {
        break missingId;
      }

      id = R.id.tvTagTip;
      TextView tvTagTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Unlike a cast done before the lookups, this ScrollView cast runs only after all fifteen
      // lookups succeed, so a wrong root type surfaces as ClassCastException only once every child
      // has been found.
      return new ActivityCreateBooklistBinding((ScrollView) rootView, appbar, btnCreateBooklist,
          etDesc, etTitle, ivBack, loading, lyContent, rvTags, switchOnlySelf, tbHead, tvDescTip,
          tvSelectTags, tvTagTip, tvTitle, tvTitleTip);
    }
    // getResourceName gives the id in package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, and only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
