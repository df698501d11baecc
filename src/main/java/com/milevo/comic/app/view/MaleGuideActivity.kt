/*
 * Runs a one-time screen where the user picks a channel, saves that choice and then opens the main
 * screen. On start, initData loads the user settings, sets the guide setting's male flag to true
 * and saves it, then fires requests for both channels' data. Every button goes through changeMale,
 * which sets the global channel, saves it to the user settings and then calls toMain.
 */
package com.milevo.comic.app.view

import android.content.Intent
import android.os.Handler
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.core.GuideSetting
import com.milevo.comic.app.databinding.ActivityMaleGuideBinding
import com.milevo.comic.app.models.MaleTypes
import com.milevo.comic.app.user.UserSettings
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import coroutine.CoroutineHelper
import extensions.onClick

class MaleGuideActivity : BaseActivity<ActivityMaleGuideBinding>() {
    var userSetting: UserSettings? = null

    fun changeMale(male: String) {
        AppManager.channel = male
        CoroutineHelper.launch {
            if (userSetting == null) {
                val context = context
                userSetting = CoroutineHelper.async { UserSettings.load(context) }.await()
            }
            userSetting?.male = male
            saveMale()
        }
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadSetting()
            preloadData()
        }
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this)
        onClick(bd.btnMale) {
            changeMale(MaleTypes.MALE)
        }
        onClick(bd.btnFemale) {
            changeMale(MaleTypes.FEMALE)
        }
        // This control takes the same MALE path as btnMale.
        onClick(bd.lyGoto) {
            changeMale(MaleTypes.MALE)
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    suspend fun loadSetting() {
        val context = context
        // Stays null until this load finishes, so a choice made earlier loads the settings itself
        // before the save.
        userSetting = CoroutineHelper.async { UserSettings.load(context) }.await()
        val guideSetting = CoroutineHelper.async { GuideSetting.load(context) }.await()
        // Set and saved on every start of this screen, whichever button is pressed later.
        guideSetting.male = true
        CoroutineHelper.async { guideSetting.saveMale() }.await()
    }

    // Starts loading banners and groups for both channels ahead of time.
    suspend fun preloadData() {
        // start() is called without await, so these four requests run in the background and
        // nothing here reads their results.
        CoroutineHelper.async { ApiManager.business.getChannelBannerInfos(MaleTypes.MALE) }.start()
        CoroutineHelper.async { ApiManager.business.getGroups(MaleTypes.MALE) }.start()

        CoroutineHelper.async { ApiManager.business.getChannelBannerInfos(MaleTypes.FEMALE) }.start()
        CoroutineHelper.async { ApiManager.business.getGroups(MaleTypes.FEMALE) }.start()
    }

    suspend fun saveMale() {
        val s = userSetting
        // Waits for the save before leaving; if s is null nothing is saved, but toMain still runs.
        CoroutineHelper.async { s?.saveMale() }.await()
        toMain()
    }

    suspend fun toMain() {
        val handler = Handler()
        val context = this.context
        // Opens MainActivity after 100 ms, then finishes this activity so it leaves the back
        // stack.
        handler.postDelayed({
            startActivity(Intent(context, MainActivity::class.java))
            finish()
        }, 100)
    }
}
