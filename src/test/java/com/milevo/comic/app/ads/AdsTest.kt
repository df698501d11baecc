/*
 * Drives the ad manager end to end against the server that StandIn starts before the class's
 * tests. It checks that init builds none of the eight loaders and that the splash goes straight to
 * MainActivity. It then checks that verified reader rewards extend the reading window up to a
 * daily cap. The tests share AdManager's state.
 */
package com.milevo.comic.app.ads

import android.app.Activity
import android.os.Looper
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.ReaderRewardListener
import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.MainActivity
import coroutine.CoroutineHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { StandIn.start() }
    }

    /** The app's coroutines resume on the main looper after their IO steps: run it until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after a minute: check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the tasks queued on the main looper, where CoroutineHelper.launch resumes; the
            // short sleep gives the IO threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun withAdsOffInitCreatesNoLoaderAndStartSkipsTheSplash() {
        val start = System.currentTimeMillis()
        var done = false
        // The three steps run in order in one main-thread coroutine, so done turns true only after
        // both inits have returned.
        CoroutineHelper.launch { AppManager.initAsync(); AdManager.initDataAsync(); done = true }
        waitFor { done && AdManager.adFactory?.initSuccess == true }
        // The cloud config (every slot marked shown) arrived, and the first run granted its free time.
        assertEquals("9003", AdManager.config.adConfigReaderReward.codeId)
        // 1_200_000 ms is 20 minutes of free reading, counted from the test's start.
        assertTrue(AdManager.config.readableTimeSetting.valueLong >= start + 1_200_000)
        with(AdManager) {
            listOf(readerFlowAdLoader, readerRewareAdLoader, readerPureRewardAdLoader, hdreadRewardAdLoader,
                sponsorOurRewardAdLoader, homeIEAdLoader, bookshelfIEAdLoader, cachePageIEAdLoader).forEach { assertNull(it) }
        }
        // setup drives a plain Activity through create, start and resume.
        val welcome = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.showSplashAd(welcome)
        // showSplashAd started MainActivity at once and finished the welcome screen.
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun verifiedReaderRewardExtendsTheWindowUntilTheDailyCap() {
        AdManager.config.adConfigReaderReward.apply { rewardDurationTime = 30 * AdManager.minTimeUnit; maxShowCount = 2 }
        // Feeds one verified reward through ReaderRewardListener, waits until the inner listener
        // hears onRewardVerify, and returns the window's end time.
        fun reward(): Long {
            var heard = false
            ReaderRewardListener(object : RewardVideoAdListener {
                override fun onAdShow() {}
                override fun onRewardVerify() { heard = true }
                override fun onAdSkip() {}
                override fun onAdClose() {}
            }).onRewardVerify()
            waitFor { heard }
            return AdManager.config.readableTimeSetting.valueLong
        }
        val now = System.currentTimeMillis()
        val first = reward()
        // One unit of slack covers the time between now and the reward being booked.
        assertTrue(first >= now + 30 * AdManager.minTimeUnit && first < now + 31 * AdManager.minTimeUnit)
        // getTodayReaderRewards suspends, so runBlocking waits for it; it now holds one record.
        assertEquals(1, runBlocking { AdManager.getTodayReaderRewards() }.size)
        // The second reward of the day reaches the cap: the window runs to the day's end.
        assertEquals(TimeUtils.getTimeDateEnd(System.currentTimeMillis()), reward())
        assertEquals(2, runBlocking { AdManager.getTodayReaderRewards() }.size)
    }
}
