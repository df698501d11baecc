/*
 * Gives typed access to the views of the book details layout so callers never call findViewById
 * themselves. Either inflate method builds the tree from R.layout.activity_bookdetails and passes
 * its root to bind. bind looks up each required id in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first missing id. The root
 * ConstraintLayout is held twice, as the private rootView returned by getRoot and as the public
 * container field. All fields are final and set once, so a binding describes exactly one inflated
 * tree, and a new tree needs a new binding.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.milevo.comic.app.view.core.MrqueeTextView;
import com.milevo.core.view.controls.ratingbar.AndRatingBar;
import com.milevo.core.view.loadingview.LVEatBeans;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityBookdetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as container, since bind passes the one rootView
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final Button btnCategory;

  @NonNull
  public final QMUILinearLayout btnCollect;

  @NonNull
  public final QMUIRoundButton btnLookMoreComment;

  @NonNull
  public final ImageButton btnMoreChapter;

  @NonNull
  public final QMUIRoundButton btnStartRead;

  @NonNull
  public final RecyclerView commmentItemsView;

  /**
   * Not found by id. bind casts the root view itself into this field, so container == getRoot()
   * holds for every instance.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under an id from the ExpandableTextView library's resources rather than this app's, so a
   * layout change must keep that library id present somewhere in the tree.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopOneCover;

  @NonNull
  public final LVEatBeans loading;

  @NonNull
  public final LinearLayout lyCache;

  @NonNull
  public final LinearLayout lyChapterInfo;

  @NonNull
  public final LinearLayout lyCollection;

  @NonNull
  public final LinearLayout lyComment;

  @NonNull
  public final LinearLayout lyEnd;

  @NonNull
  public final LinearLayout lyProviderInfo;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final AndRatingBar rbScore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookCommentName;

  @NonNull
  public final TextView tvCollectionFlag;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Its layout id is tv_hit_desc, not tvHitDesc like the others, so a rename in the layout must
   * match that snake_case id.
   */
  @NonNull
  public final TextView tvHitDesc;

  @NonNull
  public final ExpandableTextView tvIntro;

  @NonNull
  public final TextView tvJoinComment;

  @NonNull
  public final MrqueeTextView tvLastUpdateChapterName;

  @NonNull
  public final TextView tvLastUpdateChapterTime;

  @NonNull
  public final TextView tvLastUpdateChapterTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProviderId;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final MrqueeTextView tvTitle;

  @NonNull
  public final TextView tvUpateCycle;

  @NonNull
  public final TextView tvUpdateCount;

  /**
   * Private, so bind is the only way to get an instance. Adding a view means adding a field, a
   * parameter here, an assignment, a lookup in bind and an argument in bind's constructor call,
   * all in the same position.
   */
  private ActivityBookdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appbar, @NonNull Button btnCategory,
      @NonNull QMUILinearLayout btnCollect, @NonNull QMUIRoundButton btnLookMoreComment,
      @NonNull ImageButton btnMoreChapter, @NonNull QMUIRoundButton btnStartRead,
      @NonNull RecyclerView commmentItemsView, @NonNull ConstraintLayout container,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeedback, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopOneCover, @NonNull LVEatBeans loading, @NonNull LinearLayout lyCache,
      @NonNull LinearLayout lyChapterInfo, @NonNull LinearLayout lyCollection,
      @NonNull LinearLayout lyComment, @NonNull LinearLayout lyEnd,
      @NonNull LinearLayout lyProviderInfo, @NonNull LinearLayout lyRecommend,
      @NonNull AndRatingBar rbScore, @NonNull Toolbar toolbar, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookCommentName, @NonNull TextView tvCollectionFlag,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCommend, @NonNull TextView tvCopyright,
      @NonNull TextView tvHitDesc, @NonNull ExpandableTextView tvIntro,
      @NonNull TextView tvJoinComment, @NonNull MrqueeTextView tvLastUpdateChapterName,
      @NonNull TextView tvLastUpdateChapterTime, @NonNull TextView tvLastUpdateChapterTitle,
      @NonNull TextView tvName, @NonNull TextView tvProviderId, @NonNull TextView tvScore,
      @NonNull TextView tvStatus, @NonNull TextView tvTags, @NonNull MrqueeTextView tvTitle,
      @NonNull TextView tvUpateCycle, @NonNull TextView tvUpdateCount) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCategory = btnCategory;
    this.btnCollect = btnCollect;
    this.btnLookMoreComment = btnLookMoreComment;
    this.btnMoreChapter = btnMoreChapter;
    this.btnStartRead = btnStartRead;
    this.commmentItemsView = commmentItemsView;
    this.container = container;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivShare = ivShare;
    this.ivTopOneCover = ivTopOneCover;
    this.loading = loading;
    this.lyCache = lyCache;
    this.lyChapterInfo = lyChapterInfo;
    this.lyCollection = lyCollection;
    this.lyComment = lyComment;
    this.lyEnd = lyEnd;
    this.lyProviderInfo = lyProviderInfo;
    this.lyRecommend = lyRecommend;
    this.rbScore = rbScore;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvBookCommentName = tvBookCommentName;
    this.tvCollectionFlag = tvCollectionFlag;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommend = tvCommend;
    this.tvCopyright = tvCopyright;
    this.tvHitDesc = tvHitDesc;
    this.tvIntro = tvIntro;
    this.tvJoinComment = tvJoinComment;
    this.tvLastUpdateChapterName = tvLastUpdateChapterName;
    this.tvLastUpdateChapterTime = tvLastUpdateChapterTime;
    this.tvLastUpdateChapterTitle = tvLastUpdateChapterTitle;
    this.tvName = tvName;
    this.tvProviderId = tvProviderId;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvUpateCycle = tvUpateCycle;
    this.tvUpdateCount = tvUpdateCount;
  }

  /**
   * Hands back the inflated root, for example to pass to an activity's setContentView. It is the
   * same object as the container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent.
   * The result is detached, which suits an activity that sets it as its content view.
   */
  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets LayoutInflater build layout params for the root from that parent's type.
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityBookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root itself. Attaching is done by hand
    // below instead.
    View root = inflater.inflate(R.layout.activity_bookdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw NullPointerException if the layout file lacks a required id, so a layout edit can
    // fail at runtime here rather than at compile time.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, not only one made by inflate.
   * ViewBindings.findChildViewById searches only the children of rootView, never rootView itself,
   * which is why the root is taken by a cast instead of an id lookup.
   */
  @NonNull
  public static ActivityBookdetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only way out of this block without a break is the return at its end, so reaching the
    // code after it always means a lookup came back null.
    missingId: {
      // id is set before each lookup so that, on a break, it already holds the id that failed. The
      // exception message depends on this order.
      id = R.id.appbar;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // layout that gives this id a view of another type fails here with ClassCastException, not
      // with the missing-view exception.
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      Button btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      QMUILinearLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnLookMoreComment;
      QMUIRoundButton btnLookMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (btnLookMoreComment == null) {
        break missingId;
      }

      id = R.id.btnMoreChapter;
      ImageButton btnMoreChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreChapter == null) {
        break missingId;
      }

      id = R.id.btnStartRead;
      QMUIRoundButton btnStartRead = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRead == null) {
        break missingId;
      }

      id = R.id.commmentItemsView;
      RecyclerView commmentItemsView = ViewBindings.findChildViewById(rootView, id);
      if (commmentItemsView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. That happens
      // only after the seven lookups above have succeeded; a missing view among them is reported
      // first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This id and the next come from the ExpandableTextView library's R, not this app's R, so
      // renaming them means changing that package's resources. They are searched across the whole
      // tree like every other id.
      id = com.ms.square.android.expandabletextview.R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = com.ms.square.android.expandabletextview.R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTopOneCover;
      ImageView ivTopOneCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneCover == null) {
        break missingId;
      }

      id = R.id.loading;
      LVEatBeans loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyCache;
      LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
      if (lyCache == null) {
        break missingId;
      }

      id = R.id.lyChapterInfo;
      LinearLayout lyChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyChapterInfo == null) {
        break missingId;
      }

      id = R.id.lyCollection;
      LinearLayout lyCollection = ViewBindings.findChildViewById(rootView, id);
      if (lyCollection == null) {
        break missingId;
      }

      id = R.id.lyComment;
      LinearLayout lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }

      id = R.id.lyEnd;
      LinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
      if (lyEnd == null) {
        break missingId;
      }

      id = R.id.lyProviderInfo;
      LinearLayout lyProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyProviderInfo == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookCommentName;
      TextView tvBookCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCommentName == null) {
        break missingId;
      }

      id = R.id.tvCollectionFlag;
      TextView tvCollectionFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionFlag == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvCommend;
      TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_hit_desc;
      TextView tvHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHitDesc == null) {
        break missingId;
      }

      // Typed as the library's ExpandableTextView, so the layout must declare that exact class, or
      // a subclass of it, for this id, or the assignment throws ClassCastException.
      id = R.id.tvIntro;
      ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvJoinComment;
      TextView tvJoinComment = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinComment == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateChapterName;
      // Typed as the app's MrqueeTextView rather than a plain TextView, so the layout must declare
      // that class for this id.
      MrqueeTextView tvLastUpdateChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateChapterName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateChapterTime;
      TextView tvLastUpdateChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateChapterTime == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateChapterTitle;
      TextView tvLastUpdateChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProviderId;
      TextView tvProviderId = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderId == null) {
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

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MrqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpateCycle;
      TextView tvUpateCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpateCycle == null) {
        break missingId;
      }

      id = R.id.tvUpdateCount;
      TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCount == null) {
        break missingId;
      }

      // Several parameters share the TextView type, so swapping two of these arguments still
      // compiles but binds the wrong view to a field. The order must follow the constructor's
      // parameter list exactly.
      return new ActivityBookdetailsBinding((ConstraintLayout) rootView, appbar, btnCategory,
          btnCollect, btnLookMoreComment, btnMoreChapter, btnStartRead, commmentItemsView,
          container, expandCollapse, expandableText, ivBack, ivFeedback, ivShare, ivTopOneCover,
          loading, lyCache, lyChapterInfo, lyCollection, lyComment, lyEnd, lyProviderInfo,
          lyRecommend, rbScore, toolbar, tvAuthor, tvBookCommentName, tvCollectionFlag,
          tvCollectionNum, tvCommend, tvCopyright, tvHitDesc, tvIntro, tvJoinComment,
          tvLastUpdateChapterName, tvLastUpdateChapterTime, tvLastUpdateChapterTitle, tvName,
          tvProviderId, tvScore, tvStatus, tvTags, tvTitle, tvUpateCycle, tvUpdateCount);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if only tvScore were missing, every lookup before it would succeed, id would be
    // R.id.tvScore, and the message would end with that id's name under this app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, not an IllegalStateException, so a
    // caller that wants to catch a layout mismatch must catch this type. A wrong view type
    // surfaces as ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
