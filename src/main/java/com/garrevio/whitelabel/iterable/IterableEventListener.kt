/*
 * Callbacks for lifecycle events: start with an API key and business id, login, registration,
 * guest checkout, logout, and Firebase messages and tokens.
 */
package com.garrevio.whitelabel.iterable

import com.google.firebase.messaging.RemoteMessage

interface IterableEventListener {
    fun onStart(iterableApiKey: String, businessId: Int)
    fun onLogOut(iterableUserId: String?)
    fun onLogIn(iterableUserEmail: String)
    fun onRegister(iterableUserEmail: String)
    fun onGuestCheckout(iterableUserEmail: String?)
    fun onFirebaseMessageReceived(remoteMessage: RemoteMessage)
    fun onFirebaseNewToken(token: String)
}
