/*
 * Single-method contract for consuming a throwable; ErrorHandlerImpl provides one implementation.
 */
package com.garrevio.whitelabel.kotlin

interface ErrorHandler {
    fun accept(throwable: Throwable)
}
