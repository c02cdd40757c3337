/*
 * Fills in a basket address request, sends it, and turns the server's answer into either a
 * registration promotion or an error dialog. Blank request fields are filled from the cached
 * basket user details, and a logged-out user who asks to update their details gets a business id
 * and a username. A nonce is fetched first and attached, then the request is posted. On success,
 * the basket, the user caches and the membership cache are updated from the request and the
 * response. On failure, the server's message code picks a dialog to show and the stream emits
 * null.
 */
package com.garrevio.whitelabel.kotlin.promotions

import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.contextstack.DialogAction
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.BaseResult
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.logic.usecases.basket.JBasket
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress
import com.garrevio.whitelabel.models.Session
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache
import com.garrevio.whitelabel.models.user.MobileNotValidated
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import javax.inject.Inject
import rx.Single

/**
 * Takes a UCBasketSetAddress.Request and emits a RegistrationPromotion, or null when the call
 * produced no promotion.
 */
class UCFreeDeliveryRegistration(dependencies: UseCaseDependencies) : UseCase<UCBasketSetAddress.Request, UCFreeDeliveryRegistration.RegistrationPromotion>(dependencies, "setBasketAddresses.json") {
    /**
     * Server payload. The status and message fields read in requestRaw come from BaseResult, and
     * messageDetail can replace the default text of some error dialogs.
     */
    data class Result(
        var basket: JBasket,
        @field:SerializedName("message_detail") var messageDetail: String? = null,
        @field:SerializedName("member_id") var memberId: String? = null,
        @field:SerializedName("refer_friend_code") var referFriendCode: String? = null,
        val registrationPromotion: RegistrationPromotion
    ) : BaseResult()

    /**
     * Returned to the subscriber on success. On a PROMOTION_ERROR it is used as the dialog text
     * instead.
     */
    data class RegistrationPromotion(var messageTitle: String, var messageBody: String)
    data class FreeDeliveryResponse(val result: Result) : BaseResponse()

    @Inject lateinit var app: WhitelabelApp
    @Inject lateinit var session: Session
    @Inject lateinit var basket: Basket
    @Inject lateinit var basketUserDetailsCache: BasketUserDetailsCache
    @Inject lateinit var userDetailsCache: UserDetailsCache
    @Inject lateinit var businessProfile: BusinessProfile
    @Inject lateinit var retailerMembershipCache: RetailerMembershipCache
    @Inject lateinit var storeCache: StoreCache

