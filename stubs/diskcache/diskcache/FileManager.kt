// Stand-in for the disk LRU cache's file manager, written from PagesFileCache: the cache folder,
// its journal file and the cached files in it.
package diskcache

import java.io.File
import java.io.IOException

class FileManager(private val dir: File) {

    fun prepare() {
        if (!dir.exists() && !dir.mkdirs()) throw IOException("Cannot create cache dir $dir")
    }

    fun journalFile(): File = File(dir, JOURNAL_NAME)

    fun get(name: String): File = File(dir, name)

    /** Moves [source] into the cache under [name] (copies when a rename is not possible). */
    fun accept(source: File, name: String): File {
        val target = get(name)
        if (target.exists()) target.delete()
        if (!source.renameTo(target)) {
            source.copyTo(target, true)
        }
        return target
    }

    fun delete(name: String): Boolean = get(name).delete()

    companion object {
        const val JOURNAL_NAME = "journal.bin"
    }
}
