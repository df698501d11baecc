/*
 * Keeps single-choice selection over a set of clickable views, each mapped to its LabelData in
 * table. addLabel attaches a click handler once per view. A click or selectView first deselects
 * the label currently selected and then selects the new one, and it reports both changes to
 * statusChangeListener in that order. Every click also reaches labelClickListener, even when the
 * clicked label was already selected.
 */
package com.milevo.comic.app.view.controls

import android.view.View

class LabelStatusManager<T:View>() {

    var table: HashMap<T, LabelData> = HashMap()

    interface SelectStatusChangeListener<T> {
        fun selectStatusChange(item:T, data: LabelData)
    }

    var labelClickListener:OnLabelItemClickListener? = null
    var statusChangeListener:SelectStatusChangeListener<T>? = null


    //添加标签控件
    fun addLabel(view:T, label: LabelData) {

        // Re-adding a view only replaces its data, so the view never gets a second click handler;
        // the new LabelData keeps whatever selected flag it carries.
        if (table.containsKey(view)) {
            table[view] = label
        }else{
            table[view] = label
            view.setOnClickListener {
               this.onLabelClick(view)
            }
        }

    }

    //标签点击事件
    fun onLabelClick(view:T) {

        // Throws when the view was never registered through addLabel.
        val labelData = table[view]!!

        if(!labelData.selected) {
            //清除已经选中的
            var itemNeedCancle:T? = null
            var dataNeedCancle: LabelData? = null

            for(entry in table.entries){

                if(entry.value.selected) {
                    itemNeedCancle = entry.key
                    dataNeedCancle = entry.value
                    // Stopping at the first match relies on at most one label being selected at a
                    // time.
                    break
                }

            }

            if (dataNeedCancle != null){
                dataNeedCancle!!.selected = false
                this@LabelStatusManager.statusChangeListener?.selectStatusChange(itemNeedCancle!!, dataNeedCancle!!)
            }

            //设置选中
            labelData.selected = true
            this@LabelStatusManager.statusChangeListener?.selectStatusChange(view, labelData)

        }

        // Runs for every click, including one on the label that is already selected.
        this@LabelStatusManager.labelClickListener?.onItemClick(labelData)

    }

    //选中一个标签
    fun  selectView(view:T) {

        // Unlike onLabelClick, this sends no click callback and does nothing when the label is
        // already selected.
        val labelData = table[view]!!

        if(labelData.selected){
            return
        }

        //清除已经选中的
        var itemNeedCancle:T? = null
        var dataNeedCancle: LabelData? = null

        for(entry in table.entries){

            if(entry.value.selected) {
                itemNeedCancle = entry.key
                dataNeedCancle = entry.value
                break
            }

        }

        if (dataNeedCancle != null){
            dataNeedCancle!!.selected = false
            this@LabelStatusManager.statusChangeListener?.selectStatusChange(itemNeedCancle!!, dataNeedCancle!!)
        }

        //设置选中
        labelData.selected = true
        this@LabelStatusManager.statusChangeListener?.selectStatusChange(view, labelData)

    }

}
