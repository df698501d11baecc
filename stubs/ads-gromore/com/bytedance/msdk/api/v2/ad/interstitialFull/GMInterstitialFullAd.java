// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    public GMInterstitialFullAd(Activity activity, String adUnitId) {}

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdError.post(() -> callback.onInterstitialFullLoadFail(AdError.noAd()));
    }

    /** Nothing is ever loaded. */
    public boolean isReady() { return false; }

    /** With no ad loaded there is nothing to show. */
    public void showAd(Activity activity) {}

    public void destroy() {}
}
