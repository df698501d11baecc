/*
 * Holds one label's display name, key, optional payload and selection flag.
 */
package com.milevo.comic.app.view.controls

open class CategoryLabelData(text:String, var key:String,var data:Any?) {
    var selected=false
    var name=text
}
