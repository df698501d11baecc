/*
 * Exposes the reader activity's data initialization as an extension action that simply calls
 * initData.
 */
package com.milevo.comic.app.view.reader

fun ReaderActivity.initDataAction() = initData()
