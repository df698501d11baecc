/*
 * Holds the signed-in user as shared mutable state and keeps the local bookshelf and reading
 * history in step with a remote store. init must run first: it loads UserSettings, restores a
 * stored UserInfo JSON into user, isLogin and userId, and starts two polling threads. Those
 * threads, syncInfos and syncHisotry, read pending rows through DbContext, send each row in its
 * own request, and write the row back only when the response reports success. Remote keys come
 * from getTopUserId and getDataId, which hash appkey with userId, so both must be set before any
 * sync call. The suspend functions wrap their blocking work in CoroutineHelper.async and await it.
 */
package com.milevo.comic.app.user

import android.app.Application
import apputils.AppStateUtils
import channel.ChannelUtils
import coroutine.CoroutineHelper
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.models.GetUserDataReq
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.OnceLoginReq
import com.milevo.comic.app.models.RefreshUserInfoReq
import com.milevo.comic.app.models.SyncUserDataReq
import com.milevo.comic.app.models.UserInfo
import com.milevo.comic.app.utils.MD5Utils
import com.milevo.comic.app.utils.TextUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.comic.app.ext.AppSettingExt.saveAsync
import com.milevo.comic.app.models.ModelUtils.fill

object UserManager {

    /**
     * Set true by save or by init after a stored user is restored, and cleared by logout; both
     * sync loops idle while it is false.
     */
    var isLogin=false
    /**
     * Feeds getTopUserId and getDataId, so changing it changes the remote keys of every later sync
     * request.
     */
    var userId=""
    var user:UserInfo?=null

    /**
     * Null until init loads it; save skips persisting while it is null, and logout dereferences it
     * with !!, so logout requires init to have run.
     */
    var settings:UserSettings?=null
    var context:Application?=null

    //#region 一键登录
    var onceLoginInfo:UserInfo?=null

    /**
     * Set by onceLogin only; it is separate from isLogin and does not start syncing.
     */
    var isOnceLogin=false

    /**
     * Sends a filled OnceLoginReq; on success with data it stores the info in onceLoginInfo and
     * userId, but leaves user and isLogin unchanged and persists nothing.
     */
    suspend fun onceLogin(){
        var data=CoroutineHelper.async {
                var req=OnceLoginReq();
                req.fill();
                ApiManager.user.onceLogin(req)
        }.await()

        var info= data.data
        if(NetModelUtils.isSuccess(data) && info!=null){
            onceLoginInfo=info
            isOnceLogin=true
            userId=info.userId
        }
    }

    /**
     * Returns without change when the response is unsuccessful or carries no data; otherwise save
     * replaces and persists the user.
     */
    suspend fun refreshUserInfo(){
        val data=CoroutineHelper.async {
                var req=RefreshUserInfoReq();
                req.fill();
                ApiManager.user.getUserInfo(req)
        }.await()
        if(!NetModelUtils.isSuccessWithData(data)) return
        var info = NetModelUtils.realData(data)

        save(info)
    }

    /**
     * The stored JSON is cleared and awaited before the in-memory fields reset; the sync loops
     * then see isLogin false and stop after their current item.
     */
    suspend fun logout(){
        CoroutineHelper.async {
                settings!!.userInfoStringSetting.saveAsync("").await()
        }.await()

        isLogin=false
        userId=""
        user=null
    }

    //#endregion

    //#region 用户登录信息相关操作

    suspend fun save(info: UserInfo?) {
        // user is assigned even when settings or info is null; in those cases the method returns
        // before isLogin and userId change.
        user=info;
        if(settings==null || user==null) return
        isLogin=true
        userId=info!!.userId

        // This JSON is what init parses with GSON on the next start.
        var json= TextUtils.serializeJson(user!!);
        CoroutineHelper.async {
                settings!!.userInfoStringSetting.saveAsync(json).await()
        }.await()

    }

