package com.milevo.comic.app.view.reader.events

//是否显示系统提示
class ShowSystemInfoChangeEvent : ReaderEvent()
{
    //是否显示系统信息
    var show : Boolean = false;
}
