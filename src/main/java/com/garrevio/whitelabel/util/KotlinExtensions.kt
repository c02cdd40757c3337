/*
 * Small Kotlin extensions used across the UI: an Rx Single scheduler helper, visibility toggles,
 * rounded background builders and checks on status strings. The visibility helpers are plain
 * setters, and isLoading maps true to VISIBLE and false to GONE, so a hidden loader takes no
 * layout space. The two background builders read the corner radius and colours from StyleConstants
 * at call time and log any failure instead of throwing. The status checks accept null and treat
 * null or blank as false.
 */
package com.garrevio.whitelabel.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs the upstream work on the IO scheduler and delivers the result on the Android main thread.
 */
fun <T> Single<T>.ioToMain(): Single<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun View.gone() { this.visibility = View.GONE }
fun View.visible() { this.visibility = View.VISIBLE }
fun View.invisible() { this.visibility = View.INVISIBLE }

fun View.isLoading(isLoading : Boolean) {
  if (isLoading) {
    visible()
  } else {
    gone()
  }
}

/**
 * A null view counts as not visible, and INVISIBLE or GONE both give false.
 */
fun View?.isVisible(): Boolean = this != null && this.visibility == View.VISIBLE

fun View.setCustomBackGround(  styleConstants: StyleConstants,
                               styleColor: StyleConstants.StyleColor,
                               hasBorder: Boolean = true) {
  try {
    val shape = GradientDrawable()
    shape.setShape(GradientDrawable.RECTANGLE)
    val radius = styleConstants.SEARCH_FIELD_CORNERS_OVERRIDE.get().doubleValue.toFloat()
    // GradientDrawable takes an x and a y radius for each of the four corners, so these eight
    // equal values round every corner the same.
    shape.setCornerRadii(
            floatArrayOf(
                    radius, radius, radius, radius, radius, radius, radius, radius
            )
    )
    shape.setColor(styleColor.get())
    if (hasBorder) {
      // The border width comes from a dimension resource in pixels and is drawn in the darker
      // foreground colour.
      shape.setStroke(resources.getDimensionPixelOffset(R.dimen.default_border_thickness), styleConstants.COLOR_FOREGROUND_DARKER.get())
    }
    background = shape
  } catch (e: Exception) {
    // Any failure while building the shape is logged, and the view keeps whatever background it
    // had before.
    Timber.e(e)
  }
}

fun View.setFacebookButtonBackground(styleConstants: StyleConstants) {
  try {
    val shape = GradientDrawable()
    shape.setShape(GradientDrawable.RECTANGLE)
    val radius = styleConstants.SEARCH_FIELD_CORNERS_OVERRIDE.get().doubleValue.toFloat()
    shape.setCornerRadii(
      floatArrayOf(
        radius, radius, radius, radius, radius, radius, radius, radius
      )
    )
    shape.setColor(styleConstants.COLOR_BASE_DARK.get())
    // Unlike setCustomBackGround, the border here is always drawn and is always white.
    shape.setStroke(resources.getDimensionPixelOffset(R.dimen.default_border_thickness), Color.WHITE)
    background = shape
  } catch (e: Exception) {
    Timber.e(e)
  }
}

/**
 * Uses an exact, case-sensitive match on the two coupon statuses, so "coupon_used_with_payment"
 * gives false.
 */
fun String?.isUsingCouponCode() = !this.isNullOrBlank() && (this == "COUPON_USED_WITH_PAYMENT" || this == "COUPON_USED_WITH_PAYMENT_VOID_FAILED")

fun String?.isUsingNotSupportedPaymentMethod() : Boolean {
  if (!this.isNullOrBlank()) {
    setOf("PAYMENT_METHOD_NOT_SUPPORTED", "AMEX_SCHEME_NOT_CONFIGURED").forEach {
      // This is a case-insensitive substring match, so "payment_method_not_supported_x" returns
      // true.
      if (this.contains(it, true)) {
        return true
      }
    }
  }

  return false
}
