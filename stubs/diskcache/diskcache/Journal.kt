// Stand-in for the disk LRU cache's journal, written from PagesFileCache: the records of the cached
// files; get marks a record used, put evicts the least recently used files until the total size fits,
// and writeJournal saves the records in the format PagesFileCache reads back
// (short version 1, int count, then key, name, time and size per record).
package diskcache

import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class Journal(private val file: File, private val fileManager: FileManager, private val logger: Logger) {

    private val records = LinkedHashMap<String, Record>()
    var totalSize = 0L

    /** Adds a record read from the saved journal (totalSize is set by the reader). */
    fun add(record: Record) {
        records[record.key] = record
    }

    fun get(key: String): Record? {
        val record = records[key] ?: return null
        record.time = System.currentTimeMillis()
        return record
    }

    fun delete(key: String) {
        val record = records.remove(key) ?: return
        totalSize -= record.size
        fileManager.delete(record.fileName)
        logger.log("[-] Deleted %s", key)
    }

    fun put(record: Record, maxSize: Long) {
        records[record.key] = record
        totalSize += record.size
        logger.log("[+] Put %s (%d bytes), total %d", record.key, record.size, totalSize)
        while (totalSize > maxSize && records.size > 1) {
            val oldest = records.values.filter { it !== record }.minByOrNull { it.time } ?: break
            delete(oldest.key)
        }
    }

    fun writeJournal() {
        try {
            DataOutputStream(FileOutputStream(file)).use { out ->
                out.writeShort(1)
                out.writeInt(records.size)
                for (r in records.values) {
                    out.writeUTF(r.key)
                    out.writeUTF(r.fileName)
                    out.writeLong(r.time)
                    out.writeLong(r.size)
                }
            }
        } catch (ex: IOException) {
            logger.log("[!] Failed to write journal %s", ex.message)
        }
    }
}
