/*
 * Holds the reader's preferences as one AppSettingEntity per key, each created with a default by
 * createSetting and exposed through typed properties that read and write that entity's value. load
 * builds a single cached instance, seeds brightness from the system setting, then swaps in each
 * stored entity whose key matches, so later property writes change the loaded entities. The
 * per-setting save methods each write one entity, while the companion save writes a fixed batch.
 * The companion also keeps a separate in-memory night-mode flag.
 */
package com.milevo.comic.app.view.reader

import android.content.Context
import android.provider.Settings

import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.database.entities.AppSettingEntity

class ReaderSettings {

    /**
     * Each xxxSetting field holds the entity that both its property and its save method use, so
     * replacing the field, as load does, redirects both to the new entity.
     */
    var brightnessSetting:AppSettingEntity = createSetting(ReaderSettingKey.BRIGHTNESS,114.75)
    var brightness:Int
        get() = brightnessSetting.valueInt
        set(value) {
            brightnessSetting.valueInt = value
        }

    /**
     * Writes only this one entity through the appSetting store, so changes made to other
     * properties stay in memory until their own save or the companion save runs.
     */
    fun saveBrightness(){
        DbContext.current.appSetting().add(brightnessSetting)
    }

    var darkBrightnessSetting:AppSettingEntity = createSetting(ReaderSettingKey.DARK_BRIGHTNESS,25.5)
    var darkBrightness:Int
        get() = darkBrightnessSetting.valueInt
        set(value) {
            darkBrightnessSetting.valueInt = value
        }

    fun saveDarkBrightness(){
        DbContext.current.appSetting().add(darkBrightnessSetting)
    }

    /**
     * readMode, direction and definition take their defaults from the ReadMode, ReadDirection and
     * ReadDefinition constants and are read back through valueInt as Int.
     */
    var readModeSetting:AppSettingEntity = createSetting(ReaderSettingKey.READMODE,ReadMode.WEBTOON)
    var readMode:Int
        get() = readModeSetting.valueInt
        set(value) {
            readModeSetting.valueInt = value
        }

    fun saveReadMode(){
        DbContext.current.appSetting().add(readModeSetting)
    }

    /**
     * followBrightness, showSystemInfo, volumeButtonPage and isNightMode have no single-entity
     * save method here; of these, the companion save writes followBrightness, showSystemInfo and
     * isNightMode.
     */
    var followBrightnessSetting:AppSettingEntity = createSetting(ReaderSettingKey.FOLLOW_BRIGHTNESS,true)
    var followBrightness:Boolean
    get() = followBrightnessSetting.valueBoolean
    set(value) {
        followBrightnessSetting.valueBoolean = value
    }

    var showSystemInfoSetting:AppSettingEntity = createSetting(ReaderSettingKey.SHOW_SYSTEM_INFO,false)
    var showSystemInfo:Boolean
        get() = showSystemInfoSetting.valueBoolean
        set(value) {
            showSystemInfoSetting.valueBoolean = value
        }

    var volumeButtonPageSetting:AppSettingEntity = createSetting(ReaderSettingKey.VOLUMEBUTTONPAGE,false)
    var volumeButtonPage:Boolean
        get() = volumeButtonPageSetting.valueBoolean
        set(value) {
            volumeButtonPageSetting.valueBoolean = value
        }

    var directionSetting:AppSettingEntity = createSetting(ReaderSettingKey.DIRECTION,ReadDirection.VERTICAL)
    var direction:Int
        get() = directionSetting.valueInt
        set(value) {
            directionSetting.valueInt = value
        }

    fun saveDirection(){
        DbContext.current.appSetting().add(directionSetting)
    }



    var definitionSetting:AppSettingEntity = createSetting(ReaderSettingKey.DEFINITION,ReadDefinition.FLUENCY)
    var definition:Int
        get() = definitionSetting.valueInt
        set(value) {
            definitionSetting.valueInt = value
        }

    fun saveDefinition(){
        DbContext.current.appSetting().add(definitionSetting)
    }

    var showCommentSetting:AppSettingEntity = createSetting(ReaderSettingKey.COMMENT,false)
    var showComment:Boolean
        get() = showCommentSetting.valueBoolean
        set(value) {
            showCommentSetting.valueBoolean = value
        }

    fun saveShowComment(){
        DbContext.current.appSetting().add(showCommentSetting)
    }

    var showBarrageSetting:AppSettingEntity = createSetting(ReaderSettingKey.BARRAGE,false)
    var showBarrage:Boolean
        get() = showBarrageSetting.valueBoolean
        set(value) {
            showBarrageSetting.valueBoolean = value
        }

    fun saveShowBarrage(){
        DbContext.current.appSetting().add(showBarrageSetting)
    }

    var isNightModeSetting:AppSettingEntity = createSetting(ReaderSettingKey.NIGHTMODE,false)
    var isNightMode:Boolean
        get() = isNightModeSetting.valueBoolean
        set(value) {
            isNightModeSetting.valueBoolean = value
        }

