/*
 * Turns the reader flow ad's close into a CLOSE event on AdManager's bus; a show does nothing.
 */
package com.milevo.comic.app.ad

class ReaderFlowListener : FlowAdListener {
    override fun onAdShow() {

    }

    override fun onAdClose() {
        AdManager.bus.post(AdEvent().apply {
            adKey = AdSettingsKey.READER_FLOW
            type = AdEventTypes.CLOSE
        })
    }
}
