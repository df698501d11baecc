/*
 * Three string constants naming the modes of the daily recommendation.
 */
package com.milevo.comic.app.models

object DayRecommendModes {
    var category: String = "category"
    var SEX: String = "sex"
    var FEMALE: String = "user"
}
