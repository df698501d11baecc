package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.ReadMode

//提示文字显示的时候触发的事件
class ReaderTipShowedEvent : ReaderEvent()
{
    //阅读模式
    var readMode : Int = ReadMode.WEBTOON
}
