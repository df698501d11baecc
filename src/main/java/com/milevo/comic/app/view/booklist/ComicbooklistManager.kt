/*
 * Keeps a process-wide, in-memory copy of the signed-in user's own booklists, collected booklists
 * and liked booklist ids, and wraps the booklist API calls that change them. Each network call
 * runs through CoroutineHelper.async and is awaited. A local list or set is updated only when
 * NetModelUtils reports success. The query methods isCreate, isCollect and handleCollectFlag load
 * page one into an empty cache before they answer, so only that first page backs their results.
 * Most entry points return early or empty when UserManager.isLogin is false, but the add, remove,
 * delete and like calls do not check it.
 */
package com.milevo.comic.app.view.booklist

import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.models.BooklistActionReq
import com.milevo.comic.app.models.BooklistActionTypes
import com.milevo.comic.app.models.ComicBooklistCollectReq
import com.milevo.comic.app.models.ComicBooklistCollectTypes
import com.milevo.comic.app.models.ComicBooklistDeleteReq
import com.milevo.comic.app.models.ComicBooklistInfo
import com.milevo.comic.app.models.ComicbooklistAddItem
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.SearchResultInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.core.net.NetModelUtils
import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.fill

/**
 * The mutable state here has no locking, so every screen and coroutine shares one cache.
 */
object ComicbooklistManager {


    var isLiked: Boolean = false


    /**
     * 我发布的
     */
    var createBooklistInfos: MutableList<ComicBooklistInfo> = mutableListOf()


    /**
     * 我收藏的
     */
    var collectBooklistInfos: MutableList<ComicBooklistInfo> = mutableListOf()
    /**
     * Holds the listId of each loaded collected booklist plus ids added by addCollect. Membership
     * checks read this set, not collectBooklistInfos.
     */
    var collectBooklistIds: HashSet<String> = hashSetOf()

    var createInternal = 10000

    /**
     * Only a successful likeBooklist fills this set, so it starts empty on each process start.
     */
    var likedBooklistIds: HashSet<String> = hashSetOf()


    /**
     * 我发布的
     */
    suspend fun isCreate(id: String): Boolean {
        // If the first page is empty, every call reloads it, because the size check cannot tell
        // "not loaded" from "none created".
        if (!UserManager.isLogin) return false
        if (createBooklistInfos.size == 0) {
            loadMyCreateBooklist()
        }

        if (createBooklistInfos.size > 0) {
            // Matches by listId against page one only, so a list the user created that sits on a
            // later page yields false.
            if (createBooklistInfos.any { it.listId == id }) return true
        }

        return false
    }

    suspend fun deleteBooklist(id: String): Boolean {
        // The non-null assertion throws if no user is signed in, so callers must check login
        // before deleting.
        val user = UserManager.user!!
        val req = ComicBooklistDeleteReq()
        req.fill()

        req.id = id
        req.publishUserId = user.userId

        val resp = CoroutineHelper.async {
            ApiManager.booklist.deleteComicBooklist(req)
        }.await()
        if (NetModelUtils.isSuccess(resp)) {
            // Only the created-list cache is pruned. collectBooklistIds and collectBooklistInfos
            // keep the id if it was also collected.
            if (createBooklistInfos.size > 0) {
                val info = createBooklistInfos.find {
                    it.listId == id
                }
                if (info != null) {
                    createBooklistInfos.remove(info)
                }
            }

            return true
        }

        return false
    }

    //load page one data
    suspend fun loadMyCreateBooklist(): List<ComicBooklistInfo> {
        val list = mutableListOf<ComicBooklistInfo>()
        if (!UserManager.isLogin) return list
        val user = UserManager.user!!

        val page = 1
        val resp = CoroutineHelper.async {
            ApiManager.booklist.getMyCreateBooklist(user.userId, page)
        }.await()
        // The primary call must report success and carry data before it is used. On
        // failure, getMyBooklistInfos is tried with the same user and page.
        var pageData = if (NetModelUtils.isSuccessWithData(resp)) {
            resp
        } else {
            CoroutineHelper.async {
                ApiManager.booklist.getMyBooklistInfos(user.userId, page)
            }.await()
        }
        // The fallback result is used only if it also reports success with data. Otherwise the
        // cache is left as it was and an empty list is returned.
        if (NetModelUtils.isSuccessWithData(pageData)) {
            val newlist = NetModelUtils.realData(pageData).items
            // A null items field keeps the old cache, while an empty list clears it.
            if (newlist != null) {
                createBooklistInfos.clear()
                createBooklistInfos.addAll(newlist)
                list.addAll(newlist)
            }
        }
        return list
    }

