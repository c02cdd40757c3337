/*
 * Wraps the AppsFlyer SDK in one injected singleton that each event class here reaches through
 * appsFlyerInstance. It starts the SDK, hands out the SDK instance, builds the base attribute map
 * that each event extends, and supplies a logging callback for each request. initAppsFlyer calls
 * init before start, both on the application object.
 */
package com.garrevio.whitelabel.analytics.appsflyer

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.models.user.StoreCache

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppsFlyerInstance @Inject constructor(private val whitelabelApp: WhitelabelApp,
                                            private val storeCache: StoreCache) {


    fun initAppsFlyer() {
        val appFlyer = appFlyer

        appFlyer?.init("YOUR_APPSFLYER_DEV_KEY",null,whitelabelApp)


        appFlyer?.start(whitelabelApp)
    }

    /**
     * The instance is fetched from the SDK on every read rather than cached. Callers use safe
     * calls, so a null result simply skips the logging.
     */
    val appFlyer: AppsFlyerLib?
        get() = AppsFlyerLib.getInstance()


    /**
     * A new map is built on every read, so events can add keys without affecting each other.
     */
    val eventValues: HashMap<String, Any>
        get() {
            val values = HashMap<String, Any>()
            values[PLATFORM] = ANDROID
            val selectedStore = storeCache.selectedStore
            // The store id falls back to 0 when no store is selected.
            val storeId = selectedStore?.storeId ?: 0
            values[STORE_ID] = storeId

            val appVersion = "3.0.6.3"
            values[APP_VERSION] = appVersion

            return values
        }


    /**
     * Returns a callback that logs success with the event name and errors with the SDK's code and
     * description. Failures are only logged and never retried.
     */
    fun requestListener(event: String): AppsFlyerRequestListener {
        return object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Timber.d("$event sent successfully")
            }

            override fun onError(code: Int, desc: String) {
                Timber.e("Error: code - $code - description - $desc")
            }

        }
    }

    companion object {
        const val PLATFORM = "platform"
        const val ANDROID = "android"
        const val STORE_ID = "store_id"
        const val APP_VERSION = "app_version"
    }
}
