/*
 * Binds each CommentInfo to a comment row in a paged list. The row shows the avatar, name,
 * relative time, mood, text, like count and reply count, plus at most one extra panel (recommended
 * comics, an ad, or a book list) picked by the comment's content type. convert runs on every bind
 * of a recycled holder, so it hides all extra panels first and then shows only the one this item
 * needs. likeClick paints the like state and runs both at bind time and after a like request
 * succeeds. Taps on the avatar, name, text or comment area open a user page or a reply screen.
 */
package com.milevo.comic.app.view.comment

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
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import extensions.onClick
import com.chad.library.adapter.base.module.LoadMoreModule
import coroutine.CoroutineHelper

class BookCommentItemAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.adapter_book_comment_item), LoadMoreModule {

    /**
     * Despite its name this handles no click: it only paints the like text and icon from item. It
     * uses the app color when item.isLiked is true and the secondary text color otherwise, then
     * sets the count label. It reads nothing but item, so item must already hold the latest like
     * state when it is called.
     */
    fun likeClick(
        item: CommentInfo,
        tvLikeCount: TextView,
        ivLikeCount: ImageView
    ) {
        if (item.isLiked) {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(
                ViewUtils.getColor(R.color.app_color)
            )
        } else {
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(
                ViewUtils.getColor(R.color.text_secondary_color)
            )
        }
        // Zero or a negative count shows the placeholder label, 1 to 999 show the number itself,
        // and anything larger, for example 1000, shows "999+".
        if (item.likesCount > 0) {
            if (item.likesCount > 999) {
                tvLikeCount.text = "999+"
            } else {
                tvLikeCount.text = item.likesCount.toString()
            }
        } else {
            tvLikeCount.text = "点赞"
        }
    }


    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        //用户信息
        val ivAvatar = holder.getView<QMUIRadiusImageView>(R.id.ivAvatar)
        // A null or empty URL sets the default avatar directly without calling the loader.
        // Otherwise the same default drawable is passed to the loader along with the URL.
        if (item.publishAvatarUrl.isNullOrEmpty()) {
            ivAvatar.setImageResource(R.drawable.ic_default_user_avatar)
        } else {
            ImageUtils.loadWithNoCenterCropNoTransition(
                context,
                ivAvatar,
                item.publishAvatarUrl,
                R.drawable.ic_default_user_avatar
            )
        }

        val tvNickname = holder.getView<TextView>(R.id.tvNickname)
        tvNickname.text = item.publishUserName

        // The avatar and the nickname open the same user page and pass the publisher's id, name
        // and avatar URL.
        ivAvatar.onClick {
            NavigationUtils.toUserHomePage(context,item.publishUserId,item.publishUserName,item.publishAvatarUrl)
        }
        tvNickname.onClick {
            NavigationUtils.toUserHomePage(context,item.publishUserId,item.publishUserName,item.publishAvatarUrl)
        }

        //评论时间
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        tvTime.text = TimeUtils.getTimeUnixAgo(item.commentTime)

        //心情
        val tvMood = holder.getView<TextView>(R.id.tvMood)
        tvMood.text = item.mood

        //评论内容
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.content

        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        val ivLikeCount = holder.getView<ImageView>(R.id.ivLikeCount)
        // A new listener is attached on every bind and captures this item and holder. When the
        // comment is already liked the tap does nothing, so this row offers no way to unlike.
        holder.getView<LinearLayout>(R.id.lyLikes).onClick {
            //未点赞时添加点赞
            if (!item.isLiked) {
                // The data index is adapterPosition minus headerLayoutCount. With one header and
                // adapterPosition 3 the check reads data[2]. A detached holder reports -1, which
                // gives -2, and getOrNull turns that into null, so the view is left alone.
                CoroutineHelper.launch {
                    // The view is redrawn only when likeComment returns true and the row still
                    // shows this comment, and it reads whatever state likeComment left in item.
                    if (CommentManager.likeComment(item) &&
                        data.getOrNull(holder.adapterPosition - headerLayoutCount) === item) {
                        likeClick(item, tvLikeCount, ivLikeCount)
                    }
                }
            }
        }

