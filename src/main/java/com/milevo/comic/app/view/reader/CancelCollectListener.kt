/*
 * Handles a dialog button press by launching a coroutine that asks the reader activity to remove
 * the bookshelf entry held in a shared reference.
 */
package com.milevo.comic.app.view.reader

import android.view.View
import com.milevo.comic.app.database.entities.BookshelfEntity
import com.milevo.comic.app.view.core.DialogUtils
import kotlin.jvm.internal.Ref
import coroutine.CoroutineHelper

/**
 * Dialog button listener that removes the book from the bookshelf.
 */
class CancelCollectListener(
    private val activity: ReaderActivity,
    private val oldInfo: Ref.ObjectRef<BookshelfEntity?>,
) : DialogUtils.OnButtonClickListener {
    
    /**
     * Returns false right after launching, before the removal has run.
     */
    override fun onClick(view: View) =
        false.also {
            // The reference is read when the coroutine runs, and a null element throws there.
            CoroutineHelper.launch { activity.cancelCollect(oldInfo.element!!) }
        }
}
