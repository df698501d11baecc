package com.milevo.comic.app.view.reader.view.base

import androidx.viewbinding.ViewBinding
import com.milevo.comic.app.view.reader.loader.PageLoader
import com.milevo.comic.app.view.reader.models.ReaderPage
import com.milevo.core.view.BaseFragment

/**
 * 阅读模式页面的基类
 */
open class BaseReaderFragment<T : ViewBinding> : BaseFragment<T>() {
    /** 页面图片加载器 */
    val loader: PageLoader by lazy { PageLoader(requireContext()) }

    /** 当前章节列表中的页面 */
    val pages: MutableList<ReaderPage> = mutableListOf()

    /** 当前页面位置(从 0 开始) */
    var currentIndex: Int = 0

    /** 所属阅读器的标记，用来过滤其他阅读器发来的事件 */
    var relationTag: String = ""

    /** 释放加载器等数据 */
    open fun releaseData() {}

    override fun onDestroy() {
        super.onDestroy()
        releaseData()
    }
}
