// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {
    private static GMAdConfig config;

    private GMMediationAdSdk() {}

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    /** The stand-in needs no permissions. */
    public static void requestPermissionIfNecessary(Context context) {}
}
