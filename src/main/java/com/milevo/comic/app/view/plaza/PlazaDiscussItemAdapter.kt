/*
 * Binds plaza discussion comments to list rows: avatar, name, time, mood, text, like and reply
 * counts, plus at most one extra panel chosen by content type (recommended comics, an ad or a
 * booklist). Taps go through NavigationUtils to the user page, the reply screen, book details or
 * booklist details, and ad taps go through ViewUtils.gotoLink. A like runs
 * CommentManager.likeComment in a coroutine and then calls likeClick, the same styling method used
 * when the row is bound. The row's tag ties that late result to the item that started it.
 */
package com.milevo.comic.app.view.plaza

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.onClick
import coroutine.CoroutineHelper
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The adapter inflates adapter_book_comment_item for every CommentInfo, and LoadMoreModule adds
 * the library's load-more support to the list.
 */
class PlazaDiscussItemAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.adapter_book_comment_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        val headImage = holder.getView<QMUIRadiusImageView>(R.id.ivAvatar)
        // A null or empty URL sets the default avatar directly and skips the image loader. Any
        // other URL is loaded with the same default drawable also passed in.
        if (item.publishAvatarUrl.isNullOrEmpty()) {
            headImage.setImageResource(R.drawable.ic_default_user_avatar);
        } else {
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                headImage,
                item.publishAvatarUrl,
                R.drawable.ic_default_user_avatar
            );
        }
        val tvNickname = holder.getView<TextView>(R.id.tvNickname)
        tvNickname.text = item.publishUserName
        // The avatar and the nickname both open the same user home page, with the publisher's id,
        // name and avatar URL.
        headImage.onClick {
            NavigationUtils.toUserHomePage(
                context,
                item.publishUserId,
                item.publishUserName,
                item.publishAvatarUrl
            )
        }
        tvNickname.onClick {
            NavigationUtils.toUserHomePage(
                context,
                item.publishUserId,
                item.publishUserName,
                item.publishAvatarUrl
            )
        }
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        tvTime.text = TimeUtils.getTimeUnixAgo(item.commentTime);

        val tvMood = holder.getView<TextView>(R.id.tvMood)
        tvMood.text = item.mood;

        val tvContent = holder.getView<TextView>(R.id.tvContent);
        tvContent.text = item.content;
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        val ivLikeCount = holder.getView<ImageView>(R.id.ivLikeCount)
        val lyLikes = holder.getView<LinearLayout>(R.id.lyLikes)
        // Each bind overwrites the tag with the current item. If this holder is rebound to another
        // comment before likeComment returns, the identity check below fails and the new row's
        // like styling is left as it is.
        lyLikes.tag = item
        // A tap only acts when the comment is not liked yet, so there is no unlike path from this
        // row. The row is restyled only if likeComment reports success and the row still shows
        // this item. likeClick then reads
        // item.isLiked and item.likesCount, so it shows whatever the item holds at that moment.
        lyLikes.onClick {
            if (!item.isLiked) {
                CoroutineHelper.launch {
                    if (CommentManager.likeComment(item) && lyLikes.tag === item) {
                        likeClick(item, tvLikeCount, ivLikeCount);
                    }
                }
            }
        }

        // The four panels are fetched together so that all of them can be hidden before the
        // content-type branch shows at most one of them together with lyExtractContent. A recycled
        // holder would otherwise keep the panel of the comment it last showed.
        val lyExtractContent = holder.getView<LinearLayout>(R.id.lyExtractContent)
        val lyRecommandComic = holder.getView<LinearLayout>(R.id.lyRecommandComic)
        val lyAd = holder.getView<LinearLayout>(R.id.lyAd)
        val lyBooklist = holder.getView<LinearLayout>(R.id.lyBooklist)

        // 重置状态
        if (lyRecommandComic.visibility != View.GONE) lyRecommandComic.visibility = View.GONE
        if (lyAd.visibility != View.GONE) lyAd.visibility = View.GONE
        if (lyBooklist.visibility != View.GONE) lyBooklist.visibility = View.GONE
        if (lyExtractContent.visibility != View.GONE) lyExtractContent.visibility = View.GONE

        // 仅当列表非空时才显示
        if (CommentContentType.TEXT_WITH_RECOMMAND == item.contentType) {
            if (item.recommandInfos.isNotEmpty()) {
                lyRecommandComic.visibility = View.VISIBLE
                lyExtractContent.visibility = View.VISIBLE
                val recommandList = holder.getView<RecyclerView>(R.id.itemsView)
                // A new adapter and layout manager are created on every bind, so the horizontal
                // list only ever holds this comment's recommendations.
                val mAdapter = BookRecommandItemAdapter()
                recommandList.layoutManager =
                    LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                recommandList.adapter = mAdapter
                mAdapter.setList(item.recommandInfos)
                // The position is looked up in item.recommandInfos, the same list passed to
                // setList, so the tapped cell and the opened book match.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val rec = item.recommandInfos[position]
                    NavigationUtils.toBookDetails(context, rec.id)
                }
                mAdapter.notifyDataSetChanged()
            } else {
                if (lyRecommandComic.visibility != View.GONE) lyRecommandComic.visibility = View.GONE
                if (lyExtractContent.visibility != View.GONE) lyExtractContent.visibility = View.GONE
            }
        } else if (CommentContentType.TEXT_WITH_AD == item.contentType) {
            // let captures adInfo once, so the null check smart-casts it and the click lambda
            // below uses that same captured object. A content type that matches none of the three
            // branches leaves every panel hidden.
            item.adInfo.let { adInfo ->
                if (adInfo != null) {
                    lyAd.visibility = View.VISIBLE
                    lyExtractContent.visibility = View.VISIBLE
                    val mTvAdTitle = holder.getView<TextView>(R.id.tvAdTitle)
                    val mTvAdTipText = holder.getView<TextView>(R.id.tvAdTipText)
                    val mTvAdDesc = holder.getView<TextView>(R.id.tvAdDesc)
                    val mTvAdBtnText = holder.getView<TextView>(R.id.tvAdBtnText)
                    val mIvAdIcon = holder.getView<ImageView>(R.id.ivAdIcon)
                    val mTvAdRelationTitle = holder.getView<TextView>(R.id.tvAdRelationTitle)
                    mTvAdRelationTitle.text = adInfo.relationTitle
                    ImageUtils.loadWithNoCenterCrop(
                        context,
                        mIvAdIcon,
                        adInfo.iconUrl
                    )
                    mTvAdTitle.text = adInfo.title
                    mTvAdDesc.text = adInfo.desc
                    mTvAdBtnText.text = adInfo.btnText
                    mTvAdTipText.text = adInfo.tipText
                    lyAd.onClick {
                        ViewUtils.gotoLink(context, adInfo.linkUrl)
                    }
                } else {
                    if (lyAd.visibility != View.GONE) lyAd.visibility = View.GONE
                    if (lyExtractContent.visibility != View.GONE) lyExtractContent.visibility =
                        View.GONE
                }
            }
        } else if (CommentContentType.TEXT_WITH_BOOKLIST == item.contentType) {
            // Same pattern as the ad branch: a booklist type with null booklistInfo leaves both
            // lyBooklist and lyExtractContent hidden.
            item.booklistInfo.let { booklistInfo ->
                if (booklistInfo != null) {
                    lyBooklist.visibility = View.VISIBLE
                    lyExtractContent.visibility = View.VISIBLE

                    val mTvBooklistName = holder.getView<TextView>(R.id.tvBooklistName)
                    val mTvBooklistUserName = holder.getView<TextView>(R.id.tvBooklistUserName)
                    val mTvBooklistDesc = holder.getView<TextView>(R.id.tvBooklistDesc)
                    val mIvBooklistCover = holder.getView<ImageView>(R.id.ivBooklistCover)
                    val mIvBooklistUserAvatar = holder.getView<ImageView>(R.id.ivBooklistUserAvatar)

                    ImageUtils.loadWithNoCenterCropNoTransition(
                        context,
                        mIvBooklistCover,
                        booklistInfo.cover
                    )
                    ImageUtils.loadWithNoCenterCropNoTransition(
                        context,
                        mIvBooklistUserAvatar,
                        booklistInfo.publishAvatarUrl
                    )

                    // The click captures booklistInfo, so it opens the list whose id was bound to
                    // this row.
                    lyBooklist.onClick {
                        NavigationUtils.toComicBooklistDetails(
                            context,
                            booklistInfo.listId
                        )
                    }
                    mTvBooklistName.text = booklistInfo.name
                    mTvBooklistUserName.text = booklistInfo.publishUserName
                    mTvBooklistDesc.text = booklistInfo.listDesc
                } else {
                    if (lyBooklist.visibility != View.GONE) lyBooklist.visibility = View.GONE
                    if (lyExtractContent.visibility != View.GONE) lyExtractContent.visibility =
                        View.GONE
                }
            }
        }

        // Tapping either the comment text or the comment button passes the whole CommentInfo to
        // the reply screen.
        tvContent.onClick {
            NavigationUtils.toPlazaDiscussReply(context, item)
        }
        holder.getView<LinearLayout>(R.id.lyComment).onClick {
            NavigationUtils.toPlazaDiscussReply(context, item)
        }

        // Applies the like colours and count from the item's current state at bind time, before
        // any tap.
        likeClick(item, tvLikeCount, ivLikeCount);
        val tvCommentCount = holder.getView<TextView>(R.id.tvCommentCount)
        // A positive count shows the number, for example 12 gives "12". Zero or a negative count
        // shows the text label instead.
        if (item.replyCount > 0) {
            tvCommentCount.text = item.replyCount.toString()
        } else {
            tvCommentCount.text = "评论"
        }
    }

    /**
     * Called both at bind time and after a successful like. It reads only item.isLiked and
     * item.likesCount, so the row shows whatever those fields hold when it is called.
     */
    fun likeClick(item: CommentInfo, tvLikeCount: TextView, ivLikeCount: ImageView) {
        // The text colour and the icon tint always change together: app_color when liked,
        // text_secondary_color otherwise.
        if (item.isLiked) {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            ivLikeCount.imageTintList =
                ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        } else {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            ivLikeCount.imageTintList =
                ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        }
        if (item.likesCount > 0) {
            // Counts above 999 are capped for display. For example, 1500 shows "999+" while 999
            // shows "999". A count of zero or below shows the text label.
            if (item.likesCount > 999) {
                tvLikeCount.text = "999+"
            } else {
                tvLikeCount.text = item.likesCount.toString()
            }
        } else {
            tvLikeCount.text = "点赞"
        }
    }
}
