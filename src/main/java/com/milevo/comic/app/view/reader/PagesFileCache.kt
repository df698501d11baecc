/*
 * Keeps files in a DiskCache under an image_cache subdirectory of the external cache directory, or
 * the internal one when external storage is unavailable. The constructor restores saved records
 * (key, file name, time, size) from the journal file before building the DiskCache with a 512 MiB
 * limit. get and put both lock on the journal, look up or replace the record for a URL key, and
 * rewrite the journal afterwards. put first writes the stream to a temporary file in cacheDir,
 * which the cache then takes in.
 */
package com.milevo.comic.app.view.reader

import android.content.Context

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

import diskcache.DiskCache
import diskcache.FileManager
import diskcache.Journal
import diskcache.Logger
import diskcache.Record

class PagesFileCache(context: Context) {

    companion object {
        val dir = "image_cache"
    }
    /**
     * Root for put's temporary copies; cached files live in its image_cache subdirectory.
     */
    private val cacheDir: File
    private val lruCache: DiskCache

    init {
        val externalCacheDir = context.externalCacheDir
        // externalCacheDir is null when shared storage is unavailable, so the app-private cache
        // directory is used instead.
        cacheDir = externalCacheDir ?: context.cacheDir
        val directory = cacheDir.subdir(dir)
        val maxSize = 512L * 1024L * 1024L
        val fileManager = FileManager(directory)
        val logger = Logger(false)
        fileManager.prepare()
        val journalFile = fileManager.journalFile()
        logger.log("[.] Start journal reading", journalFile.name)
        val journal = Journal(journalFile, fileManager, logger)
        // Load the saved records; a missing or unreadable journal leaves the cache empty
        try {
            FileInputStream(journalFile).use { stream ->
                DataInputStream(stream).use { input ->
                    if (input.readShort().toInt() != 1) {
                        throw IOException("Invalid journal format version")
                    }
                    // After the version come a record count and, for each record, key and file
                    // name as modified UTF-8, then time and size as longs.
                    val count = input.readInt()
                    var totalSize = 0L
                    for (i in 0 until count) {
                        val key = input.readUTF()
                        val name = input.readUTF()
                        val time = input.readLong()
                        val size = input.readLong()
                        totalSize += size
                        journal.add(Record(key, name, time, size))
                        journal.totalSize = totalSize
                    }
                    journal.totalSize = totalSize
                    logger.log("[.] Journal read. Files count is %d and total size is %d", count, totalSize)
                }
            }
        } catch (ex: FileNotFoundException) {
            logger.log("[.] Journal not found and will be created")
        } catch (ex: IOException) {
            logger.log("[.] Failed to read journal %s", ex.message)
            ex.printStackTrace()
        }
        // Built only after the journal is filled, so the cache starts with the restored records
        // and their total size.
        lruCache = DiskCache(fileManager, journal, logger, maxSize)
    }

    /**
     * Returns null when no record exists, when the file has vanished (its record is then dropped),
     * or when the file can't be read.
     */
    operator fun get(url: String): File? {
        val cachedFile: File? = synchronized(lruCache.journal) {
            DiskCache.checkKey(url)
            val record = lruCache.journal.get(url)
            if (record != null) {
                val file = lruCache.fileManager.get(record.fileName)
                val result = if (!file.exists()) {
                    lruCache.journal.delete(url)
                    null
                } else {
                    file
                }
                // The journal is rewritten on every hit, so removing a stale record is persisted.
                lruCache.journal.writeJournal()
                result
            } else {
                lruCache.logger.log("[-] No requested file with key %s in cache", url)
                null
            }
        }
        // Readability is checked after the lock is released.
        return cachedFile?.takeIfReadable()
    }

    fun getCacheDir(): File {
        return cacheDir
    }

    /**
     * E.g. suffix null or empty gives 32 MD5 hex characters plus .png; suffix .jpg gives the same
     * digest plus .jpg.
     */
    fun getFileName(url: String, suffix: String ?): String {
        val suffix = if (suffix.isNullOrEmpty()) {
            ".png"
        } else {
            suffix
        }
        val key = md5(url) + suffix
        return key
    }

    /**
     * Starts at 1125899906842597 and, for each char, multiplies by 31 and adds its code, wrapping
     * on overflow; an empty string returns the start value.
     */
    fun String.longHashCode(): Long {

        val h = fold(1125899906842597L) { h, char -> 31 * h + char.code }
        return h
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    fun File.subdir(name: String): File {
        val dir = File(this, name)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(input.toByteArray())
        return toHex(bytes)
    }

    /**
     * Masks each byte to 0..255 and pads to two lowercase hex digits, e.g. byte -1 becomes ff and
     * 10 becomes 0a.
     */
    fun toHex(byteArray: ByteArray) = byteArray.joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }

    fun File.takeIfReadable() = takeIf { it.exists() && it.canRead() }

    /**
     * The record's size is read from the temporary copy before FileManager.accept takes it under a
     * generated name.
     */
    fun put(url: String, inputStream: InputStream, fileName: String): File {
        val sourceFile = File(cacheDir, fileName)
        sourceFile.outputStream().use { inputStream.copyTo(it) }
        val keyByUrl = url

        val cachedFile: File = synchronized(lruCache.journal) {
            DiskCache.checkKey(keyByUrl)
            val name = DiskCache.generateName(keyByUrl, sourceFile)
            val record = Record(keyByUrl, name, System.currentTimeMillis(), sourceFile.length())
            val file = lruCache.fileManager.accept(sourceFile, name)
            // Deleting first leaves one record per URL when the same key is stored again.
            lruCache.journal.delete(keyByUrl)
            lruCache.journal.put(record, lruCache.maxSize)
            lruCache.journal.writeJournal()
            file
        }
        // Removes the temporary copy from cacheDir once the cache has taken it in.
        sourceFile.delete()
        return cachedFile
    }
}
