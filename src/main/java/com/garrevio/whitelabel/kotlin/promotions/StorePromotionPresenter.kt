/*
 * StorePromotionPresenter asynchronously checks store promotions, and when the response carries a
 * free delivery coupon it shows one of three flows on the given activity. The coupon's action
 * picks the flow: a dismissable message, a delivery address dialog fragment, or a register/cancel
 * dialog that opens the member profile editor in free-delivery registration mode. A null coupon,
 * or any other action, shows nothing. The use case is injected in init, so each presenter depends
 * on the app component being ready when it is constructed.
 */
package com.garrevio.whitelabel.kotlin.promotions

import android.app.Dialog
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment
import javax.inject.Inject

class StorePromotionPresenter
{
    @Inject
    lateinit var ucStorePromotionsCheck : UCStorePromotionsCheck

    init {
        // Fills ucStorePromotionsCheck. Without this, checkStorePromotion would fail on the
        // uninitialized lateinit property.
        DI.getAppComponent().inject(this)
    }

    fun checkStorePromotion(act : ActivityBase)
    {
        ucStorePromotionsCheck
                .requestAsync(UCStorePromotionsCheck.Request())
                .subscribe({ response ->
                               val coupon = response.result.memberFreeDeliveryCoupon
                               // A missing coupon means there is no promotion, so nothing is
                               // shown.
                               coupon?.let{
                                   // Title and body come straight from the coupon and are passed
                                   // unchanged to every flow.
                                   when(it.action) {
                                       UCStorePromotionsCheck.FreeDeliveryCouponAction.REGISTER_AND_DELIVERY_ADDRESS -> askForRegistrationAndDeliveryAddress(act, it.messageTitle, it.messageBody)
                                       UCStorePromotionsCheck.FreeDeliveryCouponAction.DELIVERY_ADDRESS -> askForDeliveryAddress(act, it.messageTitle, it.messageBody)
                                       UCStorePromotionsCheck.FreeDeliveryCouponAction.MESSAGE_ONLY -> showMessageOnly(act, it.messageTitle, it.messageBody)
                                       else -> {}
                                   }
                               }
                           },
                           true,
                           {})
    }

    private fun showMessageOnly(act : ActivityBase, title : String, body : String) : Dialog
    {
        return act.showDismissableInfoDialog(title, body, null)
    }

    private fun askForDeliveryAddress(act : ActivityBase, title : String, body : String)
    {
        val fragment = PromotionDeliveryAddressFragment.getInstance(title, body)

        // The fragment is attached through the activity's support fragment manager, so its
        // lifetime follows that activity.
        fragment.showDialog(act.supportFragmentManager)
    }

    private fun askForRegistrationAndDeliveryAddress(act : ActivityBase, title : String, body : String)
    {
        // The dialog shows the register and cancel labels. The supplied lambda opens
        // EditMemberProfileFragment with -1 and MODE_REGISTER_FREE_DELIVERY.
        act.showInfoDialog(title,
                           body,
                           R.string.register,
                           R.string.cancel,
                           null,
                           {
                               // Registration for free delivery happens in the member profile editor
                               EditMemberProfileFragment
                                .getInstance(-1, EditMemberProfileFragment.EditMemberMode.MODE_REGISTER_FREE_DELIVERY)
                                .showDialog(act.supportFragmentManager)
                           })
    }
}
