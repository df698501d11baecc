package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.R
import com.milevo.comic.app.databinding.ActivityReaderBinding
import com.milevo.comic.app.databinding.FragmentReaderMangaBinding
import com.milevo.comic.app.databinding.FragmentReaderNormalBinding
import com.milevo.comic.app.databinding.FragmentReaderWebtoonBinding
import com.milevo.comic.app.view.bookcache.BookCacheActionClickRouter
import com.milevo.comic.app.view.bookcache.BookCacheClickRouter
import com.milevo.comic.app.view.bookdetails.ToolbarBackClickListener
import com.milevo.comic.app.view.reader.view.ReaderMangaFragment
import com.milevo.comic.app.view.reader.view.ReaderNormalFragment
import com.milevo.comic.app.view.reader.view.base.BaseReaderFragment
import com.milevo.comic.app.view.reader.view.webtoon.ReaderWebtoonFragment
import com.milevo.core.view.BaseActivity
import com.qmuiteam.qmui.widget.QMUISlider
import extensions.onClick
import brightness.BrightnessHelper
import coroutine.CoroutineHelper
import kotlinx.coroutines.delay

open class ReaderActivity : BaseActivity<ActivityReaderBinding>() {
    var bookId : String? = null
    var initChapterId : String? = null
    var isVisibleMemu: Boolean = false;

    override fun initData() {
        // Returns before bd is touched when no binding exists.
        if(get_binding()==null){
            return;
        }
        // Hidden before the bookId check, so the error layout stays hidden even when no book is
        // given; INVISIBLE keeps its space in the layout.
        bd.lyError.apply {
            lyErrorContainer.visibility = View.INVISIBLE
        }
        if(bookId.isNullOrEmpty()){
            return;
        }
        // Copied into a local so each coroutine captures a non-null id, even if the field changes
        // later.
        var innerBookId = bookId!!;
        // The chapter load is only launched first; all these coroutines run concurrently, so the
        // catalog, details or comments may still finish before it.
        if(!initChapterId.isNullOrEmpty()){
            var _chapterId = initChapterId!!
            CoroutineHelper.launch {
                loadChatperResloveData(bookId=innerBookId,chapterId=_chapterId);//优先加载 定位章节
            }
        }
        CoroutineHelper.launch {
            loadBookCatalog(innerBookId)
        }
        CoroutineHelper.launch {
            loadComicDetails() //加载书籍详情
        }
        CoroutineHelper.launch {
            loadComicCommentDetails();
        }
        CoroutineHelper.launch {
            delay(2000);
            checkServiceTime()//2000毫秒后校验服务时间
        }
    }


    /**
     * 初始化功能按钮
     */
    fun initFunBtn(){
        bd.btnCatalog.setOnClickListener(
            ToolbarBackClickListener(this@ReaderActivity,8)
        );
        bd.btnTitleDetails.setOnClickListener(
            BookCacheActionClickRouter(this@ReaderActivity,7))

        bd.btnCollect.setOnClickListener(
            BookCacheClickRouter(this@ReaderActivity,12)
        );

        bd.btnNightMode.onClick {
            // Night mode, settings and progress ignore taps while the menu is hidden; the chapter
            // arrows below are not gated.
            if(isVisibleMemu){
                CoroutineHelper.launch {
                    toggleNightMode(this@ReaderActivity)
                }
            }
        }
        bd.btnSetting.onClick {
            if(isVisibleMemu){
                showReaderSetting()
            }
        }
        bd.btnProgress.onClick {
            if(isVisibleMemu){
                showProgress();
            }
        }
        bd.slideProgress.setCallback(object :QMUISlider.Callback{
            override fun onStartMoving(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//开始移动
            }
            override fun onTouchDown(slider: QMUISlider, progress: Int, secondaryProgress: Int, fromUser: Boolean) {//手指按下事件
            }
            override fun onStopMoving(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//停止移动
            }

            override fun onProgressChange(
                slider: QMUISlider?,
                progress: Int,
                secondaryProgress: Int,
                fromUser: Boolean
            ) {
                // Only drags by the user seek; progress set from code also fires this callback and
                // would otherwise trigger another seek to the page already shown.
                if(!fromUser){
                    return;
                }
                CoroutineHelper.launch {
                    seekToProgress(mContext = this@ReaderActivity,page = progress)
                }
            }

            override fun onTouchUp(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//手指抬起事件
            }

            override fun onLongTouch(slider: QMUISlider, progress: Int, secondaryProgress: Int) {//长按事件

            }
        })
        bd.ivNextChapter.onClick {
            CoroutineHelper.launch {
                openNextChapter(this@ReaderActivity);
            }
        }
        bd.ivLastChapter.onClick {
            CoroutineHelper.launch {
                openLastChapter(this@ReaderActivity)
            }
        }

    }

    /**
     * 初始化夜间模式
     */
    fun initNightMode(){
        // Only the night state is applied here; in day mode the layout's defaults stay as they
        // are.
        if(ReaderSettings.isNightMode()){//如果当前为夜间模式
            bd.ivNightMode.setImageResource(R.drawable.ic_reader_mode_day)
            bd.tvNightMode.setText("日间")
            bd.viewNightMask.visibility = View.VISIBLE
        }
    }
    /**
     * 初始化阅读器
     */
    suspend fun initReaderView(){//初始化阅读器View
        var mContext = getContext()
        // Awaited at once, so this suspends until the settings are read, before any view is set
        // up.
        var readSetting = CoroutineHelper.async {
            readSetting(mContext)
        }.await()
        setCurrentReadSetting(readSetting);
        if(readSetting.showSystemInfo){
            bd.lySystemInfo.visibility = View.VISIBLE;
        }
        // The activity's hash code is shared with whichever fragment is created, tying it to this
        // reader instance.
        var relationTag = hashCode().toString();
        setCurrentReadMode(readSetting.readMode)
        // A read mode other than these three adds no fragment, leaving the container empty.
        if(readSetting.readMode ==  ReadMode.WEBTOON){
            val readerWebtoonFragment: BaseReaderFragment<FragmentReaderWebtoonBinding> = ReaderWebtoonFragment()
            readerWebtoonFragment.setRelationTag(relationTag)
            setReaderFragment(readerWebtoonFragment)
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                readerWebtoonFragment
            ).commit()
        }else if(readSetting.readMode == ReadMode.NORMAL){
            val normalFragment : BaseReaderFragment<FragmentReaderNormalBinding> = ReaderNormalFragment()
            normalFragment.setRelationTag(relationTag)
            setReaderFragment(normalFragment);
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                normalFragment
            ).commit()
        }else if(readSetting.readMode == ReadMode.MANGE){
            val readerMangaFragment : BaseReaderFragment<FragmentReaderMangaBinding> = ReaderMangaFragment()
            readerMangaFragment.setRelationTag(relationTag)
            setReaderFragment(readerMangaFragment);
            supportFragmentManager.beginTransaction().add(
                R.id.readerContainer,
                readerMangaFragment
            ).commit()
        }

        // Window brightness is set only when not following the system; multiplying by 1.0f turns
        // the stored value into a Float.
        if(!readSetting.followBrightness){
            BrightnessHelper.setWindowBrightness(this,readSetting.brightness * 1.0f); //设置当前屏幕亮度
        }
    }


}