    suspend fun init(application: Application) {
        context=application
        val appPackageName= ChannelUtils.getPackageName(context);

        // appkey prefixes every hashed remote key, so it must be set before the sync threads start
        // below.
        appkey=appPackageName

        // Loaded through AppManager.context rather than the application argument, so that context
        // must already be set.
        settings= CoroutineHelper.async {
                UserSettings.load(AppManager.context!!)
        }.await()
        // When loading yields null, init returns before starting either sync thread.
        if(settings==null) return

        var jsonString=settings!!.userInfoStringSetting.value
        if(!jsonString.isNullOrEmpty()) {
            // A stored string that fails to parse is logged and ignored, leaving the user signed
            // out while the threads still start.
            try{
                var info=TextUtils.GSON.fromJson(jsonString,UserInfo::class.java);
                user=info
                if(user!=null){
                    isLogin=true
                    userId=user!!.userId
                }
            }catch (exp:Exception){
                LogUtils.error(exp.toString(),exp)
            }
        }

        //启动收藏和阅读历史的同步线程
        syncThread= Thread(Runnable { syncInfos() });
        // Each call to init starts a new pair of threads; earlier ones are not stopped.
        syncThread!!.start()

        syncHistoryThread= Thread(Runnable { syncHisotry() });
        syncHistoryThread!!.start()
    }

    //#endregion

//#region 用户书架信息相关

    var collectSyncInternal=5000L
    /**
     * Milliseconds between consecutive item uploads while the app is in the foreground.
     */
    var historySyncInternal=5000L
    var appkey=""

    var syncHistoryThread:Thread?=null
    var syncThread:Thread?=null

    /**
     * Runs on its own thread: after 2 s, each pass takes up to 10 pending rows from
     * getSyncInfos(10), uploads them one at a time with historySyncInternal ms between items, then
     * sleeps 300 s. With 10 rows and the default 5000 ms that is about 50 s of uploading per pass;
     * moving to background mid-batch pauses 15 s and ends the batch early.
     */
    fun syncHisotry(){
        var context=context!!
        Thread.sleep(2000)
        while (true) {
            try {
                //App退到后台时不进行同步
                if (AppStateUtils.isInBackground(context)) {
                    Thread.sleep(5000)
                    continue
                }
                //未登录不同步
                if (!isLogin) {
                    Thread.sleep(1000)
                    continue
                }
                val dbContext = DbContext.current;
                //检查是否需要同步
                val syncInfos = dbContext.readHistory().getSyncInfos(10);
                if (syncInfos.size > 0) {
                    syncingHisotry = true
                    try {
                        for (info in syncInfos) {
                            //同步
                            if (!isLogin) break
                            syncHistoryInfo(info)

                            if (AppStateUtils.isInBackground(context)) {
                                Thread.sleep(15 * 1000)
                                break
                            } else {
                                Thread.sleep(historySyncInternal)
                            }
                        }
                    } finally {
                        syncingHisotry = false
                    }
                }
                Thread.sleep(300 * 1000);
            } catch (exp: Exception) {
                // Only this loop's flag is cleared, since the other thread may still be
                // syncing. The retry comes after 50 s (5000 × 10 ms).
                syncingHisotry = false
                LogUtils.info("UserManager", "### 同步用户阅读历史时出现异常：" + exp.message + " ")
                exp.printStackTrace();
                Thread.sleep(5000 * 10);
            }
        }
    }

    /**
     * Each flag is set by its own loop around a batch and reset both in that batch's finally block
     * and in the loop's catch.
     */
    var syncingHisotry=false;
    var syncingBookshelf = false;

