/*
 * Triggers a one-time-code SMS and reports whether it succeeded. requestRaw wraps the call as a
 * Single of the response's status flag. sendOTPTextMessage instead runs the call on an IO thread,
 * stores the returned session token, and posts Success or Failure to a LiveData that callers read
 * through observeState. unsubscribe cancels the request that sendOTPTextMessage last started.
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

class UCTriggerOTPSMS @Inject constructor(dependencies: UseCaseDependencies
) : UseCase<UCTriggerOTPSMS.Request, Boolean>(dependencies, "triggerOTPSMS.json") {

    /**
     * email defaults to empty when callers omit it.
     */
    data class Request(var sessionToken: String, var businessId: Int, var email: String = "")

    data class Response(var result: Result, var sessionToken: String)

    data class Result(var message: String, var status: Boolean)


    init {
        DI.getAppComponent().inject(this)
    }

    public override fun requestRaw(request: Request): Single<Boolean> {
        debugRequest(request)

        return api.sendOTPSMS(runtimeUrl(), request)
                .map {
                    debugResponse(it)
                    // Only the status flag is returned, so the message and session token are
                    // dropped on this path.
                    it.result.status
                }
    }

    private var subscription: Subscription? = null
    /**
     * Exposed only as read-only LiveData, and postValue lets results arrive from any thread.
     */
    private val state = MutableLiveData<RequestResult>()
    fun observeState(): LiveData<RequestResult> = state

    fun sendOTPTextMessage(businessId: Int, email: String) {
        val sessionToken = sessionLazy.get().sessionToken
        // Only the latest call is kept, so unsubscribe() cancels that one. A network error is
        // logged and posted to observers as a Failure.
        subscription = Single.just(Request(sessionToken, businessId, email))
                .doOnSubscribe { Timber.i("sendOTPEmail - Started") }
                .subscribeOn(Schedulers.io())
                .flatMap { api.sendOTPSMS(runtimeUrl(), it) }
                .map {
                    debugResponse(it)
                    // The token is stored before status is checked, so it updates even when status
                    // is false.
                    updateSessionToken(it.sessionToken)
                    // A status of false maps to Failure, the same value a thrown error posts.
                    if (it.result.status) RequestResult.Success else RequestResult.Failure
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state::postValue,
                        { e ->
                            Timber.e("sendOTPEmail: Unexpected error occurred! \nMessage: ${e.message}")
                            state.postValue(RequestResult.Failure)
                        })
    }

    sealed class RequestResult {
        object Success : RequestResult()
        object Failure : RequestResult()
    }

    fun unsubscribe() {
        // Does nothing if sendOTPTextMessage has never been called.
        subscription?.unsubscribe()
    }
}
