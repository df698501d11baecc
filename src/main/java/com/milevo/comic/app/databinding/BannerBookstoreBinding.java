/*
 * Wraps the banner_bookstore layout so callers get its thirteen named child views as typed final
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind, which finds each child in a fixed order and builds the instance. bind can also be called
 * directly on a tree inflated elsewhere. The root must be a QMUIConstraintLayout and every listed
 * id must exist under it, or bind throws before any instance exists, so a returned binding always
 * has all of its fields filled.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class BannerBookstoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrowed QMUIConstraintLayout
   * type rather than a plain View.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnComicCategory;

  @NonNull
  public final QMUIRoundButton btnComicFlag;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final LinearLayout lyAd;

  @NonNull
  public final LinearLayout lyComic;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final LinearLayout lyHtml;

  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView tvComicIntro;

  @NonNull
  public final TextView tvComicUpdateCycle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvHtmlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private BannerBookstoreBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnComicCategory, @NonNull QMUIRoundButton btnComicFlag,
      @NonNull QMUIRadiusImageView ivCover, @NonNull LinearLayout lyAd,
      @NonNull LinearLayout lyComic, @NonNull LinearLayout lyEmpty, @NonNull LinearLayout lyHtml,
      @NonNull RelativeLayout lyTitle, @NonNull TextView tvComicIntro,
      @NonNull TextView tvComicUpdateCycle, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvHtmlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComicCategory = btnComicCategory;
    this.btnComicFlag = btnComicFlag;
    this.ivCover = ivCover;
    this.lyAd = lyAd;
    this.lyComic = lyComic;
    this.lyEmpty = lyEmpty;
    this.lyHtml = lyHtml;
    this.lyTitle = lyTitle;
    this.tvComicIntro = tvComicIntro;
    this.tvComicUpdateCycle = tvComicUpdateCycle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvHtmlTitle = tvHtmlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root view and never the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.banner_bookstore, parent, false);
    // Attaching is done here by hand instead. A true flag with a null parent fails at addView, so
    // a caller passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because its lookups start from root
    // and not from parent.
    return bind(root);
  }

  @NonNull
  public static BannerBookstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so at a break id holds exactly the id that was not
    // found. For example, if lyAd is absent, the first three lookups succeed and id is R.id.lyAd
    // when the block is left.
    missingId: {
      id = R.id.btnComicCategory;
      // findChildViewById searches the views below rootView and returns null when none of them
      // carries the id.
      QMUIRoundButton btnComicCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnComicCategory == null) {
        break missingId;
      }

      id = R.id.btnComicFlag;
      QMUIRoundButton btnComicFlag = ViewBindings.findChildViewById(rootView, id);
      if (btnComicFlag == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyAd;
      LinearLayout lyAd = ViewBindings.findChildViewById(rootView, id);
      if (lyAd == null) {
        break missingId;
      }

      id = R.id.lyComic;
      LinearLayout lyComic = ViewBindings.findChildViewById(rootView, id);
      if (lyComic == null) {
        break missingId;
      }

      id = R.id.lyEmpty;
      LinearLayout lyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyEmpty == null) {
        break missingId;
      }

      id = R.id.lyHtml;
      LinearLayout lyHtml = ViewBindings.findChildViewById(rootView, id);
      if (lyHtml == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tvComicIntro;
      TextView tvComicIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvComicIntro == null) {
        break missingId;
      }

      id = R.id.tvComicUpdateCycle;
      TextView tvComicUpdateCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvComicUpdateCycle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvHtmlTitle;
      TextView tvHtmlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the tree's root is not a QMUIConstraintLayout.
      return new BannerBookstoreBinding((QMUIConstraintLayout) rootView, btnComicCategory,
          btnComicFlag, ivCover, lyAd, lyComic, lyEmpty, lyHtml, lyTitle, tvComicIntro,
          tvComicUpdateCycle, tvEmptyTitle, tvHtmlTitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
