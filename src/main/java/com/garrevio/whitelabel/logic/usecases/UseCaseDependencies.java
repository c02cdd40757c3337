/*
 * Bundles the seven collaborators a UseCase is built from into one holder, so a use case takes a
 * single constructor argument. UCBasketClear and UCBasketGet pass theirs to super(deps, ...)
 * before their own injection. Each field is public and final and is set once in the constructor.
 */
package com.garrevio.whitelabel.logic.usecases;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.models.Session;

import dagger.Lazy;

/**
 * What every UseCase is built from, handed over as one object.
 */
public final class UseCaseDependencies {

    public final NetworkStateObservable networkStateObservable;
    public final Api api;
    public final Gson gson;
    public final ContextStack<ActivityBase> contextStack;
    public final Constants constants;
    /**
     * Dagger's Lazy creates the Session on the first get and returns that same instance
     * afterwards, so holding this does not build a Session early.
     */
    public final Lazy<Session> sessionLazy;
    public final ConnectivityManager connectivityManager;

    /**
     * No argument is checked, so a null passed here stays null until a use case reads it.
     */
    public UseCaseDependencies(NetworkStateObservable networkStateObservable, Api api, Gson gson,
                               ContextStack<ActivityBase> contextStack, Constants constants,
                               Lazy<Session> sessionLazy, ConnectivityManager connectivityManager) {
        this.networkStateObservable = networkStateObservable;
        this.api = api;
        this.gson = gson;
        this.contextStack = contextStack;
        this.constants = constants;
        this.sessionLazy = sessionLazy;
        this.connectivityManager = connectivityManager;
    }
}
