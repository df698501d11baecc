/*
 * Binds each system notice to one row of the adapter_system_notice_item layout: its publishTime
 * run through TimeUtils.getTimeUnixAgo, its title and its content.
 */
package com.milevo.comic.app.view.my

import com.milevo.comic.app.R
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.comic.app.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SystemNoticeItemAdapter :
    BaseQuickAdapter<SystemNoticeInfo, BaseViewHolder>(R.layout.adapter_system_notice_item) {
    override fun convert(holder: BaseViewHolder, item: SystemNoticeInfo) {
        holder.setText(R.id.tvTime, TimeUtils.getTimeUnixAgo(item.publishTime))
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
    }

}
