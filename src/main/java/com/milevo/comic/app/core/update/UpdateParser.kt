/*
 * Turns the update JSON from UpdateHttpService into an XUpdate UpdateEntity. It deserializes the
 * JSON as CloudUpdateInfo and compares latestVersionCode with the installed version code from
 * ChannelUtils.
 */
package com.milevo.comic.app.core.update

import android.content.Context
import android.util.Log
import com.milevo.comic.app.models.CloudUpdateInfo
import com.milevo.comic.app.utils.TextUtils
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import channel.ChannelUtils

class UpdateParser(val context:Context) {

    fun isAsyncParser(): Boolean {
        return false
    }

    /**
     * The entity starts with no update, and it stays that way for empty input, failed parsing or a
     * version that is not newer.
     */
    fun parseJson(json: String): UpdateEntity {
        val updateEntity = UpdateEntity()
        updateEntity.setHasUpdate(false)
        if (json.isEmpty()) {
            return updateEntity
        }
        try {
            val updateInfo: CloudUpdateInfo = TextUtils.GSON.fromJson(json, CloudUpdateInfo::class.java)
            val versionCode: Int = ChannelUtils.getVersionCode(context)
            // An update is flagged only when the installed code is strictly lower; for example,
            // installed 120 against latest 125 gives an update, while 125 against 125 does not.
            if (versionCode < updateInfo.latestVersionCode) {
                updateEntity.setHasUpdate(true)
                    .setUpdateContent(updateInfo.updateContent)
                    .setVersionName(updateInfo.latestVersionName)
                    .setVersionCode(updateInfo.latestVersionCode)
                    .setIsAutoInstall(true)
            }
        } catch (e: java.lang.Exception) {
            // Parse errors are only logged, and the entity without an update is returned.
            Log.i("UpdateParser", "更新信息反序列化时出现异常," + e.message)
        }
        return updateEntity
    }

    fun parseJson(json: String?, callback: IUpdateParseCallback?) {

    }
}