    /**
     * Runs during construction, so the lateinit fields are set before requestRaw can read them;
     * reading any of them earlier would throw.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    override fun requestRaw(request: UCBasketSetAddress.Request): Single<RegistrationPromotion?> {

        // The caller's request object is changed in place, so after this call it holds the token,
        // the platform and any values filled from the cache.
        request.sessionToken = session.sessionToken
        request.platform = "android"
        // The check is true for both null and empty: null gives null != false, "" gives true !=
        // false, and "a" gives false != false, which keeps "a". The cached value is used next, and
        // a missing one becomes "" so the field is never sent as null. The same pattern repeats
        // for each field below.
        if (request.email?.isEmpty() != false) {
            request.email = basketUserDetailsCache.getEmail()
            if (request.email == null) request.email = ""
        }
        if (request.firstName?.isEmpty() != false) {
            request.firstName = basketUserDetailsCache.getFirstName()
            if (request.firstName == null) request.firstName = ""
        }
        if (request.lastName?.isEmpty() != false) {
            request.lastName = basketUserDetailsCache.getLastName()
            if (request.lastName == null) request.lastName = ""
        }
        if (request.telephone?.isEmpty() != false) {
            request.telephone = basketUserDetailsCache.getTelephone()
            if (request.telephone == null) request.telephone = ""
        }
        if (request.addressLine1?.isEmpty() != false) {
            request.addressLine1 = basketUserDetailsCache.getAddressLine1()
            if (request.addressLine1 == null) request.addressLine1 = ""
        }
        if (request.addressLine2?.isEmpty() != false) {
            request.addressLine2 = basketUserDetailsCache.getAddressLine2()
            if (request.addressLine2 == null) request.addressLine2 = ""
        }
        if (request.town?.isEmpty() != false) {
            request.town = basketUserDetailsCache.getTown()
            if (request.town == null) request.town = ""
        }
        if (request.postcode?.isEmpty() != false) {
            request.postcode = basketUserDetailsCache.getPostcode()
            if (request.postcode == null) request.postcode = ""
        }
        if (request.deliveryAddressLine1?.isEmpty() != false) {
            request.deliveryAddressLine1 = basketUserDetailsCache.getDeliveryAddress1()
            if (request.deliveryAddressLine1 == null) request.deliveryAddressLine1 = ""
        }
        if (request.deliveryAddressLine2?.isEmpty() != false) {
            request.deliveryAddressLine2 = basketUserDetailsCache.getDeliveryAddress2()
            if (request.deliveryAddressLine2 == null) request.deliveryAddressLine2 = ""
        }
        if (request.deliveryTown?.isEmpty() != false) {
            request.deliveryTown = basketUserDetailsCache.getDeliveryTown()
            if (request.deliveryTown == null) request.deliveryTown = ""
        }
        if (request.deliveryPostcode?.isEmpty() != false) {
            request.deliveryPostcode = basketUserDetailsCache.getDeliveryPostcode()
            if (request.deliveryPostcode == null) request.deliveryPostcode = ""
        }
        if (request.country?.isEmpty() != false) {
            request.country = basketUserDetailsCache.getCountry()
            if (request.country == null) request.country = ""
        }
        // Only for a user-update request from someone not logged in: the business id is added and
        // the username is the email, which is already filled from the cache if it was blank.
        if (request.updateUser == 1) {
            if (!userDetailsCache.isLoggedIn) {
                request.businessId = businessProfile.businessId
                request.username = request.email
            }
        }

        // The nonce must be set on the request before it is logged and posted, so the send is
        // chained inside flatMap after getNonce.
        val result = api.getNonce(nonceUrl())
            .flatMap {nonceResponse ->
                request.nonce = nonceResponse.result.nonce
                debugRequest(request)
                api.freeDeliveryRegistration(runtimeUrl(), request)
            }
            .map {response ->
                debugResponse(response)
                // A version mismatch emits null at once and skips the session token update and
                // every cache write below.
                if (weNeedNewerVersion(response)) return@map null
                // The token is refreshed for both successful and failed responses.
                updateSessionToken(response)
                if (response.result.status) {
                    basket.setFromJson(response.result.basket)
                    // The cache takes the whole request as sent, including values that came from
                    // this same cache.
                    basketUserDetailsCache.setFromAcceptedRequest(request)
                    basketUserDetailsCache.setFreeDeliveryAddressDetails(request.freeDeliveryAddress)
                    if (request.updateUser == 1) {
                        // Login data is stored only when a password was supplied. The email is
                        // always non-null here because of the filling above.
                        if (!request.password.isNullOrEmpty()) {
                            userDetailsCache.setLoginData(request.email, request.password, null, null)
                        }
                        userDetailsCache.setMarketingOptIn(request.marketing_opt_in)
                        userDetailsCache.dob = request.dob
                        userDetailsCache.clearDob = null
                        userDetailsCache.setBillingDetailsFromJSON(response.result.basket.billingDetails)
                        userDetailsCache.setReferFriendCode(response.result.referFriendCode)
                        val inviteCode = request.inviteCode
                        // Any non-null invite code sets the flag, even an empty one.
                        if (inviteCode != null) userDetailsCache.isInviteNotValidated = true
                        userDetailsCache.mobileNotValidated = MobileNotValidated.CODE_NOT_SENT
                        // Called after all the user fields above have been written.
                        userDetailsCache.invalidateLoginState()
                    }
                    // Stored only when the request carried a membership id, whatever the update
                    // flag is.
                    if (request.retailerMembershipId != null) retailerMembershipCache.setRetailerMembershipId(request.retailerMembershipId)
                    // This becomes the emitted value for the success path.
                    response.result.registrationPromotion
                } else {
                    // The title and body are chosen from the message code, shown as a dialog, and
                    // the path then emits null. A subscriber therefore sees null both here and on
                    // a version mismatch.
                    var messageTitle: String?
                    var messageBody: String?
                    when (response.result.message) {
                        // The text comes from the server's promotion object rather than from
                        // string resources.
                        PROMOTION_ERROR -> {
                            messageTitle = response.result.registrationPromotion.messageTitle
                            messageBody = response.result.registrationPromotion.messageBody
                        }
                        USER_EXISTS -> {
                            messageTitle = app.getString(R.string.user_details_dialog_user_exists_title)
                            // The server's detail text wins over the built-in body. For example, a
                            // null messageDetail gives the user_exists_body string.
                            messageBody = if (response.result.messageDetail != null) response.result.messageDetail else app.getString(R.string.user_details_dialog_user_exists_body)
                        }
                        INVALID_EMAIL -> {
                            messageTitle = app.getString(R.string.user_details_dialog_invalid_email_title)
                            messageBody = app.getString(R.string.user_details_dialog_invalid_email_body)
                        }
                        RETAIL_MEMBER_ID_ERROR -> {
                            // The title is the selected store's membership id placeholder text.
                            // With no selected store, or no placeholder, it falls back to the
                            // general error header.
                            val selectedStore: Store? = storeCache.selectedStore
                            messageTitle = selectedStore?.retailerMembershipIdFieldPlaceholder
                            if (messageTitle == null) messageTitle = app.getString(R.string.error_general_header)
                            messageBody = response.result.messageDetail
                            if (messageBody == null) messageBody = app.getString(R.string.error_general_body)
                        }
                        INVALID_PASSWORD -> {
                            messageTitle = app.getString(R.string.forgot_password_error_invalid_password_title)
                            // As with user-exists, the server's detail text is preferred, with a
                            // string resource as the fallback.
                            messageBody = response.result.messageDetail
                            if (messageBody == null) messageBody = app.getString(R.string.forgot_password_error_invalid_password_body)
                        }
                        else -> {
                            // Any message not matched above, null included, gets the general error
                            // text.
                            messageTitle = app.getString(R.string.error_general_header)
                            messageBody = app.getString(R.string.error_general_body)
                        }
                    }
                    // The dialog is pushed as a side effect inside map, once for each failed
                    // response.
                    contextStack.submitDialog(DialogAction.getInstance(messageTitle, messageBody))
                    null
                }
            }
        return result
    }

    /**
     * Each value is matched exactly against response.result.message, and some differ from their
     * constant names: USER_EXISTS matches "USEREXISTS", without the underscore.
     */
    companion object {
        private const val PROMOTION_ERROR = "PROMOTION_ERROR"
        private const val USER_EXISTS = "USEREXISTS"
        private const val INVALID_EMAIL = "INVALIDEMAIL"
        private const val RETAIL_MEMBER_ID_ERROR = "RETAIL_MEMBER_ID_ERROR"
        private const val INVALID_PASSWORD = "INVALIDPASSWORD"
    }

}
