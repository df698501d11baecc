// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotRewardVideo {
    private GMAdSlotRewardVideo() {}

    public static class Builder {
        private String userId;
        private int orientation;

        public Builder setUserID(String userId) { this.userId = userId; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public GMAdSlotRewardVideo build() { return new GMAdSlotRewardVideo(); }
    }
}
