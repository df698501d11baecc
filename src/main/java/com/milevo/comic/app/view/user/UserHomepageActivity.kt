/*
 * Shows another user's homepage. The user record comes as JSON in the launch intent. initView
 * parses it first, then fills in the avatar and nickname and builds the tabs, since both of those
 * steps read userInfo. When the record has a user id, three fragments are created for it:
 * comments, created booklists and collected booklists. They are put into a ViewPager, which is
 * linked to the tab layout.
 */
package com.milevo.comic.app.view.user

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.milevo.comic.app.databinding.ActivityUserHomepageBinding
import com.milevo.comic.app.models.UserInfo
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.BaseActivity
import com.milevo.core.view.BaseFragment

class UserHomepageActivity : BaseActivity<ActivityUserHomepageBinding>() {
    var userInfo : UserInfo? = null
    var viewfragments = mutableListOf<BaseFragment<*>>()

    fun initTab(){
        val tab: DslTabLayout = bd.tabSegment
        val tabViewPager: ViewPager = bd.viewPager
        val userId = userInfo?.userId
        // With no user id, no fragments are added and the pager gets an adapter with no pages.
        if (!userId.isNullOrEmpty()){
            val discussFragment = UserDiscussFragment()
            discussFragment.setUserId(userId)
            viewfragments.add(discussFragment)

            val createBooklistFragment = UserCreateBooklistFragment()
            createBooklistFragment.setUserId(userId)
            viewfragments.add(createBooklistFragment)

            val collectBooklistFragment = UserCollectBooklistFragment()
            collectBooklistFragment.setUserId(userId)
            viewfragments.add(collectBooklistFragment)
        }
        tabViewPager.adapter = ViewUtils.createPageAdapter(
            supportFragmentManager,
            viewfragments as MutableList<BaseFragment<ViewBinding>>
        )
        // Keeps every tab's fragment alive (three when a user id exists), so moving between tabs
        // does not tear down a page and its loaded list.
        tabViewPager.offscreenPageLimit = viewfragments.size
        ViewPager1Delegate(tabViewPager, tab, null)
    }

    override fun initView() {
        ViewUtils.autoStatusbar(this)
        ViewUtils.initToolbar(this)
        // The extra under this key holds the whole UserInfo as JSON, not just an id.
        val userinfo = intent.getStringExtra(NavigationUtils.USER_ID_KEY)
        // A missing extra leaves userInfo null. showUserInfo then returns at once and initTab adds
        // no tabs.
        userInfo =  if (userinfo != null) TextUtils.GSON.fromJson(userinfo,UserInfo::class.java) else null
        showUserInfo()
        initTab()
    }

    fun showUserInfo(){
        if (userInfo == null){
            return
        }
        // An empty or null avatar URL skips the image load, and the layout's default image stays.
        userInfo?.avatarUrl?.let {
            if (it.isNotEmpty()){
                ImageUtils.loadWithNoCenterCropNoTransition(context,bd.ivUserAvatar, userInfo?.avatarUrl)
            }
        }
        bd.tvUserName.text = userInfo?.nickname
    }
}
