/*
 * Gives typed access to the twelve required child views of the activity_upload_book layout and to
 * its RelativeLayout root. Both inflate methods create the view tree and hand it to bind. bind
 * looks up every child by id and throws on the first one that is absent; otherwise it builds a
 * single instance whose fields are final, so the binding stays tied to that one tree.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityUploadBookBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so a root of any other
   * type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnSubmitBook;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lyBottomFun;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ActivityUploadBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnSubmitBook,
      @NonNull EditText etAuthor, @NonNull EditText etBookName, @NonNull EditText etContact,
      @NonNull EditText etContent, @NonNull EditText etPlace, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lyBottomFun,
      @NonNull Toolbar tbHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmitBook = btnSubmitBook;
    this.etAuthor = etAuthor;
    this.etBookName = etBookName;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etPlace = etPlace;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyBottomFun = lyBottomFun;
    this.tbHead = tbHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container, and the caller must
   * add it somewhere itself.
   */
  @NonNull
  public static ActivityUploadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Attaching is done
    // by hand below, so bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_upload_book, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBookBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The first null result breaks out of this labeled block, skipping the constructor and
    // reaching the throw. Later lookups never run, so if etAuthor and tvTitle are both absent,
    // only etAuthor is reported.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmitBook;
      QMUIRoundButton btnSubmitBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBook == null) {
        break missingId;
      }

      id = R.id.etAuthor;
      EditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.etBookName;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPlace;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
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

      id = R.id.lyBottomFun;
      LinearLayout lyBottomFun = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomFun == null) {
        break missingId;
      }

      id = R.id.tbHead;
      Toolbar tbHead = ViewBindings.findChildViewById(rootView, id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUploadBookBinding((RelativeLayout) rootView, appbar, btnSubmitBook,
          etAuthor, etBookName, etContact, etContent, etPlace, ivBack, loading, lyBottomFun, tbHead,
          tvTitle);
    }
    // Reached only through a break; converts the failing id back to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
