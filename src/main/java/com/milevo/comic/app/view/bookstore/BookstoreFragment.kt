/*
 * Builds the bookstore home screen: a tab strip bound to a pager whose first two pages are fixed
 * and whose other pages come from a server label list. initView registers the fragment on the
 * ViewManager bus and calls initTab before initData starts loading labels, so label pages are
 * added to an adapter that already exists. View-change events whose tag differs from this
 * fragment's own recolor the background, the search button and the tab text. Each resume may fetch
 * an alert notice, at most once per five minutes, and shows a home ad after a short delay.
 */
package com.milevo.comic.app.view.bookstore

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import extensions.onClick
import com.angcyo.tablayout.DslTabLayout
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.FragmentBookstoreBinding
import com.milevo.comic.app.models.LabelTypes
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.my.AppUpdateFragment
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import kotlin.math.abs

class BookstoreFragment : BaseFragment<FragmentBookstoreBinding>() {

    /**
     * Time in ms of the last alert notice request; starting at 0 means the first onResume always
     * passes the 300000 ms check.
     */
    var lastLoadAlertNoticeTime = 0L
    /**
     * Put on the event this fragment posts in initView; onViewChange drops events carrying it, so
     * the fragment's own announcement does not recolor it.
     */
    var tagName = "javaClass"
    /**
     * Pages in pager order; initTab builds the adapter from this list, and loadLabels appends to
     * it before calling notifyDataSetChanged.
     */
    var viewfragments = mutableListOf<BaseFragment<*>>()
    /**
     * Last background color applied, so setBackgroundColor is skipped when an event repeats it.
     */
    var lastColor = ViewUtils.getColor(R.color.activity_background)
    /**
     * Loaded once by loadAlertNotice and reused on later notice checks.
     */
    var userSettings: UserSettings? = null

    /**
     * 加载标签列表
     */
    suspend fun loadLabels() {
        val channel = AppManager.appChannel
        val deferred = CoroutineHelper.async {
            ApiManager.business.getLabelList(channel)
        }
        val result = deferred.await()
        // On failure the pager keeps only the two fixed pages.
        if (!NetModelUtils.isSuccessWithData(result)) {
            return
        }
        val labels = NetModelUtils.realData(result)
        // Label pages are appended after the two fixed pages added in initTab. A tab view is added
        // for each label of a handled type, in the same order.
        bd.apply {
            labels.forEach {
                when (it.labelType) {
                    LabelTypes.Groups -> {
                        val fragment = BookstoreDynamicLabelGroupFragment()
                        fragment.label = it
                        viewfragments.add(fragment)
                    }

                    LabelTypes.List -> {
                        val fragment = BookstoreDynamicLabelListFragment()
                        fragment.setLabel(it)
                        viewfragments.add(fragment)
                    }

                    LabelTypes.Web -> {
                        val fragment = BookstoreDynamicLabelWebFragment()
                        fragment.setLabel(it)
                        viewfragments.add(fragment)
                    }

                    else -> return@forEach
                }
                val view = TextView(context)
                view.gravity = Gravity.CENTER_VERTICAL
                view.text = it.labelName
                tabSegment.addView(view)
                // addView gives the TextView its parent's layout params, which is why the cast
                // comes after it.
                val layout = view.layoutParams as DslTabLayout.LayoutParams
                layout.setMargins(0, 0, ViewUtils.dp2px(requireContext(), 10), 0)
            }
            this@BookstoreFragment.bd.viewPager.adapter?.notifyDataSetChanged()
            // The limit equals the page count so every page stays alive when not shown.
            this@BookstoreFragment.bd.viewPager.offscreenPageLimit = viewfragments.size
        }
    }

    /**
     * 检测本地时间与服务器时间是否相同
     */
    suspend fun checkServiceTime() {
        val deferred = CoroutineHelper.async {
            ApiManager.time.getServiceTime()
        }
        val result = deferred.await()
        if (!NetModelUtils.isSuccessWithData(result)) {
            return
        }
        val systemTimeInfo = NetModelUtils.realData(result)
        val now = System.currentTimeMillis()
        // Default tolerance is 3600 × 12 × 1000 = 43,200,000 ms, i.e. 12 hours. It is compared
        // against a millisecond difference.
        var toleranceMillis = 3600L * 12L * 1000L
        // A positive deviation from the server replaces the 12-hour default.
        if (systemTimeInfo.deviation > 0) {
            toleranceMillis = systemTimeInfo.deviation
        }
        // A time of zero or less counts as missing, and no check is made.
        if (systemTimeInfo.time <= 0) {
            return
        }
        // Example: a device 13 hours ahead gives 46,800,000 ms, above 43,200,000, so the dialog
        // appears.
        val diff = abs(now - systemTimeInfo.time)
        if (diff <= toleranceMillis) {
            return
        }
        // The dialog's only button ends the process, so the user must fix the clock and restart.
        DialogUtils.message(
            childFragmentManager, "提示", "您的时间不同步，请设置后重进APP。", "确定",
            object : DialogUtils.OnButtonClickListener {
                override fun onClick(view: View): Boolean {
                    System.exit(0)
                    return true
                }
            },
        )
    }

