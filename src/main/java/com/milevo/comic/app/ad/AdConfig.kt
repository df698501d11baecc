/*
 * Holds the ad switches, timing intervals and per-placement AdConfigEntity records that the rest
 * of the ad code reads. init must run before app is first read, because app dereferences context
 * with !! and throws while context is null. setup then walks a list of AdConfigEntity objects and,
 * by each entry's key, copies its show flag, intervals and the entity itself into the matching
 * fields, with fallbacks for some zero or negative values. Most last...Time fields start from a
 * clock reading at construction, minus the default interval.
 */
package com.milevo.comic.app.ad

import android.app.Application
import com.milevo.comic.app.database.entities.AdConfigEntity

class AdConfig {
    /**
     * Lazy, so the first read captures context once; reading before init throws
     * NullPointerException, and later changes to context are not seen after that first read.
     */
    val app: Application by lazy {
        context!!
    }

    /**
     * Set only by init.
     */
    var context: Application? = null

    // Ads are always reported as disabled, whatever the config says
    var showAd = false
        get() = false

    //show
    var showSplashAd = false

    //show
    var showResumeSplashAd = false

    var debug = false
    //show
    var showReaderRewardAd = false
    var showReaderFlowAd = false
    var showReaderInteractionExpressAd = false

    //show
    var showCachePageInteractionExpressAd = false

    //show
    var showBookShelfInteractionExpressAd = false

    //show
    var showHomeInteractionExpressAd = false

    /**
     * Set from the READER_PURE_READING and READER_HD_READ entries in setup.
     */
    var showReaderPureRewardAd = false
    var showReaderHdReadRewardAd = false

    //internal
    var preloadReaderFlowAdInternal = AdManager.minTimeUnit * 2
    /**
     * Default intervals built from AdManager's time units; setup replaces several of them. The
     * last...Time fields below use these defaults, because Kotlin initializes properties in
     * declaration order and these are declared first.
     */
    var preloadHomeInteractionExpressAdInternal = AdManager.minTimeUnit * 5
    var preloadCachePageInteractionExpressAdInternal = AdManager.secTimeUnit * 30
    var showCachePageInteractionExpressAdInternal = AdManager.secTimeUnit * 15
    var showBookShelfInteractionExpressAdInternal = AdManager.secTimeUnit * 15
    var showReaderInteractionExpressAdInternal = AdManager.secTimeUnit * 20
    var preloadReaderInteractionExpressAdInternal = AdManager.secTimeUnit * 20
    var showHomeInteractionExpressAdInternal = AdManager.minTimeUnit * 10
    var preloadReaderRewardAdInternal = AdManager.secTimeUnit * 30;
    var preloadPurereadRewardAdInternal = AdManager.secTimeUnit * 30;
    var preloadHDReadRewardAdInternal = AdManager.secTimeUnit * 30;
    /**
     * Set from the SPONSOR_OUR entry in setup.
     */
    var showSponsorOurRewardAd = false

    /**
     * Persisted values made through AdManager.createSetting with a key and a default:
     * rewardedCountSetting starts at 2, the time settings at 0L and the first-run flag at true.
     */
    var readableTimeSetting = AdManager.createSetting(AdSettingsKey.READABLE_TIME, 0L)
    var firstRunFlagSetting = AdManager.createSetting(AdSettingsKey.FIRST_RUN_FLAG, true)
    var rewardedCountSetting = AdManager.createSetting(AdSettingsKey.REWARDED_COUNT, 2)
    var pureReadingTimeSetting = AdManager.createSetting(AdSettingsKey.READER_PURE_READING, 0L)
    var hdReadTimeSetting = AdManager.createSetting(AdSettingsKey.READER_HD_READ, 0L)

    /**
     * The three strings default to empty, so a caller may pass only the Application.
     */
    fun init(
        context: Application,
        appname: String = "",
        appkey: String = "",
        appchannel: String = ""
    ) {
        this.context = context
        this.appname = appname
        this.appKey = appkey
        this.appChannel = appchannel
    }

