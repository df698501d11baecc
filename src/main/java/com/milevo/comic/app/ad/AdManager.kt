/*
 * Holds the app-wide ad state and decides, call by call, whether each ad kind may be loaded or
 * shown. init stores the application, key and channel, and must run before initDataAsync, which
 * needs that context to set up config. initDataAsync fills config with stored settings and ad
 * configs, grants first-run free time, and picks an adFactory from the global ad type. The gate,
 * preload and show methods read config's flags, its reward-time timestamps and its last-load
 * times, then delegate to the loader fields. The reward-verify handlers push those timestamps
 * forward and save them, so later gate checks see the new times.
 */
package com.milevo.comic.app.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.ViewGroup
import com.milevo.comic.app.ad.csj.CSJAdFactory
import com.milevo.comic.app.ad.gromore.GromoreAdFactory
import com.milevo.comic.app.ad.loader.FlowAdLoader
import com.milevo.comic.app.ad.loader.InteractionExpressAdLoader
import com.milevo.comic.app.ad.loader.RewardVideoAdLoader
import com.milevo.comic.app.ad.ylh.YlhAdFactory
import com.milevo.comic.app.core.AppSettings
import com.milevo.comic.app.core.DeviceUtils
import com.milevo.comic.app.core.LogUtils
import com.milevo.comic.app.database.entities.AdConfigEntity
import com.milevo.comic.app.database.entities.AdRecordEntity
import com.milevo.comic.app.database.entities.AppSettingEntity
import com.milevo.comic.app.models.AdInfo
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.utils.MD5Utils
import com.milevo.comic.app.utils.TimeUtils
import com.milevo.comic.app.view.MainActivity
import com.milevo.core.net.NetModelUtils
import com.milevo.core.net.ResponseData
import org.greenrobot.eventbus.EventBus
import coroutine.CoroutineHelper
import java.util.Timer
import channel.ChannelUtils

object AdManager {

    var context: Application? = null
    /**
     * Milliseconds in one second; minTimeUnit is therefore 60000, one minute in milliseconds.
     */
    val secTimeUnit = 1000L
    val minTimeUnit = secTimeUnit * 60L
    var tag = AdManager::class.java.simpleName
    var AD_SETTING_KEY_TYPE = "AD_SETTING"
    /**
     * Set to true in initDataAsync when the first-run flag setting is true, and never reset in
     * this object. While true, the home, bookshelf and cache-page interaction ads are not shown.
     */
    var firstRun = false

    private val showAdLazy = lazy {
        false
    }
    val showAd: Boolean
        get() {
            showAdLazy.value
            return false
        }

    /**
     * A private EventBus instance, not the library default, so subscribers must register on
     * AdManager.bus to receive the AdEvent posted by sponsorOurRewardVerifyHandle.
     */
    var bus = EventBus.builder().build()

    /**
     * Loaders start null. Every use goes through a safe call, so a loader that is still null turns
     * the load or show into a no-op.
     */
    var readerFlowAdLoader: FlowAdLoader? = null
    var sponsorOurRewardAdLoader: RewardVideoAdLoader? = null
    var hdreadRewardAdLoader: RewardVideoAdLoader? = null
    var readerPureRewardAdLoader: RewardVideoAdLoader? = null
    var readerRewareAdLoader: RewardVideoAdLoader? = null
    var homeIEAdLoader: InteractionExpressAdLoader? = null
    var bookshelfIEAdLoader: InteractionExpressAdLoader? = null
    var cachePageIEAdLoader: InteractionExpressAdLoader? = null

    val factory: IAdFactory by lazy(AdManagerFactoryLambda)
    var adLoaderTimer = Timer()

    /** 广告配置，没有则使用默认配置 */
    var config = AdConfig()
    /**
     * Filled by init. loadAdInfos uses both values to choose which request to send.
     */
    var appKey = ""
    var appChannel = ""
    var appname = ""
    var adFactory: IAdFactory? = null

    /**
     * Must run before initDataAsync, whose config.init call dereferences context with !! and
     * throws if it is still null.
     */
    fun init(app: Application, appname: String) {
        context = app
        this.appname = appname
        appKey = ChannelUtils.getAppKey(app)
        appChannel = DeviceUtils.getAppChannel(app)
    }

