/*
 * A plaza screen with a tab strip and a swipeable pager whose pages come from labels fetched from
 * the server. initView binds the pager to the shared viewfragments list and links it to the tabs.
 * lazyInitData then loads the labels in a coroutine. Each supported label adds one fragment and
 * one matching tab view, and the adapter is refreshed once the loop ends. onResume pushes this
 * screen's background color and a light status bar through ViewManager.
 */
package com.milevo.comic.app.view.plaza

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.R
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.databinding.FragmentComicPlazaBinding
import com.milevo.comic.app.models.BooklistLabel
import com.milevo.comic.app.models.BooklistLabelTypes
import com.milevo.comic.app.models.PlazaLabel
import com.milevo.comic.app.models.PlazaLabelTypes
import com.milevo.comic.app.view.ViewChangeEvent
import com.milevo.comic.app.view.ViewManager
import com.milevo.comic.app.view.booklist.BooklistDiscussFragment
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.StatusbarUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseFragment
import extensions.onClick
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import coroutine.CoroutineHelper

class ComicPlazaFragment:BaseFragment<FragmentComicPlazaBinding>() {

    /**
     * The page adapter is built over this same list, so pages appended later appear after
     * notifyDataSetChanged; the fragment at index i must stay paired with the tab at index i.
     */
    var viewfragments = mutableListOf<BaseFragment<*>>()


    fun initTab(){
        val tabSegment = bd.tabSegment
        val viewPager = bd.viewPager
        // 绑定
        viewPager.adapter = ViewUtils.createPageAdapter(
            childFragmentManager, viewfragments
        )
        // When initView runs this is usually zero because no labels are loaded yet, which is why
        // loadLabels sets it again.
        viewPager.offscreenPageLimit = viewfragments.size
        // The delegate links tab taps and pager swipes in both directions.
        ViewPager1Delegate(viewPager, tabSegment, null)
    }

    override fun initView(view: View) {
        // Moves the content below the status bar, plus 10 extra pixels.
        bd.lyContainer.setPadding(0,StatusbarUtils.getStatusbarHeight(requireActivity())+10,0,0)
        initTab()
        bd.btnSearch.onClick {
            NavigationUtils.toSearch(context)
        }
    }

    override fun lazyInitData() {
        CoroutineHelper.launch {
            loadLabels()
        }
    }

    suspend fun loadLabels(){
        var appkey = AppManager.appKey
        var channel = AppManager.appChannel
        // The request runs in its own async block, and this function suspends until it finishes.
        var res = CoroutineHelper.async {
            ApiManager.comment.getLabelList(appkey, channel)
        }.await()
        // On failure or empty data nothing is added, and the pager keeps whatever pages it already
        // had.
        if(NetModelUtils.isSuccessWithData(res)){
            val labels = NetModelUtils.realData(res)

            val tabSegment = bd.tabSegment
            val viewPager = bd.viewPager
            for (item in labels){


                //添加标签的fragment
                if(item.labelType == PlazaLabelTypes.PLAZA_DISCUSS){
                    viewfragments.add(PlazaDiscussFragment().apply {
                        setLabelInfo(item)
                    })
                }else if(item.labelType == BooklistLabelTypes.BOOKLIST_DISCUSS){
                    val booklistLabel = toBooklistLabel(item)
                    viewfragments.add(BooklistDiscussFragment().apply {
                        setLabelInfo(booklistLabel)
                    })
                }else{
                    // Unsupported types are skipped before a tab is created, so tabs and pages
                    // stay in step. For example, labels [PLAZA_DISCUSS, other, BOOKLIST_DISCUSS]
                    // give two pages and two tabs.
                    continue
                }


                //添加tab布局
                var tvTab = TextView(context)
                tvTab.gravity = Gravity.CENTER_VERTICAL
                tvTab.text = item.title
                tabSegment.addView(tvTab)

                // The cast relies on DslTabLayout having supplied its own LayoutParams during
                // addView. The 10dp right margin spaces the tabs apart.
                var params = tvTab.layoutParams as DslTabLayout.LayoutParams
                params.setMargins(0,0,ViewUtils.dp2px(requireContext(),10),0)
            }
            viewPager.adapter?.notifyDataSetChanged()
            viewPager.offscreenPageLimit = viewfragments.size
        }

    }

    
    override fun onResume() {
        super.onResume()
        //变更为自己界面的颜色
        var event = ViewChangeEvent()
        event.backColor = ViewUtils.getColor(R.color.activity_background)
        event.statusBarLight = true
        ViewManager.viewChange(event)
    }


    /**
     * Copies the shared fields one by one into a new BooklistLabel. The original labelType is
     * kept, which here is always BOOKLIST_DISCUSS.
     */
    fun toBooklistLabel(item:PlazaLabel):BooklistLabel{
        val labelInfo = BooklistLabel();
        labelInfo.id = item.id;
        labelInfo.labelType = item.labelType;
        labelInfo.title = item.title
        labelInfo.desc = item.desc
        labelInfo.relationId = item.relationId
        labelInfo.subTitle = item.subTitle
        labelInfo.createTime = item.createTime
        labelInfo.updateTime = item.updateTime
        return labelInfo;
    }
}
