/*
 * Fixed string names for the splash and reward ad kinds.
 */
package com.milevo.comic.app.ad

object AdNames {
    const val AD_SPLASH = "ad_splash"
    const val AD_REWARD = "ad_reward"
}
