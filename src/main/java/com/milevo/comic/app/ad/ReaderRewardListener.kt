package com.milevo.comic.app.ad

import coroutine.CoroutineHelper

class ReaderRewardListener(private val listener: RewardVideoAdListener?) : RewardVideoAdListener {
    override fun onRewardVerify() {
        // The wrapped listener, if any, hears of the reward once the time is granted.
        CoroutineHelper.launch {
            AdManager.readerRewardVerifyHandle()
            listener?.onRewardVerify()
        }
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdClose() {
        CoroutineHelper.launch {
            AdManager.adCloseHandle()
        }
        listener?.onAdClose()
    }

    override fun onAdSkip() {
        listener?.onAdSkip()
    }
}
