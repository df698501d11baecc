/*
 * Receives the LabelData item that a label strip reports as tapped.
 */
package com.milevo.comic.app.view.controls

interface OnLabelItemClickListener {
    fun onItemClick(item: LabelData)
}