    var appKey: String = ""
    var appChannel: String = ""
    var appname: String = ""
    /**
     * Replaced by the cache page entry's maxShowCount only when that is positive; otherwise it
     * keeps 5 or its last value.
     */
    var maxChapterCacheCount: Int = 5
    /**
     * Copied from the READER_REWARD entry with no check, so zero or negative values are stored as
     * given.
     */
    var showReaderRewardAdMaxCount = 1
    var adConfigGlobal = AdConfigEntity()
    var adConfigSplash = AdConfigEntity()
    /**
     * Entries apply in list order, so a later entry with the same key wins; keys with no branch
     * are ignored, and fields for keys missing from the list keep their current values.
     */
    fun setup(adConfigs: List<AdConfigEntity>) {
        for (adconfig in adConfigs) {
            when (adconfig.key) {
                AdSettingsKey.GLOBAL -> {
                    showAd = adconfig.show
                    adConfigGlobal = adconfig
                }
                AdSettingsKey.SPLASH_AD -> {
                    showSplashAd = adconfig.show
                    adConfigSplash = adconfig
                }
                AdSettingsKey.APP_RESUME -> {
                    showResumeSplashAd = adconfig.show
                    adConfigAppResumeSplash = adconfig
                }
                AdSettingsKey.CACHE_PAGE_INTERACTION_EXPRESS -> {
                    showCachePageInteractionExpressAd = adconfig.show
                    showCachePageInteractionExpressAdInternal = adconfig.showInterval
                    // A non-positive showInterval becomes 10 secTimeUnits, not the declared
                    // default of 15; for example showInterval 0 gives AdManager.secTimeUnit * 10.
                    if (showCachePageInteractionExpressAdInternal <= 0) {
                        showCachePageInteractionExpressAdInternal = AdManager.secTimeUnit * 10
                    }
                    adConfigCachePageInteractionExpress = adconfig
                    if (adconfig.maxShowCount > 0) {
                        maxChapterCacheCount = adconfig.maxShowCount
                    }
                }
                AdSettingsKey.BOOK_SHELF_INTERACTION_EXPRESS -> {
                    adConfigBookShelfInteractionExpress = adconfig
                    showBookShelfInteractionExpressAd = adconfig.show
                    showBookShelfInteractionExpressAdInternal = adconfig.showInterval
                    // Here the fallback is 30 secTimeUnits, twice the declared default of 15.
                    if (showBookShelfInteractionExpressAdInternal <= 0) {
                        showBookShelfInteractionExpressAdInternal = AdManager.secTimeUnit * 30
                    }
                    // Backdates the last show by one interval, so right after setup the current
                    // time minus this field equals the interval.
                    lastBookShelfInteractionExpressAdTime =
                        System.currentTimeMillis() - showBookShelfInteractionExpressAdInternal
                }
                AdSettingsKey.INTERACTION_EXPRESS -> {
                    showHomeInteractionExpressAd = adconfig.show
                    // No fallback here: a zero or negative showInterval is copied as is, and the
                    // backdated time below uses it directly.
                    showHomeInteractionExpressAdInternal = adconfig.showInterval
                    adConfigHomeInteractionExpress = adconfig
                    lastShowHomeInteractionExpressAdTime =
                        System.currentTimeMillis() - showHomeInteractionExpressAdInternal
                }
                AdSettingsKey.READER_REWARD -> {
                    showReaderRewardAd = adconfig.show;
                    // preloadInterval is copied without a fallback.
                    preloadReaderRewardAdInternal = adconfig.preloadInterval;
                    showReaderRewardAdMaxCount = adconfig.maxShowCount
                    adConfigReaderReward = adconfig
                    // This changes the entity that was passed in, since adConfigReaderReward
                    // refers to that same object; a duration of 0 becomes 900 minTimeUnits.
                    if (adConfigReaderReward.rewardDurationTime <= 0)
                        adConfigReaderReward.rewardDurationTime = AdManager.minTimeUnit * 900
                }
                AdSettingsKey.READER_INTERACTION_EXPRESS -> {
                    showReaderInteractionExpressAd = adconfig.show
                    // Both intervals are copied raw, with no fallback for zero or negative values.
                    preloadReaderInteractionExpressAdInternal = adconfig.preloadInterval
                    showReaderInteractionExpressAdInternal = adconfig.showInterval
                    adConfigReaderInteractionExpress = adconfig
                }
                AdSettingsKey.READER_FLOW -> {
                    showReaderFlowAd = adconfig.show
                    preloadReaderFlowAdInternal = adconfig.preloadInterval
                    adConfigReaderFlow = adconfig
                }
                AdSettingsKey.READER_PURE_READING -> {
                    preloadPurereadRewardAdInternal = adconfig.preloadInterval;
                    showReaderPureRewardAd = adconfig.show;
                    adConfigReaderPureReward = adconfig
                }
                AdSettingsKey.READER_HD_READ -> {
                    preloadHDReadRewardAdInternal = adconfig.preloadInterval;
                    showReaderHdReadRewardAd = adconfig.show;
                    adConfigReaderHDReadReward = adconfig
                }
                AdSettingsKey.SPONSOR_OUR -> {
                    showSponsorOurRewardAd = adconfig.show
                    adConfigSponsorOurReward = adconfig
                }
            }
        }

    }

