/*
 * Base class for the server calls. Subclasses supply requestRaw and an endpoint file name, and
 * this class adds a connectivity check, threading and error handling. requestAsync wraps
 * requestAsyncWeak in a StrictSingle with a default ErrorHandler. requestAsyncWeak checks the
 * active network, subscribes on io and observes on the Android main thread. Helpers build endpoint
 * URLs from constants.getBase(), store new session tokens in the lazily resolved Session, and test
 * responses for a required upgrade, queuing a dialog on the context stack when one is needed.
 */
package com.garrevio.whitelabel.logic.usecases;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.ErrorHandler;
import com.garrevio.whitelabel.logic.NoNetworkException;
import com.garrevio.whitelabel.logic.StrictSingle;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.util.PlayStoreHelper;

import dagger.Lazy;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public abstract class UseCase<T, R> {

    private static final boolean DEBUG = false;

    public final Api api;
    protected final NetworkStateObservable networkStateObservable;
    protected final Gson gson;
    protected final ContextStack<ActivityBase> contextStack;
    protected final Constants constants;
    protected final Lazy<Session> sessionLazy;
    private final String apiCall;
    private final ConnectivityManager connectivityManager;

    private final String TAG;

    public UseCase(UseCaseDependencies dependencies, String apiCall) {
        // Uses the runtime subclass name, for example UCRestoreSession rather than UseCase.
        TAG = getClass().getSimpleName();
        networkStateObservable = dependencies.networkStateObservable;
        api = dependencies.api;
        gson = dependencies.gson;
        contextStack = dependencies.contextStack;
        constants = dependencies.constants;
        sessionLazy = dependencies.sessionLazy;
        this.apiCall = apiCall;
        connectivityManager = dependencies.connectivityManager;
    }

    public abstract Single<R> requestRaw(T arg);

    public StrictSingle<R> requestAsync(T arg) {
        // Errors go to an ErrorHandler created with ignoreAll false and no finally callback;
        // requestAsyncWeak leaves them to the subscriber.
        return StrictSingle.wrap(requestAsyncWeak(arg), createErrorHandler());
    }

    public Single<R> requestAsyncWeak(T arg){
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // When there is no active network, or it is neither connected nor connecting,
        // NoNetworkException is returned without calling requestRaw. No request fields are filled
        // in that case.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            return requestRaw(arg).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Single.error(new NoNetworkException());
        }
    }

    public final void debugRequest(Object request) {
    }

    protected final void debugResponse(Object response) {
    }

    protected final String nonceUrl() {
        return constants.getBase() + "getNonce.json";
    }

    public final String runtimeUrl() {
        // Joins the base and the file name with no separator, so the base must already end with a
        // path separator.
        return constants.getBase() + apiCall;
    }

    private String getBaseUrl() {
        String base = constants.getBase();
        if (base == null) {
            base = constants.SERVER_URL_BASE;
        }
        return base;
    }

    protected final void updateSessionToken(BaseResponse response) {
        // A null token leaves the stored session unchanged. sessionLazy resolves the Session on
        // first get() and reuses it afterwards.
        if (response.sessionToken != null) {
            sessionLazy.get().updateSession(response.sessionToken);
        }
    }

    protected final void updateSessionToken(String sessionToken) {
        if (sessionToken != null) {
            sessionLazy.get().updateSession(sessionToken);
        }
    }

    /**
     * Returns true if app needs to be updated.
     *
     * @return true if app needs to be updated.
     */
    protected final boolean weNeedNewerVersion(BaseResponse response) {
        // Compares against a fixed threshold. A response that lacks the field has 0 there and
        // passes; any larger minimum queues the dialog and returns true, which callers treat as a
        // reason to stop processing.
        boolean res = response.minAndroidAppVersion > 3000603;
        if (res) {
            contextStack.submitDialog(PlayStoreHelper.getDialogAction());
        }
        return res;
    }

    public ErrorHandler createErrorHandler() {
        return createErrorHandler(false, null);
    }

    public ErrorHandler createErrorHandler(boolean ignoreAll, Action0 finallyCallback) {
        // ignoreAll and finallyCallback are handed straight to the ErrorHandler, and a new handler
        // is built on each call.
        return new ErrorHandler(contextStack, ignoreAll, finallyCallback);
    }

}
