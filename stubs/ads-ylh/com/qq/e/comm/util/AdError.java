// Stand-in for the Tencent YLH/GDT ad SDK (com.qq.e; not served by any registry), written from the
// app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load (and the show of an ad
// that never loaded) answers "no ad" on the main thread, nothing touches the network.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The SDK's "no ad" answer. */
    public static final int NO_AD = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }

    public static AdError noAd() { return new AdError(NO_AD, "no ad"); }

    /** Runs [r] on the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
