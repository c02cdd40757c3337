package com.garrevio.whitelabel.logic;

import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A request whose subscriber must say what happens on error: every subscribe routes a failure
 * either through the request's ErrorHandler or to the caller's own error action.
 */
public final class StrictSingle<R> {

    private final Single<R> single;
    private final ErrorHandler errorHandler;

    private StrictSingle(Single<R> single, ErrorHandler errorHandler) {
        this.single = single;
        this.errorHandler = errorHandler;
    }

    public static <R> StrictSingle<R> wrap(Single<R> single, ErrorHandler errorHandler) {
        return new StrictSingle<>(single, errorHandler);
    }

    /**
     * @param ignoreErrors true shows no error dialog, for callers that report the failure themselves
     * @param onError      run after a failure has been handled; may be null
     */
    public Subscription subscribe(Action1<R> onSuccess, boolean ignoreErrors, Action0 onError) {
        return single.subscribe(onSuccess, throwable -> errorHandler.handle(throwable, ignoreErrors, onError));
    }

    /**
     * The caller handles the failure itself, so no dialog is shown. onFinally runs after either
     * outcome.
     */
    public Subscription subscribe(Action1<R> onSuccess, Action1<Throwable> onError, Action0 onFinally) {
        return single.doAfterTerminate(onFinally).subscribe(onSuccess, onError);
    }
}
