// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() { noAd(); }

    public void showAsPopupWindow(Activity activity) { noAd(); }

    public void destroy() { listener = null; }

    private void noAd() {
        UnifiedInterstitialADListener l = listener;
        if (l != null) AdError.post(() -> l.onNoAD(AdError.noAd()));
    }
}
