/*
 * Binds the search screen's layout to typed view references. inflate builds
 * R.layout.activity_search and calls bind on its root. bind looks up each required view by id, in
 * a fixed order. It wraps the two included sub-layouts, lyError and lyLoading, in their own
 * binding classes, and takes mainContainer as the root itself. It then passes everything to the
 * private constructor. The finished object exposes twenty-two final fields. A missing id aborts
 * with a NullPointerException that names it, so the layout and these lookups must stay in step.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same RelativeLayout object is also exposed publicly as mainContainer; getRoot returns it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout btnSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivHotFlag;

  /**
   * A nested binding for the included failure layout, not a raw view; its own fields give access
   * to that layout's children.
   */
  @NonNull
  public final LayoutLoadFailedBinding lyError;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final QMUILinearLayout lyHotInfo;

  @NonNull
  public final LinearLayout lyHotcomic;

  @NonNull
  public final LinearLayout lyHotkey;

  /**
   * A nested binding for the included loading layout, built the same way as lyError.
   */
  @NonNull
  public final LayoutLoadingSearchBinding lyLoading;

  @NonNull
  public final LinearLayout lySearchAssoc;

  @NonNull
  public final LinearLayout lySearchResult;

  @NonNull
  public final LinearLayout lySearchView;

  /**
   * Not found by id; bind assigns the root view itself to this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * One of five RecyclerViews bound here: history, hot comics, hot keys, search suggestions and
   * results. This class sets up no adapters or layout managers on them.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotcomic;

  @NonNull
  public final RecyclerView rvHotkey;

  @NonNull
  public final RecyclerView rvSearchAssoc;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final SearchView searchView;

  /**
   * Declared as an ImageView despite its prefix; the type must match the element in the layout or
   * the lookup's generic cast fails.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvHotcomicTitle;

  @NonNull
  public final TextView tvPleaseBook;

  /**
   * Private, so bind is the only way to build an instance; once built, every field holds a view or
   * a nested binding and none is null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILinearLayout btnSearch, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivHotFlag, @NonNull LayoutLoadFailedBinding lyError,
      @NonNull LinearLayout lyHistory, @NonNull QMUILinearLayout lyHotInfo,
      @NonNull LinearLayout lyHotcomic, @NonNull LinearLayout lyHotkey,
      @NonNull LayoutLoadingSearchBinding lyLoading, @NonNull LinearLayout lySearchAssoc,
      @NonNull LinearLayout lySearchResult, @NonNull LinearLayout lySearchView,
      @NonNull RelativeLayout mainContainer, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotcomic, @NonNull RecyclerView rvHotkey,
      @NonNull RecyclerView rvSearchAssoc, @NonNull RecyclerView rvSearchResult,
      @NonNull SearchView searchView, @NonNull ImageView tvCancel,
      @NonNull TextView tvHotcomicTitle, @NonNull TextView tvPleaseBook) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivHotFlag = ivHotFlag;
    this.lyError = lyError;
    this.lyHistory = lyHistory;
    this.lyHotInfo = lyHotInfo;
    this.lyHotcomic = lyHotcomic;
    this.lyHotkey = lyHotkey;
    this.lyLoading = lyLoading;
    this.lySearchAssoc = lySearchAssoc;
    this.lySearchResult = lySearchResult;
    this.lySearchView = lySearchView;
    this.mainContainer = mainContainer;
    this.rvHistory = rvHistory;
    this.rvHotcomic = rvHotcomic;
    this.rvHotkey = rvHotkey;
    this.rvSearchAssoc = rvSearchAssoc;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.tvHotcomicTitle = tvHotcomicTitle;
    this.tvPleaseBook = tvPleaseBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params; it suits use as an
   * activity's content view.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attach is false. Attaching is
    // done below on request, so bind always receives this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // The first lookup that returns null breaks out to the throw after this block; later views are
    // not checked.
    missingId: {
      id = R.id.btnSearch;
      QMUILinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ivHotFlag;
      ImageView ivHotFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHotFlag == null) {
        break missingId;
      }

      id = R.id.lyError;
      // The root of an included layout is found as a plain View under the include's id, then
      // wrapped below.
      View lyError = ViewBindings.findChildViewById(rootView, id);
      if (lyError == null) {
        break missingId;
      }
      // The wrapper built by LayoutLoadFailedBinding.bind is what gets stored, not the raw view
      // found above.
      LayoutLoadFailedBinding binding_lyError = LayoutLoadFailedBinding.bind(lyError);

      id = R.id.lyHistory;
      LinearLayout lyHistory = ViewBindings.findChildViewById(rootView, id);
      if (lyHistory == null) {
        break missingId;
      }

      id = R.id.lyHotInfo;
      QMUILinearLayout lyHotInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyHotInfo == null) {
        break missingId;
      }

      id = R.id.lyHotcomic;
      LinearLayout lyHotcomic = ViewBindings.findChildViewById(rootView, id);
      if (lyHotcomic == null) {
        break missingId;
      }

      id = R.id.lyHotkey;
      LinearLayout lyHotkey = ViewBindings.findChildViewById(rootView, id);
      if (lyHotkey == null) {
        break missingId;
      }

      id = R.id.lyLoading;
      // Like lyError: the included loading layout's root is found here and passed to
      // LayoutLoadingSearchBinding.bind on the next step.
      View lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }
      LayoutLoadingSearchBinding binding_lyLoading = LayoutLoadingSearchBinding.bind(lyLoading);

      id = R.id.lySearchAssoc;
      LinearLayout lySearchAssoc = ViewBindings.findChildViewById(rootView, id);
      if (lySearchAssoc == null) {
        break missingId;
      }

      id = R.id.lySearchResult;
      LinearLayout lySearchResult = ViewBindings.findChildViewById(rootView, id);
      if (lySearchResult == null) {
        break missingId;
      }

      id = R.id.lySearchView;
      LinearLayout lySearchView = ViewBindings.findChildViewById(rootView, id);
      if (lySearchView == null) {
        break missingId;
      }

      // No id lookup or null check: the child search only looks below the root, so the root itself
      // is taken as mainContainer. The cast needs a RelativeLayout root, or a ClassCastException
      // is thrown here.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHotcomic;
      RecyclerView rvHotcomic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotcomic == null) {
        break missingId;
      }

      id = R.id.rvHotkey;
      RecyclerView rvHotkey = ViewBindings.findChildViewById(rootView, id);
      if (rvHotkey == null) {
        break missingId;
      }

      id = R.id.rvSearchAssoc;
      RecyclerView rvSearchAssoc = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchAssoc == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHotcomicTitle;
      TextView tvHotcomicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotcomicTitle == null) {
        break missingId;
      }

      id = R.id.tvPleaseBook;
      TextView tvPleaseBook = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseBook == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the root field and mainContainer
      // hold the same object.
      return new ActivitySearchBinding((RelativeLayout) rootView, btnSearch, ivDeleteHistory,
          ivHotFlag, binding_lyError, lyHistory, lyHotInfo, lyHotcomic, lyHotkey, binding_lyLoading,
          lySearchAssoc, lySearchResult, lySearchView, mainContainer, rvHistory, rvHotcomic,
          rvHotkey, rvSearchAssoc, rvSearchResult, searchView, tvCancel, tvHotcomicTitle,
          tvPleaseBook);
    }
    // For example, if rvHotkey was the first view missing, the id resolves to a name ending in
    // ":id/rvHotkey", and that name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
