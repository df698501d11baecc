// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
