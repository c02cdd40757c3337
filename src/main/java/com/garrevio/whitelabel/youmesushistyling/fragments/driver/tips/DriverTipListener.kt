/*
 * Callback for a tapped tip row, given that tip's id.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips

interface DriverTipListener {

    fun onTipClicked(id: Int)

}
