/*
 * Shows a bookstore label's web page in a WebView with JavaScript enabled, padded below the title
 * bar. setLabel must run before initView, which asserts that the label is set. Each resume pushes
 * a view change event for the page background colour and a light status bar.
 */
package com.milevo.comic.app.view.bookstore

import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.FragmentBookstoreDynamicLabelWebBinding
import com.milevo.comic.app.models.BookstoreLabel
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseFragment

class BookstoreDynamicLabelWebFragment : BaseFragment<FragmentBookstoreDynamicLabelWebBinding>() {
    // The getter is renamed so it does not clash with Fragment.getId()
    @set:JvmName("setId")
    var itemId: String? = null
    var info: ComicGroupInfo? = null
    var currentLabel: BookstoreLabel? = null

    override fun lazyInitData() {

    }

    override fun initView(view: View) {
        super.initView(view)
        // The top padding equals the title bar height, so the content starts below the bar.
        bd.container.setPadding(0, ViewManager.titleBarHeight, 0, 0)

        // Throws if setLabel was not called before the view was created.
        val label = currentLabel!!
        bd.wvContent.settings.javaScriptEnabled = true
        bd.wvContent.loadUrl(label.webUrl)
    }

    override fun onResume() {
        super.onResume()
        val event = ViewChangeEvent()
        event.backColor = ViewUtils.getColor(R.color.view_background)
        event.statusBarLight = true
        ViewManager.viewChange(event)
    }

    fun setLabel(label: BookstoreLabel) {
        currentLabel = label
    }
}
