package com.milevo.comic.app.testing

import com.milevo.comic.app.api.AddressSettingDefault
import standin.StandInServer
import java.io.File

/**
 * The stand-in server (stubs/server) for tests: one per JVM, on a free 127.0.0.1 port. start() also
 * points every address the app reads (AddressSettingDefault, which the address rows start from) at
 * it; call it before the app starts (e.g. in @BeforeClass) so no request goes to the fixed addresses.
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
        return server
    }
}
