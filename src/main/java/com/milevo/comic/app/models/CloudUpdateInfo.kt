package com.milevo.comic.app.models

import com.google.gson.annotations.SerializedName

/**
 * The update info of the cloud service (update.json).
 */
data class CloudUpdateInfo(
    @SerializedName("latestVersionCode") var latestVersionCode: Int = 0,
    @SerializedName("latestVersionName") var latestVersionName: String = "",
    @SerializedName("updateContent") var updateContent: String = "",
    @SerializedName("latestDownloadUrl") var latestDownloadUrl: String = "",
    @SerializedName("manualUpdateUrl") var manualUpdateUrl: String = "",
    @SerializedName("minimumVersionCode") var minimumVersionCode: Int = 0,
    @SerializedName("updateType") var updateType: Int = UpdateTypes.NORMAL,
    @SerializedName("upgradeType") var upgradeType: Int = UpgradeTypes.DOWNLOAD,
    @SerializedName("shareHtml") var shareHtml: String? = null,
    @SerializedName("shareDownloadUrl") var shareDownloadUrl: String? = null
)
