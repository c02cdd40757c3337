/*
 * Billing-address rule read from the strings payment_card or full_always, either by Gson through
 * SerializedName or by fromString.
 */
package com.garrevio.whitelabel.models.business

import com.google.gson.annotations.SerializedName

enum class BillingAddressRequired {

    @SerializedName("payment_card")
    PAYMENT_CARD,

    @SerializedName("full_always")
    FULL_ALWAYS;

    companion object {

        fun fromString(string: String): BillingAddressRequired? {
            // Unknown strings, empty included, give null, so callers must handle a missing rule.
            return when (string) {
                "payment_card" -> PAYMENT_CARD
                "full_always" -> FULL_ALWAYS
                else -> null
            }
        }
    }
}
