/*
 * Generic activity base for ad screens, typed by its view binding.
 */
package com.milevo.comic.app.ad.view

import androidx.viewbinding.ViewBinding

import com.milevo.core.view.BaseActivity

open class BaseAdActivity<T : ViewBinding> : BaseActivity<T>()
