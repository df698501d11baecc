package com.milevo.comic.app.start

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.models.MaleTypes
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserSettingKey
import com.milevo.comic.app.view.MainActivity
import com.milevo.comic.app.view.MaleGuideActivity
import com.milevo.comic.app.view.bookshelf.BookshelfFragment
import com.milevo.comic.app.view.bookstore.BookstoreFragment
import com.milevo.comic.app.view.my.MyFragment
import com.milevo.comic.app.view.plaza.ComicPlazaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandIn.start() }
    }

    private fun start(channel: String) = StartApp.startApp { screen ->
        if (screen is MaleGuideActivity) {
            // The choice is tapped only after the guide's user setting has loaded.
            StartApp.runUntil("the guide's settings") { screen.userSetting != null }
            (if (channel == MaleTypes.MALE) screen.bd.btnMale else screen.bd.btnFemale).performClick()
        }
    }.map { it.javaClass.simpleName }

    @Test
    fun firstRunGoesThroughTheGuideThenStraightToMain() {
        assertEquals(listOf("WelcomeActivity", "MaleGuideActivity", "MainActivity"), start(MaleTypes.FEMALE))
        assertEquals(MaleTypes.FEMALE, AppManager.channel)
        val saved = runBlocking(Dispatchers.IO) { AppSettings.getList("USER_SETTING") }.single { it.settingKey == UserSettingKey.MALE }
        assertEquals(MaleTypes.FEMALE, saved.value)

        // The second start in the same test must skip the guide, since the choice was stored by
        // the first.
        assertEquals(listOf("WelcomeActivity", "MainActivity"), start(MaleTypes.MALE))
    }

    @Test
    fun eachTabOpensItsFragment() {
        runBlocking { AppManager.initAsync() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(BookstoreFragment::class.java, BookshelfFragment::class.java, ComicPlazaFragment::class.java, MyFragment::class.java)
        // Tabs are visited from last to first, so each selection moves away from the tab that is
        // current, ending on the first tab.
        for ((i, cls) in tabs.withIndex().reversed()) {
            main.bd.tabSegment.setCurrentItem(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(i, main.bd.viewPager.currentItem)
            // Only the app's own fragments are counted, and exactly one of them, the selected
            // tab's, must be resumed.
            val resumed = main.supportFragmentManager.fragments.filter { it.lifecycle.currentState == Lifecycle.State.RESUMED && it.javaClass.name.startsWith("com.milevo.") }
            assertEquals(listOf(cls), resumed.map { it.javaClass })
        }
    }
}
