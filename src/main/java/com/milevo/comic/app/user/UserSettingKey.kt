/*
 * Key strings under which each user setting is stored as an app setting entity.
 */
package com.milevo.comic.app.user

object UserSettingKey {
    var MALE = "KEY_USER_SETTING_MALE"
    var USERID = "KEY_USER_SETTING_USERID"
    var USERINFO = "KEY_USER_SETTING_USERINFO"
    var NIGHT_MODE = "KEY_USER_SETTING_NIGHT_MODE"
    var READED_ALERT_NOTICE_ID = "KEY_USER_SETTING_READED_ALERT_NOTICE_ID"
}
