// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
