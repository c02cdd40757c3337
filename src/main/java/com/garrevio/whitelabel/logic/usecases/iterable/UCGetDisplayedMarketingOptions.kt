/*
 * Fetches the marketing options shown for one business and publishes them to observers as a
 * RequestResult held in LiveData. getDisplayedMarketingOptions builds a Request from the current
 * session token, calls the API on the io scheduler, and keeps the options only when the result
 * message matches exactly. It then filters them through getCleanOptions against the injected
 * BusinessProfile and posts the outcome. requestRaw is a separate path that reduces the same API
 * response to its status flag. Callers should observe observeOptions before triggering a fetch.
 */
package com.garrevio.whitelabel.logic.usecases.iterable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.iterable.ChannelType
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.iterable.JOption

import javax.inject.Inject

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * UC used to fetch the marketing options displayed for a business
 */
class UCGetDisplayedMarketingOptions @Inject constructor
(
    dependencies: UseCaseDependencies,
    val businessProfile: BusinessProfile
) : UseCase<UCGetDisplayedMarketingOptions.Request, Boolean>(dependencies, "getDisplayedMarketingOptions.json") {
    companion object {
        const val TAG = "UCGetDisplayedMarketingOptions"

        /**
         * Keeps only the options whose channel has a non-blank checkbox text in the business profile.
         */
        fun getCleanOptions(options: List<JOption>?, businessProfile: BusinessProfile): List<JOption> {
            val cleanOptions = mutableListOf<JOption>()
            // A null options list skips the loop and returns an empty list.
            options?.forEach {
                // Any type matching none of the four channels falls to the else branch. For
                // example, an unknown type with directMailCheckboxText "Mail me" is kept, while
                // the same option with blank direct-mail text is dropped.
                when (it.type) {
                    ChannelType.NOTIFICATION.type -> {
                        if (!businessProfile.notificationsCheckboxText.isNullOrBlank()) {
                            cleanOptions.add(it)
                        }
                    }
                    ChannelType.EMAIL.type -> {
                        if (!businessProfile.emailCheckboxText.isNullOrBlank()) {
                            cleanOptions.add(it)
                        }
                    }
                    ChannelType.SMS.type -> {
                        if (!businessProfile.smsCheckboxText.isNullOrBlank()) {
                            cleanOptions.add(it)
                        }
                    }
                    ChannelType.TELEPHONE.type -> {
                        if (!businessProfile.phoneCheckboxText.isNullOrBlank()) {
                            cleanOptions.add(it)
                        }
                    }
                    else -> {
                        if (!businessProfile.directMailCheckboxText.isNullOrBlank()) {
                            cleanOptions.add(it)
                        }
                    }
                }
            }
            return cleanOptions
        }
    }

    // Failure covers both an unexpected result message and a thrown error, so observers cannot
    // tell them apart.
    sealed class RequestResult {
        class Success(val options: List<JOption>) : RequestResult()
        object Failure : RequestResult()
    }

    private val options = MutableLiveData<RequestResult>()
    // Reassigned on every call to getDisplayedMarketingOptions.
    private var subscription: Subscription? = null

    init {
        // Runs after the constructor parameters are bound and injects members through the app
        // component.
        DI.getAppComponent().inject(this)
    }

    fun observeOptions(): LiveData<RequestResult> {
        return options
    }

    // platform defaults to "android", so callers supply only the session, business and device
    // values.
    data class Request(
        val platform: String = "android", var sessionToken: String,
        var businessId: Int,
        var deviceToken: String
    )

    data class Response(
        var sessionToken: String,
        var result: Result
    )

    data class Result(
        var options: List<JOption>,
        var status: Boolean,
        var message: String
    )

    // Success here depends only on result.status; the returned options are discarded.
    override fun requestRaw(request: Request): Single<Boolean> {
        return api.getDisplayedMarketingOptions(runtimeUrl(), request).map { response ->
            debugResponse(response)
            if (response.result.status) {
                true
            } else false
        }
    }

    fun getDisplayedMarketingOptions(
        businessId: Int, deviceToken: String
    ) {
        // Single.just evaluates sessionLazy.get() immediately on the calling thread. subscribeOn
        // moves only the subscription and the API call onto io.
        subscription = Single.just(
            Request(
                sessionToken = sessionLazy.get().sessionToken,
                businessId = businessId,
                deviceToken = deviceToken
            )
        )
            .doOnSubscribe { Timber.i("getDisplayedMarketingOptions - Started") }
            .subscribeOn(Schedulers.io())
            .flatMap { request ->
                api.getDisplayedMarketingOptions(runtimeUrl(), request)
            }.map { response ->
                debugResponse(response)
                // Success depends on this exact message text, not on status. A response with
                // status true but any other message still yields Failure.
                if (response.result.message == "Fetched Options") RequestResult.Success(getCleanOptions(response.result.options, businessProfile))
                else RequestResult.Failure
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A thrown error is logged below and observers receive Failure.
                options.postValue(it)
            }, { e ->
                Timber.e("getDisplayedMarketingOptions: Unexpected error occurred! \nMessage: ${e.message}")
                // postValue is used instead of setValue, so observers receive the failure on the
                // main thread even when the error arrives from a background thread.
                options.postValue(RequestResult.Failure)
            })
    }
}
