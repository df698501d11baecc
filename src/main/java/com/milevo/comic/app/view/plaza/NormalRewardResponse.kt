/*
 * Fetches a user reward from the task API, reading the id held in the Ref once, at call time.
 */
package com.milevo.comic.app.view.plaza

import com.milevo.comic.app.api.ApiManager
import kotlin.jvm.internal.Ref

fun getNormalRewardResponse(userId: Ref.ObjectRef<String>) = ApiManager.task.getUserReward(userId.element)
