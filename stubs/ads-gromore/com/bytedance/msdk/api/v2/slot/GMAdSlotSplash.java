// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotSplash {
    private GMAdSlotSplash() {}

    public static class Builder {
        private int width, height, timeOut = 3000;
        private boolean shakeButton;

        public Builder setImageAdSize(int width, int height) { this.width = width; this.height = height; return this; }
        public Builder setSplashShakeButton(boolean show) { this.shakeButton = show; return this; }
        public Builder setTimeOut(int timeOut) { this.timeOut = timeOut; return this; }
        public GMAdSlotSplash build() { return new GMAdSlotSplash(); }
    }
}
