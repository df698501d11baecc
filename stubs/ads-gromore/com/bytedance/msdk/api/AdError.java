// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** The SDK's "no ad" answer. */
    public static final int ERROR_CODE_NO_AD = 20005;

    public int code;
    public String message;
    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    public static AdError noAd() { return new AdError(ERROR_CODE_NO_AD, "no ad"); }

    /** Runs [r] on the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
