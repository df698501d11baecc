// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotNative {
    private GMAdSlotNative() {}

    public static class Builder {
        private int adStyleType, width, height, adCount = 1;
        private boolean muted;
        private GMAdSlotGDTOption gdtOption;

        public Builder setAdStyleType(int type) { this.adStyleType = type; return this; }
        public Builder setMuted(boolean muted) { this.muted = muted; return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { this.gdtOption = option; return this; }
        public Builder setImageAdSize(int width, int height) { this.width = width; this.height = height; return this; }
        public Builder setAdCount(int count) { this.adCount = count; return this; }
        public GMAdSlotNative build() { return new GMAdSlotNative(); }
    }
}
