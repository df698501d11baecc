/*
 * Wraps the task plaza screen layout, R.layout.activity_task_plaza, in an object holding typed
 * references to its twenty-four required views. inflate builds the tree and calls bind, or a
 * caller passes an existing root straight to bind. bind checks the IDs one at a time in a fixed
 * order and hands all found views to the private constructor. If any lookup returns null, it stops
 * there and throws a NullPointerException naming that ID. Every field of a returned object is
 * therefore set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Its root type is ConstraintLayout, so getRoot and the cast in bind both require the layout's
 * top-level view to be one.
 */
public final class ActivityTaskPlazaBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as ConstraintLayout without a
   * further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by ID below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout appbar;

  /**
   * The three button fields are typed QMUIRoundButton, so code using them can call that class's
   * methods without casting.
   */
  @NonNull
  public final QMUIRoundButton btnStartPureread;

  @NonNull
  public final QMUIRoundButton btnSubmitShare;

  @NonNull
  public final QMUIRoundButton btnUnlockRead;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three icon fields are separate ImageView references, each looked up by its own ID.
   */
  @NonNull
  public final ImageView ivTaskIcon1;

  @NonNull
  public final ImageView ivTaskIcon2;

  @NonNull
  public final ImageView ivTaskIcon3;

  /**
   * Typed as LottieAnimationView, so callers can drive the animation directly through this field.
   */
  @NonNull
  public final LottieAnimationView loading;

  /**
   * Field types follow each view's class rather than its name prefix: this one is a Toolbar, while
   * the next three fields are LinearLayouts.
   */
  @NonNull
  public final Toolbar lyHead;

  @NonNull
  public final LinearLayout lyPrueRead;

  @NonNull
  public final LinearLayout lyShareApp;

  @NonNull
  public final LinearLayout lyUnlockRead;

  /**
   * The text fields from here to tvUnlockReadTitle are plain TextViews, each required by bind just
   * like the containers above.
   */
  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdDesc1;

  @NonNull
  public final TextView tvAdDesc2;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdTitle1;

  @NonNull
  public final TextView tvPureReadTip;

  @NonNull
  public final TextView tvPureReadTip1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockReadDesc;

  @NonNull
  public final TextView tvUnlockReadTipText;

  @NonNull
  public final TextView tvUnlockReadTitle;

  /**
   * Private, so the only way in is bind, which passes all twenty-four views only after each one
   * has been found.
   */
  private ActivityTaskPlazaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnStartPureread,
      @NonNull QMUIRoundButton btnSubmitShare, @NonNull QMUIRoundButton btnUnlockRead,
      @NonNull ImageView ivBack, @NonNull ImageView ivTaskIcon1, @NonNull ImageView ivTaskIcon2,
      @NonNull ImageView ivTaskIcon3, @NonNull LottieAnimationView loading,
      @NonNull Toolbar lyHead, @NonNull LinearLayout lyPrueRead, @NonNull LinearLayout lyShareApp,
      @NonNull LinearLayout lyUnlockRead, @NonNull TextView tvAdDesc, @NonNull TextView tvAdDesc1,
      @NonNull TextView tvAdDesc2, @NonNull TextView tvAdTitle, @NonNull TextView tvAdTitle1,
      @NonNull TextView tvPureReadTip, @NonNull TextView tvPureReadTip1, @NonNull TextView tvTitle,
      @NonNull TextView tvUnlockReadDesc, @NonNull TextView tvUnlockReadTipText,
      @NonNull TextView tvUnlockReadTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnStartPureread = btnStartPureread;
    this.btnSubmitShare = btnSubmitShare;
    this.btnUnlockRead = btnUnlockRead;
    this.ivBack = ivBack;
    this.ivTaskIcon1 = ivTaskIcon1;
    this.ivTaskIcon2 = ivTaskIcon2;
    this.ivTaskIcon3 = ivTaskIcon3;
    this.loading = loading;
    this.lyHead = lyHead;
    this.lyPrueRead = lyPrueRead;
    this.lyShareApp = lyShareApp;
    this.lyUnlockRead = lyUnlockRead;
    this.tvAdDesc = tvAdDesc;
    this.tvAdDesc1 = tvAdDesc1;
    this.tvAdDesc2 = tvAdDesc2;
    this.tvAdTitle = tvAdTitle;
    this.tvAdTitle1 = tvAdTitle1;
    this.tvPureReadTip = tvPureReadTip;
    this.tvPureReadTip1 = tvPureReadTip1;
    this.tvTitle = tvTitle;
    this.tvUnlockReadDesc = tvUnlockReadDesc;
    this.tvUnlockReadTipText = tvUnlockReadTipText;
    this.tvUnlockReadTitle = tvUnlockReadTitle;
  }

  /**
   * Returns the root already typed as ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller decides where the returned root goes, for
   * example into setContentView.
   */
  @NonNull
  public static ActivityTaskPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is never done by the
    // inflater here.
    View root = inflater.inflate(R.layout.activity_task_plaza, parent, false);
    // Attaching happens only through this explicit addView, so the view is added once; a true flag
    // needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever overload is used, the inflated root goes through the same ID checks as a root
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains all twenty-four IDs; a missing ID gives
   * NullPointerException, and a root of another type gives ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityTaskPlazaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, and
    // the views found before it are dropped.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnStartPureread;
      QMUIRoundButton btnStartPureread = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPureread == null) {
        break missingId;
      }

      id = R.id.btnSubmitShare;
      QMUIRoundButton btnSubmitShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitShare == null) {
        break missingId;
      }

      id = R.id.btnUnlockRead;
      QMUIRoundButton btnUnlockRead = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockRead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon1;
      ImageView ivTaskIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon1 == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon2;
      ImageView ivTaskIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon2 == null) {
        break missingId;
      }

      id = R.id.ivTaskIcon3;
      ImageView ivTaskIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon3 == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A Toolbar is expected under this ID; the generic lookup is assigned straight to the
      // declared type, so a view of another class under the same ID would fail with
      // ClassCastException.
      id = R.id.lyHead;
      Toolbar lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyPrueRead;
      LinearLayout lyPrueRead = ViewBindings.findChildViewById(rootView, id);
      if (lyPrueRead == null) {
        break missingId;
      }

      id = R.id.lyShareApp;
      LinearLayout lyShareApp = ViewBindings.findChildViewById(rootView, id);
      if (lyShareApp == null) {
        break missingId;
      }

      id = R.id.lyUnlockRead;
      LinearLayout lyUnlockRead = ViewBindings.findChildViewById(rootView, id);
      if (lyUnlockRead == null) {
        break missingId;
      }

      id = R.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tvAdDesc1;
      TextView tvAdDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc1 == null) {
        break missingId;
      }

      id = R.id.tvAdDesc2;
      TextView tvAdDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc2 == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAdTitle1;
      TextView tvAdTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle1 == null) {
        break missingId;
      }

      id = R.id.tvPureReadTip;
      TextView tvPureReadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPureReadTip == null) {
        break missingId;
      }

      id = R.id.tvPureReadTip1;
      TextView tvPureReadTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPureReadTip1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockReadDesc;
      TextView tvUnlockReadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockReadDesc == null) {
        break missingId;
      }

      id = R.id.tvUnlockReadTipText;
      TextView tvUnlockReadTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockReadTipText == null) {
        break missingId;
      }

      // Last of the twenty-four checks. For example, if only tvUnlockReadTitle is absent,
      // twenty-three lookups succeed, this one breaks with id equal to R.id.tvUnlockReadTitle, and
      // no binding is made.
      id = R.id.tvUnlockReadTitle;
      TextView tvUnlockReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockReadTitle == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, and several
      // neighbours share a type, so a swapped argument would still compile.
      return new ActivityTaskPlazaBinding((ConstraintLayout) rootView, appbar, btnStartPureread,
          btnSubmitShare, btnUnlockRead, ivBack, ivTaskIcon1, ivTaskIcon2, ivTaskIcon3, loading,
          lyHead, lyPrueRead, lyShareApp, lyUnlockRead, tvAdDesc, tvAdDesc1, tvAdDesc2, tvAdTitle,
          tvAdTitle1, tvPureReadTip, tvPureReadTip1, tvTitle, tvUnlockReadDesc, tvUnlockReadTipText,
          tvUnlockReadTitle);
    }
    // Resolves the failing ID to its package:type/entry name for the message; reached only through
    // a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
