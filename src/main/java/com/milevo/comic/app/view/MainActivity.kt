/*
 * Hosts the four main pages in a pager that cannot be swiped, linked to a bottom tab layout, and
 * keeps the status bar and background in step with page-change events. initView sets the bar mode,
 * registers on ViewManager.bus, builds the tabs and pages, and stores the activity in AppManager.
 * releaseView unregisters from the bus. initData runs a single coroutine that checks for an
 * update, then logs in once if needed, then starts the book cache. The back-press handling shares
 * exitFlag with a timed reset in clearExitFlag.
 */
package com.milevo.comic.app.view

import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.ActivityMainBinding
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.bookcache.BookCacheManager
import com.milevo.comic.app.view.bookshelf.BookshelfFragment
import com.milevo.comic.app.view.bookstore.BookstoreFragment
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.my.MyFragment
import com.milevo.comic.app.view.plaza.ComicPlazaFragment
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.ThreadMode
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * The first back press sets this, and clearExitFlag clears it three seconds later. While it is
     * true, the next back press goes to the default handling.
     */
    var exitFlag = false
    /**
     * Holds the background color of the last ViewChangeEvent. It starts as the activity background
     * color and is only written in onViewChange.
     */
    var lastColor = ViewUtils.getColor(R.color.activity_background)

    override fun initView() {
        autosetBarMode()
        StatusbarUtils.translucent(this)
        // Registering here lets the two @Subscribe handlers below receive events posted after
        // initView. releaseView undoes this registration.
        ViewManager.bus.register(this)
        initTab()
        // Makes this instance reachable through AppManager. It is set on each initView and is not
        // cleared in releaseView.
        AppManager.mainActivity = this
        AdManager.requestPermissionIfNecessary(this)
    }

    override fun releaseView() {
        ViewManager.bus.unregister(this)
    }

    fun autosetBarMode() {
        if (!AppManager.isNightMode) {
            StatusbarUtils.setStatusBarLightMode(this)
        } else {
            StatusbarUtils.setStatusBarDarkMode(this)
        }
    }

    fun initTab() {
        val tabLayout = bd.tabSegment

        // The icon style follows the configuration's night bit, not AppManager.isNightMode. In
        // day mode icons swap per tab. In night mode all four share one tint and never swap. An
        // undefined night bit sets neither.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {

            Configuration.UI_MODE_NIGHT_NO -> {
                // Shows the bookstore icon as selected up front, to match the pager's starting
                // page 0.
                bd.ivBookstore.setImageResource(R.drawable.ic_nav_bookstore_selected)
                tabLayout.configTabLayoutConfig {
                    // The listener can be called for tabs that are not being selected. Only a call
                    // with selected true repaints the four icons, and every such call repaints all
                    // four.
                    onSelectItemView = { _, index, selected, _ ->
                        if (selected) {
                            when (index) {
                                0 -> {
                                    bd.ivBookstore.setImageResource(R.drawable.ic_nav_bookstore_selected)
                                    bd.ivBookshelf.setImageResource(R.drawable.ic_nav_bookshelf_normal)
                                    bd.ivCategory.setImageResource(R.drawable.ic_plaza_normal)
                                    bd.ivMy.setImageResource(R.drawable.ic_nav_my_normal)
                                }
                                1 -> {
                                    bd.ivBookshelf.setImageResource(R.drawable.ic_nav_bookshelf_selected)
                                    bd.ivBookstore.setImageResource(R.drawable.ic_nav_bookstore_normal)
                                    bd.ivCategory.setImageResource(R.drawable.ic_plaza_normal)
                                    bd.ivMy.setImageResource(R.drawable.ic_nav_my_normal)
                                }
                                2 -> {
                                    // Tab 2 uses ic_plaza for its selected state. An index outside
                                    // 0..3 matches no branch and leaves the icons as they were.
                                    bd.ivCategory.setImageResource(R.drawable.ic_plaza)
                                    bd.ivBookshelf.setImageResource(R.drawable.ic_nav_bookshelf_normal)
                                    bd.ivBookstore.setImageResource(R.drawable.ic_nav_bookstore_normal)
                                    bd.ivMy.setImageResource(R.drawable.ic_nav_my_normal)
                                }
                                3 -> {
                                    bd.ivMy.setImageResource(R.drawable.ic_nav_my_selected)
                                    bd.ivCategory.setImageResource(R.drawable.ic_plaza_normal)
                                    bd.ivBookshelf.setImageResource(R.drawable.ic_nav_bookshelf_normal)
                                    bd.ivBookstore.setImageResource(R.drawable.ic_nav_bookstore_normal)
                                }
                            }
                        }
                        false
                    }
                }
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                val colorStateList = ColorStateList.valueOf(ViewUtils.getColor(R.color.text_primary_color))
                bd.ivBookstore.imageTintList = colorStateList
                bd.ivBookshelf.imageTintList = colorStateList
                bd.ivCategory.imageTintList = colorStateList
                bd.ivMy.imageTintList = colorStateList
            }
        }

        val viewPager = bd.viewPager

        // The page order must match the tab order, because the pager and tabs are linked by index.
        // The icon switch above assumes 0 bookstore, 1 bookshelf, 2 plaza and 3 my.
        val fragments = mutableListOf<Fragment>().apply {
            this.add(BookstoreFragment())
            this.add(BookshelfFragment())
            this.add(ComicPlazaFragment())
            this.add(MyFragment())
        }

        viewPager.adapter = ViewUtils.createPageAdapter(supportFragmentManager, fragments)
        // With a limit of 4 and only four pages, every page stays attached once created, so
        // switching tabs does not rebuild it.
        viewPager.offscreenPageLimit = 4
        viewPager.setSwipeable(false)
        // Links the pager to the tab layout. The delegate instance is not kept in a field.
        ViewPager1Delegate(viewPager, tabLayout, null)
    }

    /**
     * Calls UserManager.onceLogin only when the user is neither logged in nor already marked as
     * logged in once.
     */
    suspend fun onceLogin() {
        if (!UserManager.isLogin && !UserManager.isOnceLogin) {
            UserManager.onceLogin()
        }
    }

    /**
     * Sets both the normal and selected colors to text_primary_color and turns off tint-based skin
     * changes. As a result, selection shows only through the drawable swap and the 1.2x icon
     * scale.
     */
    fun getTab(
        tabBuilder: QMUITabBuilder,
        @DrawableRes normal: Int,
        @DrawableRes selected: Int,
        @StringRes text: Int
    ): QMUITab {
        tabBuilder.apply {
            this.setDynamicChangeIconColor(false)

            val normalColor = ViewUtils.getColor(R.color.text_primary_color)
            val selectedColor = ViewUtils.getColor(R.color.text_primary_color)

            this.setNormalColorAttr(0)
            this.setSelectedColorAttr(0)
            this.setNormalColor(normalColor)
            this.setSelectColor(selectedColor)
            this.setNormalDrawable(ViewUtils.getDrawable(this@MainActivity, normal))
            this.setSelectedDrawable(ViewUtils.getDrawable(this@MainActivity, selected))
            this.setText(getString(text))

            // Both values are converted from dp to pixels. 12dp is passed as the normal text size
            // and 14dp as the selected text size.
            val icon = QMUIDisplayHelper.dp2px(this@MainActivity, 12)
            val textSize = QMUIDisplayHelper.dp2px(this@MainActivity, 14)

            this.setTextSize(icon, textSize)
            this.setSelectedIconScale(1.2f)
            this.setIconPosition(1)
            this.skinChangeNormalWithTintColor(false)
            this.skinChangeSelectedWithTintColor(false)
            this.skinChangeWithTintColor(false)
        }

        return tabBuilder.build(this@MainActivity)
    }

    /**
     * Fetches the update info through CoroutineHelper.async and suspends until it arrives. update
     * runs only when hasUpdate accepts the result, and the result is then asserted non-null.
     */
    suspend fun checkUpdate() {
        val task = CoroutineHelper.async {
            AppUpdater.getUpdateInfo()
        }

        val result = task.await()
        if (AppUpdater.hasUpdate(result)) {
            AppUpdater.update(result!!, this@MainActivity)
        }
    }

    /**
     * Ignores the event's fields and always selects tab index 3, the MyFragment page, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NightModeChangeEvent) {
        val mainTab = bd.tabSegment
        mainTab.setCurrentItem(3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ViewChangeEvent) {
        onViewChange(event)
    }

    override fun initData() {
        // The steps run one after another in this coroutine, so login waits for the update check
        // and the cache starts only after both. If a step throws, the later steps do not run.
        CoroutineHelper.launch {
            checkUpdate()
            onceLogin()

            BookCacheManager.startCache()
        }
    }

    /**
     * In night mode the status bar is always dark. Otherwise event.statusBarLight picks the mode,
     * for example false gives a dark bar. The container background takes event.backColor in every
     * case.
     */
    fun onViewChange(event: ViewChangeEvent) {
        lastColor = event.backColor

        if (AppManager.isNightMode) {
            StatusbarUtils.setStatusBarDarkMode(this@MainActivity)
        } else {
            if (event.statusBarLight) {
                StatusbarUtils.setStatusBarLightMode(this@MainActivity)
            } else {
                StatusbarUtils.setStatusBarDarkMode(this@MainActivity)
            }
        }
        bd.container.setBackgroundColor(event.backColor)
    }

    /**
     * Waits three seconds through an awaited async delay, then resets exitFlag. Each first press
     * launches its own timer.
     */
    suspend fun clearExitFlag() {
        CoroutineHelper.async {
            delay(3000L)
        }.await()
        exitFlag = false
    }

    // A second back press within three seconds exits the app.
    override fun onBackPressed() {
        if (!exitFlag) {
            exitFlag = true
            DialogUtils.popTip("再按一次返回键退出应用")
            CoroutineHelper.launch {
                clearExitFlag()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both lifecycle overrides only delegate to super.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
