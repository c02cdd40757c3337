/*
 * Turns a thrown error into a log entry and an info dialog submitted to the context stack. accept
 * picks a case by the throwable's type, logs it with Timber, and passes title and body string
 * resources to submitInfoDialog, which wraps them in a DialogAction.
 */
package com.garrevio.whitelabel.kotlin

import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.contextstack.ContextStack
import com.garrevio.whitelabel.contextstack.DialogAction
import com.garrevio.whitelabel.logic.LogicException
import com.garrevio.whitelabel.logic.NoNetworkException
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import timber.log.Timber

class ErrorHandlerImpl @Inject constructor(private val contextStack: ContextStack<ActivityBase>) : ErrorHandler {

    override fun accept(throwable: Throwable) {
        // The runtime class's simple name becomes the dialog tag, except in the no-network case,
        // which uses a fixed tag.
        val tagName = throwable::class.java.simpleName

        // Order matters: UnknownHostException is an IOException, so the no-network case must come
        // first or it would show the generic network body instead.
        when (throwable) {
            is NoNetworkException, is UnknownHostException -> {
                Timber.e(throwable, "no network exception")
                submitInfoDialog("NoNetworkException", true, R.string.error_network_title, R.string.error_network_no_network)
            }
            is IOException -> {
                Timber.w("swallowing ioexception=%s, message=%s", throwable, throwable.message)
                submitInfoDialog(tagName, true, R.string.error_network_title, R.string.error_network_body)
            }
            is HttpException -> {
                Timber.e(throwable, "handling server error")
                submitInfoDialog(tagName, true, R.string.error_server, R.string.error_server_body)
            }
            is LogicException -> {
                Timber.e(throwable, "inner logic exception occurred")
                // A LogicException lacking either a title or a body is only logged, and no dialog
                // is shown.
                if (throwable.dialogTitle != null && throwable.dialogBody != null) {
                    submitInfoDialog(tagName, false, throwable.dialogTitle!!, throwable.dialogBody!!)
                }
            }
            else -> {
                Timber.e(throwable, "handling unknown error")
                submitInfoDialog(tagName, false, R.string.error_unknown, R.string.error_unknown_body)
            }
        }
    }

    private fun submitInfoDialog(tagName: String, isNetworkError: Boolean, titleRes: Int, bodyRes: Int) {
        // Network and server cases pass true for isNetworkError, while logic and unknown errors
        // pass false.
        contextStack.submitDialog(DialogAction.getInstance(titleRes, bodyRes, null, tagName, isNetworkError))
    }

}
