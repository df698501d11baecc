/*
 * Opens the app's screens and carries their arguments. Each `to...` method builds an explicit
 * Intent for one Activity, attaches its arguments under the key fields declared here and starts it
 * from the given Context. The matching `get...` and `getObject` methods read those arguments back
 * inside the opened screen. Ids and plain strings travel as string extras, while model objects are
 * turned into JSON text by putObject and parsed back with TextUtils.GSON. The sender and the
 * receiver must use the same key and the same form (plain string or JSON), so changing either one
 * affects both sides. Every launcher except toBookDetails does nothing when the context is null.
 */
package com.milevo.comic.app.view.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.CommentInfo
import com.milevo.comic.app.models.CommentRelationInfo
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.comic.app.models.UserInfo
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.ShowWebActivity
import com.milevo.comic.app.view.bookcache.BookCacheActivity
import com.milevo.comic.app.view.bookcache.BookCacheManagerActivity
import com.milevo.comic.app.view.bookcache.ChapterCacheManagerActivity
import com.milevo.comic.app.view.bookdetails.BookdetailsActivity
import com.milevo.comic.app.view.bookgroup.GroupDetatilsActivity
import com.milevo.comic.app.view.booklist.BooklistAddComicActivity
import com.milevo.comic.app.view.booklist.BooklistDiscussPublishActivity
import com.milevo.comic.app.view.booklist.BooklistDiscussReplyDetailsActivity
import com.milevo.comic.app.view.booklist.BooklistPlazaActivity
import com.milevo.comic.app.view.booklist.BooklistSearchActivity
import com.milevo.comic.app.view.booklist.BooklistSelectActivity
import com.milevo.comic.app.view.booklist.ComicBooklistDetailsActivity
import com.milevo.comic.app.view.booklist.CreateBooklistActivity
import com.milevo.comic.app.view.booklist.SelectBooklistTagActivity
import com.milevo.comic.app.view.bookstore.AuthorActivity
import com.milevo.comic.app.view.bookstore.BooklistDetatilsActivity
import com.milevo.comic.app.view.bookstore.DayRecommendActivity
import com.milevo.comic.app.view.bookstore.DayRecommendCategoryActivity
import com.milevo.comic.app.view.bookstore.FinishBookActivity
import com.milevo.comic.app.view.bookstore.NewestBookActivity
import com.milevo.comic.app.view.bookstore.RankActivity
import com.milevo.comic.app.view.category.CategoryActivity
import com.milevo.comic.app.view.comment.BookCommentPublishActivity
import com.milevo.comic.app.view.comment.BookCommentReplyDetailsActivity
import com.milevo.comic.app.view.comment.BookCommentdetailsActivity
import com.milevo.comic.app.view.comment.BookRecommandSelectActivity
import com.milevo.comic.app.view.comment.CommentDetailsActivity
import com.milevo.comic.app.view.my.FeedbackActivity
import com.milevo.comic.app.view.my.MessageActivity
import com.milevo.comic.app.view.my.MessageDetailsActivity
import com.milevo.comic.app.view.my.PleaseBookActivity
import com.milevo.comic.app.view.my.SettingActivity
import com.milevo.comic.app.view.my.UploadBookActivity
import com.milevo.comic.app.view.plaza.ComicPlazaActivity
import com.milevo.comic.app.view.plaza.PlazaDiscussPublishActivity
import com.milevo.comic.app.view.plaza.PlazaDiscussReplyDetailsActivity
import com.milevo.comic.app.view.plaza.TaskPlazaActivity
import com.milevo.comic.app.view.reader.ReaderActivity
import com.milevo.comic.app.view.search.SearchActivity
import com.milevo.comic.app.view.user.EditUserActivity
import com.milevo.comic.app.view.user.LoginActivity
import com.milevo.comic.app.view.user.RegisterAccountActivity
import com.milevo.comic.app.view.user.UserHomepageActivity

