/*
 * Binds the activity_plaza_discuss_publish layout to typed references for its root
 * ConstraintLayout and ten child views. The inflate overloads inflate the layout and pass the new
 * view to bind. bind can also be called on a view already inflated from a matching layout. bind
 * looks up every required id in a fixed order, then either builds a binding with all fields filled
 * or throws naming the first id it could not find.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each public field is final and non-null, since bind only constructs an instance after every
 * lookup has succeeded.
 */
public final class ActivityPlazaDiscussPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnPubish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUIRelativeLayout lyRecommandComic;

  @NonNull
  public final Toolbar topbar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument.
   */
  private ActivityPlazaDiscussPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnPubish,
      @NonNull EditText etContent, @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView loading, @NonNull QMUIRelativeLayout lyRecommandComic,
      @NonNull Toolbar topbar, @NonNull TextView tvBookName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPubish = btnPubish;
    this.etContent = etContent;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lyRecommandComic = lyRecommandComic;
    this.topbar = topbar;
    this.tvBookName = tvBookName;
    this.tvTitle = tvTitle;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlazaDiscussPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaDiscussPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. Passing parent still
    // lets the inflater build the root's layout params for that parent type. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plaza_discuss_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaDiscussPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id
    // holding the first missing one.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnPubish;
      QMUIRoundButton btnPubish = ViewBindings.findChildViewById(rootView, id);
      if (btnPubish == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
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

      id = R.id.lyRecommandComic;
      QMUIRelativeLayout lyRecommandComic = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommandComic == null) {
        break missingId;
      }

      id = R.id.topbar;
      Toolbar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPlazaDiscussPublishBinding((ConstraintLayout) rootView, appbar, btnPubish,
          etContent, itemsView, ivBack, loading, lyRecommandComic, topbar, tvBookName, tvTitle);
    }
    // getResourceName gives the full resource name, so a layout lacking tvTitle yields a message
    // ending in id/tvTitle instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
