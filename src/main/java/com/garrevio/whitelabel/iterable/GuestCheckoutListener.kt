/*
 * Callbacks for a guest checkout flow: detecting a registered email, one-time password delivery
 * and its outcome, and login success or failure.
 */
package com.garrevio.whitelabel.iterable

interface GuestCheckoutListener {
    fun onLoginSuccessful()

    // registration
    fun onRegisteredEmailDetected()

    // otp
    fun onStartSMSUserConsent()
    fun onRequestDevicePhoneNumber()
    fun onOneTimePasswordSent(wasOtpSentByEmail: Boolean)
    fun onOneTimePasswordFailed()

    // login
    fun onLoginFailed()
    fun onLoginInvalidOTPPassword()
}
