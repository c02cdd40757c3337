/*
 * Builds a referral request from the app's own settings and posts it to the backend, then, for the
 * referee case only, posts a second request to the address the backend returns. requestRaw fills
 * the caller's Request, calls the backend, records the returned session token and coupon status,
 * and checks the result with responseIsValid. callMentionMeRefereeRequestURL copies the nested
 * request from that result into a new body and keeps the second reply only when
 * mentionMeResponseIsValid passes. Each failure is logged through analytics, and the stream then
 * emits null or the error.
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

class UCMentionMeNotLoggedIn @Inject constructor(dependencies: UseCaseDependencies) : UseCase<UCMentionMeNotLoggedIn.Request, UCMentionMeNotLoggedIn.MentionMeRequestURLResponse>(dependencies, "mentionMe.json") {

    @Inject
    lateinit var app: WhitelabelApp

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    init {
        // The lateinit fields below are only set by this injection, so any use of them before the
        // constructor finishes would throw.
        DI.getAppComponent().inject(this)
    }

    override fun requestRaw(request: Request): Single<MentionMeRequestURLResponse> {
        // These assignments overwrite fields on the caller's own Request object, so only
        // requestType keeps the caller's value.
        request.businessId = constants.BUSINESS_ID
        request.userDeviceIdentifier = constants.DEVICE_ID
        request.sessionToken = sessionLazy.get().sessionToken
        request.deviceType = Util.getDeviceName()
        request.appVersion = "3000603"
        request.localeCode = app.getString(R.string.mention_me_locale_code)
        request.platform = app.getString(R.string.mention_me_platform)
        debugRequest(request)

        return api
                .fetchMentionMe(
                        runtimeUrl(),
                        request
                )
                .doOnError {
                    // Only logs the error; doOnError does not recover, so the error still reaches
                    // the subscriber.
                    analytics.logMentionMeErrorEvent(storeCache.selectedStore?.name, request.requestType, it.message ?: "UCMentionMeNotLoggedIn - fetchMentionMe Error")
                }
                .flatMap {
                    debugResponse(it)
                    // Runs before any validity check, so a rejected response still replaces the
                    // stored session token.
                    updateSessionToken(it.sessionToken)

                    // A null status does not match false, so only an explicit false is logged
                    // here, with the text "false" as the message.
                    if (it.result?.status == false) {
                        analytics.logMentionMeErrorEvent(storeCache.selectedStore?.name, request.requestType, it.result?.status.toString())
                    }

                    // Stored whether or not the response passes validation below.
                    it.result?.applyCoupon?.let { couponStatus ->
                        userDetailsCache.setMentionMeCouponStatus(couponStatus)
                    }

                    if (responseIsValid(it)) {
                        // responseIsValid has already required a non-blank requestURL and a
                        // non-null request, so these non-null assertions hold on this branch.
                        val url = it.result?.requestURL!!
                        val resultRequest = it.result?.request!!

                        // Only the referee type makes the second call; every other request type
                        // finishes here with a null result.
                        if (request.requestType == MentionMeRequestType.stringValue(MentionMeRequestType.REFEREE)) {
                            callMentionMeRefereeRequestURL(
                                    requestType = request.requestType,
                                    url = url,
                                    resultRequest = resultRequest
                            )
                        } else {
                            Single.just<MentionMeRequestURLResponse>(null)
                        }
                    } else {
                        Single.just<MentionMeRequestURLResponse>(null)
                    }
                }
    }

    /**
     * All three conditions must hold; a null status counts as invalid because null is not equal to
     * true.
     */
    private fun responseIsValid(response: Response): Boolean {
        return response.result?.status == true
                &&
                !response.result?.requestURL.isNullOrBlank()
                &&
                response.result?.request != null
    }

    //Referral Url required
    private fun callMentionMeRefereeRequestURL(requestType: String, url: String, resultRequest: ResultRequest) : Single<MentionMeRequestURLResponse>{

        // Each field of the nested request and implementation is copied as is, so a missing nested
        // object turns all of its fields into nulls in the new body.
        val mentionMeRefereeURLRequest =
            MentionMeRefereeURLRequest(
                request = MentionMeRequestWithVariation(
                    partnerCode = resultRequest.request?.partnerCode,
                    situation = resultRequest.request?.situation,
                    localeCode = resultRequest.request?.localeCode,
                    userDeviceIdentifier = resultRequest.request?.userDeviceIdentifier,
                    deviceType = resultRequest.request?.deviceType,
                    appName = resultRequest.request?.appName,
                    appVersion = resultRequest.request?.appVersion,
                    authenticationToken = resultRequest.request?.authenticationToken
                ),
                implementation = MentionMeImplementation(
                    wrapContentWithBranding = resultRequest.implementation?.wrapContentWithBranding,
                    showCloseIcon = resultRequest.implementation?.showCloseIcon
                )
            )
        debugRequest(mentionMeRefereeURLRequest)

        // Posts to the URL taken from the first response rather than to the use case's own runtime
        // URL.
        return api.fetchMentionMeRefereeCallToAction(
                url,
                mentionMeRefereeURLRequest
        ).doOnError {
            analytics.logMentionMeErrorEvent(storeCache.selectedStore?.name, requestType, it.message ?: "UCMentionMeNotLoggedIn - fetchMentionMeRefereeCallToAction Error")
        }.map {
                debugResponse(it)
                // The reply is kept only when both the URL and the default call to action are
                // non-blank; otherwise the failure is logged and the stream emits null.
                if (mentionMeResponseIsValid(it)) {
                    return@map it
                } else {
                    analytics.logMentionMeErrorEvent(storeCache.selectedStore?.name, requestType, checkURL(it.url))
                    return@map null
                }
        }
    }

    private fun mentionMeResponseIsValid(response: MentionMeRequestURLResponse): Boolean {
        return (!response.url.isNullOrBlank() && !response.defaultCallToAction.isNullOrBlank())
    }

    /**
     * Chooses the log message for a rejected reply. For example, a reply with a well-formed url
     * and a blank defaultCallToAction gets the unknown-error message, and a null url gets the
     * empty-url message.
     */
    private fun checkURL(url: String?): String {
        return when {
            url == null -> app.getString(R.string.mention_me_empty_url)
            !Patterns.WEB_URL.matcher(url).matches() -> app.getString(R.string.mention_me_not_a_valid_url)
            else -> app.getString(R.string.mention_me_unknown_url_error)
        }
    }

    /**
     * Only requestType has to be supplied by the caller; requestRaw fills every other field before
     * sending.
     */
    data class Request constructor(
            var requestType: String,
            var businessId: Int?,
            var userDeviceIdentifier: String?,
            var sessionToken: String?,
            var deviceType: String?,
            var appVersion: String?,
            var localeCode: String?,
            var platform: String?
    )

    data class Response constructor(
            var sessionToken: String?,
            var result: Result?
    )

    /**
     * status, requestURL and request decide validity; applyCoupon is stored in the user details
     * cache.
     */
    data class Result constructor(
            var status: Boolean?,
            var requestURL: String?,
            var request: ResultRequest?,
            var applyCoupon: Boolean?,
            var openInBrowser: Boolean?,
            var postMessageEvent: UCMentionMe.PostMessageEvent?
    )

    data class ResultRequest constructor(
            var implementation: Implementation?,
            var request: ResultRequestRequest?
    )

    /**
     * situation and partnerCode are non-nullable here but are copied into nullable fields of
     * MentionMeRequestWithVariation.
     */
    data class ResultRequestRequest constructor(
            var userDeviceIdentifier: String?,
            var authenticationToken: String?,
            var appName: String?,
            var appVersion: String?,
            var situation: String,
            var deviceType: String?,
            var partnerCode: String,
            var localeCode: String?
    )

    data class Implementation constructor(
            var wrapContentWithBranding: Boolean?,
            var showCloseIcon: Boolean?
    )

    data class PostMessageEvent constructor(
            var actionFieldName: String?,
            var couponFieldName: String?,
            var couponCodeFieldName: String?,
            var refereeFulfilledAction: String?,
            var clickTypeFieldName: String?,
            var closeActions: ArrayList<String>?,
            var clickTypeCloseValues: ArrayList<String>?
    )

    /**
     * Body of the second call, built field by field from ResultRequest.
     */
    data class MentionMeRefereeURLRequest(
            var request: MentionMeRequestWithVariation?,
            var implementation: MentionMeImplementation?
    )

    data class MentionMeRequestWithVariation(
            var partnerCode: String?,
            var situation: String?,
            var localeCode: String?,
            var userDeviceIdentifier: String?,
            var deviceType: String?,
            var appName: String?,
            var appVersion: String?,
            var authenticationToken: String?
    )

    data class MentionMeImplementation(
            var wrapContentWithBranding: Boolean?,
            var showCloseIcon: Boolean?
    )

    /**
     * Emitted by the use case only when both fields are non-blank; every other outcome emits null.
     */
    data class MentionMeRequestURLResponse(
            var url: String?,
            var defaultCallToAction: String?
    )
}
