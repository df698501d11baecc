package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.ReadMode

//阅读提示事件
class ReaderTipEvent : ReaderEvent()
{
    //是否显示
    var show : Boolean = true;

    //阅读模式
    var readMode : Int = ReadMode.WEBTOON
}
