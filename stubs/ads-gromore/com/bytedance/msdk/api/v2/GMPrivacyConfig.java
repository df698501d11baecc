// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
// The app overrides what the SDK may use.
package com.bytedance.msdk.api.v2;

public class GMPrivacyConfig {
    public boolean isCanUsePhoneState() { return true; }
}
