package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.models.ReaderPage

//切换上一页下一页
class SwitchPageChangeEvent : ReaderEvent()
{
    //当前页
    var page : ReaderPage? = null;

    //所有图片页
    var pages : List<ReaderPage>? = null;
}
