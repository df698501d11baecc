// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotInterstitialFull {
    private GMAdSlotInterstitialFull() {}

    public static class Builder {
        private GMAdSlotGDTOption gdtOption;
        private String userId;
        private int orientation;

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { this.gdtOption = option; return this; }
        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public GMAdSlotInterstitialFull build() { return new GMAdSlotInterstitialFull(); }
    }
}
