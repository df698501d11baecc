/*
 * Models a chapter in the reader: its ids, name, order, links to neighbouring chapters and its
 * ReaderPage list. The companion builds these objects. getContainer turns a chapter list into a
 * doubly linked chain plus an id table. from and fillpages create or fill a chapter's pages from
 * ComicChapterPageData, and getPages builds a page list without touching any chapter. Each page
 * gets a 1-based index and an id hashed from the book id, chapter id and index text.
 */
package com.milevo.comic.app.view.reader.models

import com.milevo.comic.app.models.ComicChapterData
import com.milevo.comic.app.models.ComicChapterPageData
import com.milevo.comic.app.models.resloves.ResloveNode
import com.milevo.comic.app.utils.ChapterNameRepairUtils
import com.milevo.comic.app.utils.TextUtils
import java.util.ArrayList
import java.util.HashMap

open class ReaderChapter
{
    //分卷等详细信息解析类型
    var resloveType : String = "";

    //分卷等详细信息配置信息
    var resloveNodes : List<ResloveNode>? = null;

    //漫画id
    var bookId : String? = null;

    //漫画源
    var source : String? = null;

    //章节id
    var id : String? = null;

    //章节名字
    var name : String? = null;

    //章节排序
    var sort : Int? = null;

    //章节索引
    var index : Int? = null;

    //上一章
    var last : ReaderChapter? = null;

    //上章id
    var lastId : String? = null;

    //下一章
    var next : ReaderChapter? = null;

    //下章id
    var nextId : String? = null;

    //加载的图片页面列表
    var pages : List<ReaderPage>? = null;

    //是否有加载过图片
    var hasLoadPage : Boolean = false
        get()
        {
            // Derived only from pages, so an empty page list still counts as loaded.
            return pages != null;
        }

    //是否是头部章节
    var isHead : Boolean = false;

    //是否是尾部章节
    var isEnd : Boolean = false;

    //是否正在加载页面
    var isLoadingPages : Boolean = false;

    companion object
    {
        //填充图片数据
        fun fillpages(chapter : ReaderChapter,data : ComicChapterPageData)
        {
            // Concatenating a null id into the page key yields the text "null".
            var bookId = chapter.bookId;
            var chapterId = chapter.id;

            //分卷等详细信息
            chapter.resloveType = data.resloveType;
            chapter.resloveNodes = data.resloveNodes

            // The resolve settings are already overwritten before this check. When items is null,
            // the chapter's existing pages are left untouched.
            val images = data.items;

            //图片列表是空的，直接返回
            if(images == null)
            {
                return;
            }

            chapter.pages = ArrayList();
            val pages = chapter.pages!! as MutableList<ReaderPage>;

            // Page numbering starts at 1 for each chapter.
            var index = 1;

            //添加列表数据
            for(image in images)
            {
                // The key is the plain concatenation of the strings; for example, book "b1",
                // chapter "c2" and index 3 give "b1c23" before hashing.
                val id = "" + bookId + chapterId + index;

                var chapterPage = ReaderPage().apply {
                    this.id = TextUtils.longHash(id)
                    this.chatperId = chapterId
                    // Without a chapter sort, the page keeps ReaderPage's default sort; likewise a
                    // null image url leaves the default url.
                    if(chapter.sort != null) { this.chatperSort = chapter.sort!! }
                    this.bookId = bookId
                    this.index = index;
                    this.extra = image.extra as HashMap<String, Any?>?;
                    this.source = data.source;
                    if(image.url != null) { this.url = image.url!!; }
                    this.state = ReaderPageStatus.None
                    //分卷等详细信息配置信息
                    this.resloveType = data.resloveType;
                    this.resloveNodes = data.resloveNodes
                }

                pages.add(chapterPage);
                index++;
            }
        }

        //根据章节图片数据创建章节
        fun from(bookId : String,chatperId : String,data : ComicChapterPageData) : ReaderChapter
        {
            // Has no name, sort, index or neighbour links; pages stays null when the data has no
            // items.
            var readerChapter = ReaderChapter()

            readerChapter.id = chatperId;
            readerChapter.bookId = bookId;
            readerChapter.source = data.source;

            //分卷等详细信息
            readerChapter.resloveType = data.resloveType;
            readerChapter.resloveNodes = data.resloveNodes


            //填充图片数据
            fillpages(readerChapter,data)

            return readerChapter;
        }

        //创建章节索引列表之类的
        suspend fun getContainer(id : String?,data : ComicChapterData?) : ChapterContainer?
        {
            // Both a null data object and a null chapter list yield null, but an empty list yields
            // an empty container with no head or end chapter.
            if(data == null)
            {
                return null
            }

            var chapters = mutableListOf<ReaderChapter>();
            var hash = HashMap<String,ReaderChapter>()
            var last : ReaderChapter? = null;

            if(data.chapters == null)
            {
                return null;
            }

            val infos = data.chapters!!;
            val source = data.source;

            // The chapters are linked in list order: each one points back to the previous one, and
            // the previous one points forward to it.
            for((i,info) in infos.withIndex())
            {
                var itemChapter = ReaderChapter().apply {
                    this.sort = info.chapterSort
                    this.source = source
                    this.bookId = id;
                    this.id = info.id
                    this.name = info.chapterName

                    //判断是否需要修复章节名字
                    if(ChapterNameRepairUtils.canRepair(source,i,infos.size))
                    {
                        this.name = ChapterNameRepairUtils.repair(info.chapterName);
                    }

                    // nextId comes from the info, while lastId is taken from the previous chapter
                    // in this list.
                    this.nextId = info.nextChapterId;

                    //merge pre and next
                    if(last != null)
                    {
                        last.next = this;
                        this.last = last;
                        this.lastId = last.id;
                    }
                    else
                    {
                        //head chapter
                        this.isHead = true;
                    }

                    last = this;
                }

                //set chapters data.
                chapters.add(itemChapter);
                // A repeated id replaces the earlier entry in the table, but both chapters stay in
                // the list and chain.
                hash.put(itemChapter.id!!,itemChapter);
            }

            //尾章节
            if(last != null)
            {
                // With a single chapter, that chapter is both head and end.
                last.isEnd = true;
            }
            
            return ChapterContainer(source,infos,chapters,hash);
        }

        //读取对应的章节的数据结构
        fun getPages(bookId : String,chatperId : String,chapterSort : Int,data : ComicChapterPageData) : MutableList<ReaderPage>
        {
            var images = data.items;
            var pages = mutableListOf<ReaderPage>()

            //图片列表是空的，直接返回
            if(images == null)
            {
                return pages;
            }

            var index = 1;

            //添加列表数据
            for(image in images)
            {
                val id = "" + bookId + chatperId + index;

                var chapterPage = ReaderPage().apply {
                    this.id = TextUtils.longHash(id)
                    this.chatperId = chatperId
                    this.chatperSort = chapterSort
                    this.bookId = bookId
                    this.index = index;
                    this.extra = image.extra as HashMap<String, Any?>?;
                    this.source = data.source;
                    // Every image must have a url here; fillpages, by contrast, keeps the default
                    // url when it is missing.
                    this.url = image.url!!;
                    this.state = ReaderPageStatus.None
                    //分卷等详细信息配置信息
                    this.resloveType = data.resloveType;
                    this.resloveNodes = data.resloveNodes;
                }

                pages.add(chapterPage);
                index++;
            }

            return pages;
        }

    }
}
