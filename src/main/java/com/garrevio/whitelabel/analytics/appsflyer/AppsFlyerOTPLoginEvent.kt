/*
 * Sends the "otc_login" event through the AppsFlyer client held by appsFlyerInstance, adding
 * member_id only when a member id is given; a null client means nothing is sent.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

class AppsFlyerOTPLoginEvent : FlyerEvent() {
    fun logEvent(memberID: String?) {
        val values = appsFlyerInstance.eventValues
        memberID?.let {
            values["member_id"] = it
        }
        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "otc_login",
                    values,
                    appsFlyerInstance.requestListener("otc_login"))
        }
    }
}
