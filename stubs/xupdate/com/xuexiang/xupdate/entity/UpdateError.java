// Stand-in for XUpdate's UpdateError, written from the app's callers (AppUpdater.initUpdater):
// an update failure with its code; init keeps the application context for the messages.
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends Throwable {
    private static Context appContext;
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
