package com.garrevio.whitelabel.logic;

import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.kotlin.ErrorHandlerImpl;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * Handles the error of one request: shows the dialog for it on the context stack unless errors
 * are ignored, then runs the caller's error callback and this handler's finally callback.
 */
public class ErrorHandler {

    private final ErrorHandlerImpl dialogs;
    private final boolean ignoreAll;
    private final Action0 finallyCallback;

    public ErrorHandler(ContextStack<ActivityBase> contextStack, boolean ignoreAll, Action0 finallyCallback) {
        this.dialogs = new ErrorHandlerImpl(contextStack);
        this.ignoreAll = ignoreAll;
        this.finallyCallback = finallyCallback;
    }

    public void handle(Throwable throwable, boolean ignore, Action0 onError) {
        if (ignoreAll || ignore) {
            Timber.w(throwable, "request failed, no dialog shown");
        } else {
            dialogs.accept(throwable);
        }
        if (onError != null) {
            onError.call();
        }
        if (finallyCallback != null) {
            finallyCallback.call();
        }
    }
}
