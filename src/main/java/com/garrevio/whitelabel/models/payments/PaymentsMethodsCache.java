package com.garrevio.whitelabel.models.payments;

/**
 * The one app-wide holder the Stripe payment-method use cases share; they keep nothing in it yet,
 * as the card lists are fetched afresh each time.
 */
public final class PaymentsMethodsCache {
}
