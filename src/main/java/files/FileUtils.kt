package files

import java.io.File
import java.security.MessageDigest

object FileUtils {
    /** Size in bytes of a file, or of everything under a directory. */
    fun getSize(file: File): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** Deletes a file or a directory with all it holds. */
    fun delete(path: String?) {
        if (!path.isNullOrEmpty()) File(path).deleteRecursively()
    }

    /** MD5 of the file's bytes, lower-case hex. */
    fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                digest.update(buf, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
