/*
 * Reports a completed order to AppsFlyer under the SDK's standard PURCHASE event type. The basket
 * total, item lists, order id, fulfilment method, delivery cost, payment type and the asap flag
 * are always sent. Barcodes, coupon details and the campaign id are added only when they are
 * non-null. Standard SDK parameter names are used where one fits, and plain string keys are used
 * for the rest.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import android.content.Context

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

class AppsFlyerPurchaseEvent : FlyerEvent() {
    fun logEvent(storeName: String, totalProductPrice: Double, itemsID: ArrayList<Int>, itemsPrice: ArrayList<Double>,
                 itemsQuantity: ArrayList<Int>, itemsBarcode: ArrayList<String?>?, totalQuantity: Int, orderID: Int,
                 deliveryOrCollection: String, deliveryCost: Double, paymentType: String, asap: Boolean, couponCode: String?,
                 couponAmount: Double?, couponPercent: Double?, couponDeduct: Double?, campaignID: Int?) {

        val values = appsFlyerInstance.eventValues
        values["store_name"] = storeName //nonstandard
        // The same total goes under both REVENUE and PRICE, so a 12.50 basket reports 12.50 in
        // each.
        values[AFInAppEventParameterName.REVENUE] = totalProductPrice
        values[AFInAppEventParameterName.PRICE] = totalProductPrice
        // The ids, prices and quantities are sent as three separate lists exactly as given;
        // nothing here checks that they have equal length.
        values[AFInAppEventParameterName.CONTENT_ID] = itemsID // array of ids
        values["item_price"] = itemsPrice //nonstandard array of item prices
        values["item_quantity"] = itemsQuantity //nonstandard array of item quantities
        // This is added only when the list itself is non-null; entries inside the list may still
        // be null.
        itemsBarcode?.let{ values["item_barcode "] = itemsBarcode} //nonstandard array of items barcodes

        // Currency is the literal "GBP" for every purchase, whatever the store.
        values[AFInAppEventParameterName.CURRENCY] = "GBP"
        values[AFInAppEventParameterName.QUANTITY] = totalQuantity
        // The order id is sent twice, as the order id and again as the receipt id.
        values[AFInAppEventParameterName.ORDER_ID] = orderID
        values[AFInAppEventParameterName.RECEIPT_ID] = orderID

        values["fulfilment_method"] = deliveryOrCollection
        values["delivery_cost"] = deliveryCost
        values["payment_type"] = paymentType
        values["asap"] = asap

        // Each coupon field is added on its own null check, so an order with a coupon code but no
        // percentage sends coupon_code without coupon_discount_percentage.
        couponCode?.let { values["coupon_code"] = it }
        couponAmount?.let { values["coupon_discount_amount"] = it }
        couponPercent?.let { values["coupon_discount_percentage"] = it }
        couponDeduct?.let { values["coupon_deduct"] = it }

        campaignID?.let { values["campaign_id"] = it }

        appsFlyerInstance.appFlyer?.let {
            it.logEvent(whitelabelApp as Context,
                    AFInAppEventType.PURCHASE,
                    values,
                    appsFlyerInstance.requestListener(AFInAppEventType.PURCHASE))
        }
    }
}
