/*
 * Shows a request-a-book screen. initData fetches tip data in a coroutine, fills three weekly
 * counters and, when books come back, a looping banner whose cards open that book's details. The
 * Submit button launches submit, which refuses a second tap while a request is in flight, enforces
 * a five-minute gap since the last successful request, requires book name and author, and then
 * sends the form. The same pleasebookReq object is filled during the tip load and is then reused
 * and overwritten by every submission.
 */
package com.milevo.comic.app.view.my

import android.view.View
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.api.ApiManager
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.models.PleaseBookReq
import com.milevo.comic.app.models.PleasebookTipInfo
import com.milevo.comic.app.models.PleasebookTipItem
import com.milevo.comic.app.databinding.ActivityPleaseBookBinding
import com.milevo.comic.app.view.core.DialogUtils
import com.milevo.comic.app.view.core.NavigationUtils
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.net.NetModelUtils
import com.milevo.core.view.BaseActivity

import extensions.onClick

import coroutine.CoroutineHelper
import com.milevo.comic.app.models.ModelUtils.fill

class PleaseBookActivity : BaseActivity<ActivityPleaseBookBinding>() {
    /**
     * Set only around the network call in submit and cleared in finally, so a failed or throwing
     * request still lets the user submit again.
     */
    var isSubmitting: Boolean = false
    var pleasebookTip: PleasebookTipInfo? = null;  // 求书提示信息
    /**
     * Backing list handed to the banner adapter; books from the tip response are appended to it.
     */
    var bannerDataList: MutableList<PleasebookTipItem> = ArrayList()
    var pleasebookReq: PleaseBookReq = PleaseBookReq(); // 求书请求

    var tagName: String = "pleasebook"
    override fun initView() {
        ViewUtils.autoStatusbar(this, false)
        ViewUtils.initToolbar(this)

        bd.btnSubmit.onClick {
            CoroutineHelper.launch {
                submit()
            }
        }
    }

    override fun initData() {
        CoroutineHelper.launch {
            loadPleaseBookTip()
        }
    }

    // 加载书籍预定的 提示信息
    suspend fun loadPleaseBookTip() {
        // The spinner is hidden after the await whatever the result, but tip fields are only
        // applied when the response succeeds with non-null data.
        bd.loading.visibility = View.VISIBLE;

        // 获取求书的提示
        val rsp = CoroutineHelper.async {
            pleasebookReq.fill()
            ApiManager.business.getPleasebookTip();
        }.await();

        bd.loading.visibility = View.GONE;
        if (NetModelUtils.isSuccess(rsp) && rsp.data != null) {
            val rspData = rsp.data!!
            this.pleasebookTip = rsp.data;
            val books: List<PleasebookTipItem>? = rsp.data?.books;
            if (books != null && books.size > 0) {
                bannerDataList.addAll(books)
                // 初始化banner
                this.initBanner()
            }

            // Each counter gets the measure word appended, so 12 becomes "12本".
            bd.tvLastAdd.text = "${rspData.lastWeekHotBooks}本"
            bd.tvLastFind.text = "${rspData.lastWeekFindBook}本"
            bd.tvTotalFind.text = "${rspData.totalFindBook}本"
        }
    }

    private fun initBanner() {
        // Skips banner setup when the binding is already null by the time the response arrives.
        val banner = _binding?.banner ?: return;
        banner.visibility = View.VISIBLE;
        val bannerAdapter = PleasebookBannerAdapter(bannerDataList)
        banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setLoopTime(3000)
            .setScrollTime(200)
            .setBannerGalleryMZ(30)
        context
        // With three or more books the banner starts at index 1; with one or two it starts at 0.
        if (bannerDataList.size > 2) {
            banner.currentItem = 1
        } else {
            banner.currentItem = 0
        }

        // The item is cast back to PleasebookTipItem; bannerItemClick ignores a null item.
        banner.setOnBannerListener { data, position ->
            // 点击图书卡片
            bannerItemClick(data as PleasebookTipItem?)
        }
    }

    /**
     *  @param book 图书数据
     */
    fun bannerItemClick(book: PleasebookTipItem?) {
        if (book == null) {
            return;
        }
        // 去 图书详情
        NavigationUtils.toBookDetails(context, book.bookId)
    }

    suspend fun submit() {

        if (this.isSubmitting) {
            DialogUtils.popTip("正在提交中...")
            return;
        }

        // 限制时间
        val nowMillis = System.currentTimeMillis();
        // minute
        val minute = (nowMillis - AppManager.lastPleasebookTime) / 1000 / 60
        // Counts whole minutes by integer division: 299,999 ms since the last success gives 4 and
        // is refused, while 300,000 ms gives 5 and passes. The timestamp is only set on success,
        // so a failed request does not start the wait.
        if (minute < 5) {
            DialogUtils.popTip("求书的人太多啦，请五分钟后再来吧！")
            return;
        }

        val bookName = bd.etBookName.text.toString()
        val author = bd.etAuthor.text.toString()
        val content = bd.etContent.text.toString()
        val platform = bd.etPlace.text.toString()
        // Only name and author are required; content and platform may be empty.
        if (bookName.isEmpty() || author.isEmpty()) {
            DialogUtils.popTip("作品和作者名称是必填项！")
            return
        }

        this.isSubmitting = true
        try {
            // Writes into the shared request prepared by fill during the tip load, so any fields
            // set there are sent along.
            val submitReq = this.pleasebookReq
            submitReq.bookName = bookName
            submitReq.author = author
            submitReq.bookPlatform = platform
            submitReq.content = content

            // 请求接口
            bd.loading.visibility = View.VISIBLE;
            val rsp = CoroutineHelper.async {
                ApiManager.user.pleaseBook(submitReq);
            }.await();
            bd.loading.visibility = View.GONE;
            // Only a successful response records the time and shows the confirmation dialog; any
            // other result shows a short failure tip.
            if (NetModelUtils.isSuccess(rsp)) {
                // 最后一次提交预定书籍的时间
                AppManager.lastPleasebookTime = System.currentTimeMillis();

                DialogUtils.message(
                    this.supportFragmentManager,
                    "提交成功",
                    "我们已收到您的请求，很快就会传递给其他网友~",
                    "好的",
                )
            } else {
                DialogUtils.popTip("提交失败")
            }
        } finally {
            isSubmitting = false
        }
    }
}
