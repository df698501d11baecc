/*
 * When the factory reports success, eight AdConfig flags are checked in a fixed order. Each set
 * flag leads to one factory call with the config's app plus that slot's codeId and key. The
 * returned loader goes into a matching AdManager field, so other code reads loaders from AdManager
 * rather than from this class. Fields whose flag is false are not assigned here and keep any
 * earlier value.
 */
package com.milevo.comic.app.ad

/**
 * AdManager's factory init callback: creates the loaders of the configured ad slots.
 */
class InitDataAsyncFactoryCallback(
    private val adconf: AdConfig,
    private val fact: IAdFactory
) : AdFactoryInitCallback {
    /**
     * The adconf flags and slot configs are read when this runs, not when the callback is
     * constructed.
     */
    override fun success() {
        // The three interaction-express slots come first, each built through
        // createInteractionExpressLoader.
        if (adconf.showCachePageInteractionExpressAd)
            AdManager.cachePageIEAdLoader =
                fact.createInteractionExpressLoader(
                    adconf.app,
                    adconf.adConfigCachePageInteractionExpress.codeId,
                    adconf.adConfigCachePageInteractionExpress.key
                )
        if (adconf.showHomeInteractionExpressAd)
            AdManager.homeIEAdLoader =
                fact.createInteractionExpressLoader(
                    adconf.app,
                    adconf.adConfigHomeInteractionExpress.codeId,
                    adconf.adConfigHomeInteractionExpress.key
                )
        if (adconf.showBookShelfInteractionExpressAd)
            AdManager.bookshelfIEAdLoader =
                fact.createInteractionExpressLoader(
                    adconf.app,
                    adconf.adConfigBookShelfInteractionExpress.codeId,
                    adconf.adConfigBookShelfInteractionExpress.key
                )
        // Only the reader flow slot uses createFlowAdLoader.
        if (adconf.showReaderFlowAd)
            AdManager.readerFlowAdLoader =
                fact.createFlowAdLoader(
                    adconf.app,
                    adconf.adConfigReaderFlow.codeId,
                    adconf.adConfigReaderFlow.key
                )
        // The remaining four slots all build reward video loaders, each from its own config.
        if (adconf.showReaderRewardAd)
            AdManager.readerRewareAdLoader =
                fact.createRewardVideoAdLoader(
                    adconf.app,
                    adconf.adConfigReaderReward.codeId,
                    adconf.adConfigReaderReward.key
                )
        if (adconf.showReaderPureRewardAd)
            AdManager.readerPureRewardAdLoader =
                fact.createRewardVideoAdLoader(
                    adconf.app,
                    adconf.adConfigReaderPureReward.codeId,
                    adconf.adConfigReaderPureReward.key
                )
        if (adconf.showSponsorOurRewardAd)
            AdManager.sponsorOurRewardAdLoader =
                fact.createRewardVideoAdLoader(
                    adconf.app,
                    adconf.adConfigSponsorOurReward.codeId,
                    adconf.adConfigSponsorOurReward.key
                )
        if (adconf.showReaderHdReadRewardAd)
            AdManager.hdreadRewardAdLoader =
                fact.createRewardVideoAdLoader(
                    adconf.app,
                    adconf.adConfigReaderHDReadReward.codeId,
                    adconf.adConfigReaderHDReadReward.key
                )
    }

    /**
     * Code and message go unused, so a failed init leaves every AdManager loader field untouched
     * by this callback.
     */
    override fun fail(code: Int, message: String) {

    }
}
