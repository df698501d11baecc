/*
 * Shows the reader's settings in a bottom sheet and writes each change the user makes back to a
 * ReaderSettings object. initView wires every button and switch to a suspend change method run
 * through CoroutineHelper.launch, and initData loads the stored settings, paints the current
 * choices and then sets readSetting and isInitCompleted. Most change methods return or only
 * repaint until readSetting is set, so changes made before loading finishes are not saved. Read
 * mode and system info changes are also posted on ReaderManager.bus for other reader code.
 */
package com.milevo.comic.app.view.reader.view

import android.content.res.ColorStateList
import android.view.View
import brightness.BrightnessUtils
import coroutine.CoroutineHelper
import extensions.onClick
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.ad.view.ReaderHDReadRewardAdFragment
import com.milevo.comic.app.databinding.FragmentReaderSettingBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.ReadDefinition
import com.milevo.comic.app.view.reader.ReadDirection
import com.milevo.comic.app.view.reader.ReadMode
import com.milevo.comic.app.view.reader.ReaderManager
import com.milevo.comic.app.view.reader.ReaderSettings
import com.milevo.comic.app.view.reader.events.ReaderModeChangeEvent
import com.milevo.comic.app.view.reader.events.ShowSystemInfoChangeEvent
import com.milevo.core.view.BaseBottomSheetDialogFragment
import com.qmuiteam.qmui.widget.QMUISlider

