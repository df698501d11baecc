/*
 * Binds each discussion comment into a row showing the author's avatar and name, a relative time,
 * mood text, the body, a like control, a reply count and at most one attached panel chosen by the
 * comment's content type. convert first hides all four attachment containers and then reveals only
 * the panel whose data is present, so a recycled row does not keep the panel of the comment it
 * showed before. Tapping the like area asks CommentManager to like the comment, and likeClick
 * paints the like colour and count from the item's own fields, both on bind and after a successful
 * like. Taps on the avatar, name, body, comment area and panels hand off to NavigationUtils or
 * ViewUtils.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.milevo.comic.app.view.booklist

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.comment.BookRecommandItemAdapter
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import coroutine.CoroutineHelper
import extensions.onClick

/**
 * Every row inflates adapter_book_comment_item, and mixing in LoadMoreModule gives the adapter the
 * library's load-more support for paging further comments.
 */
class BooklistDiscussItemAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.adapter_book_comment_item), LoadMoreModule {

    /**
     * Runs for every bound row; since holders are reused, each piece of row state that depends on
     * the item is written again here rather than only when it differs from a default.
     */
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        val avatarView = holder.getView<QMUIRadiusImageView>(R.id.ivAvatar)
        // A null or empty URL sets the default avatar drawable directly with no image load;
        // otherwise the same drawable is also passed to the loader along with the URL.
        if (item.publishAvatarUrl.isNullOrEmpty()) {
            avatarView.setImageResource(R.drawable.ic_default_user_avatar)
        } else {
            ImageUtils.loadWithNoCenterCropNoTransition(context, avatarView, item.publishAvatarUrl, R.drawable.ic_default_user_avatar)
        }
        val nicknameView = holder.getView<TextView>(R.id.tvNickname)
        nicknameView.text = item.publishUserName
        // Avatar and nickname open the same user page with identical arguments, so either tap
        // leads to the same place.
        avatarView.onClick {
            NavigationUtils.toUserHomePage(context, item.publishUserId, item.publishUserName, item.publishAvatarUrl)
        }
        nicknameView.onClick {
            NavigationUtils.toUserHomePage(context, item.publishUserId, item.publishUserName, item.publishAvatarUrl)
        }
        val createdTime = holder.getView<TextView>(R.id.tvTime)
        createdTime.text = TimeUtils.getTimeUnixAgo(item.commentTime)

        // mood
        val moodView = holder.getView<TextView>(R.id.tvMood)
        moodView.text = item.mood

