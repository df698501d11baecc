/*
 * Binds the webtoon reader page item variant whose page view is only a SubsamplingScaleImageView,
 * under a WebtoonFrameLayout root, with a retry LinearLayout and two TextViews. Each inflate
 * method creates the view and passes it to bind, which finds all four children in order and
 * throws, naming the first one not found, before the private constructor runs.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.reader.view.webtoon.WebtoonFrameLayout;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class AdapterWebtoonReaderSubsamplingPageItemBinding implements ViewBinding {
  @NonNull
  private final WebtoonFrameLayout rootView;

  /**
   * Here ivPage is a SubsamplingScaleImageView, while the field of the same name in
   * AdapterWebtoonReaderPageItemBinding is a plain ImageView, so code that handles both bindings
   * must not treat the two fields as one type.
   */
  @NonNull
  public final SubsamplingScaleImageView ivPage;

  @NonNull
  public final LinearLayout lyRetryLoad;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRetry;

  private AdapterWebtoonReaderSubsamplingPageItemBinding(@NonNull WebtoonFrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivPage, @NonNull LinearLayout lyRetryLoad,
      @NonNull TextView tvPage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivPage = ivPage;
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
  public static AdapterWebtoonReaderSubsamplingPageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWebtoonReaderSubsamplingPageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_webtoon_reader_subsampling_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWebtoonReaderSubsamplingPageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // The labeled block sends every failed lookup to the throw with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.ivPage;
      SubsamplingScaleImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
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

      // The root must be a WebtoonFrameLayout, otherwise the cast throws ClassCastException.
      return new AdapterWebtoonReaderSubsamplingPageItemBinding((WebtoonFrameLayout) rootView,
          ivPage, lyRetryLoad, tvPage, tvRetry);
    }
    // getResourceName turns the failed id into its full resource name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
