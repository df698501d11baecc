/*
 * Shows one system notice passed in as a JSON string intent extra. initView parses it into
 * noticeInfo with Gson, and showMessageInfo fills in the title, the formatted publish time and the
 * body.
 */
package com.milevo.comic.app.view.my

import com.milevo.comic.app.databinding.ActivityMessageDetailsBinding
import com.milevo.comic.app.models.SystemNoticeInfo
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity

/**
 * 消息详情
 */
class MessageDetailsActivity: BaseActivity<ActivityMessageDetailsBinding>() {

    //消息数据信息
    var noticeInfo: SystemNoticeInfo? = null

    override fun initData() {
        showMessageInfo()
    }

    override fun initView() {
        with(ViewUtils) {
            autoStatusbar()
            initToolbar()
        }

        //参数
        val content = intent.getStringExtra(NavigationUtils.MESSAGE_DETAILS)
        // If the extra is missing, noticeInfo stays null; malformed JSON makes Gson throw here.
        noticeInfo = content?.let { TextUtils.GSON.fromJson(it, SystemNoticeInfo::class.java) }
    }

    /**
     * 显示消息体内容
     */
    fun showMessageInfo() {

        // Does nothing when noticeInfo is null, leaving the views as laid out; it needs initView
        // to have parsed the extra first.
        noticeInfo?.apply {
            bd.run {
                tvMessageTitle.text = title
                tvMessageTime.text = TimeUtils.getTimeMinStr(publishTime)
                tvMessageBody.text = content
            }
        }
    }
}
