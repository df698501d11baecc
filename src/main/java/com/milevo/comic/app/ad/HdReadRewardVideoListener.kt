package com.milevo.comic.app.ad

import coroutine.CoroutineHelper

/**
 * Wraps an optional listener. Close and reward verification start AdManager handling first (a
 * verified reward reaches the listener once the time is granted); show and skip only forward.
 */
class HdReadRewardVideoListener(private val listener: RewardVideoAdListener?) :
    RewardVideoAdListener {

    override fun onAdClose() {
        CoroutineHelper.launch { AdManager.adCloseHandle() }
        listener?.onAdClose()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdSkip() {
        listener?.onAdSkip()
    }

    override fun onRewardVerify() {
        CoroutineHelper.launch {
            AdManager.hdReadRewardVerifyHandle()
            listener?.onRewardVerify()
        }
    }
}
