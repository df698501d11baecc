/*
 * Bundles a source's chapter infos with their linked ReaderChapter list and an id-keyed table.
 */
package com.milevo.comic.app.view.reader.models

import com.milevo.comic.app.models.ComicChapterInfo
import java.util.HashMap

data class ChapterContainer(val source:String, val infos: List<ComicChapterInfo>,val chapters: List<ReaderChapter>,val table:HashMap<String,ReaderChapter>)