    suspend fun initDataAsync() {
        val appSettings = CoroutineHelper.async { loadAdSettingList() }.await()
        if (appSettings.size > 0) {
            // Settings are matched by key into config slots. Keys with no match are ignored, and a
            // later entry with the same key overwrites an earlier one.
            for (s in appSettings) {
                if (s.settingKey == AdSettingsKey.READABLE_TIME) {
                    config.readableTimeSetting = s
                    continue
                }
                if (s.settingKey == AdSettingsKey.REWARDED_COUNT) {
                    config.rewardedCountSetting = s
                    continue
                }
                if (s.settingKey == AdSettingsKey.READER_PURE_READING) {
                    config.pureReadingTimeSetting = s
                    continue
                }
                if (s.settingKey == AdSettingsKey.READER_HD_READ) {
                    config.hdReadTimeSetting = s
                    continue
                }
                if (s.settingKey == AdSettingsKey.FIRST_RUN_FLAG) {
                    config.firstRunFlagSetting = s
                    continue
                }
            }
        }
        // If no ad configs are stored, loadInitialAdInfos supplies them. Otherwise
        // reloadAdInfos replaces them, and if it throws, the stored list is kept so setup()
        // still gets data.
        var adConfigEntities = CoroutineHelper.async { loadAdConfigs() }.await()
        if (adConfigEntities.isEmpty()) {
            adConfigEntities = CoroutineHelper.async { loadInitialAdInfos() }.await()
        } else {
            adConfigEntities = try {
                CoroutineHelper.async { reloadAdInfos() }.await()
            } catch (e: Exception) {
                LogUtils.info("ad info load failed!")
                adConfigEntities
            }
        }
        // Runs after the config list is resolved, so setup receives either the stored list, the
        // reloaded list or the initial list.
        config.init(context!!, appname, appKey, appChannel)
        config.setup(adConfigEntities)
        // Runs only when the stored first-run flag is true. The flag is handed to saveFirstRunFlag
        // before any free time is granted.
        if (config.firstRunFlagSetting.valueBoolean) {
            firstRun = true
            val readReadableTime = config.readableTimeSetting.valueLong
            val now = System.currentTimeMillis()

            CoroutineHelper.async { saveFirstRunFlag() }.await()

            // A readable time still in the future is kept, and only an expired one is replaced.
            // For example, with freeTime 0 the new time is now + 600000 ms (ten minutes), while
            // with freeTime 300000 it is now + 300000.
            if (now >= readReadableTime) {
                val freeTime = config.adConfigGlobal.freeTime
                val readableTime = now + (if (freeTime > 0) freeTime else minTimeUnit * 10)
                CoroutineHelper.async { saveReadableTime(readableTime) }.await()
            }
            val redReaderPurePayTime = config.pureReadingTimeSetting.valueLong
            // Uses > where the readable-time check uses >=, so a pure-reading time exactly equal
            // to now is not replaced.
            if (now > redReaderPurePayTime) {
                val freeTime = config.adConfigGlobal.freeTime
                CoroutineHelper.async {
                    savePureReadingTime(
                        now + (if (freeTime > 0) freeTime else minTimeUnit * 10)
                    )
                }.await()
            }
        }
        // DEFAULT and CSJ both get a CSJ factory. Any other adType leaves adFactory as it was, and
        // on a first call that leaves it null, so the !! below throws.
        when (config.adConfigGlobal.adType) {
            AdSources.DEFAULT -> adFactory = CSJAdFactory()
            AdSources.CSJ -> adFactory = CSJAdFactory()
            AdSources.GROMORE -> adFactory = GromoreAdFactory()
            AdSources.YLH -> adFactory = YlhAdFactory()
        }
        val initConfig = config
        // The factory and the config are passed to the callback so it can finish setup once the
        // factory's init completes.
        val initFactory = adFactory!!
        adFactory?.init(config, InitDataAsyncFactoryCallback(initConfig, initFactory))
    }

    /**
     * True only for error code 20001 coming from the CSJ source. Every other code, and every other
     * source, gives false.
     */
    fun isAdAstrict(errorCode: Int, source: String): Boolean {
        return errorCode == 20001 && source == AdSources.CSJ
    }

