/*
 * Binds the fragment_app_update layout, rooted in a QMUIRelativeLayout, to twelve typed child
 * fields: two buttons, a Lottie view, four LinearLayout sections, a ConstraintLayout, a
 * QMUIProgressBar and three TextViews. inflate builds the tree and hands its root to bind, which
 * resolves the children in field order and constructs the instance only when all twelve exist. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnUpdate;

  @NonNull
  public final LottieAnimationView ltViewBodyBg;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final ConstraintLayout lyFeedback;

  @NonNull
  public final LinearLayout lyManualUpdate;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final QMUIProgressBar pbDownload;

  @NonNull
  public final TextView tvDownloadTip;

  /**
   * The field type, not the name, sets the rule here: the view with id tvManualUpdate has to be a
   * LinearLayout, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvManualUpdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private FragmentAppUpdateBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnUpdate,
      @NonNull LottieAnimationView ltViewBodyBg, @NonNull LinearLayout lyBody,
      @NonNull ConstraintLayout lyFeedback, @NonNull LinearLayout lyManualUpdate,
      @NonNull LinearLayout lyProgress, @NonNull QMUIProgressBar pbDownload,
      @NonNull TextView tvDownloadTip, @NonNull LinearLayout tvManualUpdate,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ltViewBodyBg = ltViewBodyBg;
    this.lyBody = lyBody;
    this.lyFeedback = lyFeedback;
    this.lyManualUpdate = lyManualUpdate;
    this.lyProgress = lyProgress;
    this.pbDownload = pbDownload;
    this.tvDownloadTip = tvDownloadTip;
    this.tvManualUpdate = tvManualUpdate;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the new root; with true it would return parent and
    // bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    // Attaching by hand after inflation means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id fails the assignment with ClassCastException rather than returning null.
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      QMUIRoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ltViewBodyBg;
      LottieAnimationView ltViewBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (ltViewBodyBg == null) {
        break missingId;
      }

      id = R.id.lyBody;
      LinearLayout lyBody = ViewBindings.findChildViewById(rootView, id);
      if (lyBody == null) {
        break missingId;
      }

      id = R.id.lyFeedback;
      // The one ConstraintLayout child; a LinearLayout here would fail the same way as any other
      // type mismatch.
      ConstraintLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.lyManualUpdate;
      LinearLayout lyManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lyManualUpdate == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      QMUIProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadTip;
      TextView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      id = R.id.tvManualUpdate;
      LinearLayout tvManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvManualUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Argument order must match the constructor; several share the LinearLayout or TextView
      // type, so swapping two of them would still compile but tie fields to the wrong views.
      return new FragmentAppUpdateBinding((QMUIRelativeLayout) rootView, btnCancel, btnUpdate,
          ltViewBodyBg, lyBody, lyFeedback, lyManualUpdate, lyProgress, pbDownload, tvDownloadTip,
          tvManualUpdate, tvTitle, tvUpdateContent);
    }
    // For example, a missing lyProgress reports "Missing required view with ID:
    // com.milevo.comic.app:id/lyProgress".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException carrying the resource name, and since
    // inflate calls bind, inflate throws it too when the layout lacks a child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
