/*
 * Holds typed references to a layout whose root is a QMUIConstraintLayout carrying an ImageView,
 * two TextViews and a MrqueeTextView. inflate passes the inflated root to bind, which resolves the
 * children and builds the instance through the private constructor. The root itself is exposed
 * twice, privately for getRoot and publicly as container.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.core.MrqueeTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class AdapterSystemNoticeItemBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through container show up on getRoot's
   * result.
   */
  @NonNull
  public final QMUIConstraintLayout container;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MrqueeTextView tvTitle;

  private AdapterSystemNoticeItemBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout container, @NonNull ImageView ivSelect,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull MrqueeTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_system_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemNoticeItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      // container is the root cast rather than a child lookup, so it can never be missing. A root
      // of another type throws ClassCastException here, before any child is searched.
      QMUIConstraintLayout container = (QMUIConstraintLayout) rootView;

      // Children are checked in this order, and the first absent one decides the id in the
      // message: if tvContent and tvTitle were both missing, only tvContent is reported.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      // The declared type is MrqueeTextView, so a view with this id of another type fails the
      // assignment with ClassCastException rather than yielding null.
      MrqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new AdapterSystemNoticeItemBinding((QMUIConstraintLayout) rootView, container,
          ivSelect, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
