/*
 * Binds the views of the fragment_reader_setting layout into one typed holder, so callers can
 * reach each control without repeated lookups. Callers either call inflate, which builds the
 * layout and hands the new root to bind, or call bind on a tree that is already inflated. bind
 * looks up each required child by its R.id constant in a fixed order and fails on the first one
 * that is absent. Only when all are found does it pass them to the private constructor, which
 * stores them in final fields. The instance keeps no reference to the inflater or the parent and
 * holds no other state.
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
import com.bitvale.switcher.SwitcherX;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding never changes which view it points to.
 */
public final class FragmentReaderSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to LinearLayout, so the
   * layout's top element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one view id of the same name, and its declared class must match the
   * view's class in the layout, since bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final QMUIRoundButton btnDefinitionFluency;

  @NonNull
  public final QMUIRoundButton btnDefinitionHd;

  @NonNull
  public final LinearLayout btnDirectionHorizontal;

  @NonNull
  public final LinearLayout btnDirectionVertical;

  @NonNull
  public final LinearLayout btnReadModeManga;

  @NonNull
  public final LinearLayout btnReadModeNormal;

  @NonNull
  public final LinearLayout btnReadModeWebtoon;

  @NonNull
  public final QMUIRoundButton btnSuperDefinitionHd;

  @NonNull
  public final ImageView ivDirectionHorizontal;

  @NonNull
  public final ImageView ivDirectionVertical;

  @NonNull
  public final ImageView ivReadModeManga;

  @NonNull
  public final ImageView ivReadModeNormal;

  @NonNull
  public final ImageView ivReadModeWebtoon;

  @NonNull
  public final LinearLayout lyBrightness;

  @NonNull
  public final LinearLayout lyDefinition;

  @NonNull
  public final LinearLayout lyDirection;

  @NonNull
  public final LinearLayout lyReadMode;

  @NonNull
  public final QMUISlider slideBrightness;

  /**
   * The five SwitcherX fields share one type, so swapping two of them in the constructor call
   * would still compile but would bind the wrong views.
   */
  @NonNull
  public final SwitcherX switchBarrage;

  @NonNull
  public final SwitcherX switchBrightnessFollow;

  @NonNull
  public final SwitcherX switchComment;

  @NonNull
  public final SwitcherX switchShowSystemInfo;

  @NonNull
  public final SwitcherX switchVolumnBtn;

  @NonNull
  public final TextView tvDirectionHorizontal;

  @NonNull
  public final TextView tvDirectionVertical;

  @NonNull
  public final TextView tvReadModeManga;

  @NonNull
  public final TextView tvReadModeNormal;

  @NonNull
  public final TextView tvReadModeWebtoon;

  /**
   * Parameters follow the field order and are stored without checks; bind has already rejected any
   * missing view before this runs.
   */
  private FragmentReaderSettingBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnDefinitionFluency, @NonNull QMUIRoundButton btnDefinitionHd,
      @NonNull LinearLayout btnDirectionHorizontal, @NonNull LinearLayout btnDirectionVertical,
      @NonNull LinearLayout btnReadModeManga, @NonNull LinearLayout btnReadModeNormal,
      @NonNull LinearLayout btnReadModeWebtoon,
      @NonNull QMUIRoundButton btnSuperDefinitionHd, @NonNull ImageView ivDirectionHorizontal,
      @NonNull ImageView ivDirectionVertical, @NonNull ImageView ivReadModeManga,
      @NonNull ImageView ivReadModeNormal, @NonNull ImageView ivReadModeWebtoon,
      @NonNull LinearLayout lyBrightness, @NonNull LinearLayout lyDefinition,
      @NonNull LinearLayout lyDirection, @NonNull LinearLayout lyReadMode,
      @NonNull QMUISlider slideBrightness, @NonNull SwitcherX switchBarrage,
      @NonNull SwitcherX switchBrightnessFollow, @NonNull SwitcherX switchComment,
      @NonNull SwitcherX switchShowSystemInfo, @NonNull SwitcherX switchVolumnBtn,
      @NonNull TextView tvDirectionHorizontal, @NonNull TextView tvDirectionVertical,
      @NonNull TextView tvReadModeManga, @NonNull TextView tvReadModeNormal,
      @NonNull TextView tvReadModeWebtoon) {
    this.rootView = rootView;
    this.btnDefinitionFluency = btnDefinitionFluency;
    this.btnDefinitionHd = btnDefinitionHd;
    this.btnDirectionHorizontal = btnDirectionHorizontal;
    this.btnDirectionVertical = btnDirectionVertical;
    this.btnReadModeManga = btnReadModeManga;
    this.btnReadModeNormal = btnReadModeNormal;
    this.btnReadModeWebtoon = btnReadModeWebtoon;
    this.btnSuperDefinitionHd = btnSuperDefinitionHd;
    this.ivDirectionHorizontal = ivDirectionHorizontal;
    this.ivDirectionVertical = ivDirectionVertical;
    this.ivReadModeManga = ivReadModeManga;
    this.ivReadModeNormal = ivReadModeNormal;
    this.ivReadModeWebtoon = ivReadModeWebtoon;
    this.lyBrightness = lyBrightness;
    this.lyDefinition = lyDefinition;
    this.lyDirection = lyDirection;
    this.lyReadMode = lyReadMode;
    this.slideBrightness = slideBrightness;
    this.switchBarrage = switchBarrage;
    this.switchBrightnessFollow = switchBrightnessFollow;
    this.switchComment = switchComment;
    this.switchShowSystemInfo = switchShowSystemInfo;
    this.switchVolumnBtn = switchVolumnBtn;
    this.tvDirectionHorizontal = tvDirectionHorizontal;
    this.tvDirectionVertical = tvDirectionVertical;
    this.tvReadModeManga = tvReadModeManga;
    this.tvReadModeNormal = tvReadModeNormal;
    this.tvReadModeWebtoon = tvReadModeWebtoon;
  }

  /**
   * Overrides the ViewBinding method with the concrete LinearLayout return type, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent yields a detached tree: the root gets no layout params from a parent and
   * nothing is attached.
   */
  @NonNull
  public static FragmentReaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout's own root rather than the
   * parent; attaching is done by hand instead. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here still lets the inflater build layout params suited to the parent's type,
    // even though the view is not yet attached.
    View root = inflater.inflate(R.layout.fragment_reader_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added when attachToParent was true stays in parent.
    return bind(root);
  }

  /**
   * Resolves all 28 required views under rootView and returns a binding only when every lookup
   * succeeds.
   */
  @NonNull
  public static FragmentReaderSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block is the single failure exit: any missing view breaks to the error path
    // below and skips the constructor call.
    missingId: {
      // Each step stores its id before looking it up. For example, if lyBrightness is absent, the
      // first 13 lookups succeed, and the break leaves id equal to R.id.lyBrightness, so the
      // message names that view.
      id = R.id.btnDefinitionFluency;
      // findChildViewById looks among rootView's child views and returns null when none has this
      // id; a view of another class causes a ClassCastException at this assignment.
      QMUIRoundButton btnDefinitionFluency = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinitionFluency == null) {
        break missingId;
      }

      id = R.id.btnDefinitionHd;
      QMUIRoundButton btnDefinitionHd = ViewBindings.findChildViewById(rootView, id);
      if (btnDefinitionHd == null) {
        break missingId;
      }

      id = R.id.btnDirectionHorizontal;
      LinearLayout btnDirectionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectionHorizontal == null) {
        break missingId;
      }

      id = R.id.btnDirectionVertical;
      LinearLayout btnDirectionVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectionVertical == null) {
        break missingId;
      }

      id = R.id.btnReadModeManga;
      LinearLayout btnReadModeManga = ViewBindings.findChildViewById(rootView, id);
      if (btnReadModeManga == null) {
        break missingId;
      }

      id = R.id.btnReadModeNormal;
      LinearLayout btnReadModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnReadModeNormal == null) {
        break missingId;
      }

      id = R.id.btnReadModeWebtoon;
      LinearLayout btnReadModeWebtoon = ViewBindings.findChildViewById(rootView, id);
      if (btnReadModeWebtoon == null) {
        break missingId;
      }

      id = R.id.btnSuperDefinitionHd;
      QMUIRoundButton btnSuperDefinitionHd = ViewBindings.findChildViewById(rootView, id);
      if (btnSuperDefinitionHd == null) {
        break missingId;
      }

      id = R.id.ivDirectionHorizontal;
      ImageView ivDirectionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionHorizontal == null) {
        break missingId;
      }

      id = R.id.ivDirectionVertical;
      ImageView ivDirectionVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectionVertical == null) {
        break missingId;
      }

      id = R.id.ivReadModeManga;
      ImageView ivReadModeManga = ViewBindings.findChildViewById(rootView, id);
      if (ivReadModeManga == null) {
        break missingId;
      }

      id = R.id.ivReadModeNormal;
      ImageView ivReadModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivReadModeNormal == null) {
        break missingId;
      }

      id = R.id.ivReadModeWebtoon;
      ImageView ivReadModeWebtoon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadModeWebtoon == null) {
        break missingId;
      }

      id = R.id.lyBrightness;
      LinearLayout lyBrightness = ViewBindings.findChildViewById(rootView, id);
      if (lyBrightness == null) {
        break missingId;
      }

      id = R.id.lyDefinition;
      LinearLayout lyDefinition = ViewBindings.findChildViewById(rootView, id);
      if (lyDefinition == null) {
        break missingId;
      }

      id = R.id.lyDirection;
      LinearLayout lyDirection = ViewBindings.findChildViewById(rootView, id);
      if (lyDirection == null) {
        break missingId;
      }

      id = R.id.lyReadMode;
      LinearLayout lyReadMode = ViewBindings.findChildViewById(rootView, id);
      if (lyReadMode == null) {
        break missingId;
      }

      id = R.id.slideBrightness;
      QMUISlider slideBrightness = ViewBindings.findChildViewById(rootView, id);
      if (slideBrightness == null) {
        break missingId;
      }

      id = R.id.switchBarrage;
      SwitcherX switchBarrage = ViewBindings.findChildViewById(rootView, id);
      if (switchBarrage == null) {
        break missingId;
      }

      id = R.id.switchBrightnessFollow;
      SwitcherX switchBrightnessFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchBrightnessFollow == null) {
        break missingId;
      }

      id = R.id.switchComment;
      SwitcherX switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switchShowSystemInfo;
      SwitcherX switchShowSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSystemInfo == null) {
        break missingId;
      }

      id = R.id.switchVolumnBtn;
      SwitcherX switchVolumnBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchVolumnBtn == null) {
        break missingId;
      }

      id = R.id.tvDirectionHorizontal;
      TextView tvDirectionHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionHorizontal == null) {
        break missingId;
      }

      id = R.id.tvDirectionVertical;
      TextView tvDirectionVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionVertical == null) {
        break missingId;
      }

      id = R.id.tvReadModeManga;
      TextView tvReadModeManga = ViewBindings.findChildViewById(rootView, id);
      if (tvReadModeManga == null) {
        break missingId;
      }

      id = R.id.tvReadModeNormal;
      TextView tvReadModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvReadModeNormal == null) {
        break missingId;
      }

      id = R.id.tvReadModeWebtoon;
      TextView tvReadModeWebtoon = ViewBindings.findChildViewById(rootView, id);
      if (tvReadModeWebtoon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Argument order must match the
      // constructor, because many neighbouring arguments share a type and a swap would still
      // compile.
      return new FragmentReaderSettingBinding((LinearLayout) rootView, btnDefinitionFluency,
          btnDefinitionHd, btnDirectionHorizontal, btnDirectionVertical, btnReadModeManga,
          btnReadModeNormal, btnReadModeWebtoon, btnSuperDefinitionHd, ivDirectionHorizontal,
          ivDirectionVertical, ivReadModeManga, ivReadModeNormal, ivReadModeWebtoon, lyBrightness,
          lyDefinition, lyDirection, lyReadMode, slideBrightness, switchBarrage,
          switchBrightnessFollow, switchComment, switchShowSystemInfo, switchVolumnBtn,
          tvDirectionHorizontal, tvDirectionVertical, tvReadModeManga, tvReadModeNormal,
          tvReadModeWebtoon);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name such
    // as com.milevo.comic.app:id/lyBrightness.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at binding time rather than at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
