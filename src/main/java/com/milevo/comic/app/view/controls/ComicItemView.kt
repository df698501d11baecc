/*
 * Inflates a cover, category and name layout into this LinearLayout and fills it from a
 * ComicItemInfo. clear empties both texts and puts back the loading cover, so one view can be
 * reset before it shows another comic.
 */
package com.milevo.comic.app.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.models.ComicItemInfo
import com.milevo.comic.app.models.ModelUtils
import com.milevo.comic.app.view.core.ImageUtils
import com.milevo.comic.app.models.ModelUtils.getCoverUrl

class ComicItemView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs){
    var ivCover:ImageView
    var tvCategory:TextView
    var tvName:TextView
    init {
        LayoutInflater.from(context).inflate(R.layout.control_comic_item_view, this, true)
        ivCover=findViewById<ImageView>(R.id.ivCover)
        tvCategory=findViewById<TextView>(R.id.tvCategory)
        tvName=findViewById<TextView>(R.id.tvName)
    }
    fun clear() {
        tvCategory.text=""
        tvName.text=""
        ivCover.setImageResource(R.drawable.cover_loading)
    }

    /**
     * The raw coverUrl goes through getCoverUrl before loading. The image is loaded without center
     * cropping, with cover_loading as the placeholder.
     */
    fun showComicInfo(info: ComicItemInfo) {
        ImageUtils.loadWithNoCenterCrop(context,ivCover,
            info.coverUrl.getCoverUrl(), R.drawable.cover_loading)
        tvCategory.text=info.category
        tvName.text=info.name
    }
}
