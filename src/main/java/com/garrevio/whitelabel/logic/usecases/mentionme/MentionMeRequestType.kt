/*
 * Enumerates five request kinds and maps each to a fixed lowercase string.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme

enum class MentionMeRequestType {
    REFEREE, OFFER, DASHBOARD, LANDING, CONSUMER_ORDER
    ;
    companion object {
        /**
         * The when has no else branch, so adding a constant forces a new mapping here.
         */
        fun stringValue(type: MentionMeRequestType): String =
                when (type) {
                    REFEREE -> "referee"
                    OFFER -> "offer"
                    DASHBOARD -> "dashboard"
                    LANDING -> "landing"
                    CONSUMER_ORDER -> "consumer_order"
                }
    }

}
