/*
 * Returns AdManager.adFactory when invoked, throwing if it is still null.
 */
package com.milevo.comic.app.ad

internal object AdManagerFactoryLambda : () -> IAdFactory {
    override fun invoke(): IAdFactory {
        return AdManager.adFactory!!
    }
}
