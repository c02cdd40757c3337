/*
 * Fills a request with business, device, session and locale data, posts it to the use case's
 * runtime URL, and from the reply stores the new session token and any applied-coupon flag. If the
 * reply has a true status, a non-blank request URL and a request body, that body is copied into a
 * second request. It is posted to the returned URL in the offer, dashboard or referee shape,
 * chosen by the request type. The second reply is passed on only when it carries both a URL and a
 * default call to action; otherwise the stream emits null. Call errors, a false status and a
 * rejected second reply are each logged to analytics with the selected store name and the request
 * type.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme

import android.util.Patterns

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import com.garrevio.whitelabel.util.Util

import java.util.ArrayList

import javax.inject.Inject

import rx.Single

/**
 * Use case whose entry point is requestRaw; "mentionMe.json" is handed to the UseCase base
 * constructor, and the nested data classes describe the JSON of both calls.
 */
class UCMentionMe @Inject constructor(dependencies: UseCaseDependencies) :
    UseCase<UCMentionMe.Request, UCMentionMe.MentionMeRequestURLResponse>(
        dependencies, "mentionMe.json"
    ) {

    @Inject lateinit var app: WhitelabelApp
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var storeCache: StoreCache
    @Inject lateinit var userDetailsCache: UserDetailsCache

    /**
     * The four lateinit fields above are filled only by this injection, so reading any of them
     * before it runs throws UninitializedPropertyAccessException.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    /**
     * Every field except requestType and businessOrderId is overwritten here, so values the caller
     * set for them are discarded.
     */
    override fun requestRaw(request: Request): Single<MentionMeRequestURLResponse> {
        request.businessId = constants.BUSINESS_ID
        request.userDeviceIdentifier = constants.DEVICE_ID
        request.sessionToken = sessionLazy.get().sessionToken
        request.deviceType = Util.getDeviceName()
        // The version sent is this fixed string.
        request.appVersion = "3000603"
        request.localeCode = app.getString(R.string.mention_me_locale_code)
        request.platform = app.getString(R.string.mention_me_platform)

        debugRequest(request)

        // doOnError only logs; the error still reaches the subscriber, and flatMap is skipped.
        return api.fetchMentionMe(runtimeUrl(), request)
            .doOnError { throwable ->
                analytics.logMentionMeErrorEvent(
                    storeCache.getSelectedStore()?.name,
                    request.requestType,
                    throwable.message ?: "UCMentionMe - fetchMentionMe Error"
                )
            }
            .flatMap {

                debugResponse(it)

                // The session token is refreshed before any validity check, so even a rejected
                // reply updates it.
                updateSessionToken(it.sessionToken)

                // Only an explicit false is logged here; a missing status fails responseIsValid
                // below without any analytics event.
                if (it.result?.status == false) {
                    analytics.logMentionMeErrorEvent(
                        storeCache.getSelectedStore()?.name,
                        request.requestType,
                        it.result?.status.toString()
                    )
                }

                //  user updates applied coupon
                it.result?.applyCoupon?.let { flag ->
                    userDetailsCache.setMentionMeCouponStatus(flag)
                }

                // When this passes, result, requestURL and request are known to be non-null, which
                // the !! on the next two lines relies on.
                if(responseIsValid(it)) {

                    val url: String = it.result?.requestURL!!
                    val mentionMeRequest: ResultRequest = it.result?.request!!

                    // follow-up call depends on the requested Mention Me flow
                    if (request.requestType == MentionMeRequestType.stringValue(MentionMeRequestType.OFFER)) {
                        // Offer and referee send customer, implementation flags and
                        // authentication; dashboard differs in how it builds the request.
                        callMentionMeOfferRequestURL(request.requestType, url, mentionMeRequest)
                    } else if (request.requestType == MentionMeRequestType.stringValue(MentionMeRequestType.DASHBOARD)) {
                        callMentionMeDashboardRequestURL(request.requestType, url, mentionMeRequest)
                    } else if (request.requestType == MentionMeRequestType.stringValue(MentionMeRequestType.REFEREE)) {
                        callMentionMeRefereeRequestURL(request.requestType, url, mentionMeRequest)

                    } else {
                        // A request type matching none of the three flows yields null without an
                        // analytics event.
                        Single.just<MentionMeRequestURLResponse>(null)
                    }
                } else {
                    // A true status with a blank URL or missing request body also ends here with
                    // no event logged.
                    Single.just<MentionMeRequestURLResponse>(null)
                }


            }
    }

    /**
     * Example: status true, requestURL "  ", request present gives false, because isNullOrBlank
     * treats whitespace as blank.
     */
    private fun responseIsValid(it: Response) =
        (it.result?.status == true
                && !it.result?.requestURL.isNullOrBlank()
                && it.result?.request != null)


    /**
     * Copies the first reply's request body field by field into the outbound types; a missing
     * customer, implementation or request section leaves the matching fields null rather than
     * failing.
     */
    private fun callMentionMeOfferRequestURL(requestType: String, url: String,
                                             mentionMeRequest: ResultRequest): Single<MentionMeRequestURLResponse> {

        val customer = MentionMeCustomer(mentionMeRequest.customer?.emailAddress,
                mentionMeRequest.customer?.firstname, mentionMeRequest.customer?.surname)

        val implementation = MentionMeImplementation(
            mentionMeRequest.implementation?.wrapContentWithBranding,
            mentionMeRequest.implementation?.showCloseIcon
        )

        val mentionMeRequestAuthentication = MentionMeRequestAuthentication(
            mentionMeRequest.request?.partnerCode,
            mentionMeRequest.request?.situation,
            mentionMeRequest.request?.localeCode,
            mentionMeRequest.request?.userDeviceIdentifier,
            mentionMeRequest.request?.deviceType,
            mentionMeRequest.request?.appName,
            mentionMeRequest.request?.appVersion,
            mentionMeRequest.request?.authenticationToken
        )

        val mmRequest = MentionMeURLRequest(mentionMeRequestAuthentication, customer, implementation)

        debugRequest(mmRequest)

        // This call goes to the URL returned by the first reply, not to runtimeUrl().
        return api.fetchMentionMeCallToAction(url, mmRequest)
            .doOnError { throwable ->
                analytics.logMentionMeErrorEvent(
                    storeCache.getSelectedStore()?.name,
                    requestType,
                    throwable.message ?: "UCMentionMe - fetchMentionMeCallToAction Error"
                )
            }
            .map {
                debugResponse(it)

                // A reply without both a URL and a call to action is logged with a reason from
                // checkURL and mapped to null.
                if (mentionMeResponseIsValid(it)) {
                    it
                } else {
                    analytics.logMentionMeErrorEvent(
                        storeCache.getSelectedStore()?.name,
                        requestType,
                        checkURL(it.url)
                    )
                    null
                }
            }
    }



    /**
     * Differs from the offer flow in two ways: a null authentication token is sent as an empty
     * string, and no implementation block is sent.
     */
    private fun callMentionMeDashboardRequestURL(requestType: String, url: String,
                                                 mentionMeRequest: ResultRequest): Single<MentionMeRequestURLResponse> {

        val customer = MentionMeCustomer(mentionMeRequest.customer?.emailAddress,
                mentionMeRequest.customer?.firstname, mentionMeRequest.customer?.surname)

        // Example: request section present with authenticationToken null gives "", while a missing
        // request section still leaves the other authentication fields null.
        val authenticationToken = mentionMeRequest.request?.authenticationToken ?: ""

        val mentionMeRequestAuthentication = MentionMeRequestAuthentication(
            mentionMeRequest.request?.partnerCode,
            mentionMeRequest.request?.situation,
            mentionMeRequest.request?.localeCode,
            mentionMeRequest.request?.userDeviceIdentifier,
            mentionMeRequest.request?.deviceType,
            mentionMeRequest.request?.appName,
            mentionMeRequest.request?.appVersion,
            authenticationToken
        )

        // The implementation part is left null here, unlike the offer and referee flows.
        val mmRequest = MentionMeURLRequest(mentionMeRequestAuthentication, customer, null)

        debugRequest(mmRequest)

        return api.fetchMentionMeCallToAction(url, mmRequest)
            .doOnError { throwable ->
                analytics.logMentionMeErrorEvent(
                    storeCache.getSelectedStore()?.name,
                    requestType,
                    throwable.message ?: "UCMentionMe - fetchMentionMeCallToAction Error"
                )
            }
            .map {
                debugResponse(it)

                if (mentionMeResponseIsValid(it)) {
                    it
                } else {
                    analytics.logMentionMeErrorEvent(
                        storeCache.getSelectedStore()?.name,
                        requestType,
                        checkURL(it.url)
                    )
                    null
                }
            }
    }

    /**
     * Builds the same request as the offer flow; only the request type passed through for logging
     * differs.
     */
    private fun callMentionMeRefereeRequestURL(requestType: String, url: String,
                        mentionMeRequest: ResultRequest): Single<MentionMeRequestURLResponse> {

        val customer = MentionMeCustomer(mentionMeRequest.customer?.emailAddress,
            mentionMeRequest.customer?.firstname, mentionMeRequest.customer?.surname)

        val implementation = MentionMeImplementation(
            mentionMeRequest.implementation?.wrapContentWithBranding,
            mentionMeRequest.implementation?.showCloseIcon
        )

        val mentionMeRequestAuthentication = MentionMeRequestAuthentication(
            mentionMeRequest.request?.partnerCode,
            mentionMeRequest.request?.situation,
            mentionMeRequest.request?.localeCode,
            mentionMeRequest.request?.userDeviceIdentifier,
            mentionMeRequest.request?.deviceType,
            mentionMeRequest.request?.appName,
            mentionMeRequest.request?.appVersion,
            mentionMeRequest.request?.authenticationToken
        )

        val mmRequest = MentionMeURLRequest(mentionMeRequestAuthentication, customer, implementation)

        debugRequest(mmRequest)

        return api.fetchMentionMeCallToAction(url, mmRequest)
            .doOnError { throwable ->
                analytics.logMentionMeErrorEvent(
                    storeCache.getSelectedStore()?.name,
                    requestType,
                    throwable.message ?: "UCMentionMe - fetchMentionMeCallToAction Error"
                )
            }
            .map {
                debugResponse(it)

                if (mentionMeResponseIsValid(it)) {
                    it
                } else {
                    analytics.logMentionMeErrorEvent(
                        storeCache.getSelectedStore()?.name,
                        requestType,
                        checkURL(it.url)
                    )
                    null
                }
            }
    }

    /**
     * Both fields must be non-blank; a reply with a valid url but defaultCallToAction "" is
     * rejected.
     */
    private fun mentionMeResponseIsValid(it: MentionMeRequestURLResponse) =
        (!it.url.isNullOrBlank()) && (!it.defaultCallToAction.isNullOrBlank())


    /**
     * Picks a string resource describing the URL: null gives the empty-URL text, "" or any text
     * Patterns.WEB_URL rejects gives the invalid-URL text, and a matching URL gives the
     * unknown-error text, which covers replies rejected only for a blank call to action.
     */
    private fun checkURL(url: String?) = if (url == null) {
        app.getString(R.string.mention_me_empty_url)
    } else {
        val errorMessage = if (!Patterns.WEB_URL.matcher(url).matches()) {
            R.string.mention_me_not_a_valid_url
        } else {
            R.string.mention_me_unknown_url_error
        }
        app.getString(errorMessage)
    }


    //region MENTION ME JSON MODELS

    data class Customer(
        var emailAddress: String? = null,
        var firstname: String? = null,
        var surname: String? = null
    )

    /**
     * Outbound copy of Customer with the same fields, used in the second request body.
     */
    data class MentionMeCustomer(
        var emailAddress: String? = null,
        var firstname: String? = null,
        var surname: String? = null
    )

    /**
     * Inbound flags from the first reply; MentionMeImplementation below carries the same fields
     * outbound.
     */
    data class Implementation(
        var wrapContentWithBranding: Boolean? = null,
        var showCloseIcon: Boolean? = null
    )

    data class MentionMeImplementation(
        var wrapContentWithBranding: Boolean? = null,
        var showCloseIcon: Boolean? = null
    )

    data class Order(
        var currencyCode: String? = null,
        var couponCode: String? = null
    )

    /**
     * situation and partnerCode are non-null without defaults, so this cannot be constructed
     * without them; they are copied into nullable fields of MentionMeRequestAuthentication.
     */
    data class ResultRequestRequest(
        var userDeviceIdentifier: String? = null,
        var authenticationToken: String? = null,
        var appName: String? = null,
        var appVersion: String? = null,
        var situation: String,
        var deviceType: String? = null,
        var partnerCode: String,
        var localeCode: String? = null
    )

    /**
     * Authentication block of the second request; every field is nullable, so absent inbound
     * values are passed on as null.
     */
    data class MentionMeRequestAuthentication(
        var partnerCode: String? = null,
        var situation: String? = null,
        var localeCode: String? = null,
        var userDeviceIdentifier: String? = null,
        var deviceType: String? = null,
        var appName: String? = null,
        var appVersion: String? = null,
        var authenticationToken: String? = null
    )

    data class Address(
        var addressCountry: String? = null
    )

    /**
     * Request body returned by the first call and the only source for building the second call.
     */
    data class ResultRequest(
        var customer: Customer? = null,
        var implementation: Implementation? = null,
        var request: ResultRequestRequest? = null,
        var order: Order? = null,
        var address: Address? = null
    )

    /**
     * Body posted to the returned URL; implementation is null in the dashboard flow.
     */
    data class MentionMeURLRequest(
        var request: MentionMeRequestAuthentication? = null,

        var customer: MentionMeCustomer? = null,

        var implementation: MentionMeImplementation? = null
    )

    /**
     * Reply of the second call and the value emitted by requestRaw, or null when any check fails.
     */
    data class MentionMeRequestURLResponse(
        var url: String? = null,

        var defaultCallToAction: String? = null
    )

    data class PostMessageEvent(
        var actionFieldName: String? = null,
        var couponFieldName: String? = null,
        var couponCodeFieldName: String? = null,
        var refereeFulfilledAction: String? = null,
        var clickTypeFieldName: String? = null,
        var closeActions: ArrayList<String>? = null,
        var clickTypeCloseValues: ArrayList<String>? = null
    )

    /**
     * requestRaw proceeds only when status is true and requestURL and request are present;
     * applyCoupon is stored whenever it is non-null, whatever the status.
     */
    data class Result(
        var status: Boolean? = null,
        var requestURL: String? = null,
        var request: ResultRequest? = null,
        var applyCoupon: Boolean? = null,
        var openInBrowser: Boolean? = null,
        var postMessageEvent: PostMessageEvent? = null
    )

    /**
     * First-call reply; sessionToken is passed to updateSessionToken on every successful call.
     */
    data class Response(
        var sessionToken: String? = null,
        var result: Result? = null
    )

    /**
     * requestType is required and compared with MentionMeRequestType.stringValue values to pick
     * the follow-up flow.
     */
    data class Request(
        var businessId: Int? = null,
        var requestType: String,
        var userDeviceIdentifier: String? = null,
        var sessionToken: String? = null,
        var deviceType: String? = null,
        var appVersion: String? = null,
        var localeCode: String? = null,
        var businessOrderId: Int? = null,
        var platform: String? = null
    )

    //endregion
}
