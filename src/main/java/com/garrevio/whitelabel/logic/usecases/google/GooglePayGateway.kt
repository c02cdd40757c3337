/*
 * Maps a gateway name string to a GooglePayGateway constant.
 */
package com.garrevio.whitelabel.logic.usecases.google

enum class GooglePayGateway {
    STRIPE,
    REALEX,
    CHECKOUTCOM,
    NONE;


    companion object {
        @JvmStatic
        fun fromString(gateway: String?): GooglePayGateway {
            // Matching is exact and case-sensitive, so null, "Stripe" or any unknown text yields
            // NONE.
            return when (gateway) {
                "stripe" -> STRIPE
                "realex" -> REALEX
                "checkoutcom" -> CHECKOUTCOM
                else -> NONE
            }
        }
    }
}
