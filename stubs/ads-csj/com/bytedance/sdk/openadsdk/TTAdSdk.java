// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The SDK's "no ad" answer. */
    static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad";

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public static TTAdManager getAdManager() { return MANAGER; }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        post(callback::success);
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