    /**
     * Each pass first sends removals for rows from getDeletedInfos, then uploads rows from
     * getSyncInfos, then sleeps 15 s. Going to background ends the current batch, after a 15 s
     * pause during removals or a 5 s pause during uploads.
     */
    fun syncInfos(){
        var context=context!!
        Thread.sleep(2000)

        while (true) {
            try {
                //App退到后台时不进行同步
                if (AppStateUtils.isInBackground(context)) {
                    Thread.sleep(5000)
                    continue
                }
                //未登录不同步
                if (!isLogin) {
                    Thread.sleep(1000)
                    continue
                }
                val dbContext = DbContext.current;
                //检查删除的
                val deletedInfos = dbContext.bookshelf().getDeletedInfos();
                if (deletedInfos.size > 0) {
                    syncingBookshelf = true
                    try {
                        for (bookshelfInfo in deletedInfos) {
                            //删除记录
                            if (!isLogin) break
                            deleteCollectInfo(bookshelfInfo)

                            if (AppStateUtils.isInBackground(context)) {
                                Thread.sleep(15 * 1000)
                                break
                            }else{
                                Thread.sleep(collectSyncInternal)
                            }
                        }
                    } finally {
                        syncingBookshelf = false
                    }

                }

                //检查是否需要同步
                val syncInfos = dbContext.bookshelf().getSyncInfos();
                if (syncInfos.size > 0) {
                    syncingBookshelf = true
                    try {
                        for (info in syncInfos) {
                            //同步
                            if (!isLogin) break
                            syncCollectInfo(info)

                            if (AppStateUtils.isInBackground(context)) {
                                Thread.sleep(5 * 1000)
                                break
                            }else{
                                Thread.sleep(collectSyncInternal)
                            }
                        }
                    } finally {
                        syncingBookshelf = false
                    }

                }
                Thread.sleep(15 * 1000);
            } catch (exp: Exception) {
                syncingBookshelf = false
                LogUtils.info("UserManager", "### 同步用户收藏时出现异常：" + exp.message + " ")
                exp.printStackTrace();
                Thread.sleep(5000 * 10);
            }
        }
    }

    /**
     * lastSyncTime is copied from lastReadTime before serializing, so the uploaded content and the
     * row saved by modify carry the same value; on failure only the in-memory object changes.
     */
    fun syncCollectInfo(info:BookshelfEntity){
        LogUtils.info("同步书架信息:"+info.bookId)
        var req=SyncUserDataReq()
        req.fill();
        req.type=SYNC_TYPE_COLLECT;
        // getDataId already returns an MD5 digest, so dataId is that digest hashed again;
        // deleteCollectInfo and syncHistoryInfo build it the same way, so a removal targets the
        // key an upload created.
        req.dataId=MD5Utils.md5encode(getDataId(req.type,info.bookId))

        info.lastSyncTime=info.lastReadTime;
        req.content=TextUtils.serializeJson(info);
        req.topUserId=getTopUserId();

        val data = ApiManager.user.syncUserData(req);
        if(NetModelUtils.isSuccess(data)){
            DbContext.current.bookshelf().modify(info);
        }
    }

    /**
     * Sends the same key and content as an upload, but through removeUserData, and removes the
     * local row only after a successful response.
     */
    fun deleteCollectInfo(info:BookshelfEntity){
        LogUtils.info("同步书架删除信息:"+info.bookId)

        var req=SyncUserDataReq()
        req.fill();
        req.type=SYNC_TYPE_COLLECT;
        req.dataId=MD5Utils.md5encode(getDataId(req.type,info.bookId))

        info.lastSyncTime=info.lastReadTime;
        req.content=TextUtils.serializeJson(info);
        req.topUserId=getTopUserId();

        val data = ApiManager.user.removeUserData(req);
        if(NetModelUtils.isSuccess(data)){
            DbContext.current.bookshelf().remove(info);
        }
    }

