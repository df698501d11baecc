package com.milevo.comic.app.view.reader

import android.view.MotionEvent
import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.SystemTimeInfo
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.models.ComicDetailsInfo
import com.milevo.comic.app.view.adapters.ComicChapterItemData
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.reader.models.ChapterContainer
import com.milevo.comic.app.view.reader.models.ReaderChapter
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.AnimationUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex

class ReaderActivity : BaseActivity<ActivityReaderBinding>() {

    var bookId: String? = null
    var catelog: List<ComicChapterItemData>? = null
    var chapterId: String? = null
    var container: ChapterContainer? = null
    var currentChapter: ReaderChapter? = null
    var currentPage: ReaderPage? = null
    var currentReadSetting: ReaderSettings? = null
    var detailsInfo: ComicDetailsInfo? = null
    var initChapterId: String? = null
    private var isVisibleMemu: Boolean = false
    var nightModeView: View? = null
    var readPageCount: Int = 0
    var readProcess: ReadProgressEntity? = null
    var showPurereadTip: Boolean = false
    var source: String? = null
    var enterTime = System.currentTimeMillis()
    var currentReadMode = ReadMode.WEBTOON
    var preloadMutex: Mutex = Mutex(false)

    /**
     * Returning false leaves the touch unconsumed, so it still reaches the views below after the
     * menu event is posted.
     */
    fun haMemuControlOnTouch(v: View, event: MotionEvent): Boolean {

        ReaderManager.bus.post(MenuControlEvent())
        return false
    }

    fun hideMemu() {
        bd.lyMemu.isEnabled = false
        bd.toolbar.isEnabled = false
        StatusbarUtils.translucent(this)
        StatusbarUtils.hide(this)
        AnimationUtils.hideSlideUp(bd.toolbar, null)
        AnimationUtils.hideSlideDown(bd.lyMemu, null)
        isVisibleMemu = false
    }

    suspend fun checkServiceTime() {
        val resp = CoroutineHelper.async { checkServiceTimeResp() }.await()
        // A failed or empty response ends the check silently, with no dialog.
        if (!NetModelUtils.isSuccessWithData(resp)) return

        val st = NetModelUtils.realData(resp) as SystemTimeInfo
        val timeLess = System.currentTimeMillis()
        // Allowed deviation defaults to 12 hours unless the server supplies one
        var diff = 43200000L
        // A deviation of zero or less keeps the 12-hour default.
        if (st.deviation > 0) {
            diff = st.deviation
        }

        // A non-positive server time is treated as unusable, so no reset happens.
        if (st.time <= 0) return
        // With the default tolerance, a device clock 13 hours ahead (46,800,000 ms > 43,200,000)
        // falls through to the reset below.
        if (abs(timeLess - st.time) <= diff) return

        val ms = Ref.LongRef()
        ms.element = st.time
        AdManager.config.pureReadingTimeSetting.valueLong = ms.element
        // readableTimeSetting takes ms.element as it stands after this call, so these steps must
        // keep their order.
        CoroutineHelper.async { checkServiceTime2(ms) }.await()
        AdManager.config.readableTimeSetting.valueLong = ms.element
        CoroutineHelper.async { checkServiceTime3(ms) }.await()
        CoroutineHelper.async { checkServiceTime4() }.await()
        DialogUtils.message(this.supportFragmentManager,
            "提示",
            "您的时间不同步，请设置后重进APP。",
            "确定",
            checkServiceTime5())
    }

    suspend fun collectBook() {
        // Without loaded details nothing is added or removed.
        val info = detailsInfo ?: return
        val comicId = info.id
        val oldInfo = Ref.ObjectRef<BookshelfEntity?>()
        oldInfo.element = CoroutineHelper.async { collectBookOldInfo(comicId) }.await()
        // An existing shelf entry means this tap removes it, after confirmation.
        if (oldInfo.element != null) {
            DialogUtils.message(supportFragmentManager,
                "取消收藏",
                "嘤嘤嘤~ 真的要抛弃人家嘛？",
                "是的",
                "点错了",
                collectBook2(oldInfo))
        } else {
            val bs = BookshelfEntity().apply {
                bookId = info.id
                category = info.category
                categoryId = info.categoryId
                author = info.author
                authorId = info.authorId
                bookName = info.name
                lastUpdateTime = info.latestChapterTime
                finishedFlag = info.finishedFlag
                source = info.providerId
                chatperCount = info.chapterCount
                collectTime = System.currentTimeMillis()
                coverUrl = info.coverUrl
            }
            // Progress fields are set only when a read progress exists; otherwise they keep their
            // defaults.
            readProcess?.apply {
                bs.lastReadTime = time
                bs.chatperIndex = chatperSort
                bs.chatperId = chatperId
            }
            // The insert is started without awaiting, so the icon and tip show before the write
            // finishes, whatever its outcome.
            CoroutineHelper.async { collectBook3(bookshelfEntity = bs) }.start()
            bd.btnCollect.setImageResource(R.drawable.ic_collected)
            DialogUtils.popTip("收藏成功")
        }
    }

    fun getSubTitleText() = bd.tvSubTitle.text.toString()
    fun getTitleText() = bd.tvTitle.text.toString()

    var readerFragment: BaseReaderFragment<*>? = null

    // ====== Controls ==========
    var timer = Timer()

}
