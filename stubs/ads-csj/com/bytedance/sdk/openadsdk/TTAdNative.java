// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.List;

/**
 * Each load ignores its slot and posts a 20001 "no ad" error to the main thread, so no success
 * callback ever fires; the real SDK fetches ads.
 */
public class TTAdNative {
    TTAdNative(Context context) {}

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG));
    }

    /**
     * The timeout is ignored here.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.post(() -> listener.onSplashLoadFail(new CSJAdError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MSG)));
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
