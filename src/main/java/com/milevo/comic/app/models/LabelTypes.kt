/*
 * String constants naming the label kinds groups, list and web.
 */
package com.milevo.comic.app.models

object LabelTypes {
    var Groups:String = "groups"
    var List:String = "list"
    var Web:String = "web"
}
