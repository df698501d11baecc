// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() { AdError.post(() -> listener.onNoAD(AdError.noAd())); }

    public void showAd(ViewGroup container) { AdError.post(() -> listener.onNoAD(AdError.noAd())); }
}
