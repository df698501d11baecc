/*
 * Binds the views of the activity_book_recommand_select layout to typed final fields. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up eleven child
 * ids in order and hands them, with the root, to the private constructor. Two of the fields are
 * RecyclerViews, told apart only by their ids itemsView and selectedItemsView. The first missing
 * id stops bind with a NullPointerException that names it, so a binding that is returned has every
 * field set.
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
import com.bitvale.switcher.SwitcherX;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityBookRecommandSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout and stores it here
   * without any lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final QMUIRoundButton btnRecommand;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout lySelected;

  @NonNull
  public final RecyclerView selectedItemsView;

  @NonNull
  public final SwitcherX switchShowReadProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityBookRecommandSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull QMUIRoundButton btnRecommand,
      @NonNull RecyclerView itemsView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout lySelected,
      @NonNull RecyclerView selectedItemsView, @NonNull SwitcherX switchShowReadProgress,
      @NonNull Toolbar toolbar, @NonNull TextView tvSelectCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRecommand = btnRecommand;
    this.itemsView = itemsView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.lySelected = lySelected;
    this.selectedItemsView = selectedItemsView;
    this.switchShowReadProgress = switchShowReadProgress;
    this.toolbar = toolbar;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the tree is attached to nothing; the caller adds getRoot() where it is
   * needed.
   */
  @NonNull
  public static ActivityBookRecommandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookRecommandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but leaves attaching to
    // the addView below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_book_recommand_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookRecommandSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks here with id still set to the id just tried; the code after the
    // block runs only on that path, since success returns inside it.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnRecommand;
      QMUIRoundButton btnRecommand = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommand == null) {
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

      id = R.id.lySelected;
      LinearLayout lySelected = ViewBindings.findChildViewById(rootView, id);
      if (lySelected == null) {
        break missingId;
      }

      id = R.id.selectedItemsView;
      // A distinct id from itemsView above; both are RecyclerViews, so a swap of the two ids in
      // the layout would not be caught by the type check.
      RecyclerView selectedItemsView = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsView == null) {
        break missingId;
      }

      id = R.id.switchShowReadProgress;
      // The result is cast to SwitcherX on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      SwitcherX switchShowReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (switchShowReadProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a
      // ConstraintLayout is reported here, at the end, as a ClassCastException.
      return new ActivityBookRecommandSelectBinding((ConstraintLayout) rootView, appbar,
          btnRecommand, itemsView, ivBack, loading, lySelected, selectedItemsView,
          switchShowReadProgress, toolbar, tvSelectCount, tvTitle);
    }
    // The name has the full form, e.g. "com.milevo.comic.app:id/tvSelectCount".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to lySelected is found but selectedItemsView is absent, id holds
    // R.id.selectedItemsView, and switchShowReadProgress and the views after it are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
