/*
 * Downloads comic chapters page by page into app-private folders on one background thread, and
 * tracks progress in the book, chapter and page cache tables. addCacheItems saves a book record
 * and marks its new chapters READY. loopCache then hands CACHEING and READY chapters to
 * cacheChapter, which writes image files and page records and posts progress events on bus; when a
 * chapter is finished it is marked CACHED and updateBookCacheInfo recomputes the book totals. init
 * must run before startCache and before any path helper, because context, cacheDir, the thread and
 * pageLoader are only set there. The cancellation methods remove records and folders, and
 * pairingChapterCache points reader pages at files already stored.
 */
package com.milevo.comic.app.view.bookcache

import android.app.Application
import android.graphics.BitmapFactory
import android.util.Log
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookCacheEntity
import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.database.entities.PageCacheEntity
import com.milevo.comic.app.utils.MD5Utils
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPageStatus
import com.milevo.core.net.NetModelUtils
import coroutine.CoroutineHelper
import files.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * Singleton whose fields are shared between callers of add, pause and cancel and the single thread
 * running loopCache.
 */
object BookCacheManager {
    // 线程
    var cacheThread:Thread?=null
    //暂停标志
    var  pauseFlag=false
    //缓存文件夹
    var cacheDir:File?=null
    // eventbus
    var bus = EventBus()
    // 日志标签
    var tagName="BookCacheManager"
    // 上下文
    var context:Application?=null
    // 页面加载器
    var pageLoader:PageLoader?=null
    //最大缓存数量
    var maxCacheCount=15

    /**
     * 初始化
     * @param app Application
     */
    fun init(app:Application){
        context=app
        // Book folders are created under this directory and chapter folders inside them, giving
        // cacheDir/md5(bookId)/md5(bookId+chapterId)/pageId plus the file type.
        cacheDir= File(app.filesDir,"bookdownload")
        // The thread is only created here and is run by startCache.
        this.cacheThread= Thread(::loopCache)
        //加载器
        pageLoader= PageLoader(context!!)
    }
    /**
     * 开始缓存
     */
    fun startCache(){
        // Requires init first, otherwise cacheThread is null and this throws. A started thread is left running.
        if(cacheThread!!.state==Thread.State.NEW) cacheThread!!.start()
    }
    /**
     * 暂停缓存
     */
    fun pauseCache(){
        // loopCache reads this only at the top of each pass, so a chapter already being downloaded
        // finishes before the pause takes effect.
        pauseFlag=true
    }
    /**
     * 恢复缓存
     */
    fun resumeCache(){
        pauseFlag=false
    }

    /**
     * 释放线程
     */
    fun release(){
        if(cacheThread!=null){
            if(cacheThread!=null){
                try {
                    // After this the thread's state is no longer NEW, so startCache cannot start
                    // it again.
                    cacheThread!!.stop()
                }catch (ex:Exception){
                    // Android's Thread.stop always throws; the loop then ends on the interrupt.
                    cacheThread!!.interrupt()
                }
            }
        }
    }
    /**
     * 进入缓存阻塞
     *
     */
    fun loopCache(){
        // The root folder is created on the cache thread before the first pass.
        if(!cacheDir!!.exists()){
            cacheDir!!.mkdirs()
        }
        context!!.run {
            // This sleep, the one at the top of each pass and the one in the catch block all sit
            // outside the try, so an interrupt during them throws out of loopCache and ends the
            // thread.
            Thread.sleep(1000)
            while (true){
                Thread.sleep(100)
                try {
                    // While paused, the pass is skipped and the flag is checked again every 5 s.
                    if(pauseFlag){
                        Thread.sleep(5000)
                        continue;
                    }
                    var count=0
                    // 获取当前正在缓存的条目
                    count=10
                    // Chapters left in CACHEING, because of an interrupt or failed pages, are
                    // retried before new READY ones; 10 is passed as count to both queries.
                    val caches=DbContext.current.chapterCache().page(ChapterItemCacheState.CACHEING,1,count)
                    if(caches.size>0){
                        for(item in caches){
                            // 判断缓存的书籍是否被删除
                            if(DbContext.current.bookCache().book(item.bookId)==null){
                                // The book record is gone, so all of its chapter and page records
                                // and its folder are removed, and this chapter is skipped.
                                cancellationBookCache(item.bookId)
                                continue
                            }
                            cacheChapter(item)
                        }
                    }
                    // 获取准备要缓存的
                    count=10
                    val items=DbContext.current.chapterCache().page(ChapterItemCacheState.READY,1,count)
                    if(items.size>0){
                        for(item in items){
                            // 判断缓存的书籍是否被删除
                            if(DbContext.current.bookCache().book(item.bookId)==null){
                                cancellationBookCache(item.bookId)
                                continue
                            }
                            cacheChapter(item)
                        }
                    }else{
                        // The 5 s wait happens only when there are no READY chapters; a pass that
                        // finds only CACHEING chapters starts again after 100 ms.
                        Thread.sleep(5000)
                    }
                }catch (ex:Exception){
                    // An interrupt from release ends the loop; any other exception is logged,
                    // followed by a 5 s wait, and the loop goes on.
                    if(ex is InterruptedException || Thread.currentThread().isInterrupted) break
                    Log.i(tagName, "### 章节缓存时出现异常：${ex.message} ")
                    ex.printStackTrace()
                    Thread.sleep(5000)
                }
            }
        }
    }

