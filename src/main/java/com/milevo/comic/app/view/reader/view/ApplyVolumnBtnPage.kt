/*
 * Persists the volume-button paging setting through AppSettingExt's save, skipping when settings
 * or volumeButtonPageSetting is null.
 */
package com.milevo.comic.app.view.reader.view

import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.view.reader.ReaderSettings

suspend fun ReaderSettingFragment.applyVolumnBtnPage(setting: ReaderSettings?) {
    setting?.volumeButtonPageSetting?.let { with(AppSettingExt) { it.save() } }
}
