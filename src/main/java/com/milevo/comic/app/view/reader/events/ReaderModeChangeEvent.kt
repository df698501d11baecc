package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.view.reader.ReadMode

//阅读模式切换事件
class ReaderModeChangeEvent : ReaderEvent()
{
    //当前模式
    var current = ReadMode.WEBTOON;
}
