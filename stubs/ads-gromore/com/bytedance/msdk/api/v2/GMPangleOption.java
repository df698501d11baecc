// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api.v2;

public final class GMPangleOption {
    private GMPangleOption() {}

    public static class Builder {
        private boolean allowShowNotify, useTextureView;
        private int[] networkTypes = new int[0];

        public Builder setAllowShowNotify(boolean allow) { this.allowShowNotify = allow; return this; }
        public Builder setIsUseTextureView(boolean use) { this.useTextureView = use; return this; }
        public Builder setDirectDownloadNetworkType(int... types) { this.networkTypes = types; return this; }
        public GMPangleOption build() { return new GMPangleOption(); }
    }
}
