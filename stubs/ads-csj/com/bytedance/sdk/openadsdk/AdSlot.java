// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final Builder settings;

    private AdSlot(Builder b) { settings = b; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private TTAdLoadType loadType = TTAdLoadType.LOAD;
        private boolean supportDeepLink;
        private float expressWidth, expressHeight;
        private int imageWidth, imageHeight;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { this.supportDeepLink = support; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { expressWidth = width; expressHeight = height; return this; }
        public Builder setImageAcceptedSize(int width, int height) { imageWidth = width; imageHeight = height; return this; }
        public Builder setAdCount(int count) { this.adCount = count; return this; }
        public Builder setAdLoadType(TTAdLoadType type) { this.loadType = type; return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