    /**
     * Turns the first successful response into AdConfigEntity rows, saves them, and applies them
     * to config. Callers get the rows even when the save fails.
     */
    suspend fun loadAdInfos(): List<AdConfigEntity> {
        var res: ResponseData<List<AdInfo>>
        // Requests fall back in order: key plus channel, then key alone, then fetchFallbackAdInfo. When
        // either key or channel is empty, only fetchAdInfoWithoutKey is tried.
        if (appKey.isNotEmpty() && appChannel.isNotEmpty()) {
            res = CoroutineHelper.async { loadAdInfoResponse(appKey, appChannel) }.await()
            if (!NetModelUtils.isSuccess(res)) {
                res = CoroutineHelper.async { fetchAdInfoByKey(appKey) }.await()
            }

            if (!NetModelUtils.isSuccess(res)) {
                res = CoroutineHelper.async { fetchFallbackAdInfo() }.await()
            }
        } else {
            res = CoroutineHelper.async { fetchAdInfoWithoutKey() }.await()
        }

        // Returns an empty list when the last response failed or had no data. Nothing is saved and
        // config is left unchanged.
        val lst = mutableListOf<AdConfigEntity>()
        if (!NetModelUtils.isSuccessWithData(res)) return lst
        val data = NetModelUtils.realData(res)
        val adInofs = hashMapOf<String, AdInfo>()
        // Each AdInfo becomes one entity, including entries that share a key with an earlier one.
        // Both timestamps are set to the current time.
        for (ad in data) {
            if (!adInofs.containsKey(ad.key)) {
                adInofs[ad.key] = ad
            }
            val rec = AdConfigEntity()
            rec.id = ad.id
            rec.key = ad.key
            rec.codeId = ad.codeId
            rec.codeIdGdt = ad.gdtCodeId
            rec.codeIdBaidu = ad.baiduCodeId
            rec.adType = ad.adType
            rec.rewardDurationTime = ad.rewardDuration
            rec.freeTime = ad.freeTime
            rec.show = ad.getShow()
            rec.baiduWeight = ad.baiduWeight
            rec.csjWeight = ad.csjWeight
            rec.gdtWeight = ad.gdtWeight
            rec.name = ad.name
            rec.preloadInterval = ad.preloadInterval
            rec.showInterval = ad.showInterval
            rec.maxShowCount = ad.maxShowCount
            rec.adDescription = ad.description
            rec.time = System.currentTimeMillis()
            rec.updateTime = System.currentTimeMillis()
            lst.add(rec)
        }

        // setup runs only after saveAdConfigs returns. If the save throws, the exception is logged
        // and config keeps its previous values.
        if (lst.size > 0) {
            try {
                CoroutineHelper.async {
                    saveAdConfigs(lst)
                }.await()
                config.setup(lst)
            } catch (ex: Exception) {
                LogUtils.error("## 保存广告配置时异常！", ex)
            }
        }
        return lst
    }

    /**
     * Reads config.showAd, not this object's showAd getter that the other gates use.
     */
    fun canShowReaderAd(): Boolean {
        return config.showAd && config.showReaderRewardAd
    }

    fun canRequestHDRewardAd(): Boolean {
        if (!showAd || !config.showReaderHdReadRewardAd) return false
        // The HD reward may be requested only once the saved HD-read time is at or before now,
        // meaning any earlier reward has expired.
        if (config.hdReadTimeSetting.valueLong <= System.currentTimeMillis()) return true
        return false
    }

    /** 检查请求纯净阅读奖励视频广告的必要条件 */
    fun canRequestPurereadRewardAd(): Boolean {
        if (!showAd || !config.showReaderPureRewardAd) return false
        if (config.pureReadingTimeSetting.valueLong <= System.currentTimeMillis()) return true
        return false
    }

    /**
     * Beyond the flags, this needs an ad already loaded. A null loader counts as not loaded.
     */
    fun canShowHDReadRewardAd(): Boolean {
        if (!showAd || !config.showReaderHdReadRewardAd) return false
        return hdreadRewardAdLoader?.loaded ?: false
    }

    fun canShowPureReadRewardAd(): Boolean {
        if (!showAd || !config.showReaderPureRewardAd) return false
        return readerPureRewardAdLoader?.loaded ?: false
    }

    fun canShowReaderRewardAd(): Boolean {
        if (!config.showAd || !config.showReaderRewardAd) return false
        return readerRewareAdLoader?.loaded ?: false
    }