    /**
     * Skips the primary endpoint and reads straight from getMyBooklistInfos, the call
     * loadMyCreateBooklist falls back to. The cache is replaced under the same rules.
     */
    suspend fun loadMyCreateBooklistByCache(): List<ComicBooklistInfo> {
        val list = mutableListOf<ComicBooklistInfo>()
        if (!UserManager.isLogin) return list
        val user = UserManager.user!!

        val page = 1
        val pageData = CoroutineHelper.async {
            ApiManager.booklist.getMyBooklistInfos(user.userId, page)
        }.await()
        if (NetModelUtils.isSuccessWithData(pageData)) {
            val newlist = NetModelUtils.realData(pageData).items
            if (newlist != null) {
                createBooklistInfos.clear()
                createBooklistInfos.addAll(newlist)
                list.addAll(newlist)
            }
        }
        return list
    }

    /**
     * 我收藏的
     */


    suspend fun isCollect(id: String): Boolean {
        if (!UserManager.isLogin) return false
        // Loading refreshes collectBooklistInfos and collectBooklistIds together.
        if (collectBooklistInfos.size == 0) {
            loadMyCollectBooklist()
        }

        // Because of the size guard, ids added by addCollect before any list was loaded are
        // ignored. With an empty first page, isCollect returns false even for an id that was just
        // collected.
        if (collectBooklistInfos.size > 0) {
            if (collectBooklistIds.contains(id)) {
                return true
            }
        }

        return false
    }

    //load page one data
    suspend fun loadMyCollectBooklist(): List<ComicBooklistInfo> {
        val list = mutableListOf<ComicBooklistInfo>()
        if (!UserManager.isLogin) return list
        val user = UserManager.user!!

        val page = 1
        val resp = CoroutineHelper.async {
            ApiManager.booklist.getMyCollectBooklist(user.userId, page)
        }.await()
        var pageData = if (NetModelUtils.isSuccessWithData(resp)) {
            resp
        } else {
            CoroutineHelper.async {
                ApiManager.booklist.getCollectBooklistInfos(user.userId, page)
            }.await()
        }
        if (NetModelUtils.isSuccessWithData(pageData)) {
            val newlist = NetModelUtils.realData(pageData).items
            if (newlist != null) {
                collectBooklistInfos.clear()

                // The set is rebuilt from scratch so ids removed on the server do not linger.
                // Duplicate listIds in the page collapse to one entry.
                collectBooklistIds.clear()
                for (info in newlist) {
                    if (!collectBooklistIds.contains(info.listId)) {
                        collectBooklistIds.add(info.listId)
                    }
                }

                collectBooklistInfos.addAll(newlist)
                list.addAll(newlist)
            }
        }
        return list
    }

    /**
     * Replaces the cache the same way as loadMyCollectBooklist, but reads only from
     * getCollectBooklistInfos.
     */
    suspend fun loadMyCollectBooklistByCache(): List<ComicBooklistInfo> {
        val list = mutableListOf<ComicBooklistInfo>()
        if (!UserManager.isLogin) return list
        val user = UserManager.user!!

        val page = 1
        val pageData = CoroutineHelper.async {
            ApiManager.booklist.getCollectBooklistInfos(user.userId, page)
        }.await()
        if (NetModelUtils.isSuccessWithData(pageData)) {
            val newlist = NetModelUtils.realData(pageData).items
            if (newlist != null) {
                collectBooklistInfos.clear()

                collectBooklistIds.clear()
                for (info in newlist) {
                    if (!collectBooklistIds.contains(info.listId)) {
                        collectBooklistIds.add(info.listId)
                    }
                }

                collectBooklistInfos.addAll(newlist)
                list.addAll(newlist)
            }
        }
        return list
    }

