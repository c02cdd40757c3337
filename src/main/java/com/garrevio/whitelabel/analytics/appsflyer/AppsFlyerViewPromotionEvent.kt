/*
 * Logs the custom VIEW_PROMOTION event, with the promotion id under PROMOTION_ID and the caller's
 * total quantity under the SDK's standard quantity key.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AFInAppEventParameterName

class AppsFlyerViewPromotionEvent: FlyerEvent() {

    fun logEvent(promotionID: Int, totalQuantity: Int) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues[PROMOTION_ID] = promotionID
        eventValues[AFInAppEventParameterName.QUANTITY] = totalQuantity
        appsFlyerInstance.appFlyer?.logEvent(whitelabelApp, VIEW_PROMOTION, eventValues, appsFlyerInstance.requestListener(VIEW_PROMOTION))
    }
}
