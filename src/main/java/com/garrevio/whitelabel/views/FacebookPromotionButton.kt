/*
 * A compound view that, when clicked, opens a Facebook link-share dialog for the cached promotion
 * and logs analytics for the tap. Its dependencies come from the app DI component during init. The
 * host activity must be supplied through setActivityBase before a click, or the share is skipped
 * with a logged error. Both share and logAnalytics read OrdersCache.facebookPromotionShare and do
 * nothing unless it has a non-blank tap event name and share URL. A successful share triggers the
 * share use case, and analytics also sends the first cached order's totals as an AppsFlyer share
 * event.
 */
package com.garrevio.whitelabel.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.analytics.Analytics
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare
import com.garrevio.whitelabel.models.FacebookPromotionShare
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.util.Util
import javax.inject.Inject
import timber.log.Timber

class FacebookPromotionButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
  : LinearLayout(context, attrs, defStyle) {

  @Inject
  lateinit var ordersCache: OrdersCache

  @Inject
  lateinit var callbackManager: CallbackManager

  @Inject
  lateinit var ucFacebookShare: UCFacebookShare

  @Inject
  lateinit var analytics: Analytics

  private var activityBase: ActivityBase? = null

  // The stored activity is used to build the ShareDialog, and passing null disables sharing until
  // it is set again.
  fun setActivityBase(activityBase: ActivityBase?) {
    this.activityBase = activityBase
  }

  init {
    inflate(context, R.layout.view_facebook_promotion, this)
    val appComponent = DI.getAppComponent()
    // Injection runs in init, so the lateinit fields are ready before any click can reach share.
    appComponent.inject(this)

    // share runs before logging, but each one checks the promotion on its own, so analytics is
    // still logged when no host activity is set.
    setOnClickListener {
      share()
      logAnalytics()
    }
  }

  private fun share() {
    // The return inside apply leaves share entirely, so nothing else runs without a host activity.
    activityBase ?: apply {
      Timber.e(NullPointerException("Share button clicked without host activity been set!"))
      return
    }

    // A missing promotion, a blank event name or a blank URL silently skips the share.
    val share = ordersCache.facebookPromotionShare ?: return

    if (share.tapEventName.isNullOrBlank()) {
      return
    }

    if (share.shareURL.isNullOrBlank()) {
      return
    }

    ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(share.shareURL))
            .build()
            .also {
              val dialog = ShareDialog(activityBase!!)
              // Share results come back through the injected CallbackManager registered on this
              // dialog.
              dialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                  // A null subscription means the share request could not be started
                  val subscription = ucFacebookShare.requestAsync(null).subscribe({ Util.ignore(it) }, false, null)
                  if (subscription == null) {
                    Timber.e("User did not share anything")
                  }
                }

                override fun onCancel() {
                  // A cancelled or failed share is only logged, and the share use case is not
                  // requested.
                  Timber.e("User canceled facebook sharing operation")
                }

                override fun onError(error: FacebookException) {
                  Timber.e(error, "Facebook error occurred during sharing")
                }
              })

              dialog.show(it)
            }
  }

  private fun logAnalytics() {
    val share = ordersCache.facebookPromotionShare ?: return

    if (share.tapEventName.isNullOrBlank()) {
      return
    }

    if (share.shareURL.isNullOrBlank()) {
      return
    }

    analytics.logFacebookPromotion(share.tapEventName, share.shareURL)

    // Log appsflyer share event as well
    logShareEvent(share)

  }

  private fun logShareEvent(share: FacebookPromotionShare) {
    val orders = ordersCache.myOrders ?: return

    if (orders.isEmpty()) {
      return
    }

    // Only the first entry of myOrders is used, and an absent or empty list skips the AppsFlyer
    // event after the Facebook promotion has already been logged.
    val order = orders[0]
    val businessId = order.businessId
    val totalCost = Util.getTotalCost(order.totalCost)
    // The tap event name is passed as the order type.
    val orderType = share.tapEventName.orEmpty()

    var itemCount = 0
    // Quantities of all lines are summed, so lines with quantities 2 and 3 give itemCount 5, and
    // null lines give 0.
    order.lines?.forEach {
      itemCount += it.quantity
    }

    analytics.logAppsFlyerShareEvent(businessId, totalCost, itemCount, orderType)
  }

}
