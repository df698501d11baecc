// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final Builder settings;

    private TTAdConfig(Builder b) { settings = b; }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useTextureView;
        private int titleBarTheme;
        private boolean allowShowNotify;

        public Builder appId(String appId) { this.appId = appId; return this; }
        public Builder appName(String appName) { this.appName = appName; return this; }
        public Builder useTextureView(boolean use) { this.useTextureView = use; return this; }
        public Builder titleBarTheme(int theme) { this.titleBarTheme = theme; return this; }
        public Builder allowShowNotify(boolean allow) { this.allowShowNotify = allow; return this; }
        public Builder debug(boolean debug) { this.debug = debug; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
