/*
 * Callback reporting, as a single boolean, whether marketing channels were retrieved.
 */
package com.garrevio.whitelabel.iterable

interface RetrieveMarketingChannelListener {
    fun onMarketingChannelsRetrieved(wereChannelsRetrieved: Boolean)
}
