/*
 * Receives the tapped channel and its checkbox's new checked state.
 */
package com.garrevio.whitelabel.iterable

interface MarketingChannelsListener {
    fun onChannelClicked(channel: MarketingChannelInfo, isChecked: Boolean)
}