        //扩展内容
        val lyExtraContent = holder.getView<LinearLayout>(R.id.lyExtractContent)
        //推荐漫画
        val lyRecommandComic = holder.getView<LinearLayout>(R.id.lyRecommandComic)
        val lyAd = holder.getView<LinearLayout>(R.id.lyAd)
        val lyBooklist = holder.getView<LinearLayout>(R.id.lyBooklist)


        // Holders are reused, so every extra panel is hidden before the content type is checked.
        // Without this, a panel shown for an earlier item would stay visible on this row. Each
        // guard only sets GONE when the panel is not already GONE.
        if(lyRecommandComic.visibility != View.GONE){
            lyRecommandComic.visibility = View.GONE
        }
        if(lyAd.visibility != View.GONE){
            lyAd.visibility = View.GONE
        }
        if(lyBooklist.visibility != View.GONE){
            lyBooklist.visibility = View.GONE
        }
        if(lyExtraContent.visibility != View.GONE){
            lyExtraContent.visibility = View.GONE
        }
        //添加扩展数据
        if (item.contentType == CommentContentType.TEXT_WITH_RECOMMAND) {
            // The recommendation panel appears only when the list has items. A new horizontal
            // layout manager and a new adapter are created on every bind. The click position
            // indexes item.recommandInfos, which is the same list given to setNewInstance, so each
            // position maps to the comic the user tapped.
            if (item.recommandInfos.size > 0) {
                lyRecommandComic.visibility = View.VISIBLE
                lyExtraContent.visibility = View.VISIBLE

                val itemsView = holder.getView<RecyclerView>(R.id.itemsView)
                val recommandItemAdapter = BookRecommandItemAdapter()
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                itemsView.layoutManager = linearLayoutManager
                itemsView.adapter = recommandItemAdapter
                recommandItemAdapter.setNewInstance(item.recommandInfos)
                recommandItemAdapter.setOnItemClickListener { adapter, view, position ->
                    val recommandInfo = item.recommandInfos[position]
                    NavigationUtils.toBookDetails(context, recommandInfo.id)
                }
                recommandItemAdapter.notifyDataSetChanged()
            } else {
                if(lyRecommandComic.visibility != View.GONE){
                    lyRecommandComic.visibility = View.GONE
                }
                if(lyExtraContent.visibility != View.GONE){
                    lyExtraContent.visibility = View.GONE
                }
            }
        } else if (item.contentType == CommentContentType.TEXT_WITH_AD) {
            // adInfo is copied into a local value after the null check so that the click lambda
            // below captures a non-null value.
            if (null != item.adInfo) {
                val adInfo = item.adInfo!!

                lyAd.visibility = View.VISIBLE
                lyExtraContent.visibility = View.VISIBLE

                val tvAdTitle = holder.getView<TextView>(R.id.tvAdTitle)
                val tvAdTipText = holder.getView<TextView>(R.id.tvAdTipText)
                val tvAdDesc = holder.getView<TextView>(R.id.tvAdDesc)
                val tvAdBtntxt = holder.getView<TextView>(R.id.tvAdBtnText)
                val ivAdIcon = holder.getView<ImageView>(R.id.ivAdIcon)

                holder.getView<TextView>(R.id.tvAdRelationTitle).text = adInfo.relationTitle

                ImageUtils.loadWithNoCenterCrop(context, ivAdIcon, adInfo.iconUrl)
                tvAdTitle.text = adInfo.title
                tvAdDesc.text = adInfo.desc
                tvAdBtntxt.text = adInfo.btnText
                tvAdTipText.text = adInfo.tipText

                // The whole ad panel is the tap target and it opens adInfo.linkUrl through
                // ViewUtils.gotoLink.
                lyAd.onClick {
                    ViewUtils.gotoLink(
                        context,
                        adInfo.linkUrl
                    )
                }
            } else {
                if(lyAd.visibility != View.GONE){
                    lyAd.visibility = View.GONE
                }
                if(lyExtraContent.visibility != View.GONE){
                    lyExtraContent.visibility = View.GONE
                }
            }
        } else if (item.contentType == CommentContentType.TEXT_WITH_BOOKLIST) {
            // As with the ad, booklistInfo is copied into a local value after the null check so
            // the click lambda works with a non-null value. Without a book list both panels stay
            // hidden.
            if (null != item.booklistInfo) {
                val booklistInfo = item.booklistInfo!!

                lyBooklist.visibility = View.VISIBLE
                lyExtraContent.visibility = View.VISIBLE

                val tvBooklistName = holder.getView<TextView>(R.id.tvBooklistName)
                val tvBooklistUserName = holder.getView<TextView>(R.id.tvBooklistUserName)
                val tvBooklistDesc = holder.getView<TextView>(R.id.tvBooklistDesc)
                val ivBooklistCover = holder.getView<ImageView>(R.id.ivBooklistCover)
                val ivBooklistAvatar = holder.getView<ImageView>(R.id.ivBooklistUserAvatar)

                ImageUtils.loadWithNoCenterCropNoTransition(
                    context, ivBooklistCover, booklistInfo.cover
                )
                ImageUtils.loadWithNoCenterCropNoTransition(
                    context, ivBooklistAvatar, booklistInfo.publishAvatarUrl, R.drawable.ic_default_user_avatar
                )
                // A tap anywhere on the book list panel opens the list's details page by listId.
                lyBooklist.onClick {
                    NavigationUtils.toComicBooklistDetails(context,booklistInfo.listId)
                }
                tvBooklistName.text = booklistInfo.name
                tvBooklistUserName.text = booklistInfo.publishUserName
                tvBooklistDesc.text = booklistInfo.listDesc

            } else {
                if(lyBooklist.visibility != View.GONE){
                    lyBooklist.visibility = View.GONE
                }
                if(lyExtraContent.visibility != View.GONE){
                    lyExtraContent.visibility = View.GONE
                }
            }
        }

