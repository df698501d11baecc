/*
 * Binds the fragment_bookstore_part_jpnkor layout into a holder for its RecyclerView, its loading
 * include and its SmartRefreshLayout. inflate builds the tree without attaching it, optionally
 * adds it to the parent, and then calls bind. bind resolves the three children by id and returns
 * the holder, or stops at the first absent one with a NullPointerException that carries that id's
 * resource name.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookstorePartJpnkorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LayoutLoadingCommonBinding lyLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBookstorePartJpnkorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsView, @NonNull LayoutLoadingCommonBinding lyLoading,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.itemsView = itemsView;
    this.lyLoading = lyLoading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstorePartJpnkorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstorePartJpnkorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. A true attachToParent needs a non-null
    // parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_bookstore_part_jpnkor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstorePartJpnkorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The search order is itemsView, then lyLoading, then refreshLayout. For example, with only
      // lyLoading missing, itemsView is found and the message names lyLoading.
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // The loading include is wrapped in LayoutLoadingCommonBinding, so the holder stores that
      // binding and not the raw included view.
      LayoutLoadingCommonBinding binding_lyLoading = LayoutLoadingCommonBinding.bind(lyLoading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs last, so a root of another type throws
      // ClassCastException only after every child lookup has succeeded.
      return new FragmentBookstorePartJpnkorBinding((ConstraintLayout) rootView, itemsView,
          binding_lyLoading, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
