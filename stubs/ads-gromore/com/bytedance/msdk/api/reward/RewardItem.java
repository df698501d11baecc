// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
// The reward of a watched video; the stand-in never shows one.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