    fun canShowSplashAd(context: Context): Boolean {
        if (!showAd || !config.showSplashAd) return false
        // A splash maxShowCount of 1 limits the splash to Wi-Fi. With no active network, a fixed
        // value that differs from TYPE_WIFI is used, so the check returns false.
        if (config.adConfigSplash.maxShowCount == 1) {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            val mInternetTypeCode = if (mNetworkInfo != null) mNetworkInfo.type else -1231545315
            if (mInternetTypeCode != ConnectivityManager.TYPE_WIFI) return false
        }
        return true
    }

    /**
     * Tags the entity with AD_SETTING_KEY_TYPE and lets AppSettings.saveValue store the typed
     * value on it.
     */
    fun <T> createSetting(key: String, value: T): AppSettingEntity {
        val entity = AppSettingEntity()
        entity.settingKey = key
        entity.type = AD_SETTING_KEY_TYPE
        AppSettings.saveValue(entity, value)
        return entity
    }

    /** 是否需要展示阅读器激励视频广 */
    fun isNeedfulRewardAd(): Boolean {
        // True once the reader reward time has passed. For example, a reward granted until 12:30
        // makes this false until then.
        if (!canShowReaderAd()) return false
        return config.readableTimeSetting.valueLong <= System.currentTimeMillis()
    }

    fun isOnPureReadTime(): Boolean {
        // Skips the showAd and flag checks. It only compares the pure-reading time with the clock.
        return config.pureReadingTimeSetting.valueLong > System.currentTimeMillis()
    }

    fun isLoadedHDRewardAd(): Boolean {
        return hdreadRewardAdLoader?.loaded ?: false
    }

    fun isLoadedSponsorOurRewardAd(): Boolean {
        return sponsorOurRewardAdLoader?.loaded ?: false
    }

    /**
     * Throttles flow preloads by time since the last preload. For example, last at 1000 and now at
     * 61000 gives 60000, which passes an interval of 30000; an elapsed time exactly equal to the
     * interval does not pass.
     */
    fun canPreloadReaderFlowAd(): Boolean {
        if (!showAd || !config.showReaderFlowAd) return false
        val now = System.currentTimeMillis();
        val times = now - config.lastpreloadReaderFlowAdTime
        val log = "## 信息流广告预加载间隔：${times}/${config.preloadReaderFlowAdInternal}"
        LogUtils.info(log)
        if (times > config.preloadReaderFlowAdInternal)
            return true
        return false
    }

    fun readerFlowAdPreloaded(): Boolean {
        return this.readerFlowAdLoader?.loaded ?: false
    }

    /**
     * The timestamp is set before load is called, so a failed load still starts a new interval.
     */
    fun preloadReaderFlowAd() {
        if (showAd && config.showReaderFlowAd && canPreloadReaderFlowAd()) {
            config.lastpreloadReaderFlowAdTime = System.currentTimeMillis()
            readerFlowAdLoader?.load(DefaultFlowAdLoadListener())
        }
    }

    fun preloadSponsorOurRewardAd() {
        if (showAd && config.showSponsorOurRewardAd) {
            sponsorOurRewardAdLoader?.load(DefaultRewardVideoAdLoadListener())
        }
    }

    /**
     * Skipped while pure-reading time is still in the future. Unlike the HD preload, there is no
     * interval check here; the preload time is only recorded.
     */
    fun preloadPureReadRewardAd(listener: RewardVideoAdLoadListener? = null) {
        if (!showAd || !config.showReaderPureRewardAd) return
        val readableTime = config.pureReadingTimeSetting.valueLong
        val now = System.currentTimeMillis()
        if (readableTime > now)
            return

        val realListener = listener ?: DefaultRewardVideoAdLoadListener()
        config.lastpreloadPurereadRewardAdTime = now
        readerPureRewardAdLoader?.load(realListener)
    }

    fun preloadHDReadRewardAd() {
        if (!showAd || !config.showReaderHdReadRewardAd) return
        val readableTime = config.hdReadTimeSetting.valueLong
        val now = System.currentTimeMillis()
        if (readableTime > now) return
        // Both conditions must hold: the HD reward has expired, and more than
        // preloadHDReadRewardAdInternal ms have passed since the last HD preload.
        if (
            now - config.lastpreloadHDReadRewardAdTime >
            config.preloadHDReadRewardAdInternal
        ) {
            config.lastpreloadHDReadRewardAdTime = now
            this.hdreadRewardAdLoader?.load(DefaultRewardVideoAdLoadListener())
        }
    }

