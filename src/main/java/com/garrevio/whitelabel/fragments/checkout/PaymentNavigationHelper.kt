/*
 * Decides where checkout goes after payment steps, using the injected Basket and BusinessProfile.
 * Every method takes the calling FragmentBase and asks it to show a dialog or run a UI event. The
 * helper keeps no state of its own. Injection runs in init, so the fields are set as soon as an
 * instance is built.
 */
package com.garrevio.whitelabel.fragments.checkout

import android.os.Bundle
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.basket.BasketFragment
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.OrderTimeModel
import javax.inject.Inject

class PaymentNavigationHelper {

    @Inject
    lateinit var basket: Basket
    @Inject
    lateinit var businessProfile: BusinessProfile

    init {
        DI.getAppComponent().inject(this)
    }

    fun checkForBasketItemRemoved(fragBase: FragmentBase) {
        // The flag is cleared right after the dialog is shown, so later calls do nothing until the
        // basket sets it again. The dialog's listener returns to the basket.
        if(basket.itemRemovedInfoPending) {
            fragBase.showInfoDialog(R.string.basket_dialog_item_removed_title, R.string.basket_dialog_item_removed_body) { _, _ ->
                goBackToBasketScreen(fragBase)
            }
            basket.setItemRemovedInfoPending(false)
        }
    }

    fun goBackToBasketScreen(fragBase: FragmentBase) {
        // Passes the caller's own arguments through BasketFragment.fillBundle to the basket
        // fragment kept in history.
        fragBase.performUiEventToHistoryFrag(BasketFragment::class.java, BasketFragment.fillBundle(fragBase.arguments, true))
    }

    fun goBackToBasketScreenWithPopUp(fragBase: FragmentBase, couponCode: String) {
        fragBase.performUiEventToHistoryFrag(BasketFragment::class.java, BasketFragment.fillBundle(fragBase.arguments, true))
        // The coupon dialog is requested after the navigation, on the same fragment. couponCode is
        // formatted into the description text.
        fragBase.showInfoDialog(
                fragBase.getString(R.string.basket_coupon_used_title),
                fragBase.getString(R.string.basket_coupon_used_desc, couponCode), null)
    }

    fun continueToOrderComplete(fragBase: FragmentBase, args: Bundle) {
        // Subscription orders skip the order-complete screen and return to the basket, so args are
        // not used on that path.
        if (businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION)
            goBackToBasketScreen(fragBase)
        else
            fragBase.performUiEvent(OrderCompleteFragment::class.java, args)
    }

    fun continueWithWebViewWrappedGateway(fragBase: FragmentBase, url: String, args: Bundle, selectedGateway: PaymentGateway) {
        // Only CHECKOUT is handled. Any other gateway throws IllegalStateException instead of
        // navigating.
        when(selectedGateway) {
            PaymentGateway.CHECKOUT -> {
                fragBase.performUiEvent(
                        WebViewWrappedPaymentGateways::class.java,
                        WebViewWrappedPaymentGateways.Builder.fillBundle(
                                url, args, fragBase.tabIndex))
            }
            else -> throw IllegalStateException("Payment gateway unsupported value: $selectedGateway")
        }
    }
}
