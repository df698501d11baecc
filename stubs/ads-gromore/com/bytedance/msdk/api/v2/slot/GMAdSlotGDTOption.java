// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {}

    public static class Builder {
        private boolean autoPlayMuted, detailPageMuted;

        public Builder setGDTAutoPlayMuted(boolean muted) { this.autoPlayMuted = muted; return this; }
        public Builder setGDTDetailPageMuted(boolean muted) { this.detailPageMuted = muted; return this; }
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
