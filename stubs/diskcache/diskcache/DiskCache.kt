// Stand-in for the disk LRU cache PagesFileCache uses, written from its caller: holds the file manager,
// journal, logger and size limit, and checks keys and names the cached files.
package diskcache

import java.io.File
import java.security.MessageDigest
import java.util.UUID

class DiskCache(val fileManager: FileManager, val journal: Journal, val logger: Logger, val maxSize: Long) {

    companion object {
        @JvmStatic
        fun checkKey(key: String) {
            require(key.isNotEmpty()) { "Key must not be empty" }
        }

        /**
         * A new file name for [key] on every call (so replacing a key never deletes the new file),
         * keeping the extension of [file].
         */
        @JvmStatic
        fun generateName(key: String, file: File): String {
            val digest = MessageDigest.getInstance("SHA-1").digest(key.toByteArray())
            val name = digest.take(8).joinToString("") { "%02x".format(it) } + "-" + UUID.randomUUID()
            return if (file.extension.isEmpty()) name else "$name.${file.extension}"
        }
    }
}
