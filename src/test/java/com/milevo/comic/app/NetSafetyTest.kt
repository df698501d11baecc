/*
 * Robolectric unit checks of the response cipher and of the chapter name repair.
 */
package com.milevo.comic.app

import com.milevo.comic.app.utils.ChapterNameRepairUtils
import com.milevo.core.net.safety.NetSafetyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetSafetyTest {

    @Test
    fun desEnvelopeDecryptsWhatItEncrypted() {
        val safety = NetSafetyUtils.getEncryptor(NetSafetyUtils.e1)!!
        val keys = arrayOf("k3y-0f-8")
        // A round trip: encrypting and then decrypting with the same key array must give back the
        // plain JSON text.
        val secret = safety.encrypt("{\"code\":0}", keys)
        assertEquals("{\"code\":0}", safety.decrypt(secret, keys))
        // An unknown type gives null, so no decryption happens.
        assertNull(NetSafetyUtils.getEncryptor("unknown"))
    }

    @Test
    fun chapterNameRepairNormalisesTheMarker() {
        assertEquals("第12话", ChapterNameRepairUtils.repair("弟12画"))
    }
}
