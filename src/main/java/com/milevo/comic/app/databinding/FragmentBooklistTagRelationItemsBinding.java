/*
 * Binds the booklist tag relation items layout, exposing a list, a refresh wrapper, a loading
 * animation, details and sort containers, a switcher and two text views. inflate inflates the
 * layout and passes the root to bind. bind can also be called on an existing view: it checks eight
 * children in a fixed order and throws on the first one missing. When all eight are found, the
 * private constructor stores them alongside the root, which is also exposed as container.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBooklistTagRelationItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, taken from the cast in bind rather than looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final QMUILinearLayout lyDetails;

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
   * The constructor is private, so each instance comes from bind with all eight lookups already
   * successful.
   */
  private FragmentBooklistTagRelationItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull LottieAnimationView loading, @NonNull QMUILinearLayout lyDetails,
      @NonNull LinearLayout lySort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitcherC switcher, @NonNull TextView tvName, @NonNull TextView tvSortName) {
    this.rootView = rootView;
    this.container = container;
    this.itemsView = itemsView;
    this.loading = loading;
    this.lyDetails = lyDetails;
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
  public static FragmentBooklistTagRelationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooklistTagRelationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_booklist_tag_relation_items, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooklistTagRelationItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view not found; the
    // statements after the block run only in that case.
    missingId: {
      // This cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemsView;
      // The order of the lookups decides which id is reported when several views are missing.
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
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

      // This line is reached only with every view non-null; the root is cast again here and passed
      // both as rootView and as container.
      return new FragmentBooklistTagRelationItemsBinding((ConstraintLayout) rootView, container,
          itemsView, loading, lyDetails, lySort, refreshLayout, switcher, tvName, tvSortName);
    }
    // id holds the first lookup that failed, for example R.id.switcher when the six views before
    // it were found, and it becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
