/*
 * String constants for the gender filters all, male and female.
 */
package com.milevo.comic.app.models

object MaleTypes {
    var ALL:String = "all"
    var MALE:String = "male"
    var FEMALE:String = "female"
}
