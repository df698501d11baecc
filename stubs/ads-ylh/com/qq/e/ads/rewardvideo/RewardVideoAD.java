// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() { AdError.post(() -> listener.onError(AdError.noAd())); }

    public void showAD() { AdError.post(() -> listener.onError(AdError.noAd())); }
}
