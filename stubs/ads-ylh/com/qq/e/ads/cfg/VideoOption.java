// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.cfg;

public final class VideoOption {
    private VideoOption() {}

    public static final class Builder {
        private int autoPlayPolicy;
        private boolean autoPlayMuted;

        public Builder setAutoPlayPolicy(int policy) { this.autoPlayPolicy = policy; return this; }
        public Builder setAutoPlayMuted(boolean muted) { this.autoPlayMuted = muted; return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
