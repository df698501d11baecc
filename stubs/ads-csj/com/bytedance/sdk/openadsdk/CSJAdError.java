// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() { return msg; }
}
