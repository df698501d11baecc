package com.milevo.comic.app.ad

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PureReadRewardListener(private val listener: RewardVideoAdListener?) : RewardVideoAdListener {
    override fun onRewardVerify() {
        // Launched, not awaited, so the wrapped listener is called before the verify handler has
        // necessarily finished.
        GlobalScope.launch {
            AdManager.pureReadRewardVerifyHandle()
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
