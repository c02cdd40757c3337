/*
 * Maps between marketing channel types and their string codes. Any unrecognized string falls back
 * to DIRECT_MAIL.
 */
package com.garrevio.whitelabel.iterable

enum class ChannelType (val type: String){
    NOTIFICATION("notification"),
    EMAIL("email"),
    SMS("sms"),
    TELEPHONE("telephone"),
    DIRECT_MAIL("directMail");

    companion object {
        /**
         * Exact, case-sensitive match on the code; "directMail" reaches DIRECT_MAIL only through
         * the else branch.
         */
        fun getValueOf(type: String): ChannelType {
            return when (type) {
                "sms" -> SMS
                "email" -> EMAIL
                "notification" -> NOTIFICATION
                "telephone" -> TELEPHONE
                else -> DIRECT_MAIL
            }
        }
    }
}
