// Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk; not served by any registry), written
// from the app's callers in com.milevo.comic.app.ad: initialisation succeeds, every load answers "no ad"
// (on the main thread), nothing touches the network.
// A loaded native ad; the stand-in never loads one.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void render();

    View getExpressView();

    void destroy();
}