/**
 * The key fields are the only state. Every put and get in this object reads them, so writers and
 * readers agree on a key only as long as both go through these fields rather than literals.
 */
object NavigationUtils {
    var BOOKID_KEY = "ID"
    var AUTHORID_KEY = "AUTHOR_ID"
    var BOOK_LIST_ID_KEY = "LIST_ID"
    var CHAPTERID_KEY = "CHAPTERID"
    var CHAPTER_SOURCE_KEY = "CHAPTER_SOURCE_KEY"
    /**
     * Holds JSON text of a ComicGroupInfo, not an id. getBookGroupInfo is the reader that parses
     * it back.
     */
    var GROUPINFO_KEY = "INFO"
    var SHOW_WEB_URL = "SHOW_WEB_URL"
    var SHOW_WEB_TITLE = "SHOW_WEB_TITLE"
    var COMMENT_RELATION_KEY = "COMMENT_RELATION_KEY"
    var COMMENT_INFO_KEY = "COMMENT_INFO_KEY"
    var MESSAGE_DETAILS = "MESSAGE_DETAILS"
    /**
     * The same key carries either a raw id string (toUserHomePage with userId) or JSON of a
     * UserInfo (the other two overloads). The receiver has to know which one it was sent, because
     * getUserId returns the JSON text unchanged in the second case.
     */
    var USER_ID_KEY = "USER_ID_KEY"

    /**
     * Bundle counterpart of getBookId(Intent), for arguments stored with putString under
     * BOOKID_KEY. Returns null when the key is absent.
     */
    fun getBookId(bundle: Bundle): String? {
        return bundle.getString(BOOKID_KEY)
    }

    /**
     * Unlike the other launchers, the context must be a non-null Activity. The cast throws for
     * null or for a non-Activity context such as the application context.
     */
    fun toBookDetails(context: Context?, id: String?) {
        val activity = context as Activity
        // Once BookdetailsActivity.ref reaches 4, the calling activity finishes before the new
        // details screen starts. The caller then drops out of the back stack instead of adding
        // another entry.
        if (BookdetailsActivity.ref >= 4) activity.finish()
        context.startActivity(Intent(context, BookdetailsActivity::class.java).putExtra(BOOKID_KEY, id))
    }

    fun toBookGroupDetails(context: Context?, info: ComicGroupInfo) {
        context?.startActivity(Intent(context, GroupDetatilsActivity::class.java).also { putObject(it, GROUPINFO_KEY, info) })
    }

    fun toBookCache(context: Context?, id: String) {
        context?.startActivity(Intent(context, BookCacheActivity::class.java).putExtra(BOOKID_KEY, id))
    }

    fun toCategory(context: Context?) {
        context?.startActivity(Intent(context, CategoryActivity::class.java))
    }

