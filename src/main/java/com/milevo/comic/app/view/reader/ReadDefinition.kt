/*
 * Integer codes for levels named SHD, HD and FLUENCY, declared as reassignable vars.
 */
package com.milevo.comic.app.view.reader

object ReadDefinition{
    var SHD = 2
    var HD = 1
    var FLUENCY = 0
}
