/*
 * Shows one group of comics as a fixed grid with a title, a reshuffle button and a "more" button.
 * sourceDataList collects every item passed to showDataList. Each refresh puts a random sample of
 * at most itemSize of those items into dataList, the list instance the adapter was given, and then
 * notifies the adapter. The "more" handler needs comicGroupInfo, so showGroupInfo must run before
 * that button is tapped.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.milevo.comic.app.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicGroupInfo
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.view.adapters.ComicGridItemAdapter
import com.milevo.comic.app.view.adapters.ComicItemAdapter
import com.milevo.comic.app.view.core.NavigationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicGroupListControl(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var comicItemView: RecyclerView
    var adapter: BaseQuickAdapter<ComicItemInfo, BaseViewHolder>
    var tvGroupTitle: TextView
    /**
     * The adapter receives this exact instance, so refreshes clear and refill it in place and
     * never assign a new list.
     */
    var dataList: MutableList<ComicItemInfo> = ArrayList()
    var sourceDataList: MutableList<ComicItemInfo> = ArrayList()
    /**
     * Upper bound on how many items are shown at once; init sets it again for the chosen mode.
     */
    var itemSize = 6

    var comicGroupInfo: ComicGroupInfo? = null
    var currentMode:ShowMode = ShowMode.Normal
    var currentHeaderItem: ComicItemInfo? = null

    enum class ShowMode {
        Normal,
        Grid
    }

    init {

        // The constructor accepts a null context, but this assertion throws when the view has
        // none.
        val ctx: Context = this.context!!

        currentMode =  listOf(
            ShowMode.Normal,
            ShowMode.Normal
        ).shuffled()[0]

        LayoutInflater.from(ctx).inflate(R.layout.control_dynamic_grouplist, this, true);

        comicItemView = findViewById(R.id.comicItems) as RecyclerView

        //创建adapter
        when(currentMode){
            ShowMode.Normal->{
                adapter = ComicItemAdapter(R.layout.adapter_comic_item)
                itemSize = 6
                adapter.setNewInstance(dataList)
                //view 个数
                comicItemView.layoutManager = object: GridLayoutManager(ctx, 3) {
                    override fun canScrollVertically(): Boolean {
                        //滚动开关
                        return false
                    }
                }
            }
            ShowMode.Grid ->{
                adapter = ComicGridItemAdapter()
                adapter.setNewInstance(dataList)
                itemSize = 4
                // Four items in two columns also fill exactly two rows.
                comicItemView.layoutManager = object: GridLayoutManager(ctx, 2) {
                    override fun canScrollVertically(): Boolean {
                        //滚动开关
                        return false
                    }
                }
            }
        }

        tvGroupTitle = findViewById<TextView>(R.id.tvGroupTitle)
        val btnMore = findViewById<View>(R.id.btnMore)
        val btnChange = findViewById<View>(R.id.btnChange)

        btnChange.setOnClickListener {
            // Two full turns over one second; the reshuffle below runs at once and does not wait
            // for the animation to end.
            btnChange.animate().rotationBy(720f).setDuration(1000).start();
            this.changeShowItems()
        }

        btnMore.setOnClickListener {
            // Throws if showGroupInfo has not yet stored a group.
            NavigationUtils.toBookGroupDetails(ctx, comicGroupInfo!!)
        }

        orientation = VERTICAL

        comicItemView.adapter = adapter
        adapter.animationEnable = false

        // The position i indexes dataList, which holds exactly the items the adapter displays.
        adapter.setOnItemClickListener { ad, view, i ->
            NavigationUtils.toBookDetails(ctx, dataList?.get(i)?.id)
        }
    }

    // 替换内容
    fun changeShowItems() {
        // Shuffles a copy, so sourceDataList keeps its order. With 10 source items and itemSize 6,
        // six random distinct entries are shown. With 4 items, all four are shown in a new order.
        // An empty source clears the grid.
        val viewItem = sourceDataList.shuffled().take(itemSize)
        dataList.clear()
        dataList.addAll(viewItem)
        adapter.notifyDataSetChanged()
    }

    fun getDataItem(): List<ComicItemInfo>{
        // Returns a fresh random sample without changing dataList or what is on screen.
        return sourceDataList.shuffled().take(itemSize)
    }

    // 添加内容并显示
    fun showDataList(data: List<ComicItemInfo>) {
        // Items build up across calls, so an item passed twice stays in the pool twice and can
        // show up twice in one sample.
        sourceDataList.addAll(data)
        val viewItem = sourceDataList.shuffled().take(itemSize)
        dataList.clear()
        dataList.addAll(viewItem)
        adapter.notifyDataSetChanged()
    }

    // 显示分组信息
    fun showGroupInfo(comicGroup: ComicGroupInfo) {

        this.comicGroupInfo = comicGroup;

        tvGroupTitle?.let{
            it.text = comicGroup.groupName
        }

    }
}
