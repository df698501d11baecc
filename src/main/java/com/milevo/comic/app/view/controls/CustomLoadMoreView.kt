/*
 * Supplies the load-more footer for BaseQuickAdapter lists from a layout passed in. The base class
 * shows one of the four child views returned here, according to the current load state. The given
 * layout must therefore contain every one of the four ids used below.
 */
package com.milevo.comic.app.view.controls

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.milevo.comic.app.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomLoadMoreView(
    @get:LayoutRes val layoutResId: Int
) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // Inflates the given layout for the parent; the adapter attaches the footer row itself.
        return parent.getItemView(layoutResId)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
