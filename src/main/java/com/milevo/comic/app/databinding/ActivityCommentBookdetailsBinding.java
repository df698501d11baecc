/*
 * Connects the views of the activity_comment_bookdetails layout to typed, non-null fields so
 * screen code can reach them without its own lookups. A binding is built either from a view tree
 * that is already inflated, through bind, or by inflating the layout first, through either inflate
 * overload, which then hands the new root to bind. bind resolves every required id in a fixed
 * order and builds the object only when all are found. If any id is absent it throws a
 * NullPointerException naming that id, so callers never get a binding with missing views.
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
 * Only bind can build this class, because its constructor is private; the inflate overloads also
 * end in bind. So every field below has been checked for null before the object exists.
 * Implementing ViewBinding means generic helpers can use getRoot without knowing the concrete
 * type.
 */
public final class ActivityCommentBookdetailsBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot. It holds the same object as the public
	 * container field, because bind passes its cast root into both constructor slots.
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
	public final QMUIRoundButton btnLookMore;
	@NonNull
	public final ImageButton btnMoreChapter;
	@NonNull
	public final QMUIRoundButton btnStartRead;
	/**
	 * No id lookup fills this field. It is the layout root cast to ConstraintLayout, so it is
	 * identical to what getRoot returns.
	 */
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final ImageButton expandCollapse;
	/**
	 * Filled from the ExpandableTextView library's expandable_text id rather than an app id. It
	 * therefore refers to a child that the library's own view is expected to contain.
	 */
	@NonNull
	public final TextView expandableText;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivShare;
	@NonNull
	public final ImageView ivTopOneCover;
	/**
	 * Typed as the core module's LVEatBeans. The layout must declare that exact class for the
	 * generic lookup to assign it without a ClassCastException.
	 */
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
	 * The field uses camel case, but bind looks it up by the snake-case id tv_hit_desc. Renaming
	 * the id in the layout means changing the lookup in bind, not this name.
	 */
	@NonNull
	public final TextView tvHitDesc;
	/**
	 * Held as the library's ExpandableTextView type. Separately, expandCollapse and expandableText
	 * hold the inner views found through the library's ids.
	 */
	@NonNull
	public final ExpandableTextView tvIntro;
	@NonNull
	public final TextView tvJoinComment;
	/**
	 * tvLastUpdateChapterName, tvName and tvTitle are typed as MrqueeTextView, while the other tv
	 * fields are plain TextView. Changing the widget class in the layout must be matched here and
	 * in bind.
	 */
	@NonNull
	public final MrqueeTextView tvLastUpdateChapterName;
	@NonNull
	public final TextView tvLastUpdateChapterTime;
	@NonNull
	public final TextView tvLastUpdateChapterTitle;
	@NonNull
	public final MrqueeTextView tvName;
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
	/**
	 * The name keeps its spelling tvUpateCycle. The field, the constructor parameter and the
	 * R.id.tvUpateCycle lookup all rely on that exact spelling.
	 */
	@NonNull
	public final TextView tvUpateCycle;
	@NonNull
	public final TextView tvUpdateCount;

	/**
	 * The arguments are positional, and many share the type TextView or LinearLayout. Swapping two
	 * of them in the call from bind would still compile, but the views would end up in the wrong
	 * fields. Keep the order here, the assignments below and that call in step.
	 */
	private ActivityCommentBookdetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appbar,
	                                          @NonNull Button btnCategory, @NonNull QMUILinearLayout btnCollect,
	                                          @NonNull QMUIRoundButton btnLookMore, @NonNull ImageButton btnMoreChapter,
	                                          @NonNull QMUIRoundButton btnStartRead, @NonNull ConstraintLayout container,
	                                          @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
	                                          @NonNull ImageView ivBack, @NonNull ImageView ivShare,
	                                          @NonNull ImageView ivTopOneCover, @NonNull LVEatBeans loading,
	                                          @NonNull LinearLayout lyCache, @NonNull LinearLayout lyChapterInfo,
	                                          @NonNull LinearLayout lyCollection, @NonNull LinearLayout lyComment,
	                                          @NonNull LinearLayout lyEnd, @NonNull LinearLayout lyProviderInfo,
	                                          @NonNull LinearLayout lyRecommend, @NonNull AndRatingBar rbScore,
	                                          @NonNull Toolbar toolbar, @NonNull TextView tvAuthor,
	                                          @NonNull TextView tvBookCommentName, @NonNull TextView tvCollectionFlag,
	                                          @NonNull TextView tvCollectionNum, @NonNull TextView tvCommend,
	                                          @NonNull TextView tvCopyright, @NonNull TextView tvHitDesc,
	                                          @NonNull ExpandableTextView tvIntro, @NonNull TextView tvJoinComment,
	                                          @NonNull MrqueeTextView tvLastUpdateChapterName,
	                                          @NonNull TextView tvLastUpdateChapterTime,
	                                          @NonNull TextView tvLastUpdateChapterTitle, @NonNull MrqueeTextView tvName,
	                                          @NonNull TextView tvProviderId, @NonNull TextView tvScore,
	                                          @NonNull TextView tvStatus, @NonNull TextView tvTags,
	                                          @NonNull MrqueeTextView tvTitle, @NonNull TextView tvUpateCycle,
	                                          @NonNull TextView tvUpdateCount) {
		// Each assignment only stores a reference; nothing is copied or checked. Non-null status
		// comes entirely from the checks that bind made before calling.
		this.rootView = rootView;
		this.appbar = appbar;
		this.btnCategory = btnCategory;
		this.btnCollect = btnCollect;
		this.btnLookMore = btnLookMore;
		this.btnMoreChapter = btnMoreChapter;
		this.btnStartRead = btnStartRead;
		this.container = container;
		this.expandCollapse = expandCollapse;
		this.expandableText = expandableText;
		this.ivBack = ivBack;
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
	 * Builds a binding from an already inflated tree that must contain every required id. It is
	 * also the final step of both inflate overloads. If the tree is not this layout, or lacks a
	 * view, the method throws instead of returning a partial binding.
	 */
	@NonNull
	public static ActivityCommentBookdetailsBinding bind(@NonNull View rootView) {
		// Declared outside the lookup block so that it still holds the last id tried once the
		// block ends without returning. That id is what the error message names.
		int id;
		{
			// Lookups run in a fixed order. The first null stops the chain, so only the first
			// missing id is reported even if several are absent.
			id = R.id.appbar;
			// findChildViewById searches the descendants of rootView and returns null when no
			// match is found. This is why each result is checked before the next lookup.
			LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
			// Every following lookup is nested inside this check. Any null result falls straight
			// out of all the blocks to the error at the end of the method.
			if (appbar != null) {
				id = R.id.btnCategory;
				Button btnCategory = ViewBindings.findChildViewById(rootView, id);
				if (btnCategory != null) {
					id = R.id.btnCollect;
					QMUILinearLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
					if (btnCollect != null) {
						id = R.id.btnLookMore;
						QMUIRoundButton btnLookMore = ViewBindings.findChildViewById(rootView, id);
						if (btnLookMore != null) {
							id = R.id.btnMoreChapter;
							ImageButton btnMoreChapter = ViewBindings.findChildViewById(rootView, id);
							if (btnMoreChapter != null) {
								id = R.id.btnStartRead;
								QMUIRoundButton btnStartRead = ViewBindings.findChildViewById(rootView, id);
								if (btnStartRead != null) {
									// The root is not found by id but cast directly. A root that
									// is not a ConstraintLayout throws a ClassCastException here,
									// before any of the later ids are looked up.
									ConstraintLayout container = (ConstraintLayout) rootView;
									// This id and the next come from the ExpandableTextView library's R, not the app's
									// R. Renaming or removing them there breaks this binding even
									// though the app's layout file is unchanged.
									id = com.ms.square.android.expandabletextview.R.id.expand_collapse;
									ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
									// A null here means the view with the library's
									// expand_collapse id is missing from the tree. The error then
									// names a resource from the library package rather than the
									// app.
									if (expandCollapse != null) {
										id = com.ms.square.android.expandabletextview.R.id.expandable_text;
										TextView expandableText = ViewBindings.findChildViewById(rootView, id);
										if (expandableText != null) {
											id = R.id.ivBack;
											ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
											if (ivBack != null) {
												id = R.id.ivShare;
												ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
												if (ivShare != null) {
													id = R.id.ivTopOneCover;
													ImageView ivTopOneCover = ViewBindings.findChildViewById(rootView, id);
													if (ivTopOneCover != null) {
														id = R.id.loading;
														// Assignment to LVEatBeans relies on
														// findChildViewById's generic return type. A view
														// with this id but another class fails with a
														// ClassCastException, not the missing-view error.
														LVEatBeans loading = ViewBindings.findChildViewById(rootView, id);
														if (loading != null) {
															id = R.id.lyCache;
															LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
															if (lyCache != null) {
																id = R.id.lyChapterInfo;
																LinearLayout lyChapterInfo = ViewBindings.findChildViewById(rootView, id);
																if (lyChapterInfo != null) {
																	id = R.id.lyCollection;
																	LinearLayout lyCollection = ViewBindings.findChildViewById(rootView, id);
																	if (lyCollection != null) {
																		id = R.id.lyComment;
																		LinearLayout lyComment = ViewBindings.findChildViewById(rootView, id);
																		if (lyComment != null) {
																			id = R.id.lyEnd;
																			LinearLayout lyEnd = ViewBindings.findChildViewById(rootView, id);
																			if (lyEnd != null) {
																				id = R.id.lyProviderInfo;
																				LinearLayout lyProviderInfo = ViewBindings.findChildViewById(rootView, id);
																				if (lyProviderInfo != null) {
																					id = R.id.lyRecommend;
																					LinearLayout lyRecommend = ViewBindings.findChildViewById(rootView, id);
																					if (lyRecommend != null) {
																						id = R.id.rbScore;
																						AndRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
																						if (rbScore != null) {
																							id = R.id.toolbar;
																							Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
																							if (toolbar != null) {
																								id = R.id.tvAuthor;
																								TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
																								if (tvAuthor != null) {
																									id = R.id.tvBookCommentName;
																									TextView tvBookCommentName = ViewBindings.findChildViewById(rootView, id);
																									if (tvBookCommentName != null) {
																										id = R.id.tvCollectionFlag;
																										TextView tvCollectionFlag = ViewBindings.findChildViewById(rootView, id);
																										if (tvCollectionFlag != null) {
																											id = R.id.tvCollectionNum;
																											TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
																											if (tvCollectionNum != null) {
																												id = R.id.tvCommend;
																												TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
																												if (tvCommend != null) {
																													id = R.id.tvCopyright;
																													TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
																													if (tvCopyright != null) {
																														// This is the one lookup whose id name differs from
																														// its field name. If the layout renamed this id to
																														// tvHitDesc, this line would fail to compile until
																														// it was updated.
																														id = R.id.tv_hit_desc;
																														TextView tvHitDesc = ViewBindings.findChildViewById(rootView, id);
																														if (tvHitDesc != null) {
																															id = R.id.tvIntro;
																															// The lookup uses the app's R.id.tvIntro. The two
																															// library ids looked up earlier are found on their
																															// own, so the intro view and its inner parts are
																															// each checked.
																															ExpandableTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
																															if (tvIntro != null) {
																																id = R.id.tvJoinComment;
																																TextView tvJoinComment = ViewBindings.findChildViewById(rootView, id);
																																if (tvJoinComment != null) {
																																	id = R.id.tvLastUpdateChapterName;
																																	// Typed as MrqueeTextView like tvName and tvTitle
																																	// below. A plain TextView under this id would fail
																																	// the cast on assignment.
																																	MrqueeTextView tvLastUpdateChapterName = ViewBindings.findChildViewById(rootView, id);
																																	if (tvLastUpdateChapterName != null) {
																																		id = R.id.tvLastUpdateChapterTime;
																																		TextView tvLastUpdateChapterTime = ViewBindings.findChildViewById(rootView, id);
																																		if (tvLastUpdateChapterTime != null) {
																																			id = R.id.tvLastUpdateChapterTitle;
																																			TextView tvLastUpdateChapterTitle = ViewBindings.findChildViewById(rootView, id);
																																			if (tvLastUpdateChapterTitle != null) {
																																				id = R.id.tvName;
																																				MrqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
																																				if (tvName != null) {
																																					id = R.id.tvProviderId;
																																					TextView tvProviderId = ViewBindings.findChildViewById(rootView, id);
																																					if (tvProviderId != null) {
																																						id = R.id.tvScore;
																																						TextView tvScore = ViewBindings.findChildViewById(rootView, id);
																																						if (tvScore != null) {
																																							id = R.id.tvStatus;
																																							TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
																																							if (tvStatus != null) {
																																								id = R.id.tvTags;
																																								TextView tvTags = ViewBindings.findChildViewById(rootView, id);
																																								if (tvTags != null) {
																																									id = R.id.tvTitle;
																																									MrqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
																																									if (tvTitle != null) {
																																										id = R.id.tvUpateCycle;
																																										TextView tvUpateCycle = ViewBindings.findChildViewById(rootView, id);
																																										if (tvUpateCycle != null) {
																																											// The last id in the chain. Only when this lookup
																																											// also succeeds does control reach the constructor
																																											// call, with every variable above non-null.
																																											id = R.id.tvUpdateCount;
																																											TextView tvUpdateCount = ViewBindings.findChildViewById(rootView, id);
																																											if (tvUpdateCount != null) {
																																												// container appears in both the first slot, which
																																												// fills the private rootView, and the slot for the
																																												// public container field. Both therefore hold the
																																												// same ConstraintLayout root.
																																												return new ActivityCommentBookdetailsBinding(container,
																																														appbar,
																																														btnCategory,
																																														btnCollect,
																																														btnLookMore,
																																														btnMoreChapter,
																																														btnStartRead,
																																														container,
																																														expandCollapse,
																																														expandableText,
																																														ivBack,
																																														ivShare,
																																														ivTopOneCover,
																																														loading,
																																														lyCache,
																																														lyChapterInfo,
																																														lyCollection,
																																														lyComment,
																																														lyEnd,
																																														lyProviderInfo,
																																														lyRecommend,
																																														rbScore,
																																														toolbar,
																																														tvAuthor,
																																														tvBookCommentName,
																																														tvCollectionFlag,
																																														tvCollectionNum,
																																														tvCommend,
																																														tvCopyright,
																																														tvHitDesc,
																																														tvIntro,
																																														tvJoinComment,
																																														tvLastUpdateChapterName,
																																														tvLastUpdateChapterTime,
																																														tvLastUpdateChapterTitle,
																																														tvName,
																																														tvProviderId,
																																														tvScore,
																																														tvStatus,
																																														tvTags,
																																														tvTitle,
																																														tvUpateCycle,
																																														tvUpdateCount);
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null, and id still holds the id that failed. For
		// example, if only tvTags is missing, all the lookups before it succeed and id is
		// R.id.tvTags. getResourceName then turns it into the full resource name, in the form
		// package:type/entry.
		String missingId = rootView.getResources().getResourceName(id);
		// The exception message joins the fixed prefix with that resource name. A missing view
		// therefore fails straight away at bind time rather than later, when code would try to use
		// the field.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates the layout with no parent and without attaching. The returned root has no parent
	 * until the caller adds it to one, for example with setContentView.
	 */
	@NonNull
	public static ActivityCommentBookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
		// Passing null for parent is allowed only because attachToParent is false. The
		// three-argument overload dereferences parent only when attaching.
		return inflate(inflater, null, false);
	}

	/**
	 * parent may be null only when attachToParent is false. When it is true, parent.addView is
	 * called on it directly.
	 */
	@NonNull
	public static ActivityCommentBookdetailsBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater always gets attachToRoot as false, but parent is still passed.
		// LayoutInflater uses it to create matching LayoutParams for the new root, so sizes from
		// the layout file apply even when the view is attached later.
		View root = inflater.inflate(R.layout.activity_comment_bookdetails, parent, false);
		// Attaching is done here by hand rather than by the inflater, so that root stays the
		// inflated layout root that bind expects.
		if (attachToParent) {
			// The view is added before bind runs. If bind then throws for a missing id, the root
			// stays attached to parent.
			parent.addView(root);
		}
		// Inflation and the id checks happen in one call. A layout that lacks a required view
		// fails here rather than in later screen code.
		return bind(root);
	}

	/**
	 * This root is what hosts such as setContentView or a fragment's onCreateView expect to
	 * receive.
	 */
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		// The root passed in at construction. It is the same object as the public container field.
		return rootView;
	}
}
