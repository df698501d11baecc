// Stand-in for the disk LRU cache PagesFileCache uses (no served library has these diskcache.* names),
// written from its caller: one cached file, its key, stored name, last use time and size.
package diskcache

class Record(val key: String, val fileName: String, var time: Long, val size: Long)
