// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
// A loaded splash ad; the stand-in never loads one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    void hideSkipButton();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
