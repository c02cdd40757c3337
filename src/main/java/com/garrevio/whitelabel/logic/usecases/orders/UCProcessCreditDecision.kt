/*
 * Sends a credit-or-refund choice for one business order to the API and turns a successful reply
 * into a PastOrder. The store, amount and order fields are never sent; they only feed the
 * analytics events logged on failure and on success, so the caller sets them before running.
 */
package com.garrevio.whitelabel.logic.usecases.orders

import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.orders.PastOrder

import javax.inject.Inject

import rx.Single

class UCProcessCreditDecision @Inject constructor(
        dependencies: UseCaseDependencies,
        var analytics: Analytics
) : UseCase<UCProcessCreditDecision.Request, PastOrder>(dependencies, "processCreditDecision.json") {

    /**
     * If left unset, the analytics events log 0, an empty name and 0.0.
     */
    var storeId                 = 0
    var storeName               = ""
    var totalAvailableForCredit = 0.0
    var businessOrderId         = 0

    override fun requestRaw(request: Request): Single<PastOrder?> {

        // Any token the caller put in the request is replaced by the current session's token.
        request.sessionToken = sessionLazy.get().sessionToken
        
        debugRequest(request)

        return api.processCreditDecision(runtimeUrl(), request)
            .doOnError { e ->
                if (request.creditChosen){
                    analytics.logProcessCreditErrorEvents(storeId, storeName, businessOrderId, totalAvailableForCredit, e.message ?: "UCProcessCreditDecision - processCreditDecision Error")
                } else {
                    analytics.logProcessRefundErrorEvents(storeId, storeName, businessOrderId, totalAvailableForCredit, e.message ?: "UCProcessCreditDecision - processCreditDecision Error")
                }
            }
            .map {
                // The returned token is stored before status is checked, so it is kept even when
                // the call reports failure.
                updateSessionToken(it.sessionToken)
                // A false status emits null rather than an error, and no success event is logged.
                if (it.result.status) {

                    if (request.creditChosen){
                        analytics.logProcessCreditEvents(storeId, storeName, businessOrderId, totalAvailableForCredit)
                    } else {
                        analytics.logProcessRefundEvents(storeId, storeName, businessOrderId, totalAvailableForCredit)
                    }

                    PastOrder(it.result.order)
                } else null
            }

    }

    data class Request (
            var businessOrderId: Int,
            var creditChosen: Boolean,
            var sessionToken: String )

    data class Response (
            val result: Result,
            val sessionToken: String,
            val minAndroidAppVersion: String)

    data class Result (
            val status : Boolean,
            val message : String,
            val order : UCMyOrdersGet.JPastOrder )
}
