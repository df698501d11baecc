// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {}

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        AdError.post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
    }

    /** With no ad loaded, the show fails. */
    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (l != null) AdError.post(() -> l.onAdShowFail(AdError.noAd()));
    }

    public void destroy() { listener = null; }
}
