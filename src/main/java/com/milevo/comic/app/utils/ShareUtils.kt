package com.milevo.comic.app.utils

import android.app.Activity
import android.net.Uri
import b5.a_2

object ShareUtils {
    //分享单张图片到第三方
    fun shareImage(activity:Activity,title:String,url:Uri){
        var s=a_2.b_2(activity)
        s.b = "image/*"
        s.d=url
        s.c=title
        a_2(s, null).a()
    }

    //分享文字到第三方
    fun shareText(activity:Activity,title:String,context:String){
        var s=a_2.b_2(activity)
        s.b = "text/plain"
        s.e=context
        s.c=title
        a_2(s, null).a()
    }
}
