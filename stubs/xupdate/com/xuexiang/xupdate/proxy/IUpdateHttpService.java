// Stand-in for XUpdate's IUpdateHttpService, written from the app's implementation (UpdateHttpService):
// the HTTP side of an update check and download, with its callbacks.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    void download(String url, String path, String fileName, DownloadCallback callback);

    void cancelDownload(String url);

    interface Callback {
        /** The update information as JSON, or null when there is none. */
        void onSuccess(String result);
    }

    interface DownloadCallback {
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