    fun toSearch(context: Context?) {
        context?.startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the reader. FLAG_ACTIVITY_CLEAR_TOP
     * means that if a ReaderActivity is already in the target task, the activities above it are
     * closed rather than a second reader being stacked on top. With only the book id, getChapterId
     * returns null in the reader.
     */
    fun toBookReader(context: Context?, id: String) {
        context?.startActivity(Intent(context, ReaderActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(BOOKID_KEY, id))
    }

    /**
     * Same flags as the one-argument overload, plus the chapter id, which the reader reads with
     * getChapterId.
     */
    fun toBookReader(context: Context?, id: String, chatperId: String) {
        context?.startActivity(Intent(context, ReaderActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(BOOKID_KEY, id)
            .putExtra(CHAPTERID_KEY, chatperId))
    }

    /**
     * Also passes a source string under CHAPTER_SOURCE_KEY, which the reader reads with
     * getChapterSource. The two shorter overloads leave it null.
     */
    fun toBookReader(context: Context?, id: String, chatperId: String, source: String) {
        context?.startActivity(Intent(context, ReaderActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(BOOKID_KEY, id)
            .putExtra(CHAPTERID_KEY, chatperId)
            .putExtra(CHAPTER_SOURCE_KEY, source))
    }

    /**
     * Opens the same screen as toComicBooklistDetails but without a list id, so getBooklistId
     * returns null there.
     */
    fun toBooklist(context: Context?) {
        context?.startActivity(Intent(context, ComicBooklistDetailsActivity::class.java))
    }

    fun toBooklistDetails(context: Context?, id: String) {
        context?.startActivity(Intent(context, BooklistDetatilsActivity::class.java).putExtra(BOOK_LIST_ID_KEY, id))
    }

    fun toBooklistSearch(context: Context?) {
        context?.startActivity(Intent(context, BooklistSearchActivity::class.java))
    }

    fun toChapterCacheManager(context: Context?, bookId: String) {
        context?.startActivity(Intent(context, ChapterCacheManagerActivity::class.java).putExtra(BOOKID_KEY, bookId))
    }

    fun toComicBooklistDetails(context: Context?, id: String) {
        context?.startActivity(Intent(context, ComicBooklistDetailsActivity::class.java).putExtra(BOOK_LIST_ID_KEY, id))
    }

    fun toComicPlaza(context: Context?) {
        context?.startActivity(Intent(context, ComicPlazaActivity::class.java))
    }

    /**
     * Publish screens receive a CommentRelationInfo under COMMENT_RELATION_KEY, while reply
     * screens receive a CommentInfo under COMMENT_INFO_KEY. The receiver must call getObject with
     * the matching type and key.
     */
    fun toPlazaDiscussPublish(context: Context?, info: CommentRelationInfo) {
        context?.startActivity(Intent(context, PlazaDiscussPublishActivity::class.java).also { putObject(it, COMMENT_RELATION_KEY, info) })
    }

    fun toPlazaDiscussReply(context: Context?, info: CommentInfo) {
        context?.startActivity(Intent(context, PlazaDiscussReplyDetailsActivity::class.java).also { putObject(it, COMMENT_INFO_KEY, info) })
    }

    fun toRank(context: Context?) {
        context?.startActivity(Intent(context, RankActivity::class.java))
    }

    fun toFeedback(context: Context?) {
        context?.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    fun toDayRecommend(context: Context?) {
        context?.startActivity(Intent(context, DayRecommendActivity::class.java))
    }

    fun toDayRecommendCategory(context: Context?, title: String, categoryId: String) {
        // Uses literal keys. "ID" has the same value as BOOKID_KEY, so getBookId on this intent
        // returns the category id. "TITLE" has no field here, so the receiver must read it by the
        // literal.
        context?.startActivity(Intent(context, DayRecommendCategoryActivity::class.java).putExtra("TITLE", title).putExtra("ID", categoryId))
    }

    fun toFinishBook(context: Context?) {
        context?.startActivity(Intent(context, FinishBookActivity::class.java))
    }

    fun toNewestBook(context: Context?) {
        context?.startActivity(Intent(context, NewestBookActivity::class.java))
    }
    /**
     * Plain-string reader for USER_ID_KEY. It is meaningful only for intents built by the userId
     * overload of toUserHomePage.
     */
    fun getUserId(intent: Intent): String? {
        return intent.getStringExtra(USER_ID_KEY)
    }
    fun toUserHomePage(context: Context?, userId: String) {
        context?.startActivity(Intent(context, UserHomepageActivity::class.java).putExtra(USER_ID_KEY, userId))
    }
    /**
     * Stores the UserInfo as JSON under USER_ID_KEY. The receiver should read it with
     * getObject<UserInfo>(intent, USER_ID_KEY), not getUserId.
     */
    fun toUserHomePage(context: Context?, userInfo: UserInfo) {
        context?.startActivity(Intent(context, UserHomepageActivity::class.java).also { putObject(it, USER_ID_KEY, userInfo) })
    }
    /**
     * Builds a UserInfo with only id, nickname and avatar URL set; all other fields keep the
     * defaults of UserInfo(). It then goes through the JSON overload, so the receiver gets an
     * object rather than a raw id.
     */
    fun toUserHomePage(context: Context?, userId: String, username: String, avatarUrl: String) {
        var userInfo = UserInfo()
        userInfo.userId = userId
        userInfo.nickname = username
        userInfo.avatarUrl = avatarUrl
        this.toUserHomePage(context, userInfo)
    }
    /**
     * The id goes under BOOKID_KEY, so the comment screen reads it with getBookId.
     */
    fun toBookCommentDetails(context: Context?, id: String) {
        context?.startActivity(Intent(context, BookCommentdetailsActivity::class.java).putExtra(BOOKID_KEY, id))
    }

    fun toBookCommentPublish(context: Context?, info: CommentRelationInfo) {
        context?.startActivity(Intent(context, BookCommentPublishActivity::class.java).also { putObject(it, COMMENT_RELATION_KEY, info) })
    }

    fun toBookCommentReply(context: Context?, info: CommentInfo) {
        context?.startActivity(Intent(context, BookCommentReplyDetailsActivity::class.java).also { putObject(it, COMMENT_INFO_KEY, info) })
    }

    fun toRecommandSelect(context: Context?) {
        context?.startActivity(Intent(context, BookRecommandSelectActivity::class.java))
    }

    fun toCommentDetails(context: Context?, info: CommentRelationInfo) {
        context?.startActivity(Intent(context, CommentDetailsActivity::class.java).also { putObject(it, COMMENT_RELATION_KEY, info) })
    }

    /**
     * Passes the list id under BOOK_LIST_ID_KEY, read with getBooklistId in the add-comic screen.
     */
    fun toAddItemBooklist(context: Context?, id: String) {
        context?.startActivity(Intent(context, BooklistAddComicActivity::class.java).putExtra(BOOK_LIST_ID_KEY, id))
    }

    fun toBooklistDiscussPublish(context: Context?, info: CommentRelationInfo) {
        context?.startActivity(Intent(context, BooklistDiscussPublishActivity::class.java).also { putObject(it, COMMENT_RELATION_KEY, info) })
    }

    fun toBooklistDiscussReply(context: Context?, info: CommentInfo) {
        context?.startActivity(Intent(context, BooklistDiscussReplyDetailsActivity::class.java).also { putObject(it, COMMENT_INFO_KEY, info) })
    }

    fun toBooklistPlaza(context: Context?) {
        context?.startActivity(Intent(context, BooklistPlazaActivity::class.java))
    }

    fun toBooklistSelect(context: Context?) {
        context?.startActivity(Intent(context, BooklistSelectActivity::class.java))
    }

    fun toCreateBooklist(context: Context?) {
        context?.startActivity(Intent(context, CreateBooklistActivity::class.java))
    }

    fun toSelectBooklistTag(context: Context?) {
        context?.startActivity(Intent(context, SelectBooklistTagActivity::class.java))
    }

    // BookCacheManager
    fun toBookCacheManager(context: Context?) {
        context?.startActivity(Intent(context, BookCacheManagerActivity::class.java))
    }

    /**
     * The author id has its own key, read back with getAuthorId, rather than reusing BOOKID_KEY.
     */
    fun toAuthor(context: Context?, id: String) {
        context?.startActivity(Intent(context, AuthorActivity::class.java).putExtra(AUTHORID_KEY, id))
    }

    fun toEditUser(context: Context?) {
        context?.startActivity(Intent(context, EditUserActivity::class.java))
    }
    fun toLogin(context: Context?) {
        context?.startActivity(Intent(context, LoginActivity::class.java))
    }
    fun toMessage(context: Context?) {
        context?.startActivity(Intent(context, MessageActivity::class.java))
    }
    fun toMessageDetails(context: Context?, info: SystemNoticeInfo) {
        // The notice object is sent as JSON under MESSAGE_DETAILS and read with
        // getObject<SystemNoticeInfo>.
        context?.startActivity(Intent(context, MessageDetailsActivity::class.java).also { putObject(it, MESSAGE_DETAILS, info) })
    }
    fun toPleasebook(context: Context?) {
        context?.startActivity(Intent(context, PleaseBookActivity::class.java))
    }
    fun toRegisterAccount(context: Context?) {
        context?.startActivity(Intent(context, RegisterAccountActivity::class.java))
    }
    fun toSetting(context: Context?) {
        context?.startActivity(Intent(context, SettingActivity::class.java))
    }
    /**
     * URL and title are plain string extras, read back by getWebUrl and getWebTitle.
     */
    fun toShowWeb(context: Context?, title: String, url: String) {
        context?.startActivity(Intent(context, ShowWebActivity::class.java).putExtra(SHOW_WEB_URL, url).putExtra(SHOW_WEB_TITLE, title))
    }
    fun toTaskPiaza(context: Context?) {
        context?.startActivity(Intent(context, TaskPlazaActivity::class.java))
    }
    fun toUploadBook(context: Context?) {
        context?.startActivity(Intent(context, UploadBookActivity::class.java))
    }

    /**
     * Reads the id put by toBookDetails, toBookCache, toBookReader and the other BOOKID_KEY
     * launchers. Returns null when the extra is absent.
     */
    fun getBookId(intent: Intent): String? {
        return intent.getStringExtra(BOOKID_KEY)
    }
    fun getBooklistId(intent: Intent): String? {
        return intent.getStringExtra(BOOK_LIST_ID_KEY)
    }
    fun getAuthorId(intent: Intent): String? {
        return intent.getStringExtra(AUTHORID_KEY)
    }
    fun getChapterId(intent: Intent): String? {
        return intent.getStringExtra(CHAPTERID_KEY)
    }
    fun getChapterSource(intent: Intent): String? {
        return intent.getStringExtra(CHAPTER_SOURCE_KEY)
    }
    /**
     * Stores the object as a JSON string extra. The receiver parses a new object from the text, so
     * changes made there do not reach the sender's instance.
     */
    fun putObject(intent: Intent, key: String, obj: Any) {
        intent.putExtra(key, TextUtils.serializeJson(obj))
    }
    fun getWebTitle(intent: Intent): String? {
        return intent.getStringExtra(SHOW_WEB_TITLE)
    }
    fun getWebUrl(intent: Intent): String? {
        return intent.getStringExtra(SHOW_WEB_URL)
    }
    /**
     * Returns null when the extra is missing. Otherwise it parses the JSON written by putObject in
     * toBookGroupDetails.
     */
    fun getBookGroupInfo(intent: Intent): ComicGroupInfo? {
        return intent.getStringExtra(GROUPINFO_KEY)?.let { TextUtils.GSON.fromJson(it, ComicGroupInfo::class.java) }
    }
    /**
     * reified makes T::class.java available at run time, which is why the function is inline. For
     * a parameterized T such as List<UserInfo>, Gson gets only the raw class, so element types are
     * not restored.
     */
    inline fun <reified T> getObject(intent: Intent, key: String): T? {
        return intent.getStringExtra(key)?.let { TextUtils.GSON.fromJson(it, T::class.java) }
    }
    /**
     * Bundle version of putObject, writing the same JSON form with putString. Values written here
     * are read with getObject(bundle, key).
     */
    fun putObject(bundle: Bundle, key: String, obj: Any) {
        bundle.putString(key, TextUtils.serializeJson(obj))
    }
    /**
     * Returns null when the key is absent. Otherwise it parses the text written by
     * putObject(bundle, ...) into a T.
     */
    inline fun <reified T> getObject(bundle: Bundle, key: String): T? {
        return bundle.getString(key)?.let { TextUtils.GSON.fromJson(it, T::class.java) }
    }
}
