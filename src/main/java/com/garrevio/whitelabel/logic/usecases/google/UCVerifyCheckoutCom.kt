/*
 * Turns a Google Pay token JSON string into a Checkout.com token request for the currently
 * selected store. requestRaw checks its inputs in order: the payload is present, a store is
 * selected, the store's public key is non-empty, and the payload parses. The first failed check
 * returns an already-completed Single holding a Response with only errorMessage set, built by
 * returnErrorResponse, rather than an error signal. Otherwise it calls the sandbox or the live
 * endpoint, depending on the store's live flag, and authorises with the store's public key. It
 * replaces a reply whose expiry time has already passed with an expired-session error. The app and
 * storeCache are injected in init, so they are set before any request.
 */
package com.garrevio.whitelabel.logic.usecases.google

import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UseCase
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies
import com.garrevio.whitelabel.models.user.StoreCache
import javax.inject.Inject
import org.joda.time.format.ISODateTimeFormat
import org.json.JSONObject
import rx.Single

class UCVerifyCheckoutCom(dependencies: UseCaseDependencies) : UseCase<String, UCVerifyCheckoutCom.Response>(dependencies, "") {

  @Inject
  lateinit var app: WhitelabelApp

  @Inject
  lateinit var storeCache: StoreCache

  init {
    DI.getAppComponent().inject(this)
  }

  override fun requestRaw(payload: String?): Single<Response> {

    if (payload == null) {
      return Single.just(returnErrorResponse(ErrorCode.INVALID_GOOGLE_PAY_TOKEN))
    }

    if (storeCache.selectedStore == null) {
      return Single.just(returnErrorResponse(ErrorCode.NO_STORE))
    }

    val selectedStore = storeCache.selectedStore
    val checkoutPublicKey: String = selectedStore.googlePayCheckoutPublicKey

    if (checkoutPublicKey.isEmpty()) {
      return Single.just(returnErrorResponse(ErrorCode.INVALID_PUBLIC_KEY))
    }

    val request: Request

    try {
      val json: JSONObject = JSONObject(payload)
      val protocolVersion: String = json.getString("protocolVersion")
      val signature: String = json.getString("signature")
      // get(...).toString() keeps signedMessage as text whether the field holds a plain string or
      // a nested JSON object.
      val signedMessage: String = json.get("signedMessage").toString()
      val data = TokenData(protocolVersion, signedMessage, signature)

      request = Request("googlepay", data)
      debugRequest(request)
    } catch (e: Exception) {
      return Single.just(returnErrorResponse(ErrorCode.INVALID_GOOGLE_PAY_TOKEN))
    }

    var url = "https://api.sandbox.checkout.com/tokens"
    if (storeCache.selectedStore != null && storeCache.selectedStore.googlePayCheckoutIsLive) {
      url = "https://api.checkout.com/tokens"
    }

    return api.verifyCheckoutCom("Bearer " + storeCache.selectedStore.googlePayCheckoutPublicKey, url, request)
        .map {
          debugResponse(it)
          // expiresOn is parsed as ISO-8601. For example, a reply expiring one minute ago makes
          // isBeforeNow true, so the caller gets EXPIRED_SESSION instead of the token.
          val isExpired = ISODateTimeFormat.dateTimeParser().parseDateTime(it.expiresOn).isBeforeNow

          if (isExpired) {
            return@map returnErrorResponse(ErrorCode.EXPIRED_SESSION)
          } else {
            return@map it
          }
        }
  }

  /**
   * Gson serialises this as a type field plus a token_data object.
   */
  data class Request(
    val type: String,
    @SerializedName("token_data")
    val tokenData: TokenData
  )

  data class TokenData(
    val protocolVersion: String,
    val signedMessage: String,
    val signature: String
  )

  class Response {
    val token: String? = null

    @SerializedName("expires_on")
    val expiresOn: String? = null

    val type: String? = null

    /**
     * Maps the reply's error_type field. It is a var so that returnErrorResponse can also fill it
     * locally.
     */
    @SerializedName("error_type")
    var errorMessage: String? = null
  }

  /**
   * Builds a Response with only a localised message set. The when covers all four codes, so
   * message never stays empty.
   */
  private fun returnErrorResponse(code: ErrorCode): Response {
    var message: String = ""

    when (code) {
      ErrorCode.INVALID_PUBLIC_KEY -> message = app.getString(R.string.error_verify_invalid_public_key)
      ErrorCode.INVALID_GOOGLE_PAY_TOKEN -> message = app.getString(R.string.error_verify_invalid_google_pay_token)
      ErrorCode.EXPIRED_SESSION -> message = app.getString(R.string.error_verify_session)
      ErrorCode.NO_STORE -> message = app.getString(R.string.error_verify_no_store)
    }

    val response = Response()
    response.errorMessage = message
    return response
  }

  private enum class ErrorCode {
    EXPIRED_SESSION,
    INVALID_GOOGLE_PAY_TOKEN,
    INVALID_PUBLIC_KEY,
    NO_STORE
  }
}
