/*
 * Hosts two message pages, system notices and the user's discussions, in a ViewPager that is kept
 * in sync with a tab bar.
 */
package com.milevo.comic.app.view.my

import com.milevo.comic.app.databinding.ActivityMessageBinding
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import com.milevo.core.view.BaseFragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate

class MessageActivity: BaseActivity<ActivityMessageBinding>() {

    //页面集合
    var viewfragments = mutableListOf<BaseFragment<*>>()

    override fun initView() {

        with(ViewUtils) {
            autoStatusbar()
            initToolbar()
        }

        initTab()
    }

    /**
     * 初始化tab
     */
    fun initTab() {
        val tabSegment = bd.tabSegment
        val viewPager = bd.viewPager

        // The order of the pages here sets their index: notices come first and discussions second.
        viewfragments.apply {

            add(SystemNoticeFragment())
            add(MyDiscussFragment())
        }

        viewPager.run {
            adapter = ViewUtils.createPageAdapter(supportFragmentManager, viewfragments)
            // Setting the limit to the page count (2) keeps both fragments alive instead of
            // recreating them when they are swiped away.
            offscreenPageLimit = viewfragments.size
        }

        // 绑定 ViewPager 与 tab
        ViewPager1Delegate(viewPager, tabSegment, null)

    }
}
