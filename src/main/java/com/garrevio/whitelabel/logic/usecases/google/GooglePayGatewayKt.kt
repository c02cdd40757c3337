/*
 * Gives the Google Pay gateway name for a PaymentGateway; all except STRIPE and CHECKOUT give an
 * empty string.
 */
@file:JvmName("GooglePayGatewayKt")

package com.garrevio.whitelabel.logic.usecases.google

import com.garrevio.whitelabel.models.PaymentGateway

fun PaymentGateway.toGooglePayGateWayName() =
    when (this) {
        PaymentGateway.STRIPE -> "stripe"
        PaymentGateway.CHECKOUT -> "checkoutltd"
        else -> ""
    }