        // content
        val contentView = holder.getView<TextView>(R.id.tvContent)
        contentView.text = item.content
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount) // 点赞数量
        val ivLikeCount = holder.getView<ImageView>(R.id.ivLikeCount) // 点赞图标
        // likes
        val lyLikes = holder.getView<LinearLayout>(R.id.lyLikes)
        lyLikes.onClick {
            // A tap on a comment already marked as liked does nothing, because this adapter has no
            // unlike path.
            if (!item.isLiked) {
                CoroutineHelper.launch {
                    // The views are redrawn only when the request reports success and the row still
                    // shows this comment. likeClick reads isLiked and likesCount from item, and
                    // nothing in this adapter changes those fields itself.
                    val liked = CommentManager.likeComment(item)
                    // adapterPosition includes header rows, so headerLayoutCount is subtracted to
                    // index data; with one header, adapter position 3 maps to data[2]. getOrNull
                    // yields null for any index outside data, so a row without a valid position is
                    // skipped instead of throwing, and === requires the very same object.
                    if (liked && data.getOrNull(holder.adapterPosition - headerLayoutCount) === item) {
                        likeClick(item, tvLikeCount, ivLikeCount)
                    }
                }
            }
        }
        val lyExtractWidget = holder.getView<LinearLayout>(R.id.lyExtractContent)
        val lyRecommandWidget = holder.getView<LinearLayout>(R.id.lyRecommandComic)
        val lyAdWidget = holder.getView<LinearLayout>(R.id.lyAd)
        val lyBooklistWidget = holder.getView<LinearLayout>(R.id.lyBooklist)
        // All four containers are hidden before the type check so that only the branch below can
        // show one panel; each guard skips writing a visibility the view already has.
        if (lyRecommandWidget.visibility != View.GONE) {
            lyRecommandWidget.visibility = View.GONE
        }
        if (lyAdWidget.visibility != View.GONE) {
            lyAdWidget.visibility = View.GONE
        }
        if (lyBooklistWidget.visibility != View.GONE) {
            lyBooklistWidget.visibility = View.GONE
        }
        if (lyExtractWidget.visibility != View.GONE) {
            lyExtractWidget.visibility = View.GONE
        }
        // init content type
        val contentType = item.contentType
        // A recommendation panel needs a non-empty recommandInfos, while the ad and booklist
        // panels need a non-null info object; any other content type leaves every panel hidden.
        if (contentType == CommentContentType.TEXT_WITH_RECOMMAND) {
            if (item.recommandInfos.size > 0) {
                lyRecommandWidget.visibility = View.VISIBLE
                lyExtractWidget.visibility = View.VISIBLE
                // recommand container
                val recommandContainerView = holder.getView<RecyclerView>(R.id.itemsView)
                // A new nested adapter and a horizontal layout manager are created on each bind of
                // this row and replace whatever the inner RecyclerView held for the previous item.
                val nestedItemAdapter = BookRecommandItemAdapter()
                val itemLayoutManager = LinearLayoutManager(context)
                itemLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recommandContainerView.layoutManager = itemLayoutManager
                recommandContainerView.adapter = nestedItemAdapter
                nestedItemAdapter.setList(item.recommandInfos)
                // The click position indexes item.recommandInfos, the same list handed to setList,
                // so positions in the nested list line up with that list.
                nestedItemAdapter.setOnItemClickListener { _, _, position ->
                    val data = item.recommandInfos[position]
                    NavigationUtils.toBookDetails(context, data.id)
                }
                nestedItemAdapter.notifyDataSetChanged()
            } else {
                if (lyRecommandWidget.visibility != View.GONE) {
                    lyRecommandWidget.visibility = View.GONE
                }
                if (lyExtractWidget.visibility != View.GONE) {
                    lyExtractWidget.visibility = View.GONE
                }
            }
        } else if (contentType == CommentContentType.TEXT_WITH_AD) {
            val adInfo = item.adInfo
            if (adInfo != null) {
                lyAdWidget.visibility = View.VISIBLE
                lyExtractWidget.visibility = View.VISIBLE
                val adTitleView = holder.getView<TextView>(R.id.tvAdTitle)
                val adTipTextView = holder.getView<TextView>(R.id.tvAdTipText)
                val adDescView = holder.getView<TextView>(R.id.tvAdDesc)
                val adBtnTextVIew = holder.getView<TextView>(R.id.tvAdBtnText)
                val adIconView = holder.getView<ImageView>(R.id.ivAdIcon)
                val adRelationTitleView = holder.getView<TextView>(R.id.tvAdRelationTitle)
                adRelationTitleView.text = adInfo.relationTitle
                ImageUtils.loadWithNoCenterCrop(context, adIconView, adInfo.iconUrl)
                adTitleView.text = adInfo.title
                adDescView.text = adInfo.desc
                adBtnTextVIew.text = adInfo.btnText
                adTipTextView.text = adInfo.tipText
                // The link is read from adInfo when the panel is tapped and opened through
                // ViewUtils.gotoLink.
                lyAdWidget.onClick {
                    val linkUrl = adInfo.linkUrl
                    ViewUtils.gotoLink(context, linkUrl)
                }
            } else {
                if (lyAdWidget.visibility != View.GONE) {
                    lyAdWidget.visibility = View.GONE
                }
                if (lyExtractWidget.visibility != View.GONE) {
                    lyExtractWidget.visibility = View.GONE
                }
            }
        } else if (contentType == CommentContentType.TEXT_WITH_BOOKLIST) {
            val booklistInfo = item.booklistInfo
            if (booklistInfo != null) {
                lyBooklistWidget.visibility = View.VISIBLE
                lyExtractWidget.visibility = View.VISIBLE
                val booklistNameView = holder.getView<TextView>(R.id.tvBooklistName)
                val booklistUserNameView = holder.getView<TextView>(R.id.tvBooklistUserName)
                val booklistDescView = holder.getView<TextView>(R.id.tvBooklistDesc)
                val booklistCoverView = holder.getView<ImageView>(R.id.ivBooklistCover)
                val booklistUserAvatarView = holder.getView<ImageView>(R.id.ivBooklistUserAvatar)

                // The cover is loaded with no fallback drawable, whereas the owner's avatar below
                // falls back to the default avatar drawable.
                ImageUtils.loadWithNoCenterCropNoTransition(context, booklistCoverView, booklistInfo.cover)
                ImageUtils.loadWithNoCenterCropNoTransition(context, booklistUserAvatarView, booklistInfo.publishAvatarUrl, R.drawable.ic_default_user_avatar)
                lyBooklistWidget.onClick {
                    NavigationUtils.toComicBooklistDetails(context, booklistInfo.listId)
                }
                booklistNameView.text = booklistInfo.name
                booklistUserNameView.text = booklistInfo.publishUserName
                booklistDescView.text = booklistInfo.listDesc
            } else {
                if (lyBooklistWidget.visibility != View.GONE) {
                    lyBooklistWidget.visibility = View.GONE
                }
                if (lyExtractWidget.visibility != View.GONE) {
                    lyExtractWidget.visibility = View.GONE
                }
            }
        }
        // enter booklist reply
        contentView.onClick {
            // Tapping the body or the comment area opens the reply screen with the whole
            // CommentInfo.
            NavigationUtils.toBooklistDiscussReply(context, item)
        }
        // open comment
        val lyComment = holder.getView<LinearLayout>(R.id.lyComment)
        lyComment.onClick {
            NavigationUtils.toBooklistDiscussReply(context, item)
        }
        // Painting the like state on every bind keeps a recycled row from showing the previous
        // comment's colour or count.
        likeClick(item, tvLikeCount, ivLikeCount)

        val tvCommentCount = holder.getView<TextView>(R.id.tvCommentCount) // 评论数量
        // A replyCount of zero or below shows the plain comment label instead of a number.
        if (item.replyCount > 0) {
            tvCommentCount.text = item.replyCount.toString()
        } else {
            tvCommentCount.text = "评论"
        }
    }

    /**
     * Derives the like colour only from item.isLiked and the label only from item.likesCount; it
     * is called from convert on bind and from the like coroutine after a successful request.
     */
    fun likeClick(item: CommentInfo, tvLikeCount: TextView, ivLikeCount: ImageView) {
        // change like text style
        if (item.isLiked) {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        } else {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        }
        // A count of zero or below shows the like label; 1 through 1000 show the digits, so 1000
        // shows "1000"; anything above 1000, such as 1001, shows "999+".
        if (item.likesCount > 0L) {
            if (item.likesCount > 1000) {
                tvLikeCount.text = "999+"
            } else {
                tvLikeCount.text = item.likesCount.toString()
            }
        } else {
            tvLikeCount.text = "点赞"
        }
    }
}
