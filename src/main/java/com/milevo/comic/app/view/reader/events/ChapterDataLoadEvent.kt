/*
 * Describes one step of a chapter load request: which book and chapter, which kind of request, and
 * the stage it has reached. Once the load is done, it also carries the chapter data and an
 * optional start position. The constructors with arguments fill the ids and the stage, and the
 * longer one also fills the request type. Every other field is set afterwards through its var.
 */
package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.models.ReaderChapter

//章节数据加载事件
open class ChapterDataLoadEvent : ReaderEvent
{
    //章节内容
    var data : ReaderChapter? = null;

    //指定章节开始的位置
    var startIndex : Int? = null;

    //请求TAG
    var tag = "";

    //加载阶段
    var state : Status = Status.None;

    //加载的章节类型
    var type : Types = Types.Init;

    //请求漫画id
    var bookId : String? = null;

    //请求漫画章节id
    var chapterId : String? = null;

    // Leaves every field at its default: no ids, stage None, type Init, empty tag.
    constructor() : super() { }

    //加载阶段
    enum class Status
    {
        // The default stage, before any Begin is set.
        None,

        //开始
        Begin,

        //加载中
        Loading,

        //加载失败
        Failed,

        //加载完成
        Completed
    }

    //请求类型
    enum class Types
    {
        //初始化
        Init,

        //上一话
        LastChapter,

        //下一话
        NextChapter,

        //预加载下一话
        PreNextChapter
    }

    // The request type stays at Init here.
    constructor(bookId : String,chapterId : String,state : Status) : super()
    {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.state = state;
    }

    constructor(bookId : String,chapterId : String,state : Status,type : Types) : super()
    {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.state = state;
        this.type = type;
    }
}
