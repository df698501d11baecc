/*
 * A reward-video listener that ignores show, skip and close events and acts only on a verified
 * reward.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.view.core.DialogUtils

class PureReadAdListener : RewardVideoAdListener {
    override fun onAdShow() {

    }

    override fun onAdSkip() {

    }

    override fun onAdClose() {

    }

    override fun onRewardVerify() {
        // Showing the tip here means it appears only after the reward is verified.
        DialogUtils.popTip("已开启纯净阅读", 5000)
    }


}
