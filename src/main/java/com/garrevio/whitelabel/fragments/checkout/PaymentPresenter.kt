/*
 * Runs the checkout payment step: it starts Google Pay or takes a card-entry result, then asks the
 * server to verify the payment against the order just created. Injected caches supply the basket,
 * store and order id, and the Google Pay client is built once in init. Results come back through
 * onActivityResult, which sends Google Pay results to onGooglePayActivityResult and all other
 * request codes to card-entry handling; both paths end in a UCOrderVerifyPayment call. A verified
 * payment passes completeFragArgs to the caller's callback; a coupon error sends the user back to
 * the basket, and other failures show dialogs. Callers must set completeFragArgs and have a fresh
 * order id before any payment result arrives.
 */
package com.garrevio.whitelabel.fragments.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment
import com.garrevio.whitelabel.logic.usecases.google.GooglePayGateway
import com.garrevio.whitelabel.logic.usecases.google.GooglePayTokenizer
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom
import com.garrevio.whitelabel.logic.usecases.google.toGooglePayGateWayName
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.Util
import com.garrevio.whitelabel.util.isUsingCouponCode
import com.garrevio.whitelabel.util.isUsingNotSupportedPaymentMethod
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import sqip.Callback
import sqip.CardEntry
import sqip.CardEntryActivityResult
import timber.log.Timber

/**
 * The activity is used only to build the payments client; the injected fields are filled before
 * anything else in init.
 */
