/*
 * Keeps client-side comment state and helpers in one singleton. It expands each comment's JSON
 * extra payload into typed fields and hashes a relation id. It also tracks which comments this
 * user has liked. likeComment checks login, returns early for an already liked id, and throttles
 * new likes by LikeInterval. It then sends a LIKE action and, on success, records the id in
 * likesHistory, which isLiked and handleLike read afterwards.
 */
package com.milevo.comic.app.view.comment

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.CommentActionReq
import com.milevo.comic.app.models.CommentActionTypes
import com.milevo.comic.app.models.CommentAdInfo
import com.milevo.comic.app.models.CommentContentType
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRecommandInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.MD5Utils
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.core.net.NetModelUtils
import com.google.gson.reflect.TypeToken
import coroutine.CoroutineHelper
import java.util.HashSet
import com.milevo.comic.app.models.ModelUtils.fill

object CommentManager {
    /**
     * Minimum gap in milliseconds before another new like is allowed; for example, a like 1500 ms
     * after the last successful one is refused.
     */
    var LikeInterval = 2000
    var commentInterval = 10000
    var replyInterval = 5000

    /**
     * Only a successful like updates this, so failed requests do not restart the throttle.
     */
    var lastLikeTime = 0L
    /**
     * Ids of comments liked successfully through likeComment; isLiked reads only this set.
     */
    var likesHistory = HashSet<String>()


    /**
     * extraContent is cleared after each non-empty one, even for content types not matched below,
     * so calling this twice does not parse again; malformed JSON makes Gson throw out of the loop.
     */
    fun embellish(list: List<CommentInfo>){
        for (c in list) {
            if(!c.extraContent.isNullOrEmpty()){
                when(c.contentType){
                    CommentContentType.TEXT_WITH_RECOMMAND -> {
                        // A parameterized TypeToken is needed because List<CommentRecommandInfo>
                        // loses its element type at runtime.
                        c.recommandInfos = TextUtils.GSON.fromJson(c.extraContent,
                            TypeToken.getParameterized(List::class.java, CommentRecommandInfo::class.java).type)
                    }
                    CommentContentType.TEXT_WITH_AD -> {
                        c.adInfo= TextUtils.GSON.fromJson(c.extraContent,CommentAdInfo::class.java)
                    }
                    CommentContentType.TEXT_WITH_BOOKLIST -> {
                        c.booklistInfo=TextUtils.GSON.fromJson(c.extraContent,ComicBooklistInfo::class.java)
                    }
                }
                c.extraContent=""
            }
        }
    }

    fun getRelationId(businessId: String, commentType: String): String {
        return MD5Utils.md5encode(businessId+commentType)
    }


    /**
     * A liked comment with a zero count is raised to 1 so it never shows as liked with no likes.
     */
    fun handleLike(list: List<CommentInfo>) {
        for(comment in list) {
            //点过赞
            if(isLiked(comment.id)){
                if(comment.likesCount==0L)
                    comment.likesCount=1L
                comment.isLiked=true
            }
        }
    }

    fun isLiked(id: String?):Boolean {
        if(id==null)
            return false

        //click ever.
        if(likesHistory.contains(id))
            return true
        return false
    }


    /**
     * A repeat tap on an already liked comment returns true without a request; the interval check
     * applies only to new likes.
     */
    suspend fun likeComment(comment:CommentInfo):Boolean {
        if(!UserManager.isLogin){
            DialogUtils.popTip("请先登录！")
            return false
        }

        // -- user reclick case.
        if(isLiked(comment.id)){
            comment.isLiked=true
            return true
        } else {
            //user click a new one.
            if(System.currentTimeMillis() - lastLikeTime < LikeInterval){
                DialogUtils.popTip("点赞太快啦~")
                return false
            }
        }

        val req = CommentActionReq()
        req.fill()
        req.id=comment.id
        req.actionType=CommentActionTypes.LIKE
        var isSuccess = false

        // Suspends until the action request finishes; if it is not a success, a tip is shown, the
        // state stays as it was, and the result is false.
        val resp = CoroutineHelper.async {
            ApiManager.comment.actionComment(req)
        }.await()


        if(NetModelUtils.isSuccess(resp)){
            lastLikeTime = System.currentTimeMillis()
            likesHistory.add(comment.id)
            comment.isLiked=true
            comment.likesCount+=1

            isSuccess=true
        } else {
            DialogUtils.popTip("点赞过于频繁！")
        }


        return isSuccess
    }


}
