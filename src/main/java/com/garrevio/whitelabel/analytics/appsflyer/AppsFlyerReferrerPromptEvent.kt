/*
 * Sends "referrer_prompt" to AppsFlyer with the referral code, plus member_id when a member id is
 * given.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

class AppsFlyerReferrerPromptEvent: FlyerEvent() {
    fun logEvent(referralCode: String, memberId: String?) {
        val eventValues = appsFlyerInstance.eventValues
        eventValues["referral_code"] = referralCode

        memberId?.let {
            eventValues["member_id"] = it
        }

        // A null client drops the event silently.
        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    "referrer_prompt",
                    eventValues,
                    appsFlyerInstance.requestListener("referrer_prompt"))
        }
    }
}