    fun preloadReaderRewardAd(listener: RewardVideoAdLoadListener? = null) {
        if (!showAd || !config.showReaderRewardAd) return
        val now = System.currentTimeMillis()
        // An elapsed time less than or equal to the interval returns early. loadReaderRewardAd
        // shares lastloadReaderRewardAdTime, so a call to either method throttles both.
        if (now - config.lastloadReaderRewardAdTime <= config.preloadReaderRewardAdInternal) return
        val realListener = listener ?: DefaultRewardVideoAdLoadListener()
        config.lastloadReaderRewardAdTime = now
        readerRewareAdLoader?.load(realListener)
    }

    /**
     * Same as preloadReaderRewardAd, but it also returns while the reader reward time is still in
     * the future.
     */
    fun loadReaderRewardAd(listener: RewardVideoAdLoadListener? = null) {
        if (!showAd || !config.showReaderRewardAd) return
        // 检测是否处于无广告阅读模式
        val readerNoAdTime = config.readableTimeSetting.valueLong
        val now = System.currentTimeMillis()
        if (readerNoAdTime > now) return
        // 检测请求广告时间间隔
        if (now - config.lastloadReaderRewardAdTime <= config.preloadReaderRewardAdInternal) return
        val realListener = listener ?: DefaultRewardVideoAdLoadListener()
        config.lastloadReaderRewardAdTime = now
        readerRewareAdLoader?.load(realListener)
    }

    fun showReaderRewardAd(activity: Activity, listener: RewardVideoAdListener? = null) {
        if (!showAd || !config.showReaderRewardAd) return
        // Wraps the caller's listener: a verified reward grants the reading time first. A null
        // listener is allowed.
        val rewordListener = ReaderRewardListener(listener)
        // When no ad is loaded, nothing is shown and the listener is never called.
        if (readerRewareAdLoader?.loaded ?: false)
            readerRewareAdLoader?.show(activity, rewordListener)
    }

    /** 激励视频结果回调 (任务广场) */
    interface AdRewardVideoCallback {
        /**
         * In callbackListener, onRewarded always receives false and onClose always receives true.
         */
        fun onRewarded(empty: Boolean)

        fun onClose(adsShow: Boolean)
    }

    /**
     * Adds no members. It only gives reader callers a separate type.
     */
    interface ReaderRewardVideoCallback : AdRewardVideoCallback

    /** Calls onRewarded once the reward's reading time is granted, onClose when the ad closes. */
    private fun callbackListener(callback: AdRewardVideoCallback) = object : RewardVideoAdListener {
        override fun onAdShow() {}

        override fun onRewardVerify() = callback.onRewarded(false)

        override fun onAdSkip() {}

        override fun onAdClose() = callback.onClose(true)
    }

    /**
     * Adapts an AdRewardVideoCallback to the listener overload. The reward-time grant still comes
     * from the wrapping listener that the overload creates.
     */
    fun showReaderRewardAd(activity: Activity, callback: AdRewardVideoCallback) =
        showReaderRewardAd(activity, callbackListener(callback))

    fun showPureReadRewardAd(activity: Activity, callback: AdRewardVideoCallback) =
        showPureReadRewardAd(activity, callbackListener(callback))

    /**
     * Shows the HD ad only if it has already loaded. The wrapper passes the caller's listener
     * along, and that listener may be null.
     */
    fun showHDReadRewardAd(activity: Activity, listener: RewardVideoAdListener? = null) {
        if (!showAd || !config.showReaderHdReadRewardAd) return
        val rewordListener = HdReadRewardVideoListener(listener)
        if (hdreadRewardAdLoader?.loaded ?: false)
            hdreadRewardAdLoader?.show(activity, rewordListener)
    }

    fun showPureReadRewardAd(
        activity: Activity,
        listener: RewardVideoAdListener? = null,
    ) {
        if (!showAd || !config.showReaderPureRewardAd) return
        val rewordListener = PureReadRewardListener(listener)
        if (readerPureRewardAdLoader?.loaded ?: false) {
            readerPureRewardAdLoader?.show(activity, rewordListener)
        }
    }

