package com.milevo.comic.app.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.testing.StandIn
import com.milevo.comic.app.user.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    @Test
    fun firstStartLogsTheDeviceInOnce() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApiManager.initAsync(app)
        UserManager.init(app)
        UserManager.onceLogin()
        // A guest account: the device's user id is used, the account login and its sync stay off.
        assertTrue(UserManager.isOnceLogin)
        assertFalse(UserManager.isLogin)
        assertEquals(UserManager.onceLoginInfo!!.userId, UserManager.userId)
        assertTrue(UserManager.userId.isNotEmpty())
    }
}
