/*
 * Fetches a JWT for Iterable from the API for a given business and user id. requestRaw overrides
 * the base UseCase hook and reduces the response to its status flag. getIterableJWTTokenSync
 * builds a Request, makes the network call on the IO scheduler and turns the Response into Success
 * with the token or Failure. It returns a Single on the main thread, which the caller must
 * subscribe to.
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

class UCGetIterableJWTToken @Inject constructor(dependencies: UseCaseDependencies) :
    UseCase<UCGetIterableJWTToken.Request, Boolean>(dependencies, "getIterableJWTToken.json") {

    private val jwtToken = MutableLiveData<RequestResult>()

    private var subscription: Subscription? = null

    init {
        // Populates this instance's @Inject members from the app component as it is constructed,
        // before any request method runs.
        DI.getAppComponent().inject(this)
    }

    fun observeJWTToken(): LiveData<RequestResult> = jwtToken

    override fun requestRaw(request: Request): Single<Boolean> {
        debugRequest(request)

        return api.getIterableJWTToken(runtimeUrl(), request)
            .map {
                debugResponse(it)

                // Only the status survives on this path and the returned token is discarded, so
                // callers that need the token use getIterableJWTTokenSync.
                return@map it.result.status
            }
    }

    /**
     * Fetches the Iterable JWT token on the IO scheduler and delivers the result on the main thread.
     */
    fun getIterableJWTTokenSync(businessId: Int, userId: String): Single<RequestResult> {
        // Nothing runs until subscription, and because doOnSubscribe sits above subscribeOn, both
        // the log line and the API call execute on an IO thread.
        return Single.just(
            Request(
                businessId = businessId,
                userId = userId
            )
        )
            .doOnSubscribe {
                Timber.i("getIterableJWTToken - Started")
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                api.getIterableJWTToken(runtimeUrl(), it)
            }
            .map {
                debugResponse(it)

                // A response with status true and jwtToken "abc" yields Success("abc"), and status
                // false yields Failure whatever the token holds; network errors are not mapped and
                // reach the subscriber's error handler.
                return@map if (it.result.status) {
                    RequestResult.Success(it.result.jwtToken)
                } else {
                    RequestResult.Failure
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun unsubscribe() {
        subscription?.unsubscribe()
    }

    /**
     * getIterableJWTTokenSync never sets email, so its requests carry the empty default.
     */
    data class Request(
        var businessId: Int,
        var userId: String,
        var email: String = ""
    )

    data class Response(
        var result: Result
    )

    data class Result(
        var status: Boolean,
        var jwtToken: String
    )

    /**
     * Success is the only case that carries a token.
     */
    sealed class RequestResult {
        class Success(val jwtToken: String) : RequestResult()
        object Failure : RequestResult()
    }
}