class PaymentPresenter(
    activity: Activity, private val paymentPresenterInterface: PaymentPresenterInterface
) {
    /**
     * Values read from the Google Pay result JSON: token is tokenizationData.token, description is
     * paymentMethodData.description and reference is tokenizationData.type, each an empty string
     * when it was not read.
     */
    data class CardInformation(
        val token: String,
        val description: String,
        val reference: String
    )

    @Inject
    lateinit var basket: Basket

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var ordersCache: OrdersCache

    @Inject
    lateinit var ucVerifyCheckoutCom: UCVerifyCheckoutCom

    @Inject
    lateinit var ucOrderVerifyPayment: UCOrderVerifyPayment

    @Inject
    lateinit var progressStack: ProgressStack

    @Inject
    lateinit var paymentNavigationHelper: PaymentNavigationHelper

    @Inject
    lateinit var storeCache: StoreCache

    /**
     * Built once per presenter, so its test or production environment follows the store selected
     * at construction, not any store chosen later.
     */
    private val mPaymentsClient: PaymentsClient
    /**
     * Must be assigned by the caller before continueToRealex or any verification result; it is
     * both read and replaced in onGooglePayActivityResult, and is what onPaymentVerified receives.
     */
    lateinit var completeFragArgs: Bundle

    init {
        // Injection must come first because the client builder below reads storeCache.
        DI.getAppComponent().inject(this)
        mPaymentsClient =
            Wallet.getPaymentsClient(
                activity,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(
                        if (storeCache.selectedStore.isGooglePayLive()) {
                            WalletConstants.ENVIRONMENT_PRODUCTION
                        } else {
                            WalletConstants.ENVIRONMENT_TEST
                        }
                    )
                    .build()
            )
    }

    /**
     * Only a non-null response.result moves on to the hosted payment page; the bundle adds the tab
     * index, the store's Realex mode name and the fresh order id as a string to completeFragArgs.
     */
    fun continueToRealex(fragBase: FragmentBase, response: UCCreateSourceOrder.Response) {
        if (response.result != null) {
            fragBase.performUiEvent(
                RealexHPPFragment::class.java,
                RealexHPPFragment.fillBundle(
                    completeFragArgs,
                    fragBase.tabIndex,
                    storeCache.selectedStore.realexMode.name,
                    "" + ordersCache.freshOrderId
                )
            )
        } else Toast.makeText(fragBase.context, "Error occurred", Toast.LENGTH_SHORT).show()
    }

    /**
     * Any request code other than the Google Pay one is treated as a card-entry result, so card
     * entry needs no request code of its own here.
     */
    fun onActivityResult(fragBase: FragmentBase, requestCode: Int, resultCode: Int, data: Intent?, onPaymentVerified: (Bundle) -> Unit) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY -> {
                onGooglePayActivityResult(fragBase, resultCode, data) { completeFragArgs ->
                    onPaymentVerified(completeFragArgs)
                }
            }

            else -> {

                // Only a successful card entry goes on to verification; any other result is
                // dropped without a message.
                CardEntry.handleActivityResult(
                    data,
                    object : Callback<CardEntryActivityResult> {
                        override fun onResult(result: CardEntryActivityResult) {
                            if (result.isSuccess()) {
                                val nonce = result.getSuccessValue().nonce
                                //Send nonce to cloud
                                val surcharge = basket.getSurchargesForGateway(PaymentGateway.SQUARE)
                                sendVerifyPaymentRequest(fragBase, nonce, surcharge, onPaymentVerified)
                            }
                        }

                    })
            }
        }


    }

    /**
     * Verifies a card-entry payment: status true calls onPaymentVerified; a coupon error with a
     * coupon still in the basket returns to the basket with that code; any other failure with a
     * non-blank message shows it in a dialog, and a blank message shows nothing.
     */
    fun sendVerifyPaymentRequest(fragBase: FragmentBase, paymentId: String, surcharge: Double, onPaymentVerified: (Bundle) -> Unit) {
        val request = UCOrderVerifyPayment.Request()
        request.paymentGatewayRef = paymentId
        // Throws a NullPointerException if no order id has been cached yet, so an order must
        // already exist.
        request.orderId = ordersCache.freshOrderId!!
        request.paymentGatewaySurcharge = surcharge
        // The "verifyPayment" key must match the remove calls in both the success and error
        // handlers, or the progress indicator stays up.
        progressStack.add(R.string.progress_verifying_payment, "verifyPayment")
        ucOrderVerifyPayment
            .requestAsync(request)
            .subscribe({
                progressStack.remove("verifyPayment")

                if (it.result.status)
                    onPaymentVerified(completeFragArgs)
                else {
                    if (it.result.code.isUsingCouponCode() && basket.basketCoupon?.code != null) { //Nav to basket
                        paymentPresenterInterface.navigateBackToBasket(basket.basketCoupon?.code ?: "")
                    } else if (!it.result.message.isNullOrBlank()) {
                        fragBase.showDialog(
                            fragBase.getString(R.string.order_verify_payment_error_title),
                            it.result.message
                        ) { dialog, which -> }
                    }
                }

            }, true) {
                // On a request error only the progress indicator is cleared; no message is shown.
                progressStack.remove("verifyPayment")

            }


    }

    /**
     * Reports through the callback whether Google Pay can be used; any exception, whether thrown
     * while building the request or by the task, is logged and reported as false.
     */
    fun isReadyToPay(callback: Callback<Boolean?>) {
        try {
            val isReadyToPayJson = GooglePayTokenizer().isReadyToPayRequest()

            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            val task = mPaymentsClient.isReadyToPay(request)
            task.addOnCompleteListener {
                val result = try {
                    // getResult rethrows an ApiException from the task; the catch turns it, or any
                    // other failure, into false.
                    it.getResult(ApiException::class.java)
                } catch (e: Exception) {
                    Timber.e(e, javaClass.simpleName)
                    false
                }
                callback.onResult(result)
            }
        } catch (e: Exception) {
            Timber.e(e, javaClass.simpleName)
            Log.e(javaClass.simpleName, e.stackTraceToString())
            callback.onResult(false)
        }
    }


    /**
     * AutoResolveHelper starts the Google Pay sheet and returns its outcome to the activity's
     * onActivityResult with LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY, which onActivityResult here
     * uses to pick the Google Pay path.
     */
    fun continueToGooglePay(fragBase: FragmentBase, paymentGateway: PaymentGateway) {
        val paymentDataRequestJson = createPaymentDataRequest(paymentGateway)

        AutoResolveHelper.resolveTask(
            mPaymentsClient.loadPaymentData(paymentDataRequestJson),
            fragBase.requireActivity(),
            LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY
        );
    }

    private fun createPaymentDataRequest(paymentGateway: PaymentGateway): PaymentDataRequest {
        // This is the basket total plus the surcharge for the gateway, sent with two decimals.
        // For example, 12.5 + 0.5 gives "13.00".
        val priceCents = basket.totalCost + basket.getSurchargesForGateway(paymentGateway)
        // The double-bang on currencyCode below throws if no preferred currency can be found for
        // the selected store.
        val currencyCode = Util.getPreferredCurrencyCode(storeCache.selectedStore, storeCache)
        // Locale.US keeps a decimal point in the amount; under a German locale "%.2f" would give
        // "13,00" instead of "13.00".
        val stringRequest = GooglePayTokenizer().getPaymentDataRequest(
            String.format(Locale.US, "%.2f", priceCents),
            currencyCode!!,
            paymentGateway.toGooglePayGateWayName(),
            storeCache.selectedStore.googlePayMerchantId,
            storeCache.selectedStore.googlePayCheckoutPublicKey,
            storeCache.selectedStore.name
        ).toString()
        // The full request JSON, merchant id and public key included, is written to the debug log.
        Log.d(javaClass.name, stringRequest)
        return PaymentDataRequest.fromJson(stringRequest)
    }

    /**
     * Handles the Google Pay sheet outcome; with a null intent it returns at once, so even error
     * result codes then show no dialog.
     */
    private fun onGooglePayActivityResult(
        fragBase: FragmentBase,
        resultCode: Int,
        data: Intent?,
        onPaymentVerified: (Bundle) -> Unit,
    ) {
        if (data == null) return
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The gateway comes from the selected store, not from the gateway passed to
                // continueToGooglePay.
                val googlePayGateway = storeCache.selectedStore.googlePayGateway
                // Stripe stops here with a toast, before the payment data is parsed or any request
                // is sent.
                if (googlePayGateway == GooglePayGateway.STRIPE) {
                    Toast.makeText(
                        fragBase.requireContext(),
                        "Google Pay with Stripe is currently not supported in the App.",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                val paymentData = PaymentData.getFromIntent(data)
                val cardDesciptionInfo = getCardInformationFromPaymentData(paymentData)
                // An empty description, such as after a parse failure, leaves completeFragArgs as
                // it was.
                if (cardDesciptionInfo.description.isNotEmpty()) {
                    completeFragArgs = OrderCompleteFragment.fillBundle(
                        completeFragArgs,
                        fragBase.tabIndex,
                        cardDesciptionInfo.description
                    )
                }
                val request = UCOrderVerifyPayment.Request()
                request.orderId = ordersCache.freshOrderId!!

                // Realex takes the Google Pay token as it is; a failed verification is handled
                // only for the coupon case, and other failures show nothing. For any gateway other
                // than Realex or Checkout.com no verify request is sent.
                if (googlePayGateway == GooglePayGateway.REALEX) {
                    request.googlePayToken = cardDesciptionInfo.token
                    progressStack.add(R.string.progress_verifying_payment, "verifyPayment")
                    ucOrderVerifyPayment
                        .requestAsync(request)
                        .subscribe({

                            progressStack.remove("verifyPayment")

                            if (it.result.status)
                                onPaymentVerified(completeFragArgs)
                            else {
                                if (it.result.code.isUsingCouponCode() && basket.basketCoupon?.code != null) { //Nav to basket
                                    paymentPresenterInterface.navigateBackToBasket(basket.basketCoupon?.code ?: "")
                                }
                            }
                        }, true) {
                            progressStack.remove("verifyPayment")

                        }
                } else if (googlePayGateway == GooglePayGateway.CHECKOUTCOM) {
                    progressStack.add(R.string.progress_verifying_payment, "verifyPayment")
                    ucVerifyCheckoutCom.requestAsync(cardDesciptionInfo.token).subscribe(
                        {
                            // An empty or missing errorMessage means the exchange worked, and the
                            // returned token becomes the Google Pay token of the verify request.
                            if (it?.errorMessage.isNullOrEmpty()) {
                                request.googlePayToken = it?.token
                                request.paymentGatewayRef =
                                    PaymentGateway.CHECKOUT.plainStringForm
                                // With 3-D Secure 2 enabled the server may answer with a redirect
                                // link instead of a final status.
                                request.client3DSecure2Enabled = true
                                ucOrderVerifyPayment
                                    .requestAsync(request)
                                    .subscribe({
                                        progressStack.remove("verifyPayment")

                                        // A redirect continues in a web view for the CHECKOUT
                                        // gateway; data.extras!! throws if the result intent
                                        // carries no extras.
                                        if (it.result.links != null && it.redirectLink.isNotEmpty()) {
                                            paymentNavigationHelper.continueWithWebViewWrappedGateway(
                                                fragBase,
                                                it.redirectLink,
                                                data.extras!!,
                                                PaymentGateway.CHECKOUT
                                            )
                                        } else {
                                            if (it.result.status)
                                                onPaymentVerified(completeFragArgs)
                                            else {
                                                if (it.result.code.isUsingCouponCode() && basket.basketCoupon?.code != null) { //Nav to basket
                                                    paymentPresenterInterface.navigateBackToBasket(basket.basketCoupon?.code ?: "")
                                                } else if (it.result.code.isUsingNotSupportedPaymentMethod() ||
                                                    it.result.message.isUsingNotSupportedPaymentMethod()
                                                ) {
                                                    fragBase.showDialog(
                                                        fragBase.getString(R.string.order_verify_payment_error_title),
                                                        fragBase.getString(R.string.not_supported_payment_method_body)
                                                    ) { dialog, which -> }
                                                } else if (it.result.message != null) {
                                                    fragBase.showDialog(
                                                        fragBase.getString(R.string.order_verify_payment_error_title),
                                                        it.result.message
                                                    ) { dialog, which -> }
                                                }
                                            }
                                        }

                                    }, true) {
                                        progressStack.remove("verifyPayment")

                                    }
                            } else {
                                // A failed exchange clears the progress indicator and shows the
                                // exchange's own error message.
                                progressStack.remove("verifyPayment")

                                fragBase.showDialog(
                                    fragBase.getString(R.string.google_pay_error),
                                    it?.errorMessage
                                ) { dialog, which ->

                                }
                            }


                        },
                        false
                    ) {
                        // An error from the exchange call itself shows a generic verification
                        // error and then clears the progress indicator.
                        fragBase.showDialog(
                            fragBase.getString(R.string.google_pay_error),
                            fragBase.getString(R.string.google_pay_error_verify)
                        ) { dialog, which ->

                        }
                        progressStack.remove("verifyPayment")
                    }

                }
                return
            }
            Activity.RESULT_CANCELED -> {
                return
            }
            // The Google Pay sheet failed to load, so a dialog with the initialisation error text
            // is shown.
            AutoResolveHelper.RESULT_ERROR -> {
                fragBase.showDialog(
                    fragBase.getString(R.string.google_pay_error),
                    fragBase.getString(R.string.google_pay_error_initialise)
                ) { dialog, which ->
                }
            }
            else -> {
                // Any other result code is formatted into the message, so a code of 5 appears as 5
                // in the dialog text.
                fragBase.showDialog(
                    fragBase.getString(R.string.google_pay_error),
                    fragBase.getString(R.string.google_pay_error_unexpected, resultCode)
                ) { dialog, which ->
                }
            }
        }
    }

    // Fields read before a parse failure are kept; the rest stay empty.
    private fun getCardInformationFromPaymentData(paymentData: PaymentData?): CardInformation {
        // A null paymentData gives an empty string here, JSONObject("") then throws, and all three
        // fields are returned empty.
        val paymentInformation = paymentData?.toJson().orEmpty()
        var token = ""
        var description = ""
        var reference = ""
        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            description = paymentMethodData.getString("description")
            Log.d(javaClass.name, "Card Description Name: $description")
            // The token and type are both read from the tokenizationData object inside
            // paymentMethodData.
            token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            reference = paymentMethodData.getJSONObject("tokenizationData").getString("type")
            Log.d(javaClass.name, "Reference: $reference")
        } catch (e: Exception) {
            Log.e(javaClass.name, "Error: " + e)
        }
        return CardInformation(
            token = token,
            description = description,
            reference = reference
        )
    }

    companion object {
        /**
         * Identifies the Google Pay sheet result in onActivityResult; every other request code
         * goes to card entry.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY = 23451
    }
}
