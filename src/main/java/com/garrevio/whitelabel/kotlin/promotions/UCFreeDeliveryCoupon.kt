/*
 * UCFreeDeliveryCoupon sends delivery address fields to the free delivery coupon endpoint. On
 * success it loads the returned basket into the injected Basket. requestRaw stamps the current
 * session token onto the request and logs the request. It then maps the API response: the response
 * is logged, the stored session token is refreshed and the basket is conditionally updated. The
 * result is emitted whatever its status.
 */
package com.garrevio.whitelabel.kotlin.promotions

import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.BaseResponse
import com.garrevio.whitelabel.logic.BaseResult
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.logic.usecases.basket.JBasket
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache
import javax.inject.Inject
import rx.Single

class UCFreeDeliveryCoupon(dependencies: UseCaseDependencies) : UseCase<UCFreeDeliveryCoupon.Request, BaseResult>(dependencies, "freeDeliveryCoupon.json") {

    init {
        // Injection here fills basket and basketUserDetailsCache before any requestRaw call can
        // read them.
        DI.getAppComponent().inject(this);
    }

    @Inject lateinit var basket : Basket
    @Inject lateinit var basketUserDetailsCache : BasketUserDetailsCache

    class Request(var deliveryAddress: String? = null,
                  var deliveryCounty: String? = null,
                  var deliveryPostcode: String? = null,
                  var deliveryTown: String? = null,
                  var sessionToken: String? = null)
    {
    }

    override fun requestRaw(request: Request): Single<BaseResult> {
        // This overwrites any token the caller put on the Request and mutates the caller's object.
        request.sessionToken = sessionLazy.get().sessionToken
        debugRequest(request)
        return api.freeDeliveryCoupon(runtimeUrl(), request)
            .map{ response ->
                debugResponse(response)
                // The token is refreshed before the status check, so it is updated on failed
                // results too.
                updateSessionToken(response)
                // Any status other than true leaves the basket untouched, but the result is still
                // returned to the subscriber.
                if(response.result.status==true) {
                    basket.setFromJson(response.result.basket, true)
                }

                response.result
            }
    }

    data class Response(val result: ResponseData) : BaseResponse()

    /**
     * This is the payload whose basket field feeds basket.setFromJson on success.
     */
    data class ResponseData(val basket: JBasket) : BaseResult()
}
