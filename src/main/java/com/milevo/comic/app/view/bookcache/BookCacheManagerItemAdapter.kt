/*
 * Binds each cached book record into a list row showing its cover, name, cached chapter count and
 * size; when isEdit is on, it also shows a selection mark tinted according to the item's seleced
 * flag.
 */
package com.milevo.comic.app.view.bookcache

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.database.entities.BookCacheEntity
import com.milevo.comic.app.utils.TextUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.view.core.ViewUtils.getColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BookCacheManagerItemAdapter: BaseQuickAdapter<BookCacheEntity, BaseViewHolder>(R.layout.adapter_bookcache_manager_item){
    /**
     * Read only in convert, so rows already bound keep their old look until they are bound again.
     */
    public var isEdit=false;
    override fun convert(holder: BaseViewHolder, item: BookCacheEntity) {
        holder.run {
            // 加载封面
            val imageView=getView<ImageView>(R.id.ivCover)
            ImageUtils.loadWithNoCenterCrop(context,imageView,item.coverUrl, R.drawable.cover_loading)
            // 书籍名称
            setText(R.id.tvName,item.bookName.trim())
            // A count of zero is what updateBookCacheInfo writes when no chapter is finished yet,
            // so the row shows that caching is in progress and no size.
            if(item.comletedChapter>0){
                // 缓存数
                setText(R.id.tvCacheCount,"已缓存 ${item.comletedChapter} 话。")
                // 占用空间
                val useSize= item.storageSize*1.0 / 1024.0 / 1024.0
                setText(R.id.tvCacheSize,"占用大小: ${TextUtils.getNoMoreThanTwoDigits(useSize)} MB")
            }else{
                setText(R.id.tvCacheCount,"正在缓存中...")
                setText(R.id.tvCacheSize,"")
            }
            val ivSelect=getView<ImageView>(R.id.ivSelect)
            if(isEdit){
                ivSelect.visibility=View.VISIBLE
                if(item.seleced){
                    // Selected rows use the app colour, and unselected rows use the secondary text
                    // colour.
                    ivSelect.imageTintList= ColorStateList.valueOf(R.color.app_color.getColor())
                }else{
                    ivSelect.imageTintList= ColorStateList.valueOf(R.color.text_secondary_color.getColor())
                }
            }else{
                ivSelect.visibility=View.GONE
            }
        }
    }
}
