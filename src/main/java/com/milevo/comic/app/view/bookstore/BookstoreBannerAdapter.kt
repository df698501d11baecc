/*
 * Binds each page of the bookstore banner carousel: onCreateHolder inflates the banner_bookstore
 * layout and stores the parent's context in a shared field, and onBindView passes that context and
 * the page's data to the holder, which loads the cover and sets the title. Because onBindView
 * reads the stored context, a holder must be created before any bind runs.
 */
package com.milevo.comic.app.view.bookstore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.milevo.comic.app.R
import com.milevo.comic.app.models.BannerRelationTypes
import com.milevo.comic.app.view.core.ImageUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BookstoreBannerAdapter(data: MutableList<BookstoreBannerData>) :
    BannerAdapter<BookstoreBannerData, BookstoreBannerAdapter.BookstoreBannerHolder>(data) {

    /**
     * Set only in onCreateHolder; onBindView asserts it is non-null, so it stays null until the
     * first holder is created.
     */
    var context: Context? = null

    class BookstoreBannerHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.ivCover)
        var title: TextView = view.findViewById(R.id.tvTitle)

        fun showData(data: BookstoreBannerData, context: Context) {
            // A null or empty URL skips loading and clears whatever the image view already shows.
            if (!data.coverUrl.isNullOrEmpty()) {
                ImageUtils.loadWithNoCenterCropNoTransition(context, imageView, data.coverUrl)
            } else {
                Glide.with(context).clear(imageView)
            }
            title.text = data.title

            when (data.releationType) {
                BannerRelationTypes.COMIC -> {
                    view.findViewById<View>(R.id.lyComic)
                }
                BannerRelationTypes.EMPTY -> {

                }
                BannerRelationTypes.HTML -> {

                }
                BannerRelationTypes.AD -> {

                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BookstoreBannerHolder {
        val view: View = BannerUtils.getView(parent!!, R.layout.banner_bookstore)
        context = parent.context
        return BookstoreBannerHolder(view)
    }

    override fun onBindView(holder: BookstoreBannerHolder?, data: BookstoreBannerData?, position: Int, size: Int) {
        // A null holder skips binding, but a null data item, or a bind before any holder exists,
        // throws from the non-null assertions.
        holder?.showData(data!!, context!!)
    }
}
