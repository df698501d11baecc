// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2;

public final class GMAdConfig {
    private final Builder settings;

    private GMAdConfig(Builder b) { settings = b; }

    public static class Builder {
        private String appId, appName, publisherDid;
        private boolean debug;
        private GMPangleOption pangleOption;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) { this.appId = appId; return this; }
        public Builder setAppName(String appName) { this.appName = appName; return this; }
        public Builder setDebug(boolean debug) { this.debug = debug; return this; }
        public Builder setPublisherDid(String did) { this.publisherDid = did; return this; }
        public Builder setPangleOption(GMPangleOption option) { this.pangleOption = option; return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig config) { this.privacyConfig = config; return this; }
        public GMAdConfig build() { return new GMAdConfig(this); }
    }
}