    /**
     * 缓存单章
     * @param chatper ChapterCacheEntity
     */
    @Throws(IOException::class, InterruptedException::class)
    fun cacheChapter(chatper:ChapterCacheEntity){

        // Inside this block, unqualified calls such as loadPageBuffer are resolved on pageLoader
        // first.
        pageLoader!!.run {
            val bookId=chatper.bookId
            val chapterId=chatper.chapterId
            // 清空缓存页记录
            DbContext.current.pageCache().clear(bookId,chapterId)
            // This is a blocking network call. If it fails, returns no data or yields no pages,
            // nothing is saved, so a READY chapter stays READY and is picked up again on a later
            // pass.
            val dataResource=ApiManager.business.resloveChatperData(bookId,chapterId)
            if(NetModelUtils.isSuccessWithData(dataResource)){
                val pageData=NetModelUtils.realData(dataResource)
                val pages=ReaderChapter.getPages(bookId,chapterId,chatper.chapterIndex,pageData)
                if(pages.size>0){
                    // Counters are reset before the save so progress starts at zero; the CACHEING
                    // state lets the first query in loopCache resume the chapter after an
                    // interrupt.
                    chatper.totalPage=pages.size
                    chatper.storageSize=0L
                    chatper.downloadPage=0
                    chatper.state=ChapterItemCacheState.CACHEING
                    chatper.time=System.currentTimeMillis()
                    DbContext.current.chapterCache().add(chatper)
                    // 发送事件到前端
                    val event= ChapterCacheEvent().apply {
                        this.bookId=bookId
                        this.chatperId=chapterId
                        this.total=pages.size
                        this.type=ChapterCacheEventTypes.CACHEING
                    }
                    bus.post(event)
                    // 启动缓存下载
                    val chatperCachePath= File(chatper.cachePath)
                    if(!chatperCachePath.exists()){
                        chatperCachePath.mkdirs()
                    }
                    // 缓存页面，失败次数过多时放弃本章
                    var errorCount=0
                    for(p in pages){
                        // Example: after six failed pages errorCount is 6, and the next iteration
                        // returns, leaving the chapter CACHEING with the counts saved at the start
                        // of the download.
                        if(errorCount>5){
                            return
                        }
                        // 加载页面图片
                        val buffer=loadPageBuffer(p)
                        if(buffer==null){
                            errorCount++
                            Thread.sleep(200)
                            continue
                        }
                        // Decoding checks that the bytes are an image and supplies the width and
                        // height; bytes that cannot be decoded count as a failure even though they
                        // were fetched.
                        val bitmap= BitmapFactory.decodeByteArray(buffer,0,buffer.size)
                        if(bitmap==null){
                            errorCount++
                            Thread.sleep(200)
                            continue
                        }
                        val fileType=getBufferFileType(buffer)
                        val pageId=p.id
                        // The file name is the page id followed by whatever getBufferFileType
                        // returns for the bytes.
                        val pagePathFile= File(chatper.cachePath,"$pageId$fileType")
                        if(!pagePathFile.exists()){
                            pagePathFile.createNewFile()
                        }
                        val pageFile= FileOutputStream(pagePathFile)
                        pageFile.use { it.write(buffer) }
                        // 写入新的记录
                        val pageCache=PageCacheEntity().apply {
                            // The id is stored as the page id's string form, which is the same
                            // form pairingChapterCache matches against.
                            this.id="$pageId"
                            this.bookId=bookId
                            this.chapterId=chapterId
                            this.height=bitmap.height
                            this.width=bitmap.width
                            this.oriUrl=p.url
                            // pageIndex is set only when the page has an index; otherwise the
                            // entity keeps its default.
                            if(p.index!=null){
                                this.pageIndex=p.index!!
                            }
                            this.time=System.currentTimeMillis()
                            this.storageSize=buffer.size.toLong()
                            this.cachePath=pagePathFile.path
                            this.state=ChapterPageItemCacheState.CACHED
                        }
                        DbContext.current.pageCache().add(pageCache)
                        // 更新章节缓存大小和缓存完成页数
                        chatper.storageSize+=pageCache.storageSize
                        chatper.run {
                            this.downloadPage++
                        }
                        event.run {
                            this.download=chatper.downloadPage
                            this.storageSize=chatper.storageSize
                        }
                        bus.post(event)
                        Thread.sleep(70)
                    }
                    // Pages still missing keep the chapter CACHEING, so it is retried later.
                    if(chatper.downloadPage<chatper.totalPage) return
                    //缓存完成
                    chatper.run {
                        this.time=System.currentTimeMillis()
                        this.state=ChapterItemCacheState.CACHED
                    }
                    // Only reached when every page was downloaded.
                    DbContext.current.chapterCache().add(chatper)
                    event.type=ChapterCacheEventTypes.CACHED
                    bus.post(event)
                    // 更新书籍信息
                    CoroutineHelper.launch {
                        val job=CoroutineHelper.async{
                            updateBookCacheInfo(bookId)
                        }
                        job.start()
                    }
                }
            }
        }
    }