class ReaderSettingFragment : BaseBottomSheetDialogFragment<FragmentReaderSettingBinding>() {
    /**
     * Null until loadSetting finishes; the switch handlers return early while it is null.
     */
    var readSetting: ReaderSettings? = null
    /**
     * Set last in loadSetting, so the brightness slider and follow switch do nothing until the
     * stored values have been painted.
     */
    var isInitCompleted = false
    /**
     * Only wires listeners; the displayed state comes later from loadSetting, which initData
     * starts.
     */
    override fun initView(view: View) {
        initReadMode()
        bd.btnDefinitionFluency.onClick {
            CoroutineHelper.launch {
                changeDefinition(ReadDefinition.FLUENCY)
            }

        }
        bd.btnDefinitionHd.onClick {
            CoroutineHelper.launch {
                changeDefinition(ReadDefinition.HD)
            }
        }
        bd.btnSuperDefinitionHd.onClick {
            CoroutineHelper.launch {
                changeDefinition(ReadDefinition.SHD)
            }
        }
        bd.btnDirectionHorizontal.onClick { HorizontalReadUnsupportedClick(it) }
        bd.btnDirectionVertical.onClick {
            CoroutineHelper.launch {
                changeDirection(ReadDirection.VERTICAL)
            }
        }
        bd.switchBarrage.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                changeShowBarrage(isChecked)
            }
        }
        bd.switchComment.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                changeShowComment(isChecked)
            }
        }
        bd.switchVolumnBtn.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                changeVolumnBtnPage(isChecked)
            }
        }
        bd.switchBrightnessFollow.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                followBrightness(isChecked)
            }
        }
        bd.switchShowSystemInfo.setOnCheckedChangeListener { isChecked ->
            CoroutineHelper.launch {
                changeSystemInfo(isChecked)
            }
        }
    }

    /**
     * Needs readSetting, so it only does something after loadSetting has assigned it. When
     * following the system, the slider is disabled and shows the system brightness; otherwise it
     * is enabled and shows the saved brightness.
     */
    fun initBrightnessView() {
        val context = requireContext()
        val setting = this.readSetting ?: return
        var brightness = BrightnessUtils.getBrightness(context)
        if (!setting.followBrightness) {
            bd.slideBrightness.isEnabled = true
            brightness = setting.brightness
        } else {
            bd.slideBrightness.isEnabled = false
        }
        // Turns a 0 to 255 brightness into a 0 to 100 slider value, e.g. 128 gives 1F*128/255*100
        // = 50.2, rounded to 50.
        val start = Math.round(1F * brightness / 255 * 100)
        bd.slideBrightness.setCurrentProgress(start)
        bd.slideBrightness.setCallback(object : QMUISlider.Callback {
            override fun onTouchDown(
                slider: QMUISlider?,
                progress: Int,
                max: Int,
                isTouched: Boolean
            ) {
            }

            override fun onStartMoving(slider: QMUISlider?, progress: Int, max: Int) {

            }

            override fun onProgressChange(
                slider: QMUISlider?,
                progress: Int,
                max: Int,
                isTouched: Boolean
            ) {
                // Progress changes reported as not touched are ignored, so only the user's own
                // drags change and save brightness.
                if (!isTouched) return
                CoroutineHelper.launch {
                    changeBrightness(progress)
                }
            }

            override fun onStopMoving(slider: QMUISlider?, progress: Int, max: Int) {
            }

            override fun onLongTouch(slider: QMUISlider?, progress: Int, max: Int) {
            }

            override fun onTouchUp(slider: QMUISlider?, progress: Int, max: Int) {}
        })
    }

    override fun initData() {
        // Loading is asynchronous, so the view can show default styles briefly before loadSetting
        // repaints it.
        CoroutineHelper.launch { loadSetting() }
    }

    /**
     * Resets all three quality buttons to the secondary color, then highlights the one that
     * matches def; any other value leaves none highlighted. The tip only pops when showTip is
     * true, which the load path does not pass.
     */
    fun showDefinition(def: Int, showTip: Boolean = false) {
        val defaultColor = ViewUtils.getColor(R.color.text_secondary_color)
        val defaultColorState = ColorStateList.valueOf(defaultColor)
        bd.btnDefinitionFluency.setStrokeColors(defaultColorState)
        bd.btnDefinitionFluency.setTextColor(defaultColor)
        bd.btnDefinitionHd.setStrokeColors(defaultColorState)
        bd.btnDefinitionHd.setTextColor(defaultColor)
        bd.btnSuperDefinitionHd.setStrokeColors(defaultColorState)
        bd.btnSuperDefinitionHd.setTextColor(defaultColor)
        val appColor = ViewUtils.getColor(R.color.app_color)
        val appColorState = ColorStateList.valueOf(appColor)
        if (def == ReadDefinition.FLUENCY) {
            bd.btnDefinitionFluency.setStrokeColors(appColorState)
            bd.btnDefinitionFluency.setTextColor(appColor)
            if (showTip) DialogUtils.popTopTip("已切换至流畅画质")
        } else if (def == ReadDefinition.HD) {
            bd.btnDefinitionHd.setStrokeColors(appColorState)
            bd.btnDefinitionHd.setTextColor(appColor)
            if (showTip) DialogUtils.popTopTip("已切换至高清画质")
        } else if (def == ReadDefinition.SHD) {
            bd.btnSuperDefinitionHd.setStrokeColors(appColorState)
            bd.btnSuperDefinitionHd.setTextColor(appColor)
            if (showTip) DialogUtils.popTopTip("已切换至超清画质")
        }

    }

    /**
     * Same reset-then-highlight pattern as showDefinition, for the two direction icons and labels.
     */
    fun showDirection(direction: Int) {
        val defaultColor = ViewUtils.getColor(R.color.text_secondary_color)
        val defaultColorState = ColorStateList.valueOf(defaultColor)
        bd.ivDirectionVertical.imageTintList = defaultColorState
        bd.tvDirectionVertical.setTextColor(defaultColor)
        bd.ivDirectionHorizontal.imageTintList = defaultColorState
        bd.tvDirectionHorizontal.setTextColor(defaultColor)
        val appColor = ViewUtils.getColor(R.color.app_color)
        val appColorState = ColorStateList.valueOf(appColor)
        if (direction == ReadDirection.VERTICAL) {
            bd.ivDirectionVertical.imageTintList = appColorState
            bd.tvDirectionVertical.setTextColor(appColor)
        } else if (direction == ReadDirection.HORIZONTAL) {
            bd.ivDirectionHorizontal.imageTintList = appColorState
            bd.tvDirectionHorizontal.setTextColor(appColor)
        }

    }

    /**
     * Called from initView so the three mode buttons get listeners together with the other
     * controls.
     */
    fun initReadMode() {
        bd.btnReadModeManga.onClick {
            CoroutineHelper.launch {
                changeReadMode(ReadMode.MANGE)
            }
        }
        bd.btnReadModeNormal.onClick {
            CoroutineHelper.launch {
                changeReadMode(ReadMode.NORMAL)
            }
        }
        bd.btnReadModeWebtoon.onClick {
            CoroutineHelper.launch {
                changeReadMode(ReadMode.WEBTOON)
            }
        }
    }


    /**
     * Resets all three modes to the secondary color and highlights only the one that matches
     * readMode.
     */
    fun showReadMode(readMode: Int) {
        val defaultColor = ViewUtils.getColor(R.color.text_secondary_color)
        val defaultColorState = ColorStateList.valueOf(defaultColor)
        bd.ivReadModeManga.imageTintList = defaultColorState
        bd.tvReadModeManga.setTextColor(defaultColor)
        bd.ivReadModeNormal.imageTintList = defaultColorState
        bd.tvReadModeNormal.setTextColor(defaultColor)
        bd.tvReadModeWebtoon.setTextColor(defaultColor)
        bd.ivReadModeWebtoon.imageTintList = defaultColorState
        val appColor = ViewUtils.getColor(R.color.app_color)
        val appColorState = ColorStateList.valueOf(appColor)
        if (readMode == ReadMode.WEBTOON) {
            bd.tvReadModeWebtoon.setTextColor(appColor)
            bd.ivReadModeWebtoon.imageTintList = appColorState
        } else if (readMode == ReadMode.NORMAL) {
            bd.ivReadModeNormal.imageTintList = appColorState
            bd.tvReadModeNormal.setTextColor(appColor)
        } else if (readMode == ReadMode.MANGE) {
            bd.ivReadModeManga.imageTintList = appColorState
            bd.tvReadModeManga.setTextColor(appColor)
        }

    }

    /**
     * Painting order: read mode, quality, direction, switches, then readSetting, brightness view
     * and finally isInitCompleted.
     */
    suspend fun loadSetting() {
        val context = requireContext()
        val setting = CoroutineHelper.async {
            ReaderSettings.load(context)
        }.await()
        showReadMode(setting.readMode)
        // Super HD needs a reward ad first, so fall back to HD
        if (setting.definition == ReadDefinition.SHD && AdManager.canRequestHDRewardAd()) {
            // The downgraded quality is saved before it is shown, so the stored value and the
            // highlighted button agree.
            setting.definition = ReadDefinition.HD
            CoroutineHelper.async {
                setting.saveDefinition()
            }.await()
        }
        showDefinition(setting.definition)
        showDirection(setting.direction)
        bd.switchComment.setChecked(setting.showComment, false)
        bd.switchBarrage.setChecked(setting.showBarrage, false)
        bd.switchVolumnBtn.setChecked(setting.volumeButtonPage, false)
        bd.switchBrightnessFollow.setChecked(setting.followBrightness, false)
        bd.switchShowSystemInfo.setChecked(setting.showSystemInfo, false)
        // Assigned only after the switches are set, so any listener fired by setChecked finds
        // readSetting null and saves nothing.
        readSetting = setting
        initBrightnessView()
        isInitCompleted = true
    }

    /**
     * pr is a 0 to 100 slider value, applied to the window and saved as a 0 to 255 value.
     */
    suspend fun changeBrightness(pr: Int) {
        if (!isInitCompleted) return
        if (readSetting?.followBrightness == true) return
        // Example: pr 50 gives 50/100*255 = 127.5, which Math.round makes 128.
        val b = 1F * pr / 100 * 255
        BrightnessUtils.setBrightness(activity, b)
        readSetting?.brightness = Math.round(b)
        readSetting?.brightness = Math.round(b)
        CoroutineHelper.async {
            readSetting?.saveBrightness()
        }.await()
    }

    /**
     * Saves the flag through applyFollowBrightness before touching the slider. Turning it off only
     * re-enables the slider and keeps the current brightness.
     */
    suspend fun followBrightness(f: Boolean) {
        val setting = this.readSetting ?: return
        if (!isInitCompleted) return
        setting.followBrightness = f
        CoroutineHelper.async {
            applyFollowBrightness(setting)
        }.await()
        if (!f) {
            bd.slideBrightness.isEnabled = true
            return
        }
        // When following, the slider is moved to the system value, e.g. 255 becomes 100, and
        // disabled, and that system value is applied to the activity.
        BrightnessUtils.getBrightness(context).apply {
            val start = Math.round(1F * this / 255 * 100)
            bd.slideBrightness.setCurrentProgress(start)
            bd.slideBrightness.isEnabled = false
            changeBrightness(start)
            BrightnessUtils.setBrightness(activity, this * 1F)
        }
    }

    /**
     * Updates the in-memory flag, then awaits the save; does nothing before loading finishes.
     */
    suspend fun changeShowBarrage(b: Boolean) {
        val setting = this.readSetting ?: return
        setting.showBarrage = b
        CoroutineHelper.async {
            setting.saveShowBarrage()
        }.await()
    }

    /**
     * Same pattern as changeShowBarrage, for the comment flag.
     */
    suspend fun changeShowComment(b: Boolean) {
        val setting = this.readSetting ?: return
        setting.showComment = b
        CoroutineHelper.async {
            setting.saveShowComment()
        }.await()
    }

    /**
     * Stores the flag, then hands the whole settings object to applyVolumnBtnPage.
     */
    suspend fun changeVolumnBtnPage(b: Boolean) {
        val setting = this.readSetting ?: return
        setting.volumeButtonPage = b
        CoroutineHelper.async {
            applyVolumnBtnPage(setting)
        }.await()
    }

    /**
     * Without loaded settings, the choice is only highlighted and not saved.
     */
    suspend fun changeDirection(direction: Int) {
        val setting = this.readSetting
        if (setting == null) {
            showDirection(direction)
            return
        }
        // The highlight is painted only after the save is awaited, so the screen never shows a
        // direction that has not yet been written.
        setting.direction = direction
        CoroutineHelper.async {
            setting.saveDirection()
        }.await()
        showDirection(direction)
    }

    /**
     * Unlike the other changes, this one repaints and posts its event even when settings are not
     * loaded yet.
     */
    suspend fun changeReadMode(readMode: Int) {
        val setting = this.readSetting
        if (setting != null) {
            setting.readMode = readMode
            CoroutineHelper.async {
                setting.saveReadMode()
            }.await()
        }
        showReadMode(readMode)
        //推送事件
        val event = ReaderModeChangeEvent()
        event.current = readMode
        ReaderManager.bus.post(event)
    }

    /**
     * Choosing super HD while a reward ad can be requested shows the ad sheet and changes nothing
     * here.
     */
    suspend fun changeDefinition(definition: Int) {
        if (definition == ReadDefinition.SHD && AdManager.canRequestHDRewardAd()) {
            ReaderHDReadRewardAdFragment().show(childFragmentManager, "ad")
            return
        }
        val setting = this.readSetting
        // Without loaded settings the quality is only highlighted, with its tip, and not saved.
        if (setting == null) {
            showDefinition(definition, true)
            return
        }
        setting.definition = definition
        CoroutineHelper.async {
            setting.saveDefinition()
        }.await()

        showDefinition(definition, true)
    }

    /**
     * Posts a ShowSystemInfoChangeEvent only when the value really changes, e.g. false to true, so
     * repeating the same state sends no event.
     */
    suspend fun changeSystemInfo(isChecked: Boolean) {
        val settings = this.readSetting ?: return
        val prevShow = settings.showSystemInfo
        settings.showSystemInfo = isChecked
        CoroutineHelper.async {
            applySystemInfo(settings)
        }.await()
        if (prevShow != isChecked) {
            val event = ShowSystemInfoChangeEvent()
            event.show = isChecked
            ReaderManager.bus.post(event)
        }
    }
}
