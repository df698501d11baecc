/*
 * Gives typed access to the views of the activity_bookdetails_norepeat layout, whose root must be
 * a LinearLayout. Both inflate methods load the layout and pass the root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.core.view.controls.ratingbar.AndRatingBar;

/**
 * Holds the id'd views of R.layout.activity_bookdetails_norepeat.
 * Each field is set once in bind and is never null.
 */
public final class ActivityBookdetailsNorepeatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public fields are views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final ImageView ivTopOneCover;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final AndRatingBar rbScore;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvHitDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLastUpdateChapterName;

  @NonNull
  public final TextView tvLastUpdateChapterTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBookdetailsNorepeatBinding(@NonNull LinearLayout rootView, @NonNull Button
      btnCategory, @NonNull ImageView ivTopOneCover, @NonNull LinearLayout lyRecommend, @NonNull
      AndRatingBar rbScore, @NonNull TextView tvAuthor, @NonNull TextView tvCommend, @NonNull
      TextView tvHitDesc, @NonNull TextView tvIntro, @NonNull TextView tvLastUpdateChapterName,
      @NonNull TextView tvLastUpdateChapterTime, @NonNull TextView tvName, @NonNull TextView
      tvScore, @NonNull TextView tvStatus, @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.ivTopOneCover = ivTopOneCover;
    this.lyRecommend = lyRecommend;
    this.rbScore = rbScore;
    this.tvAuthor = tvAuthor;
    this.tvCommend = tvCommend;
    this.tvHitDesc = tvHitDesc;
    this.tvIntro = tvIntro;
    this.tvLastUpdateChapterName = tvLastUpdateChapterName;
    this.tvLastUpdateChapterTime = tvLastUpdateChapterTime;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvUpdateCount = tvUpdateCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookdetailsNorepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and the layout_ attributes on its
    // root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookdetailsNorepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the returned root is the
    // layout's own root and not parent, which inflate returns when it attaches the view itself.
    View root = inflater.inflate(R.layout.activity_bookdetails_norepeat, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookdetailsNorepeatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, skipping the rest; if tvAuthor is absent, id holds R.id.tvAuthor and the exception names
    // it.
    missingId: {
      id = R.id.btnCategory;
      // Searches the views beneath rootView for this id; a null result means the layout has no
      // such view.
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.ivTopOneCover;
      ImageView ivTopOneCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneCover == null) {
        break missingId;
      }

      id = R.id.lyRecommend;
      LinearLayout lyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommend == null) {
        break missingId;
      }

      id = R.id.rbScore;
      AndRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCommend;
      TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      // This view's id uses underscores, tv_hit_desc, while its field is tvHitDesc; here the field
      // name does not follow the id.
      id = R.id.tv_hit_desc;
      TextView tvHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHitDesc == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateChapterName;
      TextView tvLastUpdateChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateChapterName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateChapterTime;
      TextView tvLastUpdateChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateChapterTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdateCount;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityBookdetailsNorepeatBinding((LinearLayout) rootView, btnCategory,
          ivTopOneCover, lyRecommend, rbScore, tvAuthor, tvCommend, tvHitDesc, tvIntro,
          tvLastUpdateChapterName, tvLastUpdateChapterTime, tvName, tvScore, tvStatus,
          tvUpdateCount);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // exact missing view; the method throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
