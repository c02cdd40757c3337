/*
 * A single foreground flag, read and written through lifeCycleState, shared by every injection in
 * the scoping component.
 */
package com.garrevio.whitelabel.fragments.deeplink

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class State @Inject constructor() {

    var lifeCycleState : Boolean
         get() = isForeground
        set(value) {
            isForeground = value
        }

    private var isForeground = false
}
