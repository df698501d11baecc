// Stand-in for the disk LRU cache's logger, written from PagesFileCache: printf-style messages,
// printed only when verbose.
package diskcache

import android.util.Log

class Logger(private val verbose: Boolean) {
    fun log(format: String, vararg args: Any?) {
        if (verbose) Log.d("DiskCache", String.format(format, *args))
    }
}
