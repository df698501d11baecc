/*
 * Shows a titled group of comics as a fixed grid. The grid displays a random subset of every item
 * handed to showDataList. That subset can be redrawn with the change button, and the "more" button
 * opens the group's details. Both refresh paths refill dataList, the list the adapter shares, and
 * then call notifyDataSetChanged. The "more" handler depends on comicGroupInfo, which only
 * showGroupInfo sets.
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

class GroupListControl(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var comicItemView: RecyclerView
    var adapter: BaseQuickAdapter<ComicItemInfo, BaseViewHolder>
    var tvGroupTitle: TextView
    /**
     * The adapter shares this list object, so it must be changed in place for the adapter to see
     * the new contents.
     */
    var dataList: MutableList<ComicItemInfo> = ArrayList()
    /**
     * Holds every item ever passed to showDataList; shown items are sampled from here.
     */
    var sourceDataList: MutableList<ComicItemInfo> = ArrayList()
    var itemSize = 6

    var comicGroupInfo: ComicGroupInfo? = null
    var currentMode:ShowMode = ShowMode.Normal
    var currentHeaderItem: ComicItemInfo? = null

    enum class ShowMode {
        Normal,
        Grid
    }

    init {

        // Throws a NullPointerException when the view is built without a context, even though the
        // parameter allows null.
        val ctx: Context = this.context!!

        currentMode =  listOf(
            ShowMode.Normal,
            ShowMode.Normal
        ).shuffled()[0]

        LayoutInflater.from(ctx).inflate(R.layout.control_grouplist, this, true);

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
                // Two columns with itemSize 4 give two full rows.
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
            // Spins the button 720 degrees over 1000 ms while the items change immediately.
            btnChange.animate().rotationBy(720f).setDuration(1000).start();
            this.changeShowItems()

        }

        btnMore.setOnClickListener {
            // Requires showGroupInfo to have been called, or the assertion throws.
            NavigationUtils.toBookGroupDetails(ctx, comicGroupInfo!!)
        }

        orientation = VERTICAL

        comicItemView.adapter = adapter
        adapter.animationEnable = false

        adapter.setOnItemClickListener { ad, view, i ->
            NavigationUtils.toBookDetails(ctx, dataList?.get(i)?.id)
        }
    }

    // 替换内容
    fun changeShowItems() {
        // shuffled returns a new list, so the pool's order is untouched. For example, 8 pooled
        // items and itemSize 6 give six random distinct picks, while 3 items are all shown,
        // reordered.
        val viewItem = sourceDataList.shuffled().take(itemSize)
        dataList.clear()
        dataList.addAll(viewItem)
        adapter.notifyDataSetChanged()
    }

    public fun getDataItem(): List<ComicItemInfo>{
        // Gives a random sample of the pool but leaves the displayed list as it is.
        return sourceDataList.shuffled().take(itemSize)
    }

    // 添加内容并显示
    public fun showDataList(data: List<ComicItemInfo>) {
        // Appends rather than replaces, so earlier batches stay in the pool and duplicates are
        // kept.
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
