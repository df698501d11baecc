/*
 * Binds one user comment per row of a load-more list. For each CommentInfo, convert fills in the
 * author header. It then adds a relation label picked by relationType and an optional embedded
 * block picked by contentType: recommended books, an ad or a booklist. It also sets the text, time
 * and counters, and wires taps to NavigationUtils, DialogUtils and ViewUtils. Because rows are
 * recycled, each optional view is hidden first and shown again only when the current item has data
 * for it. likeClick paints the like counter during binding and again after a like request
 * succeeds.
 */
package com.milevo.comic.app.view.user

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationTypes
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.comment.BookRecommandItemAdapter
import com.milevo.comic.app.view.comment.CommentManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import extensions.onClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import coroutine.CoroutineHelper

/**
 * LoadMoreModule lets the BaseQuickAdapter base class attach its load-more behaviour. Rows come
 * from the base adapter's data, one CommentInfo per row.
 */
class UserCommentItemAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.adapter_user_comment_item),LoadMoreModule {


    /**
     * The base adapter calls this each time it binds a holder. Anything that is set for one item
     * must be set or reset for every item, or values from the comment the holder showed before
     * stay visible on the reused views.
     */
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {

        //用户头像
        val ivAvatar = holder.getView<QMUIRadiusImageView>(R.id.ivAvatar)
        // A null or empty URL skips the loader and shows the default avatar directly. The same
        // drawable is also passed to the loader as its placeholder.
        if(!item.publishAvatarUrl.isNullOrEmpty()){
            ImageUtils.loadWithNoCenterCropNoTransition(context,ivAvatar,item.publishAvatarUrl,R.drawable.ic_default_user_avatar)
        }else{
            ivAvatar.setImageResource(R.drawable.ic_default_user_avatar)
        }
        //用户昵称
        val tvNickname = holder.getView<TextView>(R.id.tvNickname)
        tvNickname.text = item.publishUserName
        //用户头像点击
        ivAvatar.onClick {
            // The avatar and the nickname both open the author's home page with the same id, name
            // and avatar.
            NavigationUtils.toUserHomePage(context, item.publishUserId,item.publishUserName, item.publishAvatarUrl)
        }
        //用户昵称点击
        tvNickname.onClick {
            NavigationUtils.toUserHomePage(context, item.publishUserId,item.publishUserName, item.publishAvatarUrl)
        }
        //显示关联内容
        val tvRelation = holder.getView<TextView>(R.id.tvRelation)
        // Reset first, because a recycled holder may still show the label and click handler of its
        // previous comment. Only branches with a non-empty receiveUserName show the label again.
        if(tvRelation.visibility!= View.GONE)
            tvRelation.visibility = View.GONE
        tvRelation.setOnClickListener(null)
        // For book relations, receiveUserId is used as the book id and receiveUserName as the book
        // title. With an empty id the label still shows but has no tap action. Relation types not
        // matched below leave the label hidden.
        if(item.relationType== CommentRelationTypes.BOOK){//书籍关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = "#漫画："+item.receiveUserName

                if(!item.receiveUserId.isNullOrEmpty())
                    tvRelation.onClick { NavigationUtils.toBookDetails(context,item.receiveUserId) }
            }
        }else if(item.relationType== CommentRelationTypes.PLAZA_DISCUSS){//漫画圈关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = item.receiveUserName
                // The cast needs the adapter's context to be a FragmentActivity, otherwise the tap
                // throws ClassCastException. The dialog uses receiveUserName as its title with a
                // fixed message and button.
                tvRelation.onClick {  DialogUtils.message((context as FragmentActivity).supportFragmentManager,item.receiveUserName,"请前去漫广场查看更多精彩！","好的") }
            }
        }else if(item.relationType== CommentRelationTypes.BOOK_LIST_DISCUSS){//书单圈关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = item.receiveUserName
                tvRelation.onClick {  DialogUtils.message((context as FragmentActivity).supportFragmentManager,item.receiveUserName,"请前去书单广场查看更多精彩！","好的") }
            }
        }else if(item.relationType== CommentRelationTypes.PLAZA_DISCUSS_REPLY){//漫画圈评论关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = "回复："+item.receiveUserName
                // Reply relations point at a person, so receiveUserId, receiveUserName and
                // receiveAvatarUrl open that user's home page. The other two reply branches work
                // the same way.
                tvRelation.onClick { NavigationUtils.toUserHomePage(context, item.receiveUserId,item.receiveUserName, item.receiveAvatarUrl) }
            }
        }else if(item.relationType== CommentRelationTypes.REPLY){//评论回复关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text  = "回复："+item.receiveUserName
                tvRelation.onClick { NavigationUtils.toUserHomePage(context, item.receiveUserId,item.receiveUserName, item.receiveAvatarUrl) }
            }
        }  else if(item.relationType== CommentRelationTypes.BOOK_LIST_DISCUSS_REPLY){//书单圈评论关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                tvRelation.text = "回复："+item.receiveUserName
                tvRelation.onClick { NavigationUtils.toUserHomePage(context, item.receiveUserId,item.receiveUserName, item.receiveAvatarUrl) }
            }
        }else if(item.relationType== CommentRelationTypes.BOOK_LIST_COMMENT){//书单关联
            if(!item.receiveUserName.isNullOrEmpty()){
                tvRelation.visibility = View.VISIBLE
                // As with books, receiveUserId is used as the booklist id here, and the label gets
                // no tap action when that id is empty.
                tvRelation.text = "#书单："+item.receiveUserName
                if(!item.receiveUserId.isNullOrEmpty())
                    tvRelation.onClick { NavigationUtils.toComicBooklistDetails(context,item.receiveUserId) }
            }
        }

        //评论时间
        holder.getView<TextView>(R.id.tvTime).text = TimeUtils.getTimeUnixAgo(item.commentTime)
        //心情
        holder.getView<TextView>(R.id.tvMood).text = item.mood
        //内容
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = item.content
        //点赞
        val tvLikeCount = holder.getView<TextView>(R.id.tvLikeCount)
        val ivLikeCount = holder.getView<ImageView>(R.id.ivLikeCount)
        val lyLikes = holder.getView<LinearLayout>(R.id.lyLikes)
        // The tag marks which comment this holder shows right now. The coroutine below compares it
        // by identity after the request, so if the holder has been rebound to another comment in
        // the meantime, the result does not repaint that row.
        lyLikes.tag = item
        lyLikes.onClick {
            // Tapping an already liked comment does nothing, since there is no unlike path here.
            if(!item.isLiked){
                CoroutineHelper.launch {
                    // likeClick reads isLiked and likesCount from the item again, so the repaint
                    // shows whatever state CommentManager.likeComment left in that object. A false
                    // result leaves the row unchanged.
                    if(CommentManager.likeComment(item) && lyLikes.tag === item){
                        likeClick(item,tvLikeCount,ivLikeCount)
                    }
                }
            }
        }
        //embed
        val lyExtractContent = holder.getView<LinearLayout>(R.id.lyExtractContent)
        val lyRecommandComic = holder.getView<LinearLayout>(R.id.lyRecommandComic)
        val lyAd = holder.getView<LinearLayout>(R.id.lyAd)
        val lyBooklist = holder.getView<LinearLayout>(R.id.lyBooklist)

        // All embed containers start hidden, so a recycled row never keeps the block of an earlier
        // comment. Each branch below shows lyExtractContent together with one inner container.
        if(lyRecommandComic.visibility!= View.GONE)
            lyRecommandComic.visibility = View.GONE
        if(lyAd.visibility!= View.GONE)
            lyAd.visibility = View.GONE
        if(lyBooklist.visibility!= View.GONE)
            lyBooklist.visibility = View.GONE
        if(lyExtractContent.visibility!= View.GONE)
            lyExtractContent.visibility = View.GONE

        if(item.contentType== CommentContentType.TEXT_WITH_RECOMMAND){//embed类型
            if(item.recommandInfos.size>0){
                lyRecommandComic.visibility = View.VISIBLE
                lyExtractContent.visibility = View.VISIBLE
                // A new BookRecommandItemAdapter and a horizontal LinearLayoutManager are set on
                // every bind, replacing whatever the recycled RecyclerView held before.
                val recommandView = holder.getView<RecyclerView>(R.id.itemsView)
                val mAdapter = BookRecommandItemAdapter()
                recommandView.layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
                recommandView.adapter = mAdapter
                mAdapter.setList(item.recommandInfos)
                //embed item点击
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val recommandInfo = item.recommandInfos[position]
                    // position indexes item.recommandInfos, the same list passed to setList, so
                    // the tapped entry's id opens that book's details.
                    NavigationUtils.toBookDetails(context,recommandInfo.id)
                }
                mAdapter.notifyDataSetChanged()
            }else{
                if(lyRecommandComic.visibility!= View.GONE)
                    lyRecommandComic.visibility = View.GONE
                if(lyExtractContent.visibility!= View.GONE)
                    lyExtractContent.visibility = View.GONE
            }

        }else if(item.contentType== CommentContentType.TEXT_WITH_AD){
            if(item.adInfo!=null){
                // Copied into a local after the null check, so the click lambda below captures a
                // fixed, non-null value.
                val adInfo = item.adInfo!!
                lyAd.visibility = View.VISIBLE
                lyExtractContent.visibility = View.VISIBLE
                val tvAdTitle = holder.getView<TextView>(R.id.tvAdTitle)
                val tvAdTipText = holder.getView<TextView>(R.id.tvAdTipText)
                val tvAdDesc = holder.getView<TextView>(R.id.tvAdDesc)
                val tvAdBtnText = holder.getView<TextView>(R.id.tvAdBtnText)
                val ivAdIcon = holder.getView<ImageView>(R.id.ivAdIcon)
                ImageUtils.loadWithNoCenterCrop(context, ivAdIcon, adInfo.iconUrl)
                tvAdTitle.text = adInfo.title
                tvAdDesc.text = adInfo.desc
                tvAdBtnText.text = adInfo.btnText
                tvAdTipText.text = adInfo.tipText
                lyAd.onClick {
                    ViewUtils.gotoLink(context,adInfo.linkUrl)
                }
            }else{
                if(lyAd.visibility!= View.GONE)
                    lyAd.visibility = View.GONE
                if(lyExtractContent.visibility!= View.GONE)
                    lyExtractContent.visibility = View.GONE
            }
        }else if(item.contentType== CommentContentType.TEXT_WITH_BOOKLIST){//书单
            if(item.booklistInfo!=null){
                val booklistInfo = item.booklistInfo!!
                lyBooklist.visibility = View.VISIBLE
                lyExtractContent.visibility = View.VISIBLE
                val tvBooklistName = holder.getView<TextView>(R.id.tvBooklistName)
                val tvBooklistUserName = holder.getView<TextView>(R.id.tvBooklistUserName)
                val tvBooklistDesc = holder.getView<TextView>(R.id.tvBooklistDesc)
                val ivBooklistCover = holder.getView<ImageView>(R.id.ivBooklistCover)
                val ivBooklistUserAvatar = holder.getView<ImageView>(R.id.ivBooklistUserAvatar)
                ImageUtils.loadWithNoCenterCropNoTransition(context, ivBooklistCover,booklistInfo.cover)
                ImageUtils.loadWithNoCenterCropNoTransition(context, ivBooklistUserAvatar,booklistInfo.publishAvatarUrl,R.drawable.ic_default_user_avatar)
                // This container opens the embedded booklist's listId, which is separate from the
                // receiveUserId used by the relation label.
                lyBooklist.onClick { NavigationUtils.toComicBooklistDetails(context,booklistInfo.listId) }
                tvBooklistName.text = booklistInfo.name
                tvBooklistUserName.text = booklistInfo.publishUserName
                tvBooklistDesc.text = booklistInfo.listDesc
            }else{
                if(lyBooklist.visibility!= View.GONE)
                    lyBooklist.visibility = View.GONE
                if(lyExtractContent.visibility!= View.GONE)
                    lyExtractContent.visibility = View.GONE
            }
        }

        // The content text and the comment container route the same way. BOOK_LIST_DISCUSS opens
        // the booklist discussion reply page and PLAZA_DISCUSS opens the plaza reply page. Every
        // other relation type, the reply types included, opens the book comment reply page.
        tvContent.onClick {
            if(item.relationType== CommentRelationTypes.BOOK_LIST_DISCUSS){
                NavigationUtils.toBooklistDiscussReply(context,item)
            }else if(item.relationType== CommentRelationTypes.PLAZA_DISCUSS){
                NavigationUtils.toPlazaDiscussReply(context,item)
            } else{
                NavigationUtils.toBookCommentReply(context,item)
            }
        }

        holder.getView<LinearLayout>(R.id.lyComment).onClick {
            if(item.relationType== CommentRelationTypes.BOOK_LIST_DISCUSS){
                NavigationUtils.toBooklistDiscussReply(context,item)
            }else if(item.relationType== CommentRelationTypes.PLAZA_DISCUSS){
                NavigationUtils.toPlazaDiscussReply(context,item)
            } else{
                NavigationUtils.toBookCommentReply(context,item)
            }
        }

        // Paints the like state on every bind, which also replaces the colour and text a recycled
        // holder kept from its previous comment.
        likeClick(item,tvLikeCount,ivLikeCount)
        //评论
        holder.getView<TextView>(R.id.tvCommentCount).apply {
            // A zero or negative count shows the placeholder word instead of a number.
            if(item.replyCount>0)  text = item.replyCount.toString()
            else text = "评论"
        }

    }

    /**
     * Sets the colour and count text from the item alone, without any request. convert uses it for
     * the first paint, and the like callback reuses it to repaint.
     */
    fun likeClick(item: CommentInfo,tvLikeCount :TextView,ivLikeCount : ImageView){

        // Liked comments use app_color for both the text and the icon tint, others use
        // text_secondary_color.
        if(item.isLiked){
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.app_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color))
        }else{
            tvLikeCount.setTextColor(ViewUtils.getColor(R.color.text_secondary_color))
            ivLikeCount.imageTintList = ColorStateList.valueOf(ViewUtils.getColor(R.color.text_secondary_color))
        }
        // 点赞
        if(item.likesCount>0){
            // Large counts are capped in the label. For example, 1500 shows 999+, 42 shows 42, and
            // 0 falls to the placeholder word below.
            if(item.likesCount>1000){
                tvLikeCount.text = "999+"
            }else{
                tvLikeCount.text = item.likesCount.toString()
            }
        }else{
            tvLikeCount.text = "点赞"
        }
    }
}