    fun initTab() {
        val tabSegment = bd.tabSegment
        val viewPager = bd.viewPager
        bd.apply {
            // The title row is pushed below the status bar; ViewManager.titleBarHeight stores 38
            // dp plus that height, e.g. 114 px + 72 px = 186 px.
            val statusbarHeight = StatusbarUtils.getStatusbarHeight(requireActivity())
            val lp = lyTitle.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(0, statusbarHeight, 0, 0)
            lyTitle.layoutParams = lp
            val titleBar = ViewUtils.dp2px(requireContext(), 38)
            ViewManager.titleBarHeight = titleBar + statusbarHeight
            LogUtils.info("titleBarHeight:" + ViewManager.titleBarHeight + " ,titleBar:" + titleBar + " ,statusbarHeight: " + statusbarHeight)
        }
        // These fixed pages always sit at indices 0 and 1, ahead of any label pages.
        viewfragments.add(BookstoreChoicenessFragment())
        viewfragments.add(BookstoreUpdateFragment())
        viewPager.adapter = ViewUtils.createPageAdapter(childFragmentManager, viewfragments)
        viewPager.offscreenPageLimit = viewfragments.size
        // Links tab selection and pager position in both directions.
        ViewPager1Delegate(viewPager, tabSegment, null)
    }

    suspend fun loadAlertNotice() {
        val appKey = AppUpdater.appKey
        val appChannel = AppUpdater.appChannel
        val deferred = CoroutineHelper.async {
            ApiManager.notice.getAlertNotice(appKey, appChannel)
        }
        val result = deferred.await()
        if (!NetModelUtils.isSuccessWithData(result)) {
            return
        }
        // A success without data shows nothing.
        val alertNoticeInfo = result.data ?: return
        val context = requireContext()
        if (this.userSettings == null) {
            this.userSettings = CoroutineHelper.async {
                return@async UserSettings.load(context)
            }.await()
        }
        val userStettings = (this.userSettings ?: return)
        val noticeId = alertNoticeInfo.id
        val readNoticeId = userStettings.readedAlertNoticeId
        // A notice is shown only when its id differs from the stored read id; a null or empty
        // stored id never matches.
        if (!readNoticeId.isNullOrEmpty() && readNoticeId == noticeId) {
            return
        }
        // Not shown over an update dialog that is already open.
        if (AppUpdateFragment.showing) {
            return
        }
        val fragment = NoticeAlertFragment()
        fragment.alertNoticeInfo = alertNoticeInfo
        fragment.show(childFragmentManager, "notice")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: ViewChangeEvent) {
        onViewChange(event)
    }

    /**
     * Posts this screen's colors and a light status bar, then registers for events and builds the
     * tabs before initData runs.
     */
    override fun initView(view: View) {
        val data = ViewChangeEvent()
        data.backColor = ViewUtils.getColor(R.color.fragment_background)
        data.statusBarLight = true
        data.tag = tagName
        bd.apply {
            btnSearch.onClick {
                NavigationUtils.toSearch(requireContext())
            }
        }
        ViewManager.viewChange(data)
        ViewManager.bus.register(this)
        initTab()
    }

    /**
     * The two coroutines run independently; the time check waits 1 s and does not wait for the
     * labels.
     */
    override fun initData() {
        CoroutineHelper.launch {
            loadLabels()
        }
        CoroutineHelper.launch {
            delay(1000)
            checkServiceTime()
        }
    }

    fun onViewChange(event: ViewChangeEvent) {
        if (event.tag == tagName) {
            return
        }
        if (lastColor != event.backColor) {
            lastColor = event.backColor
            bd.root.setBackgroundColor(event.backColor)
        }
        bd.apply {
            btnSearch.imageTintList = ColorStateList.valueOf(event.textColor)
            tabSegment.tabLayoutConfig?.tabSelectColor = event.textColor
            tabSegment.tabLayoutConfig?.tabDeselectColor = event.textSecondaryColor
            tabSegment.dslSelector.updateStyle()
        }
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        // 300000 ms is five minutes. The timestamp is updated even when haveKnown skips the
        // request.
        if (now - lastLoadAlertNoticeTime > 300000) {
            lastLoadAlertNoticeTime = now
            if (!NoticeAlertFragment.haveKnown) {
                CoroutineHelper.launch {
                    loadAlertNotice()
                }
            }
        }
        //显示首页广告
        CoroutineHelper.launch {
            // The ad step runs on every resume, 300 ms later, with no time limit between runs.
            delay(300)
            showHomeAd()
        }
    }

    override fun releaseView() {
        super.releaseView()
        // Pairs with the register call in initView so the bus no longer calls a released view.
        ViewManager.bus.unregister(this)
    }

    /*
     * 显示首页广告
     */
    suspend fun showHomeAd() {
        AdManager.showHomeInteractionExpressAd(requireActivity())
    }
}
