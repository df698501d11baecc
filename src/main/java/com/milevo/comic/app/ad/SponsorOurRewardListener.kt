package com.milevo.comic.app.ad

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SponsorOurRewardListener(private val listener: RewardVideoAdListener?) : RewardVideoAdListener {
    override fun onRewardVerify() {
        // Fire-and-forget: the caller's listener is notified immediately, whether or not the
        // sponsor verify handler has finished.
        GlobalScope.launch {
            AdManager.sponsorOurRewardVerifyHandle()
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
