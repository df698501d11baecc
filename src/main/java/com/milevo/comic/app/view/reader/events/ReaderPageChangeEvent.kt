package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.models.ReaderPage

//阅读页面变更的时候触发
class ReaderPageChangeEvent : ReaderEvent()
{
    //当前页
    var current : ReaderPage? = null;

    //上一页
    var last : ReaderPage? = null;

    //所有图片页
    var pages : List<ReaderPage>? = null;
}
