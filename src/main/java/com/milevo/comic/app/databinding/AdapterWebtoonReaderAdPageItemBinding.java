/*
 * Binds the webtoon reader's ad page item: a LinearLayout root holding a FrameLayout container and
 * a LinearLayout referenced as tvAdCloseTip. Each inflate method creates the view and passes it to
 * bind, which checks both children in order and throws, naming the first one not found, before the
 * private constructor runs.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;

public final class AdapterWebtoonReaderAdPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id spelling R.id.adContaier, so renaming it means renaming the id
   * in the layout too.
   */
  @NonNull
  public final FrameLayout adContaier;

  /**
   * A LinearLayout despite its tv prefix, so TextView methods cannot be called on it without
   * reaching into its children.
   */
  @NonNull
  public final LinearLayout tvAdCloseTip;

  private AdapterWebtoonReaderAdPageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContaier, @NonNull LinearLayout tvAdCloseTip) {
    this.rootView = rootView;
    this.adContaier = adContaier;
    this.tvAdCloseTip = tvAdCloseTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWebtoonReaderAdPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWebtoonReaderAdPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; it is added to parent below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_webtoon_reader_ad_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWebtoonReaderAdPageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.adContaier;
      FrameLayout adContaier = ViewBindings.findChildViewById(rootView, id);
      if (adContaier == null) {
        break missingId;
      }

      id = R.id.tvAdCloseTip;
      LinearLayout tvAdCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCloseTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new AdapterWebtoonReaderAdPageItemBinding((LinearLayout) rootView, adContaier,
          tvAdCloseTip);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
