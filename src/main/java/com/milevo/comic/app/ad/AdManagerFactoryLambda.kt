package com.milevo.comic.app.ad

import kotlin.jvm.internal.Lambda

private object AdManagerFactoryLambda : Lambda(0), Function0<IAdFactory> {
    override fun invoke(): IAdFactory {
        // Throws NullPointerException if AdManager.adFactory is still null when invoked.
        return AdManager.adFactory!!
    }
}
