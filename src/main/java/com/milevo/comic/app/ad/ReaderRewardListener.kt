package com.milevo.comic.app.ad

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReaderRewardListener(private val listener: RewardVideoAdListener?) : RewardVideoAdListener {
    override fun onRewardVerify() {
        // Runs in the background; the wrapped listener, if any, gets the callback without waiting
        // for this handler.
        GlobalScope.launch {
            AdManager.readerRewardVerifyHandle()
        }
        listener?.onRewardVerify()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdClose() {
        GlobalScope.launch {
            AdManager.adCloseHandle()
        }
        listener?.onAdClose()
    }

    override fun onAdSkip() {
        listener?.onAdSkip()
    }
}