    suspend fun addCollect(id: String): Boolean {
        val user = UserManager.user!!
        val req = ComicBooklistCollectReq()
        req.fill()
        req.bookListId = id
        req.userId = user.userId
        req.collectType = ComicBooklistCollectTypes.COLLECT
        val resp = CoroutineHelper.async {
            ApiManager.booklist.collectComicBooklist(req)
        }.await()
        // Only the id set is updated. collectBooklistInfos gains no entry until the next load, so
        // the two can differ in size.
        if (NetModelUtils.isSuccess(resp)) {
            if (!collectBooklistIds.contains(id)) {
                collectBooklistIds.add(id)
            }
            return true
        }
        return false
    }

    suspend fun removeCollect(id: String): Boolean {
        val user = UserManager.user!!
        val req = ComicBooklistCollectReq()
        req.fill()

        req.bookListId = id
        req.userId = user.userId
        req.collectType = ComicBooklistCollectTypes.UN_COLLECT

        val resp = CoroutineHelper.async {
            ApiManager.booklist.collectComicBooklist(req)
        }.await()
        // Removal touches the id set alone, so the removed booklist still appears in
        // collectBooklistInfos until the next reload.
        if (NetModelUtils.isSuccess(resp)) {

            if (collectBooklistIds.contains(id)) {
                collectBooklistIds.remove(id)
            }

            return true
        }

        return false
    }

    /**
     * Copies six fields from each bookshelf entry into a new add item, keeping input order. An
     * empty input gives an empty list.
     */
    fun convertBookshelf(list: List<BookshelfEntity>): List<ComicbooklistAddItem> {
        val newlist = mutableListOf<ComicbooklistAddItem>()
        for (book in list) {
            val item = ComicbooklistAddItem()
            item.id = book.bookId
            item.name = book.bookName
            item.author = book.author
            item.category = book.category
            item.coverUrl = book.coverUrl
            item.finishedFlag = book.finishedFlag
            newlist.add(item)
        }
        return newlist
    }

    /**
     * Works like convertBookshelf but also carries index and intro from each search result.
     */
    fun convertSearchInfo(list: List<SearchResultInfo>): List<ComicbooklistAddItem> {
        val newlist = mutableListOf<ComicbooklistAddItem>()
        for (book in list) {
            val item = ComicbooklistAddItem()
            item.id = book.id
            item.name = book.name
            item.author = book.author
            item.category = book.category
            item.coverUrl = book.coverUrl
            item.finishedFlag = book.finishedFlag
            item.index = book.index
            item.intro = book.intro
            newlist.add(item)
        }
        return newlist
    }

    suspend fun handleCollectFlag(list: List<ComicBooklistInfo>) {
        if (!UserManager.isLogin) return
        if (collectBooklistInfos.size == 0) {
            loadMyCollectBooklist()
        }

        // Flags are only ever set to true, and the list is changed in place. An item already
        // marked collected stays marked even when its id is not in the set.
        if (collectBooklistInfos.size > 0) {
            for (info in list) {
                if (collectBooklistIds.contains(info.listId)) {
                    info.collected = true
                }
            }
        }
    }

    /**
     * Answers from the local set alone, with no network call or login check.
     */
    fun isLiked(listId: String): Boolean {
        if (likedBooklistIds.contains(listId)) return true
        return false
    }

    suspend fun likeBooklist(id: String): Boolean {
        // An id already in the set returns true without sending a request, so each listId is sent
        // as a like at most once per process.
        if (likedBooklistIds.contains(id)) return true
        val req = BooklistActionReq()
        req.fill()
        req.id = id
        req.actionType = BooklistActionTypes.LIKE
        val resp = CoroutineHelper.async {
            ApiManager.booklist.actionBooklist(req)
        }.await()
        if (NetModelUtils.isSuccess(resp)) {
            if(!likedBooklistIds.contains(id)){
                likedBooklistIds.add(id)
            }
            return true
        }
        return false
    }


}
