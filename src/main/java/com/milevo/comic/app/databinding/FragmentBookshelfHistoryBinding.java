/*
 * Wraps an inflated fragment_bookshelf_history layout in an object whose final fields hold the
 * ConstraintLayout root and fifteen child views. Both inflate overloads build the view tree and
 * pass its root to bind; bind searches for each child in the same order as the fields, breaks out
 * at the first one not found and throws with that id's resource name, and otherwise constructs the
 * binding. Every public field is therefore non-null, and getRoot returns the view that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookshelfHistoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is the only view not found by id lookup
   * and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final QMUIRoundButton btnLabel0;

  @NonNull
  public final QMUIRoundButton btnLabel1;

  @NonNull
  public final QMUIRoundButton btnLabel2;

  @NonNull
  public final QMUIRoundButton btnLabel3;

  @NonNull
  public final QMUIRoundButton btnLabel4;

  @NonNull
  public final LinearLayout btnSelected;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final QMUILinearLayout lyEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so instances come only from bind, which hands over views it has already checked for
   * null.
   */
  private FragmentBookshelfHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull QMUIRoundButton btnLabel0,
      @NonNull QMUIRoundButton btnLabel1, @NonNull QMUIRoundButton btnLabel2,
      @NonNull QMUIRoundButton btnLabel3, @NonNull QMUIRoundButton btnLabel4,
      @NonNull LinearLayout btnSelected, @NonNull RecyclerView itemsView,
      @NonNull ImageView ivAllSelected, @NonNull ImageView ivDelete,
      @NonNull QMUILinearLayout lyEdit, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllSelected, @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLabel0 = btnLabel0;
    this.btnLabel1 = btnLabel1;
    this.btnLabel2 = btnLabel2;
    this.btnLabel3 = btnLabel3;
    this.btnLabel4 = btnLabel4;
    this.btnSelected = btnSelected;
    this.itemsView = itemsView;
    this.ivAllSelected = ivAllSelected;
    this.ivDelete = ivDelete;
    this.lyEdit = lyEdit;
    this.refreshLayout = refreshLayout;
    this.tvAllSelected = tvAllSelected;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentBookshelfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false keeps the returned view the layout's root while
    // still letting parent shape its layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookshelf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All fifteen lookups are required; the first miss ends the search and raises
   * NullPointerException, so no partially filled binding is ever returned.
   */
  @NonNull
  public static FragmentBookshelfHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and lands on the error path, with id set
    // to the lookup that just failed.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The five btnLabel views are separate fields, each looked up and checked on its own, so a
      // missing btnLabel3 is reported by its own id after btnLabel0 to btnLabel2 are found.
      id = R.id.btnLabel0;
      QMUIRoundButton btnLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel0 == null) {
        break missingId;
      }

      id = R.id.btnLabel1;
      QMUIRoundButton btnLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel1 == null) {
        break missingId;
      }

      id = R.id.btnLabel2;
      QMUIRoundButton btnLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel2 == null) {
        break missingId;
      }

      id = R.id.btnLabel3;
      QMUIRoundButton btnLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel3 == null) {
        break missingId;
      }

      id = R.id.btnLabel4;
      QMUIRoundButton btnLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel4 == null) {
        break missingId;
      }

      id = R.id.btnSelected;
      LinearLayout btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivAllSelected;
      ImageView ivAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelected == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lyEdit;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // with this id throws ClassCastException before the null check.
      QMUILinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllSelected;
      TextView tvAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; the ConstraintLayout cast of the root throws
      // ClassCastException if the layout's root has another type.
      return new FragmentBookshelfHistoryBinding((ConstraintLayout) rootView, btnDelete, btnLabel0,
          btnLabel1, btnLabel2, btnLabel3, btnLabel4, btnSelected, itemsView, ivAllSelected,
          ivDelete, lyEdit, refreshLayout, tvAllSelected, tvDelete, tvEdit);
    }
    // Example: if btnDelete through ivDelete are all found but lyEdit is not, id equals
    // R.id.lyEdit and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
