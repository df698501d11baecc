package com.milevo.comic.app.view.reader.events

//时间变化事件
class TimeChangeEvent
{
    //当前时间
    var current:Long = System.currentTimeMillis()
}
