package com.garrevio.whitelabel.iterable

/**
 * Callback to the interface's caller that the user has entered their one time password.
 */
interface OneTimePasswordDialogListener {
    /**
     * email is the address given to the dialog, whatever channel delivered the password.
     */
    fun onPasswordEntered(email: String, password: String)
}
