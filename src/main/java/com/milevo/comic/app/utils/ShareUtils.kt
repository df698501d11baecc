package com.milevo.comic.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ShareUtils {
    //分享单张图片到第三方
    fun shareImage(activity:Activity,title:String,url:Uri){
        val s=Intent(Intent.ACTION_SEND)
        s.type = "image/*"
        s.putExtra(Intent.EXTRA_STREAM, url)
        s.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(s, title))
    }

    //分享文字到第三方
    fun shareText(activity:Activity,title:String,context:String){
        val s=Intent(Intent.ACTION_SEND)
        s.type = "text/plain"
        s.putExtra(Intent.EXTRA_TEXT, context)
        activity.startActivity(Intent.createChooser(s, title))
    }
}
