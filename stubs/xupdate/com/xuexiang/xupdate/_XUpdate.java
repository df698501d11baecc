// Stand-in for XUpdate's install entry, written from the app's callers (AppUpdater.install): hands
// the downloaded APK to the system installer through the app's FileProvider
// (authority: package name + ".fileprovider").
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.DownloadEntity;

import java.io.File;

public final class _XUpdate {
    private _XUpdate() {}

    public static boolean startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        if (apkFile == null || !apkFile.exists()) return false;
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile)
                : Uri.fromFile(apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
