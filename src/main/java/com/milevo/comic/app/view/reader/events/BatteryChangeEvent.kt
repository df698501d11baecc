package com.milevo.comic.app.view.reader.events

//电量变化事件
class BatteryChangeEvent
{
    //电量百分比
    var percent:Int = 0;
}
