/*
 * Decides whether the basket's coupon needs the user's mobile number verified and, if so, asks the
 * server for the current validation state and shows a dialog offering the next verification step.
 * Every dependency is injected in init, so all fields are set once construction returns.
 * checkMobileValidationState runs the state check behind a progress entry, writes the returned
 * state into UserDetailsCache, then either calls the success callback or builds the dialog and
 * logs an analytics event matching the button shown. Progress entries are added and removed by a
 * fixed string tag, and each request removes its own entry in both callbacks it passes to
 * subscribe.
 */
package com.garrevio.whitelabel.fragments.accountverification

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredDialog.VerifyButtonDisplayOption
import com.garrevio.whitelabel.logic.usecases.refer.MobileValidationState
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.RegistrationRequirement
import com.garrevio.whitelabel.models.user.MobileNotValidated
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject

import timber.log.Timber

class AccountVerificationRequiredPresenter {

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var ucCheckMobileValidationState: UCCheckMobileValidationState

    @Inject
    lateinit var ucRequestVerificationCode: UCRequestVerificationCode

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var analytics: Analytics


    init {
        // Fills every lateinit field; touching any of them before this runs would throw
        // UninitializedPropertyAccessException.
        DI.appComponent.inject(this)
    }

    /**
     * True only when both checks pass. With no coupon the safe call yields null, which never
     * equals the required value, so the result is false.
     */
    fun isVerificationNeeded() : Boolean {
        // Check if the basket coupon requires verification
        if (basket.basketCoupon?.registrationRequirement != RegistrationRequirement.REGISTERED_WITH_VERIFICATION) {
            return false
        }

        // Mobile number already validated
        if (userDetailsCache.mobileNotValidated == MobileNotValidated.NONE) {
            return false
        }

        return true
    }

    fun checkMobileValidationState(activity: ActivityBase, verifyToken: String?, onVerificationSuccessful: () -> Unit, onRemoveCoupon: () -> Unit) {

        // Returning early when status is not true means no dialog is shown and neither callback is
        // called, so the caller gets no signal.
        requestCheckMobileValidationState { response ->

            if (response?.result?.status != true)
                return@requestCheckMobileValidationState

            // A null or blank server message falls back to the localized resource string. For
            // example, a message of "   " shows the default text.
            val couponRequirementMessage = if (response.result?.couponRequirementMessage != null &&
                    response.result?.couponRequirementMessage?.isBlank() == false)
                response.result?.couponRequirementMessage
            else
                activity.getString(R.string.verify_account_for_coupon_message)

            val validationState = MobileValidationState.fromString(response.result.validationState)

            val dialogCallbacks = object : AccountVerificationRequiredDialog.Callbacks {
                // Sending a code only runs requestVerificationCode, which shows and clears
                // progress. The dialog itself is not updated from here.
                override fun onSendVerificationCode() = requestVerificationCode(verifyToken)

                override fun onVerifyAccount() = userDetailsCache.requestMobileVerification()

                override fun onRemoveDiscount() = onRemoveCoupon()

                // Left empty, so cancelling closes the dialog with no further action.
                override fun onCancel() {
                }
            }

            // Verified members skip the dialog and the analytics logging entirely.
            if (validationState == MobileValidationState.MEMBER_VERIFIED) {
                // User is already verified
                onVerificationSuccessful()
                return@requestCheckMobileValidationState
            }

            // Determine which verify button the dialog shows

            val buttonOption = when(validationState) {

                MobileValidationState.CODE_NOT_SENT ->
                    VerifyButtonDisplayOption.SEND_VERIFICATION_CODE

                MobileValidationState.CODE_SENT ->
                    VerifyButtonDisplayOption.VERIFY_ACCOUNT

                // Already-verified mobiles and any unrecognised state get the dialog with no
                // verify button, and are logged below as not applicable.
                MobileValidationState.MOBILE_ALREADY_VERIFIED ->
                    VerifyButtonDisplayOption.NONE

                else -> {
                    VerifyButtonDisplayOption.NONE
                }
            }

            val title = activity.getString(R.string.verify_account_for_coupon_title)
            val message = couponRequirementMessage ?: ""

            // Without a coupon the dialog receives 0.0.
            val deductCost = basket.basketCoupon?.deductCost ?: 0.0

            val dialog = AccountVerificationRequiredDialog.getInstance(title, message, dialogCallbacks, deductCost, buttonOption)
            dialog.show(activity.supportFragmentManager, "InviteVerificationDialog")

            // Logging
            when (buttonOption) {

                VerifyButtonDisplayOption.SEND_VERIFICATION_CODE,
                VerifyButtonDisplayOption.VERIFY_ACCOUNT ->
                    analytics.logVerifyForCouponPromptEvent(storeCache.getSelectedStore())

                VerifyButtonDisplayOption.NONE -> {
                    analytics.logVerifyForCouponNotApplicableEvent(storeCache.getSelectedStore())
                }
            }
        }
    }

    /**
     * The cache is updated before onResponse runs, so isVerificationNeeded already reflects the
     * new state inside the caller's callbacks. MOBILE_ALREADY_VERIFIED and unknown values fall
     * into the else branch and leave the cache unchanged.
     */
    private fun requestCheckMobileValidationState(onResponse: (response: UCCheckMobileValidationState.Response?) -> Unit) {

        val tag = "UCCheckMobileValidationState"
        progressStack.add(R.string.progress_check_mobile_validation_state, tag)

        ucCheckMobileValidationState.requestAsync(UCCheckMobileValidationState.createRequest()).subscribe({ response ->
            progressStack.remove(tag)

            // Update our local cache
            when (MobileValidationState.fromString(response.result.validationState)) {
                MobileValidationState.CODE_SENT -> userDetailsCache.setMobileNotValidated(MobileNotValidated.CODE_SENT)
                MobileValidationState.CODE_NOT_SENT -> userDetailsCache.setMobileNotValidated(MobileNotValidated.CODE_NOT_SENT)
                MobileValidationState.MEMBER_VERIFIED -> userDetailsCache.setMobileNotValidated(MobileNotValidated.NONE)
                else -> Timber.d("Unknown MobileValidationState")
            }

            onResponse(response)
        }, true, {
            // Only the progress entry is cleared here. onResponse is not called on this path.
            progressStack.remove(tag)
        })
    }

    /**
     * Called from the dialog callback. verifyToken is passed to the use case as given, including
     * null.
     */
    internal fun requestVerificationCode(verifyToken: String?)
    {
        val tag = "UCRequestVerificationCode"
        progressStack.add(R.string.progress_resending_code, tag)

        // The response is ignored; the only effect of completion is clearing the progress entry.
        ucRequestVerificationCode.requestAsync(verifyToken).subscribe({ _ ->

            progressStack.remove(tag)

        }, true, {
            progressStack.remove(tag)
        })
    }
}
