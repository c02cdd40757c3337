/*
 * Sends coupon_reject with the rejected code and the rejection message, adding member_id only for
 * a non-null member.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerCouponRejectEvent : FlyerEvent() {

    fun logEvent(code: String, message: String, memberID: String?) {
        val eventValues = appsFlyerInstance.eventValues

        eventValues["coupon_code"] = code
        eventValues["reject_message"] = message
        // A null member id leaves the key out entirely.
        if (memberID != null) {
            eventValues["member_id"] = memberID

        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "coupon_reject", eventValues,
                appsFlyerInstance.requestListener("coupon_reject"))
    }
}
