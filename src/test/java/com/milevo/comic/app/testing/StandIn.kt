package com.milevo.comic.app.testing

import com.milevo.comic.app.api.AddressSetting
import com.milevo.comic.app.api.AddressSettingDefault
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.core.net.ApiServiceFactory
import okhttp3.OkHttpClient
import standin.StandInServer
import java.io.File

/**
 * The stand-in server (stubs/server) for tests: one per JVM, on a free 127.0.0.1 port. start() also
 * points every address the app reads at it: AddressSettingDefault (which the address rows start from)
 * and, when ApiManager has loaded them already, the rows themselves. Call it before the app starts
 * (e.g. in @BeforeClass), so no request goes to the fixed addresses.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer(0, File(System.getProperty("basedir") ?: ".", "stubs/server/seed.json")).start()
    }

    fun start(): StandInServer {
        for (f in AddressSettingDefault::class.java.declaredFields.filter { it.type == String::class.java }) {
            f.isAccessible = true
            f.set(null, server.url)
        }
        val setting = ApiManager.setting ?: return server
        for (f in AddressSetting::class.java.declaredFields.filter { it.type == AppSettingEntity::class.java }) {
            f.isAccessible = true
            (f.get(setting) as AppSettingEntity).value = server.url
        }
        return server
    }

    /** The server back to its seed and the app's HTTP cache emptied: a clean world for a test. */
    fun reset() {
        server.reset()
        val client = ApiServiceFactory::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient?
        client?.cache?.evictAll()
    }
}
