package com.milevo.comic.app.net

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.milevo.comic.app.api.IBusinessApi
import com.milevo.comic.app.api.ICloudApi
import com.milevo.comic.app.testing.StandIn
import com.milevo.core.net.ApiServiceFactory
import com.milevo.core.net.NetModelUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    private fun <T> service(cls: Class<T>, address: String = url) = ApiServiceFactory.createService(app, cls, address, address)

    @Test
    fun pagedListComesBackParsed() {
        val res = service(IBusinessApi::class.java).getRankItemInfos("score", 1)
        assertTrue(NetModelUtils.isSuccessWithData(res))
        val page = NetModelUtils.realData(res)
        assertEquals("猫咪公寓", page.items!![0].name)
        assertEquals(1, page.items!![0].rankSort)
        assertFalse(page.hasNext)
    }

    @Test
    fun chapterPagesAreDecryptedFromTheSafetyEnvelope() {
        val res = service(IBusinessApi::class.java).resloveChatperData("b1", "b1c2")
        assertTrue(NetModelUtils.isSuccessWithData(res))
        assertEquals("${url}page/b1/2/3.png", res.data!!.items!![2].url)
    }

    @Test
    fun failureComesBackAsUnsuccessfulAnswer() {
        StandIn.server.failWith = 500
        val broken = try { service(IBusinessApi::class.java).getRankInfos() } finally { StandIn.server.failWith = null }
        assertFalse(NetModelUtils.isSuccess(broken))
        assertEquals(500, broken.code)
        val down = service(IBusinessApi::class.java, "http://127.0.0.1:1/").getRankInfos()
        assertFalse(NetModelUtils.isSuccess(down))
        assertEquals(-1, down.code)
    }

    @Test
    fun cacheControlHeaderDecidesWhetherAnswersAreKept() {
        val business = service(IBusinessApi::class.java)
        fun hits(path: String) = StandIn.server.hits[path]?.get() ?: 0
        business.getCategoryCondition()
        val kept = hits("/api/novel/lib/categoty/condition.json")
        assertTrue(NetModelUtils.isSuccessWithData(business.getCategoryCondition()))
        assertEquals(kept, hits("/api/novel/lib/categoty/condition.json"))
        val cloud = service(ICloudApi::class.java)
        val before = hits("/cloud/app/appservice2.json")
        cloud.getServiceInfo(); cloud.getServiceInfo()
        assertEquals(before + 2, hits("/cloud/app/appservice2.json"))
    }
}
