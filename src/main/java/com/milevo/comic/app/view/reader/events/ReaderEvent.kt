package com.milevo.comic.app.view.reader.events

//阅读页面总事件
open class ReaderEvent
{
    //来源
    var source = "default";
}
