/*
 * Assembles first_purchase, the largest event, from order totals, per-item lists, fulfilment,
 * payment, and optional coupon and campaign details, all layered on the shared base values.
 * Required arguments are always written, while each nullable argument adds its key only when
 * non-null, so the map never holds nulls. The finished map goes to the SDK in one call, with a
 * listener that only logs the outcome.
 */
package com.garrevio.whitelabel.analytics.appsflyer

class AppsFlyerFirstPurchaseEvent : FlyerEvent() {

    fun logEvent(storeName: String,
                 totalProductPrice: Double,
                 itemsID: ArrayList<Int>,
                 itemsPrice: ArrayList<Double>,
                 itemsQuantity: ArrayList<Int>,
                 itemsBarcode: ArrayList<String>?,
                 totalQuantity: Int, orderID: Int,
                 deliveryOrCollection: String,
                 deliveryCost: Double,
                 paymentType: String,
                 asap: Boolean, couponCode: String?,
                 couponAmount: Double?,
                 couponPercent: Double?,
                 couponDeduct: Double?,
                 campaignID: Int?) {

        val eventValues = appsFlyerInstance.eventValues

        eventValues["store_name"] = storeName

        // The same total is sent as both revenue and price.
        eventValues["af_revenue"] = totalProductPrice
        eventValues["af_price"] = totalProductPrice

        // Item ids, prices and quantities go out as three separate lists, and their sizes are not
        // checked against each other here.
        eventValues["af_content_id"] = itemsID

        eventValues["item_price"] = itemsPrice

        eventValues["item_quantity"] = itemsQuantity

        if (itemsBarcode != null) {
            eventValues["item_barcode "] = itemsBarcode
        }

        // Currency is fixed to GBP whatever the store.
        eventValues["af_currency"] = "GBP"

        eventValues["af_quantity"] = totalQuantity

        // The order id fills both the order key and the receipt key.
        eventValues["af_order_id"] = orderID

        eventValues["af_receipt_id"] = orderID

        eventValues["fulfilment_method"] = deliveryOrCollection

        eventValues["delivery_cost"] = deliveryCost

        eventValues["payment_type"] = paymentType

        eventValues["asap"] = asap

        if (couponCode != null) {
            eventValues["coupon_code"] = couponCode
        }

        // Amount, percentage and deduction are checked independently, so any mix of them may
        // appear and only the non-null ones are sent.
        if (couponAmount != null) {
            eventValues["coupon_discount_amount"] = couponAmount

        }
        if (couponPercent != null) {
            eventValues["coupon_discount_percentage"] = couponPercent

        }
        if (couponDeduct != null) {
            eventValues["coupon_deduct"] = couponDeduct
        }

        if (campaignID != null) {
            eventValues["campaign_id"] = campaignID
        }


        val appFlyer = appsFlyerInstance.appFlyer
        appFlyer?.logEvent(whitelabelApp,
                "first_purchase", eventValues,
                appsFlyerInstance.requestListener("first_purchase"))

    }
}
