/*
 * Calls the ApiManager services directly against the StandIn server, with no screens, and checks
 * what comes back: the cloud's addresses stored in settings, paged and enveloped data parsed,
 * filled requests posted, failures turned into unsuccessful answers with codes, and answers cached
 * or not by header. Before each test the server's data is reset and ApiManager initialised again;
 * hits counts requests per path so tests can tell a network call from a cached answer.
 */
package com.milevo.comic.app.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.milevo.comic.app.api.AddressSetting
import com.milevo.comic.app.api.AddressSettingKey
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.api.IBusinessApi
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.comic.app.models.ModelUtils.fill
import com.milevo.comic.app.models.LoginAccountReq
import com.milevo.comic.app.models.RegisterAccountReq
import com.milevo.comic.app.testing.StandIn
import com.milevo.core.net.ApiServiceFactory
import com.milevo.core.net.NetModelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    companion object {
        @JvmStatic @BeforeClass fun server() { StandIn.start() }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val url get() = StandIn.server.url
    /**
     * Gives 0 for a path never requested, so counts taken before any call still compare.
     */
    private fun hits(path: String) = StandIn.server.hits[path]?.get() ?: 0

    @Before
    fun init() = runBlocking { StandIn.reset(); ApiManager.initAsync(app) }

    @Test
    fun cloudUpdateStoresTheAddressesItGets() = runBlocking {
        ApiManager.cloud
        // Reflection collects each AppSettingEntity field of AddressSetting from
        // ApiManager.setting, so every address is covered without naming them.
        val rows = AddressSetting::class.java.declaredFields.filter { it.type == AppSettingEntity::class.java }
            .map { it.isAccessible = true; it.get(ApiManager.setting) as AppSettingEntity }
        // Each address is pointed at a port nothing listens on, so only the cloud update can put
        // the server's url back.
        rows.forEach { it.value = "http://127.0.0.1:9/" }
        ApiManager.cloudUpdate("app", "channel")
        val saved = withContext(Dispatchers.IO) { AppSettings.getList("ADDRESS_SETTING") }
        // Fifteen rows are stored under ADDRESS_SETTING, every one holding the server's url,
        // BOOKLIST included.
        assertEquals(15, saved.size)
        assertTrue(saved.all { it.value == url })
        assertEquals(url, saved.single { it.settingKey == AddressSettingKey.BOOKLIST }.value)
        // The in-memory rows are updated too, not only the database.
        assertTrue(rows.all { it.value == url })
    }

    @Test
    fun pagedListComesBackParsed() {
        val res = ApiManager.business.getRankItemInfos("score", 1)
        assertTrue(NetModelUtils.isSuccessWithData(res))
        val page = NetModelUtils.realData(res)
        assertEquals("猫咪公寓", page.items!![0].name)
        assertEquals(1, page.items!![0].rankSort)
        assertFalse(page.hasNext)
    }

    @Test
    fun chapterPagesAreDecryptedFromTheSafetyEnvelope() {
        for (c in 1..3) { // three answers in a row use the three envelope types
            val res = ApiManager.business.resloveChatperData("b1", "b1c$c")
            assertTrue(NetModelUtils.isSuccessWithData(res))
            // The page URL is built from the server url, book, chapter number and page index, e.g.
            // page/b1/2/3.png for item 2 of chapter 2.
            assertEquals("${url}page/b1/$c/3.png", res.data!!.items!![2].url)
        }
    }

    @Test
    fun filledRequestsPostUnderTheirJsonNames() {
        // nanoTime gives each run its own address, so registering never meets an existing account.
        val email = "reader${System.nanoTime()}@example.com"
        val registered = ApiManager.user.register(RegisterAccountReq().apply { fill(); this.email = email; password = "pw" })
        assertTrue(NetModelUtils.isSuccessWithData(registered))
        val login = ApiManager.user.loginByEmail(LoginAccountReq().apply { fill(); this.email = email; password = "pw" })
        assertEquals(registered.data!!.userId, login.data!!.userId)
        // The login records the uuid that fill puts into a request as the account's lastDeviceId.
        assertEquals(LoginAccountReq().apply { fill() }.uuid, login.data!!.lastDeviceId)
        // A wrong password gives an unsuccessful answer rather than an exception.
        assertFalse(NetModelUtils.isSuccess(ApiManager.user.loginByEmail(LoginAccountReq().apply { fill(); this.email = email; password = "no" })))
    }

    @Test
    fun failureComesBackAsUnsuccessfulAnswer() {
        StandIn.server.failWith = 500
        // finally clears failWith even if the call throws, so later requests are answered
        // normally.
        val broken = try { ApiManager.business.getRankInfos() } finally { StandIn.server.failWith = null }
        assertFalse(NetModelUtils.isSuccess(broken))
        assertEquals(500, broken.code)
        // Nothing listens on port 1, so the service gets no connection and the answer carries code
        // -1.
        val down = ApiServiceFactory.createService(app, IBusinessApi::class.java, "http://127.0.0.1:1/").getRankInfos()
        assertFalse(NetModelUtils.isSuccess(down))
        assertEquals(-1, down.code)
    }

    @Test
    fun cacheControlHeaderDecidesWhetherAnswersAreKept() {
        // The first call fills the cache; the second must succeed without a new hit on that path.
        ApiManager.business.getCategoryCondition()
        val kept = hits("/api/novel/lib/categoty/condition.json")
        assertTrue(NetModelUtils.isSuccessWithData(ApiManager.business.getCategoryCondition()))
        assertEquals(kept, hits("/api/novel/lib/categoty/condition.json"))
        val before = hits("/cloud/app/appservice2.json")
        // The cloud's service info is fetched every time: two calls, two more hits.
        ApiManager.cloud.getServiceInfo(); ApiManager.cloud.getServiceInfo()
        assertEquals(before + 2, hits("/cloud/app/appservice2.json"))
    }
}
