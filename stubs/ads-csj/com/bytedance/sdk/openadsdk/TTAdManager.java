// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {}

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }

    /** The stand-in needs no permissions. */
    public void requestPermissionIfNecessary(Context context) {}
}
