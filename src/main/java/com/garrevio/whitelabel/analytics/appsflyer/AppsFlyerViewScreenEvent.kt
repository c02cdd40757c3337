/*
 * Logs the custom VIEW_SCREEN event with the caller's screen reference, and always writes a fixed
 * empty value under PAGE_URL.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerViewScreenEvent: FlyerEvent() {

    fun logEvent(reference: String) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues[SCREEN_REFERENCE] = reference
        eventValues[PAGE_URL] = ""
        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, VIEW_SCREEN, eventValues, appsFlyerInstance.requestListener(VIEW_SCREEN))
    }
}
