// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {}

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdError.post(() -> callback.onRewardVideoLoadFail(AdError.noAd()));
    }

    public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

    /** Nothing is ever loaded. */
    public boolean isReady() { return false; }

    /** With no ad loaded, the show fails. */
    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l != null) AdError.post(() -> l.onRewardedAdShowFail(AdError.noAd()));
    }
}
