/*
 * Callback interface that hands the implementer an updated JMarketingChannels.
 */
package com.garrevio.whitelabel.iterable

import com.garrevio.whitelabel.models.iterable.JMarketingChannels

interface MarketingPreferencesListener {
    fun onMarketingPreferencesUpdated(marketingChannels: JMarketingChannels)
}
