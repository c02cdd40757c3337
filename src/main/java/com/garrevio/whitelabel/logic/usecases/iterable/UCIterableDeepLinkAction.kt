/*
 * Runs a deep link action against the server and publishes the outcome as a RequestResult through
 * LiveData. A caller passes makeRequest an action name and an argument map. On an IO thread,
 * makeRequest resolves the ActionType, adds the session, platform, business and flag arguments,
 * and hands the request to requestRaw. On success, requestRaw refreshes the basket, location,
 * store and item caches and then picks the most specific result; on failure, it maps the server
 * message to a failure result. Every outcome, errors included, is posted to deeplinkActions, which
 * callers watch through observeDeeplinkActions.
 */
package com.garrevio.whitelabel.logic.usecases.iterable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.categories.ItemCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.models.user.UserDetailsCache
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Main driver for Iterable links
 */
class UCIterableDeepLinkAction @Inject constructor(dependencies: UseCaseDependencies) :
    UseCase<UCIterableDeepLinkAction.Request, UCIterableDeepLinkAction.RequestResult>(
        dependencies,
        "iterableDeepLinkAction.json"
    ) {

        /**
         * Keys in the argument map sent to the API; the last three are read back from the caller's
         * arguments in requestRaw.
         */
        companion object {
            const val ARG_KEY_SESSION_TOKEN = "sessionToken"
            const val ARG_KEY_PLATFORM = "platform"
            const val ARG_KEY_BUSINESS_ID = "businessId"
            const val ARG_KEY_ACTION_TYPE = "actionType"
            const val ARG_KEY_CLEAR_STORE = "clearStore"
            const val ARG_KEY_STORE_ID = "store_id"
            const val ARG_KEY_CATEGORY_ID = "category_id"
            const val ARG_KEY_ITEM_ID = "item_id"

            /**
             * Server messages compared with result.message to choose a failure result.
             */
            const val STORE_SEARCH_REQUIRED_MSG = "STORE_SEARCH_REQUIRED"
            const val INCOMPATIBLE_STORE_MSG = "INCOMPATIBLE_STORE"
        }

    /**
     * Caches that requestRaw writes as side effects of a successful response.
     */
    @Inject
    lateinit var userDetailsCache: UserDetailsCache
    @Inject
    lateinit var storeCache: StoreCache
    @Inject
    lateinit var itemCache: ItemCache
    @Inject
    lateinit var basket: Basket
    @Inject
    lateinit var businessProfile: BusinessProfile

    /**
     * Field injection runs during construction, so the lateinit fields are set before any request
     * can read them.
     */
    init {
        DI.getAppComponent().inject(this)
    }

    /**
     * Kept private and mutable; observers get only the read-only LiveData view.
     */
    private val deeplinkActions = MutableLiveData<RequestResult>()
    fun observeDeeplinkActions(): LiveData<RequestResult> = deeplinkActions

    override fun requestRaw(request: Request): Single<RequestResult> {
        debugRequest(request)
        return api.getIterableDeepLinkAction(runtimeUrl(), request.args).map {
            debugResponse(it)
            // Runs before the status check, so failed responses also refresh the session token.
            updateSessionToken(it)
            if (it.result.status) {
                basket.setFromJson(it.result.basket)
                // The store_id argument is applied only when the response carries a location. A
                // non-numeric store_id makes toInt throw, which ends up as GeneralError.
                it.result.locationSearch.location?.let { location ->
                    userDetailsCache.latitude = location.lat
                    userDetailsCache.longitude = location.lng
                    storeCache.update(
                        it.result.locationSearch.storeDeliveryInfos,
                        it.result.locationSearch.storeProfiles
                    )
                    request.args[ARG_KEY_STORE_ID]?.toInt()?.let { storeId ->
                        storeCache.selectStore(storeId, false)
                    }
                }

                val imagePaths = it.result.imagePaths
                // Pages are cached only when imagePaths is present; a null or empty page list
                // skips this step.
                it.result.pages?.takeIf { pages -> pages.isNotEmpty() }?.run {
                    forEach { page ->
                        if (imagePaths != null) {
                            itemCache.cacheResponse(constants,
                                page.categoryId, page.categoryTitle,
                                null, null,
                                page.full_path_headerDiscountImage,
                                page.discountText,
                                page.bannerAdvertisements,
                                page.subCategories, page.items,
                                imagePaths.itemImagePaths, imagePaths.categoryImagePaths,
                                imagePaths.bannerImagePaths, imagePaths.markerImagePaths,
                                imagePaths.listHeaderImagePaths, imagePaths.bannerAdvertisementImagePaths,
                                page.multibuyDiscounts, page.multibuySectionDiscounts, null,
                                page.buttonTitle, page.buttonURL
                            )
                        }
                    }
                }
                // Results are tried in order: coupon, delayed coupon, category, item, plain
                // Success. A blank code returns from the let, not from map, so checking falls
                // through. For example, a coupon code of "  " goes on to the delayed coupon check.
                it.result.deepLinkCouponCode?.let { code ->
                    return@map RequestResult.SuccessCouponApplied(ActionType.APPLY_COUPON, code.takeIf { code.isNotBlank() } ?: return@let)
                }
                it.result.deepLinkDelayedCouponCode?.let { code ->
                    return@map RequestResult.SuccessCouponDelayedApplied(ActionType.APPLY_COUPON, code.takeIf { code.isNotBlank() } ?: return@let)
                }
                // Category wins over item, so args with category_id=5 and item_id=9 give
                // SuccessCategory(actionType, 5).
                request.args[ARG_KEY_CATEGORY_ID]?.toInt()?.let { id ->
                    return@map RequestResult.SuccessCategory(request.actionType, id)
                }
                // The category comes from the response, not the args; if deepLinkCatId is null, !!
                // throws and the Single errors.
                request.args[ARG_KEY_ITEM_ID]?.toInt()?.let { id ->
                    return@map RequestResult.SuccessItem(request.actionType, it.result.deepLinkCatId!!, id)
                }

                RequestResult.Success(request.actionType)
            } else {
                // Unknown or null messages fall to FailureUnrecoverable.
                when (it.result.message) {
                    INCOMPATIBLE_STORE_MSG -> RequestResult.FailureIncompatibleStore(
                        request.actionType,
                        request.args
                    )
                    STORE_SEARCH_REQUIRED_MSG -> RequestResult.FailureStoreSelectionRequired
                    else -> RequestResult.FailureUnrecoverable
                }
            }

        }
    }

    /**
     * Passes the enum's key, which the String overload turns back into an ActionType.
     */
    fun makeRequest(actionType: ActionType, argMap: Map<String, String>, clearStore: Boolean = false) =
        makeRequest(actionType.key, argMap, clearStore)

    /**
     * Holds only the subscription from the latest makeRequest call; unsubscribe cancels that one.
     */
    private var subscription: Subscription? = null

    fun makeRequest(actionText: String, argMap: Map<String, String>, clearStore: Boolean = false) {
        subscription = Single.just(actionText)
            .subscribeOn(Schedulers.io())
            .map {
                ActionType.getActionType(it)
            }
            .flatMap {
                // A coupon cannot be applied without a selected store, so this answers locally
                // with no network call.
                if (it == ActionType.APPLY_COUPON && storeCache.selectedStore == null) {
                    Single.just(RequestResult.FailureStoreSelectionRequired)
                } else {
                    // Works on a copy, so the caller's map is not changed; the fixed keys below
                    // replace any the caller supplied.
                    requestRaw(Request(it, argMap.toMutableMap().apply {
                        put(ARG_KEY_SESSION_TOKEN, sessionLazy.get().sessionToken)
                        put(ARG_KEY_PLATFORM, "android")
                        put(ARG_KEY_BUSINESS_ID, businessProfile.businessId.toString())
                        // The request sends the ActionType's value, while the enum overload of
                        // makeRequest passes its key.
                        put(ARG_KEY_ACTION_TYPE, it.value)
                        put(ARG_KEY_CLEAR_STORE, clearStore.toString())
                    }))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.e("Unexpected error occurred! \nMessage: ${it.message}")
            }
            .subscribe(
                {
                    // Delivered on the main thread; postValue also sets the value from there.
                    deeplinkActions.postValue(it)
                },
                {
                    deeplinkActions.postValue(RequestResult.GeneralError)
                }
            )
    }

    fun unsubscribe() = subscription?.unsubscribe()

    data class Request(val actionType: ActionType, val args: Map<String, String>)

    sealed class RequestResult {
        object GeneralError: RequestResult()
        object FailureUnrecoverable: RequestResult()
        object FailureStoreSelectionRequired: RequestResult()
        data class FailureIncompatibleStore(val actionType: ActionType, val argMap: Map<String, String>): RequestResult()
        data class Success(val actionType: ActionType): RequestResult()
        data class SuccessItem(val actionType: ActionType, val categoryId: Int, val itemId: Int): RequestResult()
        data class SuccessCategory(val actionType: ActionType, val categoryId: Int): RequestResult()
        data class SuccessCouponApplied(val actionType: ActionType, val code: String): RequestResult()
        data class SuccessCouponDelayedApplied(val actionType: ActionType, val code: String): RequestResult()
    }
}
