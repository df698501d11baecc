/*
 * Renders banner slides for PleasebookTipItem entries. The banner library calls onCreateHolder,
 * which inflates banner_pleasebook into a holder and keeps the parent's Context. Then onBindView
 * passes each item and that Context to the holder's showData, which fills in the cover image and
 * the text fields.
 */
package com.milevo.comic.app.view.my

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milevo.comic.app.R
import com.milevo.comic.app.models.PleasebookTipItem
import com.milevo.comic.app.view.core.ImageUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class PleasebookBannerAdapter(data: List<PleasebookTipItem>) :
    BannerAdapter<PleasebookTipItem, PleasebookBannerAdapter.PleasebookBannerHolder>(data) {
    /**
     * This is set only in onCreateHolder, and onBindView dereferences it with !!, so binding
     * depends on a holder having been created first.
     */
    var context: Context? = null

    /**
     * The five views are looked up once, when the holder is built, so each bind only assigns
     * values.
     */
    class PleasebookBannerHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.ivCover)
        var title: TextView = view.findViewById(R.id.tvTitle)
        var bookname: TextView = view.findViewById(R.id.tvBookname)
        var author: TextView = view.findViewById(R.id.tvAuthor)
        var intro: TextView = view.findViewById(R.id.tvIntro)

        fun showData(data: PleasebookTipItem, context: Context) {
            // A null or empty cover URL skips the image load, and nothing here resets the
            // ImageView.
            if (!data.coverUrl.isNullOrEmpty()) {
                ImageUtils.loadWithNoCenterCrop(context, imageView, data.coverUrl)
            }

            // The headline says the uploader found the named book for everyone, with the book name
            // in Chinese title brackets.
            title.text = "网友 ${data.uploader} 帮大家找到了《${data.bookName}》"
            bookname.text = data.bookName
            author.text = data.authorName
            intro.text = data.intro
        }

    }

    override fun onBindView(holder: PleasebookBannerHolder?, item: PleasebookTipItem?, position: Int, size: Int) {
        holder?.showData(item!!, context!!)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PleasebookBannerHolder {
        val holder = PleasebookBannerHolder(BannerUtils.getView(parent!!, R.layout.banner_pleasebook))
        context = parent.context
        return holder
    }

}
