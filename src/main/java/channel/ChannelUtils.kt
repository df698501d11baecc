/*
 * Reads the distribution channel once from the manifest meta-data and keeps it in a field, and
 * answers package-name and version questions from the PackageManager. A null context yields an
 * empty string, zero or the default channel instead of a lookup.
 */
package channel

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** Distribution channel (manifest meta-data UMENG_CHANNEL) and app/package info. */
object ChannelUtils {
    private const val DEFAULT_CHANNEL = "default"
    private var channel: String? = null

    fun init(context: Context?) {
        // A null context leaves channel unset, so a later call can still read it. Missing or empty
        // meta-data stores "default", and after that the manifest is not read again.
        if (channel != null || context == null) return
        channel = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
    }

    fun getChannel(context: Context?): String {
        init(context)
        return channel ?: DEFAULT_CHANNEL
    }

    fun getAppKey(context: Context?): String = getPackageName(context)

    fun getPackageName(context: Context?): String = context?.packageName ?: ""

    fun getAppVersion(context: Context?): String = getVersionName(context)

    fun getVersionName(context: Context?): String =
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    fun getAppVersionCode(context: Context?): Long =
        context?.let { PackageInfoCompat.getLongVersionCode(it.packageManager.getPackageInfo(it.packageName, 0)) } ?: 0L

    /**
     * toInt keeps only the low 32 bits of the long version code, so codes that fit in an Int come
     * back unchanged.
     */
    fun getVersionCode(context: Context?): Int = getAppVersionCode(context).toInt()
}
