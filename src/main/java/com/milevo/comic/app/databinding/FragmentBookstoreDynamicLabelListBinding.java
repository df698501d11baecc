/*
 * Binds the fragment_bookstore_dynamic_label_list layout's list, loading area and refresh layout
 * to typed fields, with container being the root itself. inflate creates the tree and passes it to
 * bind, which checks three IDs in order and throws at the first one that is absent.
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

public final class FragmentBookstoreDynamicLabelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LayoutLoadingCommonBinding lyLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBookstoreDynamicLabelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull LayoutLoadingCommonBinding lyLoading, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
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
  public static FragmentBookstoreDynamicLabelListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookstore_dynamic_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      // Built only after the null check, giving typed access to the loading layout's children.
      LayoutLoadingCommonBinding binding_lyLoading = LayoutLoadingCommonBinding.bind(lyLoading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBookstoreDynamicLabelListBinding((ConstraintLayout) rootView, container,
          itemsView, binding_lyLoading, refreshLayout);
    }
    // Example: with itemsView found but R.id.lyLoading absent, id still holds R.id.lyLoading and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
