/*
 * Holds typed references to the views of the fragment_my layout, whose root is a ScrollView. The
 * two inflate methods build the view tree from that layout and pass it to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Callers reach the views through
 * the public final fields and the tree through getRoot, and no view is looked up again after
 * construction.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.comic.app.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was present when bind ran.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the same object is also exposed as slContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnCheckUpdate;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final RelativeLayout btnInviteCode;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final LinearLayout btnPleaseBbook;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnUploadBook;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView ltRewardTip;

  @NonNull
  public final LinearLayout lyAccount;

  @NonNull
  public final QMUILinearLayout lyBottomTip;

  @NonNull
  public final LinearLayout lyCache;

  @NonNull
  public final QMUILinearLayout lyCommonFun;

  @NonNull
  public final QMUILinearLayout lyGoToAppUrl;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final QMUILinearLayout lyOtherFun;

  @NonNull
  public final LinearLayout lySetting;

  @NonNull
  public final LinearLayout lyUser;

  /**
   * Not filled by a child lookup: bind passes the root itself here, so this field and getRoot()
   * return the same ScrollView.
   */
  @NonNull
  public final ScrollView slContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the references and does no checks, relying on bind to have rejected any missing
   * view first. The argument order must match the call in bind, because many parameters share a
   * type, such as the LinearLayouts, and a swap would still compile while binding the wrong views.
   */
  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnCheckUpdate,
      @NonNull LinearLayout btnFeedback, @NonNull RelativeLayout btnInviteCode,
      @NonNull LinearLayout btnLogin, @NonNull ImageView btnMessage,
      @NonNull LinearLayout btnPleaseBbook, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnUploadBook, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull ImageView ivEditInfo, @NonNull ImageView ivMale, @NonNull ImageView ivReward,
      @NonNull ImageView ivSetting, @NonNull LottieAnimationView loading,
      @NonNull LottieAnimationView ltRewardTip, @NonNull LinearLayout lyAccount,
      @NonNull QMUILinearLayout lyBottomTip, @NonNull LinearLayout lyCache,
      @NonNull QMUILinearLayout lyCommonFun, @NonNull QMUILinearLayout lyGoToAppUrl,
      @NonNull RelativeLayout lyHead, @NonNull QMUILinearLayout lyOtherFun,
      @NonNull LinearLayout lySetting, @NonNull LinearLayout lyUser,
      @NonNull ScrollView slContainer, @NonNull TextView tvAccount, @NonNull TextView tvAppInfo,
      @NonNull TextView tvLogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnFeedback = btnFeedback;
    this.btnInviteCode = btnInviteCode;
    this.btnLogin = btnLogin;
    this.btnMessage = btnMessage;
    this.btnPleaseBbook = btnPleaseBbook;
    this.btnShare = btnShare;
    this.btnUploadBook = btnUploadBook;
    this.ivAvatar = ivAvatar;
    this.ivEditInfo = ivEditInfo;
    this.ivMale = ivMale;
    this.ivReward = ivReward;
    this.ivSetting = ivSetting;
    this.loading = loading;
    this.ltRewardTip = ltRewardTip;
    this.lyAccount = lyAccount;
    this.lyBottomTip = lyBottomTip;
    this.lyCache = lyCache;
    this.lyCommonFun = lyCommonFun;
    this.lyGoToAppUrl = lyGoToAppUrl;
    this.lyHead = lyHead;
    this.lyOtherFun = lyOtherFun;
    this.lySetting = lySetting;
    this.lyUser = lyUser;
    this.slContainer = slContainer;
    this.tvAccount = tvAccount;
    this.tvAppInfo = tvAppInfo;
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself; with a null parent the inflater does not apply the root's layout_ attributes.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build the root's layout parameters, and
   * attaching is done afterwards by addView. When attachToParent is true, parent must not be null,
   * since addView is called on it.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent, bind throws here, so a layout that drops one of these ids
    // fails as soon as it is inflated.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one built by inflate. Each child is looked up by id in field
   * order, and the first null result ends the search. For example, if btnCheckUpdate, btnFeedback
   * and btnInviteCode are found but btnLogin is not, id holds R.id.btnLogin at the break, and no
   * later view is checked.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.btnCheckUpdate;
      // The result type is inferred from the variable, so a view that has this id but is of
      // another class fails at the assignment with ClassCastException rather than yielding null.
      LinearLayout btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnInviteCode;
      RelativeLayout btnInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCode == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnPleaseBbook;
      LinearLayout btnPleaseBbook = ViewBindings.findChildViewById(rootView, id);
      if (btnPleaseBbook == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUploadBook;
      LinearLayout btnUploadBook = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadBook == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEditInfo;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ltRewardTip;
      LottieAnimationView ltRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (ltRewardTip == null) {
        break missingId;
      }

      id = R.id.lyAccount;
      LinearLayout lyAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyAccount == null) {
        break missingId;
      }

      id = R.id.lyBottomTip;
      QMUILinearLayout lyBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomTip == null) {
        break missingId;
      }

      id = R.id.lyCache;
      LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
      if (lyCache == null) {
        break missingId;
      }

      id = R.id.lyCommonFun;
      QMUILinearLayout lyCommonFun = ViewBindings.findChildViewById(rootView, id);
      if (lyCommonFun == null) {
        break missingId;
      }

      id = R.id.lyGoToAppUrl;
      QMUILinearLayout lyGoToAppUrl = ViewBindings.findChildViewById(rootView, id);
      if (lyGoToAppUrl == null) {
        break missingId;
      }

      id = R.id.lyHead;
      RelativeLayout lyHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHead == null) {
        break missingId;
      }

      id = R.id.lyOtherFun;
      QMUILinearLayout lyOtherFun = ViewBindings.findChildViewById(rootView, id);
      if (lyOtherFun == null) {
        break missingId;
      }

      id = R.id.lySetting;
      LinearLayout lySetting = ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.lyUser;
      LinearLayout lyUser = ViewBindings.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      // The root itself is taken as slContainer without any search. The cast throws
      // ClassCastException if the root is not a ScrollView, and the constructor call below casts
      // the same view again.
      ScrollView slContainer = (ScrollView) rootView;

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      TextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new FragmentMyBinding((ScrollView) rootView, btnCheckUpdate, btnFeedback,
          btnInviteCode, btnLogin, btnMessage, btnPleaseBbook, btnShare, btnUploadBook, ivAvatar,
          ivEditInfo, ivMale, ivReward, ivSetting, loading, ltRewardTip, lyAccount, lyBottomTip,
          lyCache, lyCommonFun, lyGoToAppUrl, lyHead, lyOtherFun, lySetting, lyUser, slContainer,
          tvAccount, tvAppInfo, tvLogin, tvUserName);
    }
    // The numeric id is turned into its full resource name, such as
    // "com.milevo.comic.app:id/btnLogin", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced; it signals that the view
    // tree lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
