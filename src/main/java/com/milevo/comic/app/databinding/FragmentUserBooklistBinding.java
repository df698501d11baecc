/*
 * Binds the fragment_user_booklist layout, which holds a refresh layout, a list and a loading
 * animation, into final fields. inflate builds the tree, and bind resolves the three children by
 * id in a fixed order, throwing on the first one that is absent. The container field and the
 * private root are the same ConstraintLayout object, so getRoot and container are interchangeable.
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

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentUserBooklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull LottieAnimationView loading, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.itemsView = itemsView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBooklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly instead of being looked up, because findChildViewById searches
      // only the root's descendants and would not return the root itself. This cast also fails if
      // the top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id before every lookup lets the code after the block report which view was
      // missing, such as R.id.refreshLayout when the first two were found.
      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentUserBooklistBinding((ConstraintLayout) rootView, container, itemsView,
          loading, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
