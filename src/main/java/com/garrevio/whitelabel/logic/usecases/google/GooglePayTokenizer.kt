/*
 * Builds the JSON request objects for the Google Pay API from fixed card settings and
 * caller-supplied price, gateway and merchant values. Each public builder uses a card payment
 * method from baseCardPaymentMethod, and the two request builders start from a new base request
 * carrying the API version. The payment data request and the button config add a gateway
 * tokenization specification to that card method, while the readiness request leaves it out. Both
 * request builders log any JSONException and return null.
 */
package com.garrevio.whitelabel.logic.usecases.google

import android.util.Log

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class GooglePayTokenizer {


    /**
     * Google Pay API version 2.0, a new object on each read, so the two request builders never share one.
     */
    private val baseRequest: JSONObject get() = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }


    /**
     * These two arrays are created once, and the same instances are placed in every card method
     * this object builds.
     */
    private val allowedCardAuthMethods =
        JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    private val allowedCardNetworks =
        JSONArray(listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"))


    fun getPaymentDataRequest(
        price: String,
        currencyCode: String,
        gateway: String,
        merchantId: String,
        gatewayMerchantId: String,
        merchantName: String
    ): JSONObject? =
        try {
            // apply returns the new base request itself, so the filled object is the value of the
            // try expression.
            baseRequest.apply {
                put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(gateway, gatewayMerchantId)))
                put("transactionInfo", getTransactionInfo(price, currencyCode))
                put(
                    "merchantInfo", JSONObject()
                        .put("merchantName", merchantName)
                        .put("merchantId", merchantId)
                )
            }
        } catch (e: JSONException) {
            // Failures go to both Timber and the Android log, and the caller only sees null.
            Timber.e(e, this::class.java.simpleName)
            Log.e(this::class.java.simpleName, e.stackTraceToString())
            null
        }


    fun isReadyToPayRequest(): JSONObject? =
        try {
            baseRequest.apply {
                // Only the card type and its parameters are sent here, with no tokenization
                // specification.
                put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
            }
        } catch (e: JSONException) {
            Timber.e(e, this::class.java.simpleName)
            Log.e(this::class.java.simpleName, e.stackTraceToString())
            null
        }

    /**
     * Returns a one-element JSON array as a string, and merchantId becomes the gatewayMerchantId
     * of the tokenization specification.
     */
    fun getButtonConfig(gateway: String, merchantId: String): String {
        return JSONArray()
            .put(cardPaymentMethod(gateway,merchantId))
            .toString()
    }

    private fun getTransactionInfo(price: String, currencyCode: String): JSONObject =
        JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("currencyCode", currencyCode)
        }

    private fun cardPaymentMethod(gateway: String, merchantId: String): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification(gateway, merchantId))
        return cardPaymentMethod
    }

    private fun baseCardPaymentMethod(): JSONObject =
        JSONObject().apply {
            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                // Every card method asks for a billing address in FULL format.
                put("billingAddressRequired", true)
                val billingParams = JSONObject().apply {
                    put("format", "FULL")
                }
                put("billingAddressParameters", billingParams)
            }
            put("type", "CARD")
            put("parameters", parameters)
        }

    private fun gatewayTokenizationSpecification(gateway: String, gatewayMerchantId: String): JSONObject =
        JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")

            // For example, gateway "stripe" and id "m1" give the parameters
            // {"gateway":"stripe","gatewayMerchantId":"m1"}.
            put(
                "parameters", JSONObject(
                    mapOf(
                        "gateway" to gateway,
                        "gatewayMerchantId" to gatewayMerchantId
                    )
                )
            )
        }


}
