package com.garrevio.whitelabel.iterable

/**
 * Callbacks for when the user enables or disables marketing notifications.
 */
interface MarketingNotificationsSettingsListener {

    /**
     * Callback for when the user enabled marketing notifications.
     */
    fun onPositiveClicked()

    /**
     * Callback for when the user canceled marketing notifications.
     */
    fun onNegativeClicked()
}