    /**
     * 更新书籍的缓存信息
     * @param bookId String
     */
    fun updateBookCacheInfo(bookId:String){
        val bookCache=DbContext.current.bookCache().book(bookId)
        if(bookCache!=null){
            // 获取当前书籍的缓存数据
            val bookCaches= DbContext.current.chapterCache().book(bookId,ChapterItemCacheState.CACHED)
            if(bookCaches.size>0){
                bookCache.run {
                    //更新缓存章节数
                    this.comletedChapter=bookCaches.size
                    this.time=System.currentTimeMillis()
                    this.storageSize=0
                    //更新章节占用储存空间大小
                    bookCaches.forEach {
                        this.storageSize+=it.storageSize
                    }
                }
                DbContext.current.bookCache().modify(bookCache)
            }else{
                // If chapters exist but none is finished, the totals are zeroed, and the list
                // adapter then shows the book as still caching.
                val total=DbContext.current.chapterCache().book(bookId)
                if(total.size>0){
                    bookCache.run {
                        //更新缓存章节数
                        this.comletedChapter=0
                        this.time=System.currentTimeMillis()
                        this.storageSize=0L
                    }
                    DbContext.current.bookCache().modify(bookCache)
                }else{
                    // 已经没有缓存章节了则删除当前书籍缓存
                    cancellationBookCache(bookId)
                }
            }
        }else{
            // A chapter whose book record is missing causes the whole book's cache to be removed.
            cancellationBookCache(bookId)
        }
    }
    /**
     * 取消书籍缓存
     * @param bookId String
     */
    fun cancellationBookCache(bookId:String):Boolean{
        // The first exception skips the remaining steps and returns false.
        try {
            // 删除书籍缓存记录
            DbContext.current.bookCache().clear(bookId)
            // 删除章节缓存记录
            DbContext.current.chapterCache().clearBook(bookId)
            // 删除缓存页数据记录
            DbContext.current.pageCache().clear(bookId)
            // 删除书籍缓存路径
            val bookCachePath= getBookCachePath(bookId)
            val bookCacheFile= java.io.File(bookCachePath)
            if(bookCacheFile.exists()){
                // Chapter folders are nested inside the book folder, so this also removes every
                // chapter's files.
                FileUtils.delete(bookCachePath)
            }
            return true;
        }catch (ex:Exception){
            return false;
        }
    }
    /**
     * 取消章节缓存
     * @param bookId String
     */
    fun cancellationChapterCache(bookId:String,chatperId:String):Boolean{
        try {
            // 删除章节缓存记录
            DbContext.current.chapterCache().clear(bookId,chatperId)
            // 删除缓存页数据记录
            DbContext.current.pageCache().clear(bookId,chatperId)
            // 删除章节缓存路径
            val chatperCachePath= getChapterCachePath(bookId,chatperId)
            val chapterCacheFile= java.io.File(chatperCachePath)
            if(chapterCacheFile.exists()){
                // Only this chapter's folder is deleted; the book record and its totals are not
                // updated here.
                FileUtils.delete(chatperCachePath)
            }
            return true;
        }catch (ex:Exception){
            return false;
        }
    }
    /**
     * 获取书籍的缓存路径
     * @param bookId String
     * @return String
     */
    fun getBookCachePath(bookId:String):String{
        // The MD5 of bookId is used as the folder name; cacheDir must already be set by init.
        val fileName=MD5Utils.md5(bookId)
        return File(cacheDir!!,fileName).path
    }

