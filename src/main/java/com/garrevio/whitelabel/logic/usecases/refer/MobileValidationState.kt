/*
 * Names four mobile validation states and converts each to and from its lowercase snake_case
 * string; output of stringValue always parses back to the same state.
 */
package com.garrevio.whitelabel.logic.usecases.refer

enum class MobileValidationState {
    MEMBER_VERIFIED,
    MOBILE_ALREADY_VERIFIED,
    CODE_NOT_SENT,
    CODE_SENT;

    companion object {

        fun stringValue(state: MobileValidationState): String {
            return when (state) {
                MEMBER_VERIFIED -> "member_verified"
                MOBILE_ALREADY_VERIFIED -> "mobile_already_verified"
                CODE_NOT_SENT -> "code_not_sent"
                CODE_SENT -> "code_sent"
            }
        }

        fun fromString(state: String): MobileValidationState {
            // Any other string, empty included, falls back to CODE_SENT instead of failing.
            return when (state) {
                "code_not_sent" -> CODE_NOT_SENT
                "code_sent" -> CODE_SENT
                "member_verified" -> MEMBER_VERIFIED
                "mobile_already_verified" -> MOBILE_ALREADY_VERIFIED
                else -> MobileValidationState.CODE_SENT
            }
        }
    }

}
