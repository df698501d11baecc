/*
 * Shows a web page in a WebView under a title taken from the launching intent, and falls back to
 * the app's share URL when the intent carries no URL. initView sets up the toolbar first and then
 * the WebView, whose client shows a loading view while a page loads and hides it when loading
 * finishes or fails. A refresh button reloads the current page.
 */
package com.milevo.comic.app.view

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import extensions.onClick

import com.milevo.comic.app.R
import com.milevo.comic.app.core.update.AppUpdater
import com.milevo.comic.app.databinding.ActivityShowWebBinding
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity

class ShowWebActivity : BaseActivity<ActivityShowWebBinding>() {
    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()
        val title: String? = NavigationUtils.getWebTitle(intent)
        // Fall back to the app's share page when no URL was passed in
        val url = NavigationUtils.getWebUrl(intent)
            .takeIf { !it.isNullOrEmpty() }
            ?: AppUpdater.shareAppUrl

        bd.tvTitle.text = title

        // JavaScript is switched on before loadUrl so that the first page can run its scripts.
        bd.wvContent.settings.javaScriptEnabled = true
        bd.wvContent.loadUrl(url)
        bd.wvContent.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bd.loading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bd.loading.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // This callback can also fire when a sub-resource fails, so the loading view may
                // hide before the main page has finished.
                bd.loading.visibility = View.GONE
            }
        }

        bd.ivRefresh.onClick {
            bd.wvContent.reload()
        }
    }

    fun initToolbar() {
        // Returns without changes when the layout has no app bar.
        val appBar = findViewById<View?>(R.id.appbar) ?: return
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        // The cast throws if the app bar's parent is not a Toolbar.
        val layoutParams = appBar.layoutParams as Toolbar.LayoutParams
        // Margins are in pixels; for example, a 63 px status bar gives a top margin of 73 px.
        layoutParams.setMargins(0, statusbarHeight + 10, 0, 35)
        appBar.layoutParams = layoutParams

        findViewById<View?>(R.id.ivBack)?.setOnClickListener { finish() }
    }
}
