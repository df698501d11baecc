package com.milevo.comic.app.view.reader.events

import com.milevo.comic.app.database.entities.ReadHistoryEntity
import com.milevo.comic.app.models.ComicDetailsInfo

//阅读历史变化事件
class ReadHistoryChangeEvent : ReaderEvent()
{
    //阅读历史
    var history : ReadHistoryEntity? = null;

    //漫画详情
    var bookDetails : ComicDetailsInfo? = null;
}
