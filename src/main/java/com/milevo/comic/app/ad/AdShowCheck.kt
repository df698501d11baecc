/*
 * Exposes the ad config's showAd flag as a callable Boolean function.
 */
package com.milevo.comic.app.ad

object AdShowCheck : () -> Boolean {
    override fun invoke() = AdManager.config.showAd
}
