/*
 * Asks the backend to send a one-time-password email for a business and address, while keeping the
 * session token in sync. sendOTPEmail sends the current session token and runs the call on IO. It
 * stores the token the server returns and posts Success or Failure to the LiveData exposed by
 * observeState, and any error also posts Failure. The subscription is kept so unsubscribe can
 * cancel the latest call. requestRaw is the base-class path and yields only the status.
 */
package com.garrevio.whitelabel.logic.usecases.iterable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import javax.inject.Inject
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class UCTriggerOTPEmail @Inject constructor(
    dependencies: UseCaseDependencies
) : UseCase<UCTriggerOTPEmail.Request, Boolean>(dependencies, "triggerOTPEmail.json") {

    private val state = MutableLiveData<RequestResult>()
    private var subscription: Subscription? = null

    init {
        DI.getAppComponent().inject(this)
    }

    fun observeState(): LiveData<RequestResult> = state

    override fun requestRaw(request: Request): Single<Boolean> {
        debugRequest(request)

        return api.sendOTPEmail(runtimeUrl(), request)
            .map {
                debugResponse(it)

                return@map it.result.status
            }
    }

    fun sendOTPEmail(
        businessId: Int,
        email: String
    ) {
        // The token is read on the calling thread before the chain starts, so the request carries
        // whatever token is current at call time.
        val sessionToken = sessionLazy.get().sessionToken

        // This overwrites any earlier subscription reference, so unsubscribe() can reach only the
        // most recent call.
        subscription = Single.just(
            Request(
                sessionToken = sessionToken,
                businessId = businessId,
                email = email
            )
        )
            .doOnSubscribe {
                Timber.i("sendOTPEmail - Started")
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                api.sendOTPEmail(runtimeUrl(), it)
            }
            .map {
                debugResponse(it)

                // The returned token is saved before status is checked, so a status=false response
                // still replaces the stored session token.
                updateSessionToken(it.sessionToken)

                // Result.message is not consulted; only status decides between Success and
                // Failure.
                return@map if (it.result.status) {
                    RequestResult.Success
                } else {
                    RequestResult.Failure
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this.state::postValue) {
                // On error, the error is logged and state receives Failure.
                this.state.postValue(RequestResult.Failure)
                Timber.e(
                    "sendOTPEmail: Unexpected error occurred! \nMessage: ${
                        it.message
                    }"
                )
            }
    }

    /**
     * Does nothing if sendOTPEmail was never called, and a cancelled call posts no state.
     */
    fun unsubscribe() {
        subscription?.unsubscribe()
    }

    data class Request(
        var sessionToken: String,
        var businessId: Int,
        var email: String = ""
    )

    /**
     * Each response carries a fresh session token next to the result, which sendOTPEmail writes
     * back through updateSessionToken.
     */
    data class Response(
        var result: Result,
        var sessionToken: String
    )

    data class Result(
        var message: String,
        var status: Boolean
    )

    sealed class RequestResult {
        object Success : RequestResult()
        object Failure : RequestResult()
    }
}
