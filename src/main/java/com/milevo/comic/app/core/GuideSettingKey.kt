/*
 * Holds the key under which GuideSetting stores the male flag.
 */
package com.milevo.comic.app.core

object GuideSettingKey {
    var MALE: String = "KEY_GUIDE_SETTING_MALE"
}
