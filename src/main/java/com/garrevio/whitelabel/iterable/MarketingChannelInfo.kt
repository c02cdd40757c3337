/*
 * One marketing channel row; isEnabled is mutable so the adapter can change it in place.
 */
package com.garrevio.whitelabel.iterable

data class MarketingChannelInfo(
    val type: String,
    val name: String,
    var isEnabled: Boolean
)
