/*
 * Binds the fragment_bookstore_choiceness layout's banner, linear layouts, radius image views, two
 * recycler views, scroll container, refresh layout, text views and loading area to typed fields.
 * inflate builds the view tree and hands it to bind. bind looks up all twenty-five children by ID
 * in field order and throws a NullPointerException at the first one that is absent. The view found
 * as lyLoading is wrapped in its own LayoutLoadingCommonBinding and exposed as that binding rather
 * than as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.core.BookstoreBanner;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookstoreChoicenessBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookstoreBanner banner;

  @NonNull
  public final LinearLayout btnBooklist;

  @NonNull
  public final LinearLayout btnFinish;

  @NonNull
  public final LinearLayout btnNewcomic;

  @NonNull
  public final LinearLayout btnRank;

  /**
   * Found by R.id.container beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final QMUILinearLayout container;

  @NonNull
  public final RecyclerView historyItemView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final QMUIRadiusImageView2 ivBooklist;

  @NonNull
  public final QMUIRadiusImageView2 ivCategory;

  @NonNull
  public final QMUIRadiusImageView2 ivNewcomic;

  @NonNull
  public final QMUIRadiusImageView2 ivRank;

  @NonNull
  public final QMUILinearLayout lyCategory;

  @NonNull
  public final LinearLayout lyGroupContainer;

  @NonNull
  public final LinearLayout lyGuessLike;

  @NonNull
  public final LinearLayout lyHeadContainer;

  @NonNull
  public final LinearLayout lyHistory;

  /**
   * Holds the binding built from the view found by R.id.lyLoading, not that view itself, so the
   * loading layout's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutLoadingCommonBinding lyLoading;

  @NonNull
  public final QMUILinearLayout lyRank;

  @NonNull
  public final QMUILinearLayout lySearch;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View viewTitleMask;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentBookstoreChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookstoreBanner banner, @NonNull LinearLayout btnBooklist,
      @NonNull LinearLayout btnFinish, @NonNull LinearLayout btnNewcomic,
      @NonNull LinearLayout btnRank, @NonNull QMUILinearLayout container,
      @NonNull RecyclerView historyItemView, @NonNull RecyclerView itemsView,
      @NonNull QMUIRadiusImageView2 ivBooklist, @NonNull QMUIRadiusImageView2 ivCategory,
      @NonNull QMUIRadiusImageView2 ivNewcomic, @NonNull QMUIRadiusImageView2 ivRank,
      @NonNull QMUILinearLayout lyCategory, @NonNull LinearLayout lyGroupContainer,
      @NonNull LinearLayout lyGuessLike, @NonNull LinearLayout lyHeadContainer,
      @NonNull LinearLayout lyHistory, @NonNull LayoutLoadingCommonBinding lyLoading,
      @NonNull QMUILinearLayout lyRank, @NonNull QMUILinearLayout lySearch,
      @NonNull NestedScrollView nsvContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvBottomTip, @NonNull TextView tvGroupTitle, @NonNull View viewTitleMask) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBooklist = btnBooklist;
    this.btnFinish = btnFinish;
    this.btnNewcomic = btnNewcomic;
    this.btnRank = btnRank;
    this.container = container;
    this.historyItemView = historyItemView;
    this.itemsView = itemsView;
    this.ivBooklist = ivBooklist;
    this.ivCategory = ivCategory;
    this.ivNewcomic = ivNewcomic;
    this.ivRank = ivRank;
    this.lyCategory = lyCategory;
    this.lyGroupContainer = lyGroupContainer;
    this.lyGuessLike = lyGuessLike;
    this.lyHeadContainer = lyHeadContainer;
    this.lyHistory = lyHistory;
    this.lyLoading = lyLoading;
    this.lyRank = lyRank;
    this.lySearch = lySearch;
    this.nsvContainer = nsvContainer;
    this.refreshLayout = refreshLayout;
    this.tvBottomTip = tvBottomTip;
    this.tvGroupTitle = tvGroupTitle;
    this.viewTitleMask = viewTitleMask;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout params, and
    // the addView below does the attaching, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_bookstore_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreChoicenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for a failed lookup: every null check breaks out to the
    // code after it with id naming the view that failed, while success returns from inside.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns the view typed to the local variable; a view with this ID but of
      // another class fails with a ClassCastException rather than yielding null.
      BookstoreBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBooklist;
      LinearLayout btnBooklist = ViewBindings.findChildViewById(rootView, id);
      if (btnBooklist == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      LinearLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNewcomic;
      LinearLayout btnNewcomic = ViewBindings.findChildViewById(rootView, id);
      if (btnNewcomic == null) {
        break missingId;
      }

      id = R.id.btnRank;
      LinearLayout btnRank = ViewBindings.findChildViewById(rootView, id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.container;
      QMUILinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.historyItemView;
      RecyclerView historyItemView = ViewBindings.findChildViewById(rootView, id);
      if (historyItemView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.ivBooklist;
      QMUIRadiusImageView2 ivBooklist = ViewBindings.findChildViewById(rootView, id);
      if (ivBooklist == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      QMUIRadiusImageView2 ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivNewcomic;
      QMUIRadiusImageView2 ivNewcomic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomic == null) {
        break missingId;
      }

      id = R.id.ivRank;
      QMUIRadiusImageView2 ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.lyCategory;
      QMUILinearLayout lyCategory = ViewBindings.findChildViewById(rootView, id);
      if (lyCategory == null) {
        break missingId;
      }

      id = R.id.lyGroupContainer;
      LinearLayout lyGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGroupContainer == null) {
        break missingId;
      }

      id = R.id.lyGuessLike;
      LinearLayout lyGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (lyGuessLike == null) {
        break missingId;
      }

      id = R.id.lyHeadContainer;
      LinearLayout lyHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyHeadContainer == null) {
        break missingId;
      }

      id = R.id.lyHistory;
      LinearLayout lyHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHistory == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // Looked up as a plain View because only the root of the loading layout is needed here; its
      // typed children come from the nested binding made next.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so the loading layout's children are typed too;
      // this runs only after the null check, so it never receives null.
      LayoutLoadingCommonBinding binding_lyLoading = LayoutLoadingCommonBinding.bind(lyLoading);

      id = R.id.lyRank;
      QMUILinearLayout lyRank = ViewBindings.findChildViewById(rootView, id);
      if (lyRank == null) {
        break missingId;
      }

      id = R.id.lySearch;
      QMUILinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleMask;
      View viewTitleMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleMask == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; casting the root throws a ClassCastException if
      // the inflated layout's root has another type, and the nested loading binding goes in the
      // lyLoading slot.
      return new FragmentBookstoreChoicenessBinding((ConstraintLayout) rootView, banner, btnBooklist,
          btnFinish, btnNewcomic, btnRank, container, historyItemView, itemsView, ivBooklist,
          ivCategory, ivNewcomic, ivRank, lyCategory, lyGroupContainer, lyGuessLike, lyHeadContainer,
          lyHistory, binding_lyLoading, lyRank, lySearch, nsvContainer, refreshLayout, tvBottomTip,
          tvGroupTitle, viewTitleMask);
    }
    // Example: if every view up to lyHistory is found but there is no R.id.lyLoading view, id
    // holds R.id.lyLoading here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