        // relationType chooses the reply screen. BOOK_LIST_DISCUSS opens the book list discussion
        // reply, PLAZA_DISCUSS opens the plaza discussion reply, and any other value opens the
        // book comment reply. The lyComment listener below repeats this routing, so any change has
        // to be made in both places.
        tvContent.onClick {
            if (item.relationType == CommentRelationTypes.BOOK_LIST_DISCUSS) {
                NavigationUtils.toBooklistDiscussReply(context, item)
            } else if (item.relationType == CommentRelationTypes.PLAZA_DISCUSS) {
                NavigationUtils.toPlazaDiscussReply(context, item)
            } else {
                NavigationUtils.toBookCommentReply(context, item)
            }
        }

        var lyComment = holder.getView<LinearLayout>(R.id.lyComment)

        lyComment.onClick {
            if (item.relationType == CommentRelationTypes.BOOK_LIST_DISCUSS) {
                NavigationUtils.toBooklistDiscussReply(context, item)
            } else if (item.relationType == CommentRelationTypes.PLAZA_DISCUSS) {
                NavigationUtils.toPlazaDiscussReply(context, item)
            } else {
                NavigationUtils.toBookCommentReply(context, item)
            }
        }

        // This runs on every bind so that a recycled row's like color and count match this item
        // rather than the previous one.
        likeClick(item, tvLikeCount, ivLikeCount)

        val tvCommentCount = holder.getView<TextView>(R.id.tvCommentCount)
        // replyCount is compared with a Long zero. Zero or a negative value shows the placeholder
        // label. Unlike the like count, there is no "999+" cap, so a count of 1500 shows as
        // "1500".
        if (item.replyCount > 0L) {
            tvCommentCount.text = item.replyCount.toString()
        } else {
            tvCommentCount.text = "评论"
        }
    }
}
