/*
 * Carries theme settings for a view change, with colors taken from app resources when the event is
 * built; callers override fields before posting it.
 */
package com.milevo.comic.app.view

import com.milevo.comic.app.R
import com.milevo.comic.app.view.core.ViewUtils

open class ViewChangeEvent {
    var translucent: Boolean = false
    var tag: String = ""
    var backColor = ViewUtils.getColor(R.color.activity_background)
    var textColor = ViewUtils.getColor(R.color.text_primary_color)
    var textSecondaryColor = ViewUtils.getColor(R.color.text_secondary_color)
    var statusBarLight: Boolean = true
}
