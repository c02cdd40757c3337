/*
 * Declares one callback that returns to the basket with a coupon code.
 */
package com.garrevio.whitelabel.fragments.checkout

interface PaymentPresenterInterface {
    fun navigateBackToBasket(couponCode: String)
}
