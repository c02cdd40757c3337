/*
 * Posts a store promotions check to the backend after filling the request with session, order
 * history, platform, push registration and device identity. On a successful result it loads any
 * returned basket into the injected Basket, stores the basket's delivery details, and queues a
 * deep-link dialog for any returned campaign. The caches are injected in the init block, before
 * requestRaw can run. A response that fails the newer-version check, or that has a false status,
 * maps to null.
 */
package com.garrevio.whitelabel.kotlin.promotions

import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.deeplink.DeepLink
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.BaseResult
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.logic.usecases.basket.JBasket
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import com.garrevio.whitelabel.models.user.UserDetailsCache

import javax.inject.Inject

import rx.Single

@Suppress("unused")
class UCStorePromotionsCheck(dependencies: UseCaseDependencies) : UseCase<UCStorePromotionsCheck.Request, UCStorePromotionsCheck.Response>(dependencies, "storePromotionsCheck.json") {

    data class Response(val result: Result) : BaseResponse()

    data class Result(
        val memberFreeDeliveryCoupon: MemberFreeDeliveryCoupon?,
        val basket: JBasket?,
        val campaign: Campaign?
    ) : BaseResult()

    class Request(
        var sessionToken: String? = null,
        var orderPlacedPreviously: Boolean? = null,
        var platform: String? = null,
        var registerId: String? = null,
        var deviceIdentifier: String? = null
    )

    data class MemberFreeDeliveryCoupon(
        val messageTitle: String,
        val messageBody: String,
        val action: FreeDeliveryCouponAction
    )

    /**
     * Gson reads these constants through their SerializedName values, so the JSON value
     * "delivery_address" becomes DELIVERY_ADDRESS.
     */
    enum class FreeDeliveryCouponAction {
        @SerializedName("register_and_delivery_address")
        REGISTER_AND_DELIVERY_ADDRESS,
        @SerializedName("delivery_address")
        DELIVERY_ADDRESS,
        @SerializedName("message_only")
        MESSAGE_ONLY
    }
    
    class Campaign(
        val displayMessage: String,
        val deepLink: UCGetLocationMatchingCampaign.JDeepLink
    )

    /**
     * The lateinit fields below are filled here, so requestRaw can use them on any constructed
     * instance.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var basketUserDetailsCache: BasketUserDetailsCache

    @Inject
    lateinit var userDetailsCache: UserDetailsCache

    /**
     * All five request fields are overwritten, so any values the caller set on them beforehand are
     * replaced.
     */
    override fun requestRaw(request: Request): Single<Response?> {
        request.sessionToken = sessionLazy.get().sessionToken
        request.orderPlacedPreviously = userDetailsCache.hasPreviouslyOrdered()
        request.platform = "android"
        request.registerId = userDetailsCache.fcmToken
        request.deviceIdentifier = constants.DEVICE_ID
        debugRequest(request)

        return api.storePromotionsCheck(runtimeUrl(), request)
            .map { response ->
                debugResponse(response)

                // This check runs before updateSessionToken, so a response that fails it leaves
                // the session token unchanged and emits null.
                if (weNeedNewerVersion(response))
                    return@map null

                updateSessionToken(response)

                // Only a true status applies the basket and campaign side effects. A false status
                // still updates the session token but emits null.
                if (response.result.status) {
                    if (response.result.basket != null) {
                        basket.setFromJson(response.result.basket)

                        // Delivery details are cached only when the basket carries them. Otherwise
                        // the existing cache entry is left untouched.
                        response.result.basket.deliveryDetails?.let {
                            basketUserDetailsCache.setDeliveryDetailsFromJSON(it)
                        }
                    }

                    response.result.campaign?.let {
                        // The startup-notification flag is set before the dialog is queued,
                        // whether or not a listener later receives it.
                        userDetailsCache.setNotificationTriggeredStartUp(true)
                        val deepLink = DeepLink(
                            it.deepLink,
                            it.displayMessage,
                            userDetailsCache.longitude,
                            userDetailsCache.latitude,
                            true
                        )
                        // Inside submit, the name "it" refers to the value the queue passes in,
                        // not the campaign. Only a value implementing DialogRequestedListener
                        // receives the deep link.
                        contextStack.queue().submit {
                            if (it is DeepLinkDialog.DialogRequestedListener) {
                                it.onDeepLinkDialogRequested(deepLink)
                            }
                        }
                    }

                    return@map response
                }

                return@map null
            }
    }
}
