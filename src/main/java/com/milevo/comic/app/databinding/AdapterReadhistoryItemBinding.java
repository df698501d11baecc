/*
 * Binds the adapter_readhistory_item layout: the root LinearLayout plus eight children, among them
 * a QMUIRadiusImageView, a LinearLayout, a MrqueeTextView and five other text or image views.
 * inflate creates the tree, optionally adds it to a parent, then hands it to bind. bind checks the
 * eight ids in field order and either returns a binding whose fields are all non-null or throws,
 * naming the first id it could not find. Instances hold no state beyond these view references.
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
import com.milevo.comic.app.view.core.MrqueeTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class AdapterReadhistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lyRead;

  @NonNull
  public final TextView tvLastChatperName;

  @NonNull
  public final TextView tvLastRead;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final MrqueeTextView tvName;

  @NonNull
  public final TextView tvReadProgress;

  private AdapterReadhistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull ImageView ivSelect,
      @NonNull LinearLayout lyRead, @NonNull TextView tvLastChatperName,
      @NonNull TextView tvLastRead, @NonNull TextView tvLastUpdate, @NonNull MrqueeTextView tvName,
      @NonNull TextView tvReadProgress) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.lyRead = lyRead;
    this.tvLastChatperName = tvLastChatperName;
    this.tvLastRead = tvLastRead;
    this.tvLastUpdate = tvLastUpdate;
    this.tvName = tvName;
    this.tvReadProgress = tvReadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is there to build layout params for the root; the
   * caller attaches the returned root later if needed.
   */
  @NonNull
  public static AdapterReadhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReadhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of being passed on, so the
    // returned view is the item root itself and bind receives it directly; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_readhistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReadhistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with ivCover, and stop at the first failure: if ivCover
    // and ivSelect are found but lyRead is not, id still holds R.id.lyRead when the block is left,
    // and the later five ids are never checked.
    missingId: {
      id = R.id.ivCover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lyRead;
      LinearLayout lyRead = ViewBindings.findChildViewById(rootView, id);
      if (lyRead == null) {
        break missingId;
      }

      id = R.id.tvLastChatperName;
      TextView tvLastChatperName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastChatperName == null) {
        break missingId;
      }

      id = R.id.tvLastRead;
      TextView tvLastRead = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRead == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvName;
      MrqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReadProgress;
      TextView tvReadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProgress == null) {
        break missingId;
      }

      return new AdapterReadhistoryItemBinding((LinearLayout) rootView, ivCover, ivSelect, lyRead,
          tvLastChatperName, tvLastRead, tvLastUpdate, tvName, tvReadProgress);
    }
    // getResourceName turns the stored int id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
