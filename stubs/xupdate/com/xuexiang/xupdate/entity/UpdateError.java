// Stand-in for XUpdate's UpdateError, written from the app's callers (AppUpdater.initUpdater):
// an update failure; init keeps the application context for its messages.
package com.xuexiang.xupdate.entity;

import android.content.Context;

public class UpdateError extends Throwable {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