    /**
     * 获取章节的缓存路径
     * @param bookId String
     * @param chatperId String
     * @return String
     */
    fun getChapterCachePath(bookId:String,chatperId:String):String{
        // The chapter folder is the MD5 of the two ids joined together, placed inside the book
        // folder.
        val fileName=MD5Utils.md5("${bookId}${chatperId}")
        val catalogPath= getBookCachePath(bookId)
        return File(catalogPath,fileName).path
    }
    /**
     * 添加缓存书籍
     */
    fun addCacheItems(bookId:String,list:List<BookChapterCacheItemData>):Boolean{
        // The book record is created only once. If fetching the details fails, the method returns
        // false before adding any chapter.
        var bookCache= DbContext.current.bookCache().book(bookId)
        if(bookCache==null){
            // 存储书籍信息
            bookCache= BookCacheEntity()
            var data=ApiManager.business.getBookDetailsInfo(bookId)
            if(NetModelUtils.isSuccessWithData(data)){
                val book=NetModelUtils.realData(data)
                bookCache.apply {
                    // The record id is the same MD5 that getBookCachePath uses as the folder name.
                    this.id=MD5Utils.md5(bookId)
                    this.bookId=bookId
                    this.bookName=book.name
                    this.coverUrl=book.coverUrl
                    this.source=book.providerId
                    this.time=System.currentTimeMillis()
                    this.cachePath= getBookCachePath(bookId)
                }
                DbContext.current.bookCache().add(bookCache)
            }else{
                return false
            }
        }
        // 获取已经添加过的章节
        val chapterAddList= DbContext.current.chapterCache().book(bookId)
        // Maps the chapter ids already recorded for this book; the first record per id is kept.
        var chapterAddIds= hashMapOf<String, ChapterCacheEntity>()
        chapterAddList.forEach {
            if(!chapterAddIds.containsKey(it.chapterId)){
                chapterAddIds[it.chapterId]=it
            }
        }
        // 存储要缓存的章节
        val chapterCaches= arrayListOf<ChapterCacheEntity>()
        list.forEach { item->
            if(item.info != null){
                val chapterId=item.info!!.id
                // 新的章节
                if(!chapterAddIds.containsKey(chapterId)){
                    val chapterCache=ChapterCacheEntity().apply {
                        this.id=MD5Utils.md5("$bookId${chapterId}")
                        this.bookId=bookId
                        this.chapterId=chapterId
                        this.source=bookCache!!.source
                        this.time=System.currentTimeMillis()
                        this.chapterIndex=item.info!!.chapterSort
                        this.state=ChapterItemCacheState.READY
                        this.cachePath= getChapterCachePath(bookId,chapterId)
                    }
                    chapterCaches.add(chapterCache)
                }
            }
        }
        // 添加章节缓存
        if(chapterCaches.size>0){
            return try {
                DbContext.current.chapterCache().addList(chapterCaches)
                true
            }catch (ex:Exception){
                false
            }
        }else{
            return false
        }
    }
    /*
     ************************** 缓存预匹配相关 ********************************
     */
    /**
     * 缓存预匹配
     * @param chapter ReaderChapter
     */
    fun pairingChapterCache(chapter: ReaderChapter){
        val bookId=chapter.bookId
        val chapterId=chapter.id
        // Matching needs both ids and a non-empty page list; otherwise the pages are left as they
        // are.
        if(bookId!=null &&  chapterId != null && chapter.pages!=null && chapter.pages!!.size>0){
            val cachePages= DbContext.current.pageCache().list(bookId,chapterId)
            if(cachePages.size>0){
                val cachePhotos= hashMapOf<String, PageCacheEntity>()
                cachePages.forEach {
                    // The first record per page id is kept.
                    if(!cachePhotos.containsKey(it.id)){
                        cachePhotos[it.id]=it
                    }
                }
                chapter.pages!!.forEach {
                    val pageId="${it.id}"
                    // Pages without a cache record keep their current state and path.
                    if(cachePhotos.containsKey(pageId)){
                        val pageCache= cachePhotos[pageId]!!
                        it.state=ReaderPageStatus.Cached
                        it.localPath=pageCache.cachePath
                    }
                }
            }
        }
    }
}
