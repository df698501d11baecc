/*
 * Binds the booklist hottest layout: a ConstraintLayout root holding a RecyclerView, a refresh
 * layout and an included loading layout. bind looks up those children in order and wraps the
 * included loading view in its own LayoutLoadingBooklistBinding. It throws, naming the first
 * missing id, if a child is absent. inflate reaches bind after inflating the layout, and the root
 * is exposed both by getRoot and as container.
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

public final class FragmentBooklistHottestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  /**
   * Holds the nested binding for the included loading layout rather than the raw view, so its
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutLoadingBooklistBinding lyLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBooklistHottestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull LayoutLoadingBooklistBinding lyLoading,
      @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FragmentBooklistHottestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooklistHottestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, which needs a non-null parent, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_booklist_hottest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooklistHottestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself, so this cast fails early if the root is not a
      // ConstraintLayout.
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
      // Only the included root is checked here; views inside it are left to
      // LayoutLoadingBooklistBinding.bind, and id is not yet moved on to refreshLayout.
      LayoutLoadingBooklistBinding binding_lyLoading = LayoutLoadingBooklistBinding.bind(lyLoading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentBooklistHottestBinding((ConstraintLayout) rootView, container, itemsView,
          binding_lyLoading, refreshLayout);
    }
    // Reports the first failing id, for example R.id.refreshLayout when the list and the loading
    // view were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