    /**
     * Each entity field starts as a fresh AdConfigEntity and is replaced by setup only when its
     * key appears.
     */
    var adConfigAppResumeSplash = AdConfigEntity()

    var adConfigReaderReward = AdConfigEntity()
    var adConfigReaderFlow = AdConfigEntity()
    var adConfigReaderInteractionExpress = AdConfigEntity()
    var adConfigCachePageInteractionExpress = AdConfigEntity()
    var adConfigBookShelfInteractionExpress = AdConfigEntity()
    var adConfigHomeInteractionExpress = AdConfigEntity()
    var adConfigReaderPureReward = AdConfigEntity()
    var adConfigReaderHDReadReward = AdConfigEntity()
    var adConfigSponsorOurReward = AdConfigEntity()


    /**
     * Computed once at construction from the default intervals; setup later resets only the
     * bookshelf and home show times.
     */
    var lastPreloadReaderInteractionExpressAdTime =
        System.currentTimeMillis() - preloadReaderInteractionExpressAdInternal
    var lastpreloadReaderFlowAdTime = System.currentTimeMillis() - preloadReaderFlowAdInternal
    var lastPreloadCachePageInteractionExpressAdTime =
        System.currentTimeMillis() - preloadCachePageInteractionExpressAdInternal;
    /**
     * Starts at the current time with no offset, like the home preload and app resume times below.
     */
    var lastShowReaderInteractionExpressAdTime = System.currentTimeMillis()
    var lastShowHomeInteractionExpressAdTime =
        System.currentTimeMillis() - showHomeInteractionExpressAdInternal;//上次展示插屏广告的时间
    /**
     * Offset by the cache page preload interval, the same offset as
     * lastPreloadCachePageInteractionExpressAdTime.
     */
    var lastCachePageInteractionExpressAdTime =
        System.currentTimeMillis() - preloadCachePageInteractionExpressAdInternal;//上次预加载系尽屏广告的时间
    var lastBookShelfInteractionExpressAdTime =
        System.currentTimeMillis() - showBookShelfInteractionExpressAdInternal
    var lastPreloadHomeInteractionExpressAdTime = System.currentTimeMillis()
    var lastloadReaderRewardAdTime =
        System.currentTimeMillis() - preloadReaderRewardAdInternal
    var lastpreloadPurereadRewardAdTime =
        System.currentTimeMillis() - preloadPurereadRewardAdInternal;
    var lastpreloadHDReadRewardAdTime =
        System.currentTimeMillis() - preloadHDReadRewardAdInternal;
    var lastAppResumeSplashAdTime = System.currentTimeMillis()
}
