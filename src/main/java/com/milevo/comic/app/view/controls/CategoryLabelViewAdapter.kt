/*
 * Binds CategoryLabelData items to label rows. The name is always set. A selected item shows its
 * flag icon with a short shake and uses the app color. Other items hide the flag and use the
 * primary text color.
 */
package com.milevo.comic.app.view.controls

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils
import com.milevo.core.view.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class CategoryLabelViewAdapter :
    BaseQuickAdapter<CategoryLabelData, BaseViewHolder>(R.layout.adapter_cateorylabelviews_item),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: CategoryLabelData) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text=item.name
        val ivSelectFlag = holder.getView<ImageView>(R.id.ivSelectFlag)

        if(item.selected){
            ivSelectFlag.visibility = View.VISIBLE
            AnimationUtils.shake(ivSelectFlag, 1.0f, 1.0f, 3.0f, 500L)
            tvName.setTextColor(ViewUtils.getColor(R.color.app_color))
        }else {
            // INVISIBLE rather than GONE keeps the flag's space, so the row layout does not shift
            // when selection changes.
            ivSelectFlag.visibility = View.INVISIBLE
            tvName.setTextColor(ViewUtils.getColor(R.color.text_primary_color))
        }
    }
}
