/*
 * Opens the system share chooser for one image URI or for plain text by wrapping an ACTION_SEND
 * intent, so the user picks the receiving app.
 */
package com.milevo.comic.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ShareUtils {
    //分享单张图片到第三方
    fun shareImage(activity:Activity,title:String,url:Uri){
        val intent=Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, url)
        // Lets the chosen app read the URI, which content URIs it could not otherwise open need.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    //分享文字到第三方
    fun shareText(activity:Activity,title:String,text:String){
        val intent=Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, title))
    }
}
