/*
 * Builds the flat row list for the chapter adapter from raw chapter infos. Chapters are grouped by
 * volume, and an optional header row comes before each group. Each chapter row is then given read
 * progress, cache state and a possibly repaired name. The companion's source must be set before
 * covert runs, because the repair check reads it.
 */
package com.milevo.comic.app.view.adapters

import com.milevo.comic.app.database.entities.ChapterCacheEntity
import com.milevo.comic.app.database.entities.ReadProgressEntity
import com.milevo.comic.app.models.ComicChapterInfo
import com.milevo.comic.app.utils.ChapterNameRepairUtils
import com.milevo.comic.app.view.bookcache.ChapterItemCacheState
import com.chad.library.adapter.base.entity.SectionEntity

class ComicChapterItemData : SectionEntity {

    companion object {
        /**
         * This value is shared by every call of covert and is passed to the chapter-name repair
         * check.
         */
        var source = ""

        fun covert(
            infos: List<ComicChapterInfo>,
            hasHeader: Boolean = true,
            readPorgress: ReadProgressEntity? = null,
            cacheList: List<ChapterCacheEntity>? = null
        ): List<ComicChapterItemData> {
            val result = ArrayList<ComicChapterItemData>()


            /**
             *   将章节按卷分组
             */
            val volMap = LinkedHashMap<String?, MutableList<ComicChapterInfo>>()
            // The linked map keeps volumes in the order they first appear, so chapters of one
            // volume that appear apart are gathered under its first position. Null and empty
            // volume names become separate keys.
            infos.forEachIndexed { _, info ->
                volMap.getOrPut(info.volumnName) { ArrayList() }.add(info)
            }
            // Cache entries are indexed by chapter id, and if two share an id the later one wins.
            // A null or empty cacheList leaves the map null, so every row keeps the NOCACHE
            // default.
            var cacheMap: HashMap<String?, ChapterCacheEntity>? = null
            if (cacheList != null && cacheList.isNotEmpty()) {
                cacheMap = HashMap()
                for (c in cacheList) {
                    cacheMap[c.chapterId] = c
                }
            }


            /**
             *  将各卷转为列表数据
             */
            var chatperIndex = 0
            // The running index counts header rows too, so it equals each row's position in the
            // result. With headers on and two volumes of two chapters each, the rows get 0
            // (header), 1, 2, 3 (header), 4, 5. Without headers, the same chapters get 0 to 3.
            volMap.forEach { entry ->

                // header
                if (hasHeader) {
                    val header = entry.key;
                    // Null and empty volume names both yield the same default title, so two
                    // headers with that title can appear.
                    val headerName = if (header.isNullOrEmpty()) {
                        "正文"
                    } else {
                        header
                    }
                    val chapterItemData = ComicChapterItemData(headerName)
                    chapterItemData.index = chatperIndex
                    chatperIndex++
                    result.add(chapterItemData)
                }


                //章节列表
                val list = entry.value;
                list.forEach { info ->
                    val item = ComicChapterItemData(info)
                    // index
                    item.index = chatperIndex

                    // 按书源修复章节名
                    val isRepair = ChapterNameRepairUtils.canRepair(source, chatperIndex, list.size)
                    // When repair applies, the new name is written into the ComicChapterInfo
                    // object itself, so the change reaches every holder of that info.
                    if (isRepair) {
                        val newname = ChapterNameRepairUtils.repair(info.chapterName)
                        info.chapterName = newname!!
                    }

                    // readProgress
                    if (readPorgress != null && info.id == readPorgress.chatperId) {
                        readPorgress.pos = chatperIndex
                        item.readProgress = readPorgress
                    }

                    //cache
                    if (cacheMap != null && cacheMap!!.isNotEmpty() && cacheMap!!.containsKey(info.id)) {
                        val cache = cacheMap!![info.id]
                        if (cache != null) {
                            item.cacheState = cache.state
                        }
                    }

                    chatperIndex++
                    result.add(item)

                }

            }



            return result
        }
    }


     /**
     * 当前章节所在位置的索引
     */
     var index = 0

    override var isHeader = false
    var readProgress: ReadProgressEntity? = null
    var header: String = ""
    var cacheState: Int = ChapterItemCacheState.NOCACHE
    var info: ComicChapterInfo? = null

    /**
     * The no-argument form leaves a chapter row without info, which the chapter adapter then draws
     * as nothing.
     */
    constructor()
    constructor(header: String) {
        isHeader = true
        this.header = header
    }

    constructor(info: ComicChapterInfo) {
        this.info = info
        isHeader = false
    }

    /**
     * The two values let the section adapter tell header rows from chapter rows. They follow
     * isHeader as set by the constructors.
     */
    override val itemType: Int
        get() = if (isHeader) -99 else -100

}
