// Stand-in for XUpdate's singleton (no registry serves XUpdate), written from the app's callers
// (AppUpdater.initUpdater sets the application context).
package com.xuexiang.xupdate;

import android.app.Application;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    public Application context;

    public static XUpdate get() { return INSTANCE; }
}
