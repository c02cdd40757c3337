/*
 * Logs a tap on a success campaign, sending the business order id and the campaign name as
 * "success_campaign_clicked".
 */
package com.garrevio.whitelabel.analytics.firebase

import android.os.Bundle

class FirebaseSuccessCampaignClickedEvent : FirebaseEvent() {
    fun logEvent(businessOrderID: Int, campaignName: String) {
        val params = Bundle()
        params.putInt(SUCCESS_CAMPAIGN_BUSINESS_ORDER_ID, businessOrderID)
        params.putString(SUCCESS_CAMPAIGN_NAME, campaignName)
        firebaseAnalytics.logEvent(SUCCESS_CAMPAIGN_CLICKED, params)
    }

    companion object {
        private const val SUCCESS_CAMPAIGN_CLICKED = "success_campaign_clicked"
        /**
         * This is the same "businessOrderId" key the credit and refund events use, so order ids
         * line up across them.
         */
        private const val SUCCESS_CAMPAIGN_BUSINESS_ORDER_ID = "businessOrderId"
        private const val SUCCESS_CAMPAIGN_NAME = "campaign_name"
    }
}
