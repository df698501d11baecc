package com.milevo.comic.app.ad

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Both refs are read only when success() runs, not at construction, so reassigning them beforehand
 * changes which config and factory are used.
 */
private class InitDataAsyncFactoryCallback(
    private val adconf: ObjectRef<AdConfig>,
    private val fact: ObjectRef<IAdFactory>
) : AdFactoryInitCallback {
    /**
     * Each loader is built only if its show flag is true. A disabled slot leaves its AdManager
     * field as it was instead of clearing it. Every loader is created with the shared adconf app
     * plus that slot's codeId and key.
     */
    override fun success() {
        if (adconf.element.showCachePageInteractionExpressAd)
            AdManager.cachePageIEAdLoader =
                fact.element.createInteractionExpressLoader(
                    adconf.element.app,
                    adconf.element.adConfigCachePageInteractionExpress.codeId,
                    adconf.element.adConfigCachePageInteractionExpress.key
                )
        if (adconf.element.showHomeInteractionExpressAd)
            AdManager.homeIEAdLoader =
                fact.element.createInteractionExpressLoader(
                    adconf.element.app,
                    adconf.element.adConfigHomeInteractionExpress.codeId,
                    adconf.element.adConfigHomeInteractionExpress.key
                )
        if (adconf.element.showBookShelfInteractionExpressAd)
            AdManager.bookshelfIEAdLoader =
                fact.element.createInteractionExpressLoader(
                    adconf.element.app,
                    adconf.element.adConfigBookShelfInteractionExpress.codeId,
                    adconf.element.adConfigBookShelfInteractionExpress.key
                )
        if (adconf.element.showReaderFlowAd)
            AdManager.readerFlowAdLoader =
                fact.element.createFlowAdLoader(
                    adconf.element.app,
                    adconf.element.adConfigReaderFlow.codeId,
                    adconf.element.adConfigReaderFlow.key
                )
        if (adconf.element.showReaderRewardAd)
            AdManager.readerRewareAdLoader =
                fact.element.createRewardVideoAdLoader(
                    adconf.element.app,
                    adconf.element.adConfigReaderReward.codeId,
                    adconf.element.adConfigReaderReward.key
                )
        if (adconf.element.showReaderPureRewardAd)
            AdManager.readerPureRewardAdLoader =
                fact.element.createRewardVideoAdLoader(
                    adconf.element.app,
                    adconf.element.adConfigReaderPureReward.codeId,
                    adconf.element.adConfigReaderReward.key
                )
        if (adconf.element.showSponsorOurRewardAd)
            AdManager.sponsorOurRewardAdLoader =
                fact.element.createRewardVideoAdLoader(
                    adconf.element.app,
                    adconf.element.adConfigSponsorOurReward.codeId,
                    adconf.element.adConfigSponsorOurReward.key
                )
        if (adconf.element.showReaderHdReadRewardAd)
            AdManager.hdreadRewardAdLoader =
                fact.element.createRewardVideoAdLoader(
                    adconf.element.app,
                    adconf.element.adConfigReaderHDReadReward.codeId,
                    adconf.element.adConfigReaderHDReadReward.key
                )
    }

    override fun fail(code: Int, message: String) {

    }
}
