package com.milevo.comic.app.view.reader.events

//翻页事件
class ReaderPageTurningChangeEvent : ReaderEvent()
{
    //true=下一页，false=上一页
    var isNext = false;
}
