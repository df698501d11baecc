/*
 * Binds the fragment_aster_message_dialog layout, rooted in a QMUIRelativeLayout, to six typed
 * children: cancel and OK buttons, a LottieAnimationView named loading, a LinearLayout and two
 * TextViews for title and content. inflate produces the view tree and bind resolves each child by
 * id in field order. It returns a binding only when all six are present and otherwise throws with
 * the first missing id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAsterMessageDialogBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnOk;

  /**
   * The view with id loading must be a LottieAnimationView, or the typed lookup in bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentAsterMessageDialogBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnOk,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyBody,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.loading = loading;
    this.lyBody = lyBody;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsterMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsterMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the new root that bind needs; parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_aster_message_dialog, parent, false);
    // addView is called directly on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsterMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it names the
      // view just searched.
      id = R.id.btnCancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      QMUIRoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyBody;
      LinearLayout lyBody = ViewBindings.findChildViewById(rootView, id);
      if (lyBody == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnCancel and btnOk share a type, as do tvContent and tvTitle, so argument order alone
      // keeps each field tied to its own id.
      return new FragmentAsterMessageDialogBinding((QMUIRelativeLayout) rootView, btnCancel, btnOk,
          loading, lyBody, tvContent, tvTitle);
    }
    // For example, a missing btnOk gives "com.milevo.comic.app:id/btnOk".
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failing lookup are dropped; no partial binding escapes, and inflate
    // passes this exception on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
