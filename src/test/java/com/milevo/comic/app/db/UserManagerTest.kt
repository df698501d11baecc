/*
 * Checks UserManager's guest login and its bookshelf sync for a registered account against
 * StandIn's server, which starts once for the class. Each test runs AppManager.initAsync first.
 * The sync test also starts an activity, because the sync threads work only while the app is in
 * the foreground. It logs out and destroys that activity in finally, so later tests start logged
 * out.
 */
package com.milevo.comic.app.db

import android.app.Activity
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.user.UserSettingKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    @Test
    fun firstStartLogsTheDeviceInOnce() = runBlocking {
        AppManager.initAsync()
        UserManager.onceLogin()
        // A guest account: the device's user id is used, the account login and its sync stay off.
        assertTrue(UserManager.isOnceLogin)
        assertFalse(UserManager.isLogin)
        assertEquals(UserManager.onceLoginInfo!!.userId, UserManager.userId)
        assertTrue(UserManager.userId.isNotEmpty())
    }

    @Test
    fun shelfRowIsPushedWhileLoggedInAndPulledBack() = runBlocking {
        AppManager.initAsync()
        // register runs on IO, save stores the returned user, and the USERINFO setting must then
        // contain that user's id.
        val user = io { ApiManager.user.register(RegisterAccountReq().apply { fill(); email = "sync@example.com"; password = "pw" }) }.data!!
        UserManager.save(user)
        assertTrue(io { AppSettings.getKey(UserSettingKey.USERINFO)!!.value }.contains(user.userId))
        val shelf = DbContext.current.bookshelf()
        // The loop below waits for lastSyncTime to equal this lastReadTime of 7, which it takes as
        // the sign that the row was pushed.
        io { shelf.add(BookshelfEntity().apply { bookId = "synced"; bookName = "n"; lastReadTime = 7 }) }
        // The sync threads work only while the app is in the foreground.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            // Polls up to 150 times at 100 ms, about 15 seconds, then carries on without failing
            // here.
            for (i in 0 until 150) if (io { shelf.get("synced")!!.lastSyncTime } == 7L) break else Thread.sleep(100)
            io { shelf.remove(shelf.get("synced")!!) }
            assertNull(io { shelf.get("synced") })
            // With the local row removed, the sync must bring it back from the server with its
            // name.
            UserManager.syncBookshelfInfos()
            assertEquals("n", io { shelf.get("synced")!!.bookName })
        } finally {
            UserManager.logout()
            activity.pause().stop().destroy()
        }
    }
}
