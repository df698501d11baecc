/*
 * Binds booklists into a load-more list, showing each list's cover, trimmed name, description and
 * a book-count line. It also shows up to three preview comic views filled from the first books in
 * the list. Every preview slot has its visibility set on each bind, so recycled rows never keep
 * slots from an earlier item.
 */
package com.milevo.comic.app.view.adapters

import android.view.View
import android.widget.ImageView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.BooklistInfo
import com.milevo.comic.app.view.controls.ComicItemView
import com.milevo.comic.app.view.core.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class BooklistItemAdapter: BaseQuickAdapter<BooklistInfo, BaseViewHolder>(R.layout.adapter_booklist_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BooklistInfo) {
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        // The cover loads without center crop, with one drawable while loading and another if the
        // load fails.
        ImageUtils.loadWithNoCenterCrop(context, ivCover, item.coverUrl, R.drawable.cover_loading, R.drawable.cover_loading_error)

        holder.setText(R.id.tvName, item.name?.trim())
        holder.setText(R.id.tvDesc, item.desc)
        // The count line puts bookCount into a fixed label, so a booklist with no books still
        // shows a count of zero.
        holder.setText(R.id.tvCount, "共 ${item.bookCount} 本漫画于此书单中")


        // Each of the three slots mirrors one of the first three entries of item.books, by
        // position.
        val ivBook1 = holder.getView<ComicItemView>(R.id.viewBook1)
        val ivBook2 = holder.getView<ComicItemView>(R.id.viewBook2)
        val ivBook3 = holder.getView<ComicItemView>(R.id.viewBook3)

        // With two books, slots one and two show books[0] and books[1] and slot three is hidden. A
        // null or empty list hides all three slots.
        if (item.books != null && item.books!!.size > 0) {
            val books = item.books!!
            if (books.size > 0) {
                ivBook1.visibility = View.VISIBLE
                ivBook1.showComicInfo(books[0])
            }
            if (books.size > 1) {
                ivBook2.visibility = View.VISIBLE
                ivBook2.showComicInfo(books[1])
            } else {
                ivBook2.visibility = View.GONE
            }
            if (books.size > 2) {
                ivBook3.visibility = View.VISIBLE
                ivBook3.showComicInfo(books[2])
            } else {
                ivBook3.visibility = View.GONE
            }
        } else {
            ivBook1.visibility = View.GONE
            ivBook2.visibility = View.GONE
            ivBook3.visibility = View.GONE
        }

    }
}
