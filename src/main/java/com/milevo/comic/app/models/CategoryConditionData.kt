/*
 * Groups four optional lists of CategoryConditionItem under the categoryConditions,
 * finishedConditions, regionConditions and complexConditions keys.
 */
package com.milevo.comic.app.models

import json.JsonField

/**
 * Each list starts null rather than empty, so readers must check for null before use.
 */
data class CategoryConditionData(
    @field:JsonField("categoryConditions")
    var categoryConditions: MutableList<CategoryConditionItem>? = null,
    @field:JsonField("finishedConditions")
    var finishedConditions: MutableList<CategoryConditionItem>? = null,
    @field:JsonField("regionConditions")
    var regionConditions: MutableList<CategoryConditionItem>? = null,
    @field:JsonField("complexConditions")
    var complexConditions: MutableList<CategoryConditionItem>? = null
)