    /**
     * The listener parameter is not passed on. showWithLoad receives only the activity.
     */
    fun showBookShelfInteractionExpressAd(activity: Activity, listener: InteractionExpressAdListener? = null) {
        if (!showAd || !config.showBookShelfInteractionExpressAd || firstRun) return
        val now = System.currentTimeMillis()
        if (now - config.lastBookShelfInteractionExpressAdTime > config.showBookShelfInteractionExpressAdInternal) {
            // The timestamp is set before showWithLoad, so a failed show still waits the full
            // interval before the next try.
            config.lastBookShelfInteractionExpressAdTime = now
            bookshelfIEAdLoader?.showWithLoad(activity)
        }
    }

    fun showCachePageInteractionExpressAd(activity: Activity, listener: InteractionExpressAdListener? = null) {
        if (!showAd || !config.showCachePageInteractionExpressAd || firstRun) return
        val now = System.currentTimeMillis()
        if (now - config.lastCachePageInteractionExpressAdTime > config.showCachePageInteractionExpressAdInternal) {
            config.lastCachePageInteractionExpressAdTime = now
            cachePageIEAdLoader?.showWithLoad(activity)
        }
    }

    fun showSponsorOurRewardAd(activity: Activity, listener: RewardVideoAdListener? = null) {
        if (!showAd || !config.showSponsorOurRewardAd) return
        val rewordListener = SponsorOurRewardListener(listener)
        if (sponsorOurRewardAdLoader?.loaded ?: false)
            sponsorOurRewardAdLoader?.show(activity, rewordListener)
    }

    /**
     * Works the same way as the bookshelf version, with its own flag, interval and timestamp.
     */
    fun showHomeInteractionExpressAd(activity: Activity, listener: InteractionExpressAdListener? = null) {
        if (!showAd || !config.showHomeInteractionExpressAd || firstRun) return
        val now = System.currentTimeMillis()
        if (now - config.lastShowHomeInteractionExpressAdTime > config.showHomeInteractionExpressAdInternal) {
            config.lastShowHomeInteractionExpressAdTime = now
            homeIEAdLoader?.showWithLoad(activity)
        }
    }

    /**
     * No loaded check here. Whether anything appears is left to the flow loader's show.
     */
    fun showReaderFlowAd(activity: Activity, container: ViewGroup) {
        if (!showAd || !config.showReaderFlowAd) return
        readerFlowAdLoader?.show(
            activity,
            container,
            ReaderFlowListener()
        )
    }

    /**
     * Goes through the lazy factory, the adFactory that adType selected in initDataAsync.
     */
    fun requestPermissionIfNecessary(context: Context) {
        factory.requestPermissionIfNecessary(context)
    }

    fun showSplashAd(activity: Activity) {
        if (!showAd || !config.showSplashAd) {
            // With splash ads off, it goes straight to MainActivity and finishes the calling
            // activity, so the splash screen does not stay on the back stack.
            activity.startActivity(Intent(context, MainActivity::class.java))
            activity.finish()
            return
        }
        factory.showSplashAd(activity)
    }

    fun showAppResumeSplashAd(activity: Activity) {
        // With resume splash ads off, this returns without doing anything; there is no navigation
        // fallback as in showSplashAd.
        if (!showAd || !config.showResumeSplashAd) return
        factory.showAppResumeSplashAd(activity)
    }

