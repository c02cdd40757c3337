/*
 * Reports a consumer order to a MentionMe service in two network steps. requestRaw fills the
 * caller's config request with business, device, session, locale and platform values, sends it
 * through fetchMentionMe, and checks the returned result. Only a result with a true status, a
 * non-blank URL and a request body leads on to callMentionMeConsumerOrderRequestURL, which copies
 * that body into a new payload and posts it to the returned URL. The chain emits true only when
 * that second call returns an empty list. Network errors, a false status and a non-empty final
 * response are each logged as an error event with the selected store's name.
 */
package com.garrevio.whitelabel.logic.usecases.mentionme

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.Util

import javax.inject.Inject

import rx.Single

class UCMentionMeConsumerOrder @Inject constructor(dependencies: UseCaseDependencies) :
        UseCase<UCMentionMeConsumerOrder.MentionMeConfigRequest, Boolean>(dependencies, "mentionMe.json") {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var app: WhitelabelApp
    @Inject lateinit var storeCache: StoreCache

    /**
     * Field injection runs at construction, so the lateinit fields are set before requestRaw reads
     * them; reading one uninjected would throw UninitializedPropertyAccessException.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    override fun requestRaw(request: MentionMeConfigRequest): Single<Boolean> {
        // Mutates the caller's request object in place; businessOrderId is not touched here, so it
        // keeps whatever value the caller set.
        with(request) {
            businessId = constants.BUSINESS_ID
            userDeviceIdentifier = constants.DEVICE_ID
            sessionToken = sessionLazy.get().sessionToken
            deviceType = Util.getDeviceName()
            appVersion = "3000603"
            localeCode = app.getString(R.string.mention_me_locale_code)
            platform = app.getString(R.string.mention_me_platform)
            requestType = MentionMeRequestType.stringValue(MentionMeRequestType.CONSUMER_ORDER)
        }

        debugRequest(request)
        // doOnError only logs, so the error still reaches the subscriber; a null exception message
        // falls back to the fixed label.
        return api.fetchMentionMe(runtimeUrl(), request)
                .doOnError { e ->
                    analytics.logMentionMeErrorEvent(storeCache.getSelectedStore()?.name, request.requestType, e.message ?: "UCMentionMeConsumerOrder - fetchMentionMe Error")
                }
                .flatMap { response ->
                    debugResponse(response)

                    // Only an explicit false is logged here. A null status or null result skips
                    // this log but still fails responseIsValid, so the chain emits false without
                    // an event.
                    if (response.result?.status == false)
                        analytics.logMentionMeErrorEvent(storeCache.getSelectedStore()?.name, request.requestType, response.result?.status.toString())

                    if (responseIsValid(response)) {
                        // responseIsValid has already confirmed that requestURL and request are
                        // non-null, so both !! assertions hold on this branch.
                        val requestURL = response.result?.requestURL!!
                        val result = response.result
                        callMentionMeConsumerOrderRequestURL(request.requestType, requestURL, result?.request!!)
                    } else Single.just(false)
                }
    }

    // Valid only with a true status, a non-blank request URL and a request body
    private fun responseIsValid(mentionMeConfigResponse: MentionMeConfigResponse): Boolean {
        // A null result makes this?.status null, and true == null is false, so the whole check
        // fails.
        with(mentionMeConfigResponse.result) {
            return true == this?.status
                    && this.requestURL?.isNotBlank() == true
                    && this.request != null
        }
    }

    private fun callMentionMeConsumerOrderRequestURL(requestType: String?, url: String, consumerOrderResultRequest: ConsumerOrderResultRequest): Single<Boolean> {
        // A missing customer, request or order block becomes an object with all-null fields rather
        // than null, so the posted payload always carries all three sections.
        val customer = consumerOrderResultRequest.customer.run {
            Customer(this?.emailAddress, this?.firstname, this?.surname)
        }
        // Fields are copied by name, because MentionMeRequestAuthentication lists them in a
        // different order from ResultRequestRequest.
        val request = consumerOrderResultRequest.request.run {
            MentionMeRequestAuthentication(
                    this?.partnerCode, this?.authenticationToken, this?.situation, this?.localeCode,
                    this?.userDeviceIdentifier, this?.deviceType, this?.appName, this?.appVersion
            )
        }
        val order = consumerOrderResultRequest.order.run {
            Order(this?.currencyCode, this?.orderIdentifier, this?.total, this?.dateString)
        }
        val mentionMeConsumerOrderURLRequest = MentionMeConsumerOrderURLRequest(order, customer, request)

        debugRequest(mentionMeConsumerOrderURLRequest)
        return api.postMentionMeConsumerOrder(url, mentionMeConsumerOrderURLRequest)
                .doOnError { e ->
                    analytics.logMentionMeErrorEvent(storeCache.getSelectedStore()?.name, requestType, e.message ?: "UCMentionMeConsumerOrder - postMentionMeConsumerOrder Error")
                }
                .map { list ->
                    debugResponse(list)
                    // An empty list counts as success. Any entries count as failure and are logged
                    // with the generic unknown-error string rather than their own contents.
                    if (list.isEmpty()) true
                    else {
                        val unknownError = app.getString(R.string.mention_me_unknown_error)
                        analytics.logMentionMeErrorEvent(storeCache.getSelectedStore()?.name, requestType, unknownError)
                        false
                    }
                }
    }

    /**
     * The fields are var so that requestRaw can fill them after the caller builds the object.
     */
    data class MentionMeConfigRequest(
            var businessId: Int?,
            var requestType: String?,
            var userDeviceIdentifier: String?,
            var sessionToken: String?,
            var deviceType: String?,
            var appVersion: String?,
            var localeCode: String?,
            var businessOrderId: Int?,
            var platform: String?
    )

    data class MentionMeConfigResponse(
            var result: MentionMeConfigResult?
    )

    data class MentionMeConfigResult(
            var status: Boolean?,
            var requestURL: String?,
            var request: ConsumerOrderResultRequest?
    )

    data class ConsumerOrderResultRequest(
            var customer: Customer?,
            var request: ResultRequestRequest?,
            var order: Order?
    )

    /**
     * partnerCode is the only non-nullable field here, unlike the nullable partnerCode it is
     * copied into.
     */
    data class ResultRequestRequest(
            var userDeviceIdentifier: String?,
            var authenticationToken: String?,
            var appName: String?,
            var appVersion: String?,
            var situation: String?,
            var deviceType: String?,
            var partnerCode: String,
            var localeCode: String?
    )

    data class Customer(
            var emailAddress: String?,
            var firstname: String?,
            var surname: String?
    )

    data class Order(
            var currencyCode: String?,
            var orderIdentifier: String?,
            var total: String?,
            var dateString: String?
    )

    data class MentionMeConsumerOrderURLRequest(
            var order: Order?,
            var customer: Customer?,
            var request: MentionMeRequestAuthentication?
    )

    data class MentionMeRequestAuthentication(
            var partnerCode: String?,
            var authenticationToken: String?,
            var situation: String?,
            var localeCode: String?,
            var userDeviceIdentifier: String?,
            var deviceType: String?,
            var appName: String?,
            var appVersion: String?
    )

}
