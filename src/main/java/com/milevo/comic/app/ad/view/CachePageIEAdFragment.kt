/*
 * Shows a dialog that offers an interaction ad on the book cache page. The back key and outside
 * touches are blocked, so only the two buttons can close it. Pressing look asks AdManager to show
 * the ad and dismisses the dialog at once. When the ad later reports close, the shared counter on
 * BookCacheActivity goes up by one. onStart sets the window to 90% of the screen width.
 */
package com.milevo.comic.app.ad.view

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import extensions.onClick

import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.InteractionExpressAdListener
import com.milevo.comic.app.databinding.FragmentCachePageIeadBinding
import com.milevo.comic.app.view.bookcache.BookCacheActivity
import com.milevo.core.view.BaseDialogFragment

class CachePageIEAdFragment : BaseDialogFragment<FragmentCachePageIeadBinding>() {
    val REQUEST_WRITE_EXTERNAL_STORAGE_CODE = 1000

    fun disableCancel() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it; other keys return false and keep their
        // default handling.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        disableCancel()

        val activity = requireActivity()

        bd.btnLook.onClick {
            AdManager.showCachePageInteractionExpressAd(
                activity,
                object : InteractionExpressAdListener {
                    override fun onAdShow() {

                    }

                    override fun onAdClose() {
                        BookCacheActivity.cacheableCount++
                    }
                }
            )
            // The dialog does not wait for the ad, so the counter is raised only if onAdClose
            // fires.
            dismiss()
        }
        bd.btnReject.onClick {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // On a 1080 px wide display the window is 972 px wide.
            it.window!!.setLayout(
                (dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