    /**
     * The three read-tip entities have no typed property here, so callers use the entities
     * directly; load replaces them from stored entries.
     */
    var readTipWebtoonSetting:AppSettingEntity = createSetting(ReaderSettingKey.READTIP_WEBTOON,false)
    var readTipNormalSetting:AppSettingEntity = createSetting(ReaderSettingKey.READTIP_NORMAL,false)
    var readTipMangeSetting:AppSettingEntity = createSetting(ReaderSettingKey.READTIP_MANGE,false)

    companion object {
        // Groups all reader entries: createSetting stamps it on each new entity, and load fetches
        // stored entries by it.
        private var KEY_TYPE = "READ_SETTING"

        // Cached instance that every load after the first returns.
        private var current:ReaderSettings? = null
        // Builds an entity with the given key and type KEY_TYPE and passes the default to
        // AppSettings.saveValue; the field initializers pass Double, Boolean and constant defaults
        // through T.
        fun <T> createSetting(key:String,value:T):AppSettingEntity{
            val setting = AppSettingEntity();
            setting.settingKey = key
            setting.type = KEY_TYPE
            AppSettings.saveValue(setting,value)
            return setting
        }

        // Loads once and caches; stored entries replace the defaults by key.
        fun load(context: Context):ReaderSettings{
            // After the first call the cached instance is returned, and the new context is not
            // read again.
            if(current != null) return current!!
            val setting = ReaderSettings()
            // Uses the system screen brightness, or 255 when that setting is absent; if storage
            // has a BRIGHTNESS entry, the loop below replaces this entity and this value is
            // dropped.
            setting.brightness = Settings.System.getInt(context.contentResolver,Settings.System.SCREEN_BRIGHTNESS,255)
            val list = AppSettings.getList(KEY_TYPE)
            if(list.size>0) {
                // Entries whose keys match none of the branches are ignored, and if two entries
                // share a key, the later one in the list wins.
                for (s in list) {
                    if(s.settingKey == ReaderSettingKey.BRIGHTNESS){
                        setting.brightnessSetting = s
                    }else if(s.settingKey == ReaderSettingKey.DARK_BRIGHTNESS){
                        setting.darkBrightnessSetting = s
                    }else if(s.settingKey == ReaderSettingKey.READMODE){
                        setting.readModeSetting = s
                    }else if(s.settingKey == ReaderSettingKey.DIRECTION){
                        setting.directionSetting = s
                    }else if(s.settingKey == ReaderSettingKey.DEFINITION){
                        setting.definitionSetting = s
                    }else if(s.settingKey == ReaderSettingKey.COMMENT){
                        setting.showCommentSetting = s
                    }else if(s.settingKey == ReaderSettingKey.BARRAGE){
                        setting.showBarrageSetting = s
                    }else if(s.settingKey == ReaderSettingKey.NIGHTMODE){
                        setting.isNightModeSetting = s
                    }else if(s.settingKey == ReaderSettingKey.FOLLOW_BRIGHTNESS){
                        setting.followBrightnessSetting = s
                    }else if(s.settingKey == ReaderSettingKey.SHOW_SYSTEM_INFO){
                        setting.showSystemInfoSetting = s
                    }else if(s.settingKey == ReaderSettingKey.VOLUMEBUTTONPAGE){
                        setting.volumeButtonPageSetting = s
                    }else if(s.settingKey == ReaderSettingKey.READTIP_WEBTOON){
                        setting.readTipWebtoonSetting = s
                    }else if(s.settingKey == ReaderSettingKey.READTIP_NORMAL){
                        setting.readTipNormalSetting = s
                    }else if(s.settingKey == ReaderSettingKey.READTIP_MANGE){
                        setting.readTipMangeSetting = s
                    }
                }
            }
            current = setting
            return setting
        }

        fun save(setting: ReaderSettings?){
            // A null argument returns without writing anything.
            if(setting == null) return
            val list = ArrayList<AppSettingEntity>()
            list.add(setting.readModeSetting)
            list.add(setting.brightnessSetting)
            list.add(setting.directionSetting)
            list.add(setting.definitionSetting)
            list.add(setting.showBarrageSetting)
            list.add(setting.showCommentSetting)
            list.add(setting.isNightModeSetting)
            list.add(setting.followBrightnessSetting)
            list.add(setting.showSystemInfoSetting)
            // All nine entities go to storage in one addList call; volumeButtonPage,
            // darkBrightness and the read-tip entities are not in this batch.
            DbContext.current.appSetting().addList(list)
        }

        // Kept in memory only and starts false, so it does not follow the instance's stored
        // isNightModeSetting and is not written by save.
        private var isNightMode:Boolean = false
        fun isNightMode():Boolean{
            return isNightMode
        }
        fun setNightMode(nightMode:Boolean){
            isNightMode = nightMode
        }
    }

}
