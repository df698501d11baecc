/*
 * Reward-video listener whose only action pops a fixed tip, with a duration argument of 5000, once
 * the reward is verified; show, close and skip do nothing.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.ad.RewardVideoAdListener
import com.milevo.comic.app.view.core.DialogUtils

private class WatchUnlockReadAdListener : RewardVideoAdListener {
    override fun onRewardVerify() {
        DialogUtils.popTip("已解锁任意读，额外奖励进度+1", 5000)
    }

    override fun onAdShow() {

    }

    override fun onAdClose() {
    }

    override fun onAdSkip() {

    }
}
