/*
 * Binds the fragment_bookstore_dynamic_label_group layout's list, group header, linear layouts,
 * loading area, refresh layout and two text views to typed fields. inflate builds the tree and
 * calls bind, which checks seven IDs in order and throws at the first one that is absent. The
 * container field is never looked up, because it is the root itself.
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

import com.milevo.comic.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookstoreDynamicLabelGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final LinearLayout lyGroupContainer;

  @NonNull
  public final LinearLayout lyList;

  /**
   * Binding built from the view found by R.id.lyLoading, not that view itself.
   */
  @NonNull
  public final LayoutLoadingCommonBinding lyLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGroupTitle;

  private FragmentBookstoreDynamicLabelGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView itemsView,
      @NonNull LinearLayout lyGroupContainer, @NonNull LinearLayout lyList,
      @NonNull LayoutLoadingCommonBinding lyLoading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBottom, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.container = container;
    this.itemsView = itemsView;
    this.lyGroupContainer = lyGroupContainer;
    this.lyList = lyList;
    this.lyLoading = lyLoading;
    this.refreshLayout = refreshLayout;
    this.tvBottom = tvBottom;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookstore_dynamic_label_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreDynamicLabelGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as the container, so it is cast here instead of searched for; the cast
      // comes before every lookup, so a root of another type fails with a ClassCastException and
      // never reaches the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.lyGroupContainer;
      LinearLayout lyGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGroupContainer == null) {
        break missingId;
      }

      id = R.id.lyList;
      LinearLayout lyList = ViewBindings.findChildViewById(rootView, id);
      if (lyList == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this runs only after the null check, so it never
      // receives null.
      LayoutLoadingCommonBinding binding_lyLoading = LayoutLoadingCommonBinding.bind(lyLoading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView in effect fills two slots, once as
      // the root and once as container.
      return new FragmentBookstoreDynamicLabelGroupBinding((ConstraintLayout) rootView, container,
          itemsView, lyGroupContainer, lyList, binding_lyLoading, refreshLayout, tvBottom,
          tvGroupTitle);
    }
    // Example: with itemsView and lyGroupContainer present but no lyList, id is R.id.lyList, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
