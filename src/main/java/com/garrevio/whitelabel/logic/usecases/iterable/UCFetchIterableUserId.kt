/*
 * Fetches a user id for a business from the backend with RxJava, along two paths. requestRaw
 * returns a Single reduced to the result's status flag. fetchIterableUserId runs the call on the
 * io scheduler and posts Success with the id, or Failure, into the LiveData that observeUserId
 * exposes. Both paths send the current session token from sessionLazy and store the token the
 * response returns through updateSessionToken.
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

class UCFetchIterableUserId @Inject constructor(
    dependencies: UseCaseDependencies
) : UseCase<UCFetchIterableUserId.Request, Boolean>(dependencies, "fetchIterableUserId.json") {

    data class Request(
        var sessionToken: String,
        var businessId: Int
    )

    data class Response(
        var result: Result,
        var sessionToken: String
    )

    data class Result(
        var status: Boolean,
        var userId: String
    )

    private var subscription: Subscription? = null

    private val userId: MutableLiveData<RequestResult> = MutableLiveData()

    init {
        DI.appComponent.inject(this)
    }

    sealed class RequestResult {
        class Success(val userId: String) : RequestResult()
        object Failure : RequestResult()
    }

    fun observeUserId(): LiveData<RequestResult> = userId

    override fun requestRaw(request: Request): Single<Boolean> {
        // Overwrites whatever token the caller put in the request, so the caller's value is
        // ignored.
        request.sessionToken = sessionLazy.get().sessionToken

        debugRequest(request)

        return api.fetchIterableUserId(runtimeUrl(), request)
            .map {
                debugResponse(it)
                // The returned session token is stored before the status is checked, so it is kept
                // even when status is false.
                updateSessionToken(it.sessionToken)

                // On this path the Single yields only the status flag and the userId in the result
                // is dropped.
                if (it.result.status) {
                    true
                } else {
                    false
                }
            }
    }

    fun fetchIterableUserId(
        businessId: Int
    ) {
        // The token is read on the calling thread when this method is called, not later when the
        // Single is subscribed on io.
        val currentSessionToken: String = sessionLazy.get().sessionToken

        Single
            .just(Request(
                sessionToken = currentSessionToken,
                businessId = businessId
            ))
            .doOnSubscribe { Timber.i("fetchIterableUserId - Started") }
            .subscribeOn(Schedulers.io())
            .flatMap { api.fetchIterableUserId(runtimeUrl(), it) }
            .map { response ->
                debugResponse(response)
                updateSessionToken(response.sessionToken)
                if (response.result.status) {
                    RequestResult.Success(
                        userId = response.result.userId
                    )
                } else {
                    RequestResult.Failure
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                val userId = userId
                // Only the latest subscription is kept, so a second call replaces the first and
                // unsubscribe cancels only that one. Errors are logged and posted to observers as
                // Failure.
                subscription = subscribe(
                    { userId.postValue(it) },
                    {
                        Timber.e("fetchIterableUserId: Unexpected error occurred! \nMessage: ${it.message}")
                        // Network and mapping errors both end as Failure, so observers cannot tell
                        // an error from a false status.
                        userId.postValue(RequestResult.Failure)
                    }
                )
            }
    }

    fun unsubscribe() {
        // Does nothing when fetchIterableUserId has not been called yet.
        subscription?.unsubscribe()
    }
}