    /**
     * Blocking fetch that requests size 10; entries whose content fails to parse are logged and
     * skipped, and an unsuccessful response yields an empty list rather than an error.
     */
    fun getBookhistoryInfos():List<ReadHistoryEntity> {
        var req=GetUserDataReq()
        req.fill()

        req.topUserId=getTopUserId()
        req.type=SYNC_TYPE_HISTORY
        req.size=10;

        var data= ApiManager.user.getUserData(req);
        if(NetModelUtils.isSuccessWithData(data)){
            var results=ArrayList<ReadHistoryEntity>()
            for (item in NetModelUtils.realData(data)){
                var itemInfo=item.content
                try {
                    results.add(TextUtils.GSON.fromJson(itemInfo,ReadHistoryEntity::class.java))
                }catch (exp:Exception){
                    LogUtils.error("同步云端历史错误：",exp)
                }

            }
            LogUtils.info("同步到云端历史："+results.size)
            return  results
        }

        return ArrayList<ReadHistoryEntity>()
    }

    /**
     * An empty remote result skips the database call; otherwise the fetched entries are passed to
     * addList.
     */
    suspend fun syncBookhisotryInfos() {
        var infos= CoroutineHelper.async {
                getBookhistoryInfos()
        }.await()
        if(infos.size<=0) return

        CoroutineHelper.async {
                DbContext.current.readHistory().addList(infos)
        }.await()
    }

    /**
     * Concatenates without separators, e.g. appkey "a", userId "u1", type "COMIC_HISTORY" and id
     * "9" hash the string "au1COMIC_HISTORY9".
     */
    fun getDataId(type:String,id:String):String{
        return MD5Utils.md5encode(appkey+userId+type+id);
    }

    /**
     * Depends only on appkey and userId, so it is the same for every data type and scopes each
     * request to the current user.
     */
    fun getTopUserId():String{
        return MD5Utils.md5encode(appkey+userId);
    }

    /**
     * Unlike the history fetch, sets no size, and logs the response message on failure before
     * returning an empty list.
     */
    fun getBookshelfInfos():List<BookshelfEntity> {
        var req=GetUserDataReq()
        req.fill()

        req.topUserId=getTopUserId()
        req.type=SYNC_TYPE_COLLECT

        var data= ApiManager.user.getUserData(req);
        if(NetModelUtils.isSuccessWithData(data)){
            var results=ArrayList<BookshelfEntity>()
            for (item in NetModelUtils.realData(data)){
                var itemInfo=item.content
                try {
                    results.add(TextUtils.GSON.fromJson(itemInfo,BookshelfEntity::class.java))
                }catch (exp:Exception){
                    LogUtils.error("同步云端收藏错误：",exp)
                }

            }
            LogUtils.info("同步到云端收藏："+results.size)
            return  results
        }else{
            LogUtils.info("同步到云端收藏失败："+data.message)
        }

        return ArrayList<BookshelfEntity>()
    }


    /**
     * An empty remote result skips the database call; otherwise the fetched entries are passed to
     * addList.
     */
    suspend fun syncBookshelfInfos() {

        var infos=CoroutineHelper.async {
                getBookshelfInfos()
        }.await()
        if(infos.size<=0) return

        CoroutineHelper.async {
                DbContext.current.bookshelf().addList(infos)
        }.await()

    }

    //#endregion

//#region 用户阅读历史相关

    fun syncHistoryInfo(info:ReadHistoryEntity){
        // Follows syncCollectInfo, but copies lastSyncTime from time instead of lastReadTime and
        // writes back through readHistory().modify only on success.
        LogUtils.info("同步阅读历史:"+info.bookId)
        var req=SyncUserDataReq()
        req.fill();
        req.type=SYNC_TYPE_HISTORY;
        req.dataId=MD5Utils.md5encode(getDataId(req.type,info.bookId))

        info.lastSyncTime=info.time;
        req.content=TextUtils.serializeJson(info);
        req.topUserId=getTopUserId();

        val data = ApiManager.user.syncUserData(req);
        if(NetModelUtils.isSuccess(data)){
            DbContext.current.readHistory().modify(info);
        }
    }

//#endregion

    var SYNC_TYPE_COLLECT="COMIC_BOOKSHELF"
    /**
     * Each type string goes into both the request type and the dataId hash, so changing one
     * changes every remote key for that kind of data.
     */
    var SYNC_TYPE_HISTORY="COMIC_HISTORY"

}
