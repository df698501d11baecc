/*
 * Wraps the male guide layout: a LinearLayout root holding two QMUIRoundButtons and a nested
 * LinearLayout called lyGoto. bind finds these three below the root in the order btnFemale,
 * btnMale, lyGoto. It throws a NullPointerException naming the first one that is missing.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the id'd views of R.layout.activity_male_guide.
 * Each field is set once in bind and is never null.
 */
public final class ActivityMaleGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFemale;

  @NonNull
  public final QMUIRoundButton btnMale;

  @NonNull
  public final LinearLayout lyGoto;

  private ActivityMaleGuideBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton
      btnFemale, @NonNull QMUIRoundButton btnMale, @NonNull LinearLayout lyGoto) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.lyGoto = lyGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not parent, reaches bind. Attaching, if asked,
    // is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_male_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFemale;
      QMUIRoundButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      QMUIRoundButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.lyGoto;
      // Found as a child, unlike the root; the unchecked cast means a non-LinearLayout under this
      // id throws ClassCastException.
      LinearLayout lyGoto = ViewBindings.findChildViewById(rootView, id);
      if (lyGoto == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityMaleGuideBinding((LinearLayout) rootView, btnFemale, btnMale, lyGoto);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
