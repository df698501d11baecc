/*
 * Settings screen that opens three legal web pages, shows and clears the space used by three cache
 * folders (reader page files, network responses and Glide images), and logs the user out. initView
 * wires the click handlers, and initData checks storage permission through requestForPermission
 * before calcCacheSize measures the caches. Clearing the cache and logging out each run in a
 * coroutine started from a confirmation dialog. The isDeleting flag, set and cleared by
 * deleteCache, keeps a second clear request from opening while one is running. restart relaunches
 * the app's launch activity and then ends the current process.
 */
package com.milevo.comic.app.view.my

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.ad.AdManager
import com.milevo.comic.app.database.DbContext
import com.milevo.comic.app.databinding.ActivitySettingBinding
import com.milevo.comic.app.ext.AppSettingExt
import com.milevo.comic.app.user.UserManager
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.comic.app.view.reader.PagesFileCache
import com.milevo.core.net.ApiServiceFactory
import com.milevo.core.view.BaseActivity
import com.bumptech.glide.Glide
import extensions.onClick
import files.FileUtils
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import coroutine.CoroutineHelper
import com.milevo.comic.app.ext.AppSettingExt.saveAsync

@SuppressLint("SetTextI18n")
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Set to true at the start of deleteCache and back to false only after all three folders are
     * deleted; the clear-cache click reads it to show a tip instead of a new dialog.
     */
    private var isDeleting = false
    /**
     * Request code paired with EXTERNAL_PERMS when requestForPermission asks for storage access.
     */
    val EXTERNAL_REQUEST = 138
    val EXTERNAL_PERMS = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )



    /**
     * 初始化顶部工具栏
     */
    @SuppressLint("NonConstantResourceId")
    fun initToolbar() {
        // If the layout has no appbar view, the method returns here, so the back button below is
        // not wired either.
        val appbar = findViewById<View>(R.id.appbar) ?: return
        val statusbarHeight = StatusbarUtils.getStatusbarHeight(this)
        // The cast requires the appbar's layout params to be Toolbar.LayoutParams. Margins are in
        // pixels: with a 24 px status bar the top margin is 34 and the bottom margin is 35.
        val params = appbar.layoutParams as Toolbar.LayoutParams
        params.setMargins(0, statusbarHeight + 10, 0, 35)
        appbar.layoutParams = params

        //返回按钮
        val ivBack = findViewById<View>(R.id.ivBack)
        ivBack?.setOnClickListener { finish() }
    }

    /**
     * 初始化页面
     */
    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        initToolbar()

        bd.lyDisClaimer.onClick {
            NavigationUtils.toShowWeb(
                this,
                getString(R.string.dis_claimer),
                AppManager.disClaimerUrl
            )
        }

        bd.lyUserAgreement.onClick {
            NavigationUtils.toShowWeb(
                this,
                getString(R.string.user_agreement),
                AppManager.userAgreement
            )
        }

        bd.lyPrivacyProtection.onClick {
            NavigationUtils.toShowWeb(
                this,
                getString(R.string.privacy_protection),
                AppManager.userPrivacyProtection
            )
        }

        bd.lyClearCache.onClick {
            // While deleteCache runs, a tap only shows a "cleaning in progress" tip, so two
            // deletions cannot overlap.
            if (isDeleting) {
                DialogUtils.popTip("缓存正在清理中...")
            } else {
                DialogUtils.message(
                    supportFragmentManager,
                    "清理缓存",
                    "确认清理所有临时缓存吗？",
                    "确认",
                    "取消",
                    object : DialogUtils.OnButtonClickListener {
                        override fun onClick(view: View): Boolean {
                            CoroutineHelper.launch {
                                deleteCache()
                            }
                            return false
                        }

                    })
            }
        }



        // The logout row is shown only for a logged-in user, and user!! requires the user object
        // to be set in that state; quitLogin hides the row again.
        if (UserManager.isLogin){
            bd.lyQuitLogin.visibility = View.VISIBLE
            bd.tvAccount.text = "（${UserManager.user!!.account}）"
        }

        bd.lyQuitLogin.onClick {
            DialogUtils.message(
                supportFragmentManager,
                "确认操作",
                "确认要退出当前登录的账号吗？",
                "是的",
                "点错了",
                object : DialogUtils.OnButtonClickListener {
                    override fun onClick(view: View): Boolean {
                        CoroutineHelper.launch {
                            quitLogin()
                        }
                        return false
                    }
                }
            )
        }

    }

    /**
     * Logs out, calls onceLogin, resets both ad time settings to the current time and clears the
     * ad records table. Each step is awaited in turn, so the row is hidden and the tip shown only
     * after all of them finish.
     */
    suspend fun quitLogin(){
        UserManager.logout()
        UserManager.onceLogin()
        val time = System.currentTimeMillis()
        // Both time settings get the same timestamp, written to the in-memory value first and then
        // saved.
        AdManager.config.pureReadingTimeSetting.valueLong = time
        CoroutineHelper.async {
            AdManager.config.pureReadingTimeSetting.saveAsync(time)
        }.await()

        AdManager.config.readableTimeSetting.valueLong = time
        CoroutineHelper.async {
            AdManager.config.readableTimeSetting.saveAsync(time)
        }.await()


        CoroutineHelper.async {
            DbContext.current.adRecord().clear()
        }.await()

        bd.lyQuitLogin.visibility = View.GONE
        DialogUtils.popTip("已退出当前账号！")
    }

    private fun hasPermission(perm: String): Boolean {
        return ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
    }

    fun canAccessExternalSd(): Boolean {
        return hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /**
     * FLOOR truncates instead of rounding, and "#" drops trailing zeros: 12.3456 gives "12.34",
     * 0.999 gives "0.99" and 3.0 gives "3".
     */
    fun getNoMoreThanTwoDigits(value: Double): String {
        val df = DecimalFormat("0.##")
        // 设置取舍模式
        df.roundingMode = RoundingMode.FLOOR
        return df.format(value)
    }

    suspend fun calcCacheSize(){
        val context = this.context
        val pageCache = PagesFileCache.dir
        // The page cache is under the external cache dir when there is one and under the internal
        // cache dir otherwise; deleteCache resolves the same paths, so the size shown and the
        // folders cleared match.
        val pageCacheFile = File(context.externalCacheDir ?: context.cacheDir, pageCache)

        val netCache = ApiServiceFactory.getCacheDir()
        val netCacheFile = File(context.cacheDir, netCache)

        // A folder that does not exist counts as 0 bytes.
        val pageCacheSize = if(pageCacheFile.exists()) {
            CoroutineHelper.async {
                FileUtils.getSize(pageCacheFile)
            }.await()
        } else 0L


        // The !! throws if Glide returns null here, while deleteCache handles null with a safe
        // call.
        val glideCacheFile = Glide.getPhotoCacheDir(context)!!
        val glideCacheSize = if(glideCacheFile.exists()) {
            CoroutineHelper.async {
                FileUtils.getSize(glideCacheFile)
            }.await()
        } else 0L


        val netCacheSize = if(netCacheFile.exists()) {
            CoroutineHelper.async {
                FileUtils.getSize(netCacheFile)
            }.await()
        } else 0L


        val cacheSize = pageCacheSize + netCacheSize + glideCacheSize
        // Bytes become MB by dividing twice by 1024: for example, 5,767,168 bytes gives 5.5, shown
        // as "5.5 MB".
        val size = getNoMoreThanTwoDigits(cacheSize / 1024.0 / 1024.0)

        bd.tvCacheSize.text = "当前已占用空间：${size} MB"
    }

    suspend fun deleteCache(){
        isDeleting = true
        bd.tvCacheSize.text = "正在清理缓存..."

        val context = this.context
        var pageCache: String = PagesFileCache.dir
        val netCache = ApiServiceFactory.getCacheDir()

        val pageCacheFile = File(context.externalCacheDir ?: context.cacheDir, pageCache)
        val netCacheFile = File(context.cacheDir, netCache)
        val glideCacheFile = Glide.getPhotoCacheDir(context)

        // All three deletions share one awaited block, so isDeleting is reset only after the last
        // one.
        CoroutineHelper.async {
            FileUtils.delete(pageCacheFile.path)
            FileUtils.delete(netCacheFile.path)
            FileUtils.delete(glideCacheFile?.path)
        }.await()


        isDeleting = false
        // The label shows a done message instead of a recomputed size.
        bd.tvCacheSize.text = "清理完成！"
    }


    fun requestForPermission(): Boolean {
        // Below API 23, permissions are granted at install, so this returns true. Only the write
        // permission is checked. The request result is not handled here, so the caller shows a
        // hint to reopen the page.
        // From API 29 on, the app's own cache dirs are used without asking for storage permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !canAccessExternalSd()) {
            requestPermissions(EXTERNAL_PERMS, EXTERNAL_REQUEST)
            return false
        } else {
            true
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // When this returns false, the permission dialog has just been requested, so no size is
        // computed this time and the label asks the user to reopen the page.
        if(requestForPermission()) {
            CoroutineHelper.launch {
                calcCacheSize()
            }
        } else {
            bd.tvCacheSize.text = "占用空间：请授权后，重新进入该页面。"
        }
    }

    fun restart() {
        // Restarts the app by opening its own launch activity with CLEAR_TOP, then kills the
        // current process. The activity is started before the kill.
        val i = packageManager.getLaunchIntentForPackage(packageName)
        i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        Process.killProcess(Process.myPid())
    }

}