    /**
     * Records this reward, then counts today's reader reward records to decide how long reading
     * stays free.
     */
    suspend fun readerRewardVerifyHandle() {
        val rewardVerifyTime = config.adConfigReaderReward
        var now = System.currentTimeMillis()
        var readValidTime = now + (rewardVerifyTime.rewardDurationTime)
        var record = AdRecordEntity()
        var today = TimeUtils.getTimeDateStart(now)

        record.id = MD5Utils.md5(now.toString() + AdSettingsKey.READER_REWARD)
        record.time = now
        record.timeDate = today
        record.adKey = AdSettingsKey.READER_REWARD
        record.codeId = rewardVerifyTime.codeId
        record.rewardDurationTime = (rewardVerifyTime.rewardDurationTime)
        record.userId = UserManager.userId
        record.adType = rewardVerifyTime.adType

        // The record is added before the count is loaded, so the count below is taken after this
        // reward is stored.
        CoroutineHelper.async { addAdRecord(record) }.await()

        var infos = CoroutineHelper.async { loadReaderRewardRecords(today) }.await()

        // Reaching the daily cap extends free reading to the end of today instead of now plus the
        // duration. For example, with maxShowCount 3, the third reward of the day gives
        // end-of-day; a cap of 0 always gives end-of-day.
        if (infos.size >= rewardVerifyTime.maxShowCount)
            readValidTime = TimeUtils.getTimeDateEnd(now);

        var readableTime =
            TimeUtils.getTime(readValidTime)
        LogUtils.info("阅读器激励视频奖励发放至:$readableTime")

        // The in-memory setting is updated before the save, so gate checks in the same process see
        // the new time at once.
        config.readableTimeSetting.valueLong = readValidTime
        CoroutineHelper.async { saveReaderTime(readValidTime) }.await()
    }

    suspend fun pureReadRewardVerifyHandle() {
        val rewardVerifyTime = config.adConfigReaderPureReward
        val readableTime = System.currentTimeMillis()
        // Starts from now, so an unexpired pure-reading time is replaced rather than added to. For
        // example, 20 minutes left plus a 10-minute duration leaves 10 minutes.
        val pureReadValveTime = readableTime + (rewardVerifyTime.rewardDurationTime)
        val valveTime =
            TimeUtils.getTime(pureReadValveTime)
        LogUtils.info("纯净阅读激励视频奖励发放至:$valveTime")
        config.pureReadingTimeSetting.valueLong = pureReadValveTime
        CoroutineHelper.async { savePureReadTime(pureReadValveTime) }.await()
    }

    /**
     * Like the pure-read handler, the HD time is set to now plus the duration and does not stack
     * on time that remains.
     */
    suspend fun hdReadRewardVerifyHandle() {
        val rewardVerifyTime = config.adConfigReaderHDReadReward
        val readableTime = System.currentTimeMillis()
        val pureReadValveTime = readableTime + (rewardVerifyTime.rewardDurationTime)
        val valveTime =
            TimeUtils.getTime(pureReadValveTime)
        LogUtils.info("超清画质阅读激励视频奖励发放至:$valveTime")
        config.hdReadTimeSetting.valueLong = pureReadValveTime
        CoroutineHelper.async { saveHdReadTime(pureReadValveTime) }.await()
    }

    suspend fun sponsorOurRewardVerifyHandle() {
        val rewardVerifyTime = config.adConfigSponsorOurReward
        val readableTime = System.currentTimeMillis()
        // Extends from the later of now and the current pure-reading end. For example, an end 5
        // minutes away plus a 10-minute duration gives now + 15 minutes.
        val referTime =
            if (config.pureReadingTimeSetting.valueLong > readableTime) config.pureReadingTimeSetting.valueLong else readableTime
        val pureReadValveTime = referTime + (rewardVerifyTime.rewardDurationTime)
        val valveTime =
            TimeUtils.getTime(pureReadValveTime)
        LogUtils.info("赞助我们激励视频奖励发放至:$valveTime")
        config.pureReadingTimeSetting.valueLong = pureReadValveTime
        CoroutineHelper.async { saveReadingTime(pureReadValveTime) }.await()
        // Posted only after the new time has been saved, so subscribers on bus read the updated
        // pure-reading time.
        val event = AdEvent()
        event.adSource = config.adConfigGlobal.adType
        event.adKey = AdSettingsKey.SPONSOR_OUR
        event.type = AdEventTypes.REWARD_VERIFY
        bus.post(event)
    }

    /** 获取当天阅读激励视频信息 */
    suspend fun getTodayReaderRewards(): List<AdRecordEntity> {
        // Today starts at TimeUtils.getTimeDateStart(now). That is the same day key
        // readerRewardVerifyHandle stores on each record.
        val now = System.currentTimeMillis()
        val today = TimeUtils.getTimeDateStart(now)

        return CoroutineHelper.async { todayReaderRewardInfos(today) }.await()
    }

    fun rewardsBrowsableTime(needfulDuration: Long) {

    }

    suspend fun adCloseHandle() {

    }
}
