/*
 * Copies a basket coupon's code, name, formatted deduction and optional campaign id into the
 * shared base values, then sends them as apply_coupon.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.garrevio.whitelabel.models.basket.BasketCoupon

class AppsFlyerApplyCouponEvent : FlyerEvent() {

    fun logEvent(coupon: BasketCoupon) {
        val eventValues = appsFlyerInstance.eventValues

        val couponCode = coupon.code
        eventValues["coupon_code"] = couponCode
        val couponName = coupon.name
        eventValues["coupon_name"] = couponName
        // Adds a minus sign and rounds to two decimals, so a deduction of 1.5 gives "-1.50". The
        // default locale decides the decimal separator.
        val couponDiscountApplied = String.format("-%.2f", coupon.deductCost)
        eventValues["coupon_discount_applied"] = couponDiscountApplied
        val campaignID = coupon.iterableCampaignId
        // The campaign key is added only when the coupon carries one.
        if (campaignID != null) {
            eventValues["campaign_id"] = campaignID
        }

        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "apply_coupon", eventValues,
                appsFlyerInstance.requestListener("apply_coupon"))
    }
}
