/*
 * Binds a book list sub-item row, a ConstraintLayout root with a removal button, a rounded cover
 * image, two nested layouts and six text views. inflate builds the tree and passes the root to
 * bind, which looks up the ten children by ID in a fixed order and wraps them with the root in a
 * holder of final fields. The first absent child makes bind throw a NullPointerException carrying
 * that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class AdapterComicBooklistSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRemove;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  /**
   * Bound by its own ID like the other children, independent of ivCover; findChildViewById
   * searches below the root, so neither lookup depends on where the other view sits.
   */
  @NonNull
  public final QMUIRelativeLayout lyCover;

  @NonNull
  public final LinearLayout lyDesc;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCollectcount;

  @NonNull
  public final TextView tvHitCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private AdapterComicBooklistSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnRemove, @NonNull QMUIRadiusImageView ivCover,
      @NonNull QMUIRelativeLayout lyCover, @NonNull LinearLayout lyDesc,
      @NonNull TextView tvAuthor, @NonNull TextView tvCategory,
      @NonNull TextView tvCollectcount, @NonNull TextView tvHitCount, @NonNull TextView tvIntro,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivCover = ivCover;
    this.lyCover = lyCover;
    this.lyDesc = lyDesc;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvCollectcount = tvCollectcount;
    this.tvHitCount = tvHitCount;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComicBooklistSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is used, so the root receives no layout params from one and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComicBooklistSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, inflate returns the new row root; true would make inflate return the
    // parent, which bind would then try to treat as the row.
    View root = inflater.inflate(R.layout.adapter_comic_booklist_sub_item, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComicBooklistSubItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Lookups run in field order; a null at any step breaks out with id naming that child, so with
    // btnRemove through tvCollectcount found but tvHitCount absent, the error names tvHitCount and
    // tvIntro and tvName are never searched.
    missingId: {
      id = R.id.btnRemove;
      QMUIRoundButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lyCover;
      QMUIRelativeLayout lyCover = ViewBindings.findChildViewById(rootView, id);
      if (lyCover == null) {
        break missingId;
      }

      id = R.id.lyDesc;
      LinearLayout lyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCollectcount;
      TextView tvCollectcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectcount == null) {
        break missingId;
      }

      id = R.id.tvHitCount;
      TextView tvHitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCount == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All ten children exist at this point; the ConstraintLayout cast still throws
      // ClassCastException if the layout root has another type.
      return new AdapterComicBooklistSubItemBinding((ConstraintLayout) rootView, btnRemove, ivCover,
          lyCover, lyDesc, tvAuthor, tvCategory, tvCollectcount, tvHitCount, tvIntro, tvName);
    }
    // getResourceName turns the int ID back into its package-qualified name for the message,
    // ending in id/tvHitCount in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
