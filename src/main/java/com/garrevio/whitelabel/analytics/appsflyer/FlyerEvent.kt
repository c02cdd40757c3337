/*
 * Gives the AppsFlyer event classes their shared event names and parameter keys, and the two
 * injected objects they log through. On construction, the init block asks the app's DI component
 * to inject appsFlyerInstance and whitelabelApp into the object. Each subclass then reads the
 * event value map from appsFlyerInstance and fills it with these constants or the SDK's own
 * parameter names. It then passes the map and whitelabelApp to appFlyer's logEvent.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.di.DI
import javax.inject.Inject

abstract class FlyerEvent {
    /**
     * The constants fall into two groups: event names passed as logEvent's second argument, such
     * as VIEW_SCREEN or STORE_SEARCH, and keys of the event value map, such as SCREEN_REFERENCE or
     * DELIVERY_STORES. Both are sent exactly as written, so changing a value changes the name
     * under which the data is reported.
     */
    companion object {
        /**
         * AppsFlyerUpdateCartEvent always sends this value as the currency.
         */
        const val DEFAULT_CURRENCY = "GBP"
        /**
         * VIEW_SCREEN is the event name that AppsFlyerViewScreenEvent logs, and SCREEN_REFERENCE
         * and PAGE_URL are the keys it writes.
         */
        const val VIEW_SCREEN = "view_screen"
        const val SCREEN_REFERENCE = "screen_reference"
        const val PAGE_URL = "page_url"
        const val ERROR = "error"
        /**
         * These are the event name and key used by AppsFlyerViewPromotionEvent.
         */
        const val VIEW_PROMOTION = "view_promotion"
        const val PROMOTION_ID = "promotion_id"
        /**
         * These are the event name and keys for AppsflyerViewContentListEvent. CATEGORY_TYPE holds
         * either CATEGORY_TYPE_ITEMS or CATEGORY_TYPE_CHILD, depending on its isItems flag.
         */
        const val VIEW_CONTENT_LIST = "view_content_list"
        const val CATEGORY_ID = "category_id"
        const val CATEGORY_TYPE = "category_type"
        const val CATEGORY_TYPE_ITEMS = "items"
        const val CATEGORY_TYPE_CHILD = "child"
        /**
         * Custom key for an item's name, written by both the cart update event and the item view
         * event.
         */
        const val PRODUCT_NAME = "product_name"
        /**
         * UPDATE_CART and VIEW_CART are the event names for AppsFlyerUpdateCartEvent and
         * AppsFlyerViewCartEvent.
         */
        const val UPDATE_CART = "update_cart"
        const val VIEW_CART = "view_cart"
        const val CHECK_OUT_PRE = "precheckout"
        const val CHECK_OUT_POST = "postcheckout"
        const val DELIVERY_COST = "delivery_cost"
        const val MEMBER_ID = "member_id"
        const val PAYMENT_METHOD = "payment_method"
        const val FULFILMENT_METHOD = "fulfilment_method"
        const val BUSINESS_ORDER_ID = "businessOrderId"
        const val ITEM_NAMES = "item_names"
        const val CATEGORY_NAMES = "category_names"
        const val DEAL_NAMES = "deal_names"
        const val ITEM_PRICE = "item_price"
        const val ITEM_QUANTITY = "item_quantity"
        const val ITEM_BARCODE = "item_barcode "
        /**
         * AppsflyerStoreSearchEvent writes STORE_SEARCH and the four store keys below, and the
         * NUM_ keys carry the counts passed in next to the id lists.
         */
        const val STORE_SEARCH = "store_search"
        const val STORE_SELECT = "store_select"
        const val DELIVERY_STORES = "delivery_stores"
        const val NUM_DELIVERY_STORES = "num_delivery_stores"
        const val COLLECTION_STORES = "collection_stores"
        const val NUM_COLLECTION_STORES = "num_collection_stores"
        const val STORE_NAME = "store_name"
        const val SESSION_START = "session_start"
        const val FIRST_OPEN = "first_open"
        const val DEVICE_VERSION = "device_version"
        const val ADD_BILLING_INFO = "add_billing_info"
        const val APPLY_COUPON = "apply_coupon"
        const val COUPON_CODE = "coupon_code"
        const val COUPON_TYPE = "coupon_type"
        const val COUPON_VALUE = "coupon_value"
        const val DEEPLINK_FOLLOWED = "deeplink_followed"
        const val DEEPLINK_ACTION = "deeplink_action"
        const val PROMOTER_UUID = "promoter_uuid"
        const val PROMOTER_LINK_FOLLOWED = "promoter_link_followed"
        const val SHARE_COMPETITION = "competition_share"
        const val COMPETITION_CODE = "competition_code"
        const val EDIT_MEMBER_PROFILE = "edit_member_profile"
        const val PAYMENT_FAILURE = "payment_failure"
        const val CAMPAIGN_ID = "campaign_id"
        const val FIRST_PURCHASE = "first_purchase"
        const val TYPE = "type"
        const val CONTACT_POSTCODE = "contact_postcode"
        const val OTC_EMAIL = "otc_email"
        const val OTC_LOGIN = "otc_login"
        const val OTC_SMS = "otc_sms"
        const val OTC_PRESENTED = "otc_presented"
        const val OTC_WRONG = "otc_wrong"
        const val REFERRER_PROMPT = "referrer_prompt"
        const val REFERRAL_CODE = "referral_code"
        const val DRIVER_LOCATION_MAP = "driver_location_map"
        const val REJECT_MESSAGE = "reject_message"
        const val FUTURE_CONTACT = "future_contact"
        const val COUPON_DISCOUNT_APPLIED = "coupon_discount_applied"
        const val COUPON_DISCOUNT_AMOUNT = "coupon_discount_amount"
        const val PAYMENT_TYPE = "payment_type"
        const val REGISTER_FROM_ACCOUNT_SIGN_IN = "register_from_account_sign_in"
        const val MARKETING_PREFERENCES = "marketing_preferences"
        const val DELIVERY_ADDRESS_LIST = "delivery_address_list"
        const val TOTAL_AVAILABLE_FOR_CREDIT = "credit"
        const val PROCESS_CREDIT_DECISION = "process_credit_decision"
        const val PROCESS_CREDIT_DECISION_ERROR = "process_credit_decision_error"
        const val ACCOUNT_SIGN_IN = "account_sign_in"
        const val RESET_PASSWORD = "reset_password"
        const val ITERABLE_MESSAGE_LIST = "iterable_message_list"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val STORE_LIST_SELECTION = "store_list_selection"
        const val ROOT_ACCOUNT = "root_account"
        const val ROOT_ABOUT = "root_about"
        const val STORE_TYPES_SELECTION = "store_types_selection"
        const val REFER_A_FRIEND = "refer_a_friend_info"
        const val PAST_ORDERS_LIST = "past_orders_list"
        const val PAST_ORDER_DETAIL = "past_order_detail"
        const val PAST_ORDER_STORE_NAME = "order_store"
        const val PAST_ORDER_STORE_ID = "order_store_id"
        const val PAST_ORDER_STORE_CONTACT_NUMBER = "order_store_contact_number"
        const val CALL_PAST_ORDER_STORE = "call_past_order_store"
        const val ASAP = "asap"
        const val INITIAL_STORE_SEARCH = "initial_store_search"
        const val SUCCESS_CAMPAIGN_CLICKED = "success_campaign_clicked"
        const val SUCCESS_CAMPAIGN_NAME = "campaign_name"
        const val MENTION_ME_REFEREE_VIEW = "mentionme_referee_view"
        const val MENTION_ME_DASHBOARD_VIEW = "mentionme_dashboard_view"
        const val MENTION_ME_OFFER_VIEW = "mentionme_offer_view"
        const val COUPON_AUTOMATIC = "automatic_coupon"
        const val COUPON_FREE_DELIVERY = "coupon_free_delivery"
        const val COUPON_DISCOUNT_PERCENTAGE = "coupon_discount_percentage"
        const val COUPON_NAME = "coupon_name"
        const val COUPON_REJECT = "coupon_reject"
        const val COUPON_DEDUCT = "coupon_deduct"
        const val MENTION_ME_ERROR = "mentionme_error"
        const val PROCESS_REFUND_DECISION = "process_refund_decision"
        const val PROCESS_REFUND_DECISION_ERROR = "process_refund_decision_error"
    }

    /**
     * Because this is lateinit, it is filled only by the injection in the init block, and reading
     * it before then throws UninitializedPropertyAccessException. Subclasses use it for the event
     * map, the SDK handle and the request listener.
     */
    @Inject
    lateinit var appsFlyerInstance: AppsFlyerInstance

    /**
     * Passed as the context argument of every subclass's logEvent call.
     */
    @Inject
    lateinit var whitelabelApp: WhitelabelApp

    /**
     * A superclass init block runs before a subclass's own initialisation, so both fields are set
     * by the time a subclass object exists and its logEvent can be called.
     */
    init {
        DI.getAppComponent().inject(this)
    }
}
