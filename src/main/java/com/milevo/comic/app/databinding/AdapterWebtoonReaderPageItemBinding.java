/*
 * Binds the webtoon reader page item, whose root is the custom WebtoonFrameLayout holding a plain
 * ImageView, a SubsamplingScaleImageView, a retry LinearLayout and two TextViews. Every binding
 * carries both image views, and any choice between them is left to the caller. Each inflate method
 * creates the view and passes it to bind, which finds all five children in order and throws,
 * naming the first one not found, before the private constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.reader.view.webtoon.WebtoonFrameLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class AdapterWebtoonReaderPageItemBinding implements ViewBinding {
  /**
   * Typed as WebtoonFrameLayout so getRoot returns that class without a cast.
   */
  @NonNull
  private final WebtoonFrameLayout rootView;

  @NonNull
  public final ImageView ivPage;

  /**
   * SubsamplingScaleImageView decodes large images in tiles, so this field needs its own
   * image-loading calls and does not take the ImageView ones used for ivPage.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSubsamplingPage;

  @NonNull
  public final LinearLayout lyRetryLoad;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRetry;

  private AdapterWebtoonReaderPageItemBinding(@NonNull WebtoonFrameLayout rootView,
      @NonNull ImageView ivPage, @NonNull SubsamplingScaleImageView ivSubsamplingPage,
      @NonNull LinearLayout lyRetryLoad, @NonNull TextView tvPage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.ivSubsamplingPage = ivSubsamplingPage;
    this.lyRetryLoad = lyRetryLoad;
    this.tvPage = tvPage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public WebtoonFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWebtoonReaderPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWebtoonReaderPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; a true attachToParent then
    // calls addView on parent and needs it non-null.
    View root = inflater.inflate(R.layout.adapter_webtoon_reader_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWebtoonReaderPageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // For example, if both lyRetryLoad and tvRetry are absent, lyRetryLoad is checked first and is
    // the one named in the exception.
    missingId: {
      id = R.id.ivPage;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.ivSubsamplingPage;
      SubsamplingScaleImageView ivSubsamplingPage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsamplingPage == null) {
        break missingId;
      }

      id = R.id.lyRetryLoad;
      LinearLayout lyRetryLoad = ViewBindings.findChildViewById(rootView, id);
      if (lyRetryLoad == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a WebtoonFrameLayout, otherwise the cast throws ClassCastException even
      // though all five children were found.
      return new AdapterWebtoonReaderPageItemBinding((WebtoonFrameLayout) rootView, ivPage,
          ivSubsamplingPage, lyRetryLoad, tvPage, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
