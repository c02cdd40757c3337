/*
 * Applies and removes basket coupons through two use cases, showing a tagged `ProgressStack` entry
 * while each request runs. Results go out on two serialized subjects, exposed as observables
 * delivered on the Android main thread. A successful apply may emit `couponUpdated`. It then
 * either emits the SMS verification message with a first-time-only flag, or shows a dialog
 * offering to remove a first-time-only coupon. The dialog's positive button calls `removeCoupon`,
 * which emits `couponUpdated` again when removal succeeds.
 */
package com.garrevio.whitelabel.fragments.voucher

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon
import com.garrevio.whitelabel.views.DialogHelper

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subjects.Subject

class CouponPresenter {

    @Inject
    lateinit var progressStack: ProgressStack
    @Inject
    lateinit var ucBasketApplyCoupon: UCBasketApplyCoupon
    @Inject
    lateinit var ucBasketRemoveCoupon: UCBasketRemoveCoupon

    /**
     * `SerializedSubject` makes `onNext` calls arriving from request callbacks on different
     * threads reach subscribers one at a time.
     */
    private val couponUpdatedSubject = SerializedSubject(PublishSubject.create<Boolean>())
    private val smsVerificationMessageSentSubject = SerializedSubject(PublishSubject.create<Pair<String, Boolean>>())

    /**
     * `observeOn` moves delivery to the main thread, so subscribers can touch views directly.
     */
    fun couponUpdatedObsOnMain(): Observable<Boolean> = couponUpdatedSubject.observeOn(AndroidSchedulers.mainThread())

    fun smsVerificationMessageSentObsOnMain(): Observable<Pair<String, Boolean>> = smsVerificationMessageSentSubject.observeOn(AndroidSchedulers.mainThread())

    init {
        // This must run during construction, because reading any `lateinit` field before injection
        // throws.
        DI.getAppComponent().inject(this)
    }

    /**
     * A null or blank coupon does nothing, and no progress entry is added.
     */
    fun applyCoupon(context: Context, coupon: String?) {
        coupon?.let {
            if (it.isNotBlank()) {
                // The tag must match the removals in both callbacks, or the progress entry would
                // stay.
                progressStack.add(R.string.progress_basket_change, "applyingCoupon")

                ucBasketApplyCoupon.requestAsync(it).subscribe({
                    progressStack.remove("applyingCoupon")
                    if (it?.result?.status == true) {
                        couponUpdatedSubject.onNext(true)
                    }
                    // `isBlank() == false` holds only for a non-null, non-blank message. A null
                    // message compares null to false and falls through to the else branch.
                    if (it?.result?.smsVerificationMessage?.isBlank() == false) {
                        // If the response has no coupon, the flag defaults to false.
                        val forFirstTimeUserOnly = it.result?.basket?.coupon?.forFirstTimeUserOnly ?: false
                        smsVerificationMessageSentSubject.onNext(Pair(it.result.smsVerificationMessage, forFirstTimeUserOnly))
                    } else if (it?.result?.basket?.coupon?.forFirstTimeUserOnly == true) {
                        // The dialog appears only when no SMS message came back and the coupon is
                        // first-time-only.
                        DialogHelper.showInfoDialogWithTwoButtons(context,
                                context.getString(R.string.alert_coupon),
                                context.getString(R.string.alert_coupon_desc),
                                context.getString(R.string.alert_coupon_no),
                                context.getString(R.string.alert_coupon_yes),
                                false,
                                object : MaterialDialog.ButtonCallback() {
                                    override fun onPositive(dialog: MaterialDialog) {
                                        super.onPositive(dialog)
                                        // Passing null means nothing runs after removal beyond the
                                        // `couponUpdated` emission.
                                        removeCoupon(null)
                                    }
                                })
                    }
                }, true, {
                    // The error path also removes the entry, so a failed request does not leave
                    // progress showing.
                    progressStack.remove("applyingCoupon")
                })
            }
        }
    }

    fun removeCoupon(onCouponRemoved: (() -> Unit)?) {
        // The tag differs from the apply tag, so an apply and a removal can each hold their own
        // progress entry.
        progressStack.add(R.string.progress_basket_change, "basket")

        ucBasketRemoveCoupon.requestAsync(null).subscribe({
            progressStack.remove("basket")
            // A false result only clears progress. No event is emitted and the callback is not
            // invoked.
            if (it) {
                couponUpdatedSubject.onNext(true)
                onCouponRemoved?.invoke()
            }
        }, true, {
            progressStack.remove("basket")
        })
    }
}
