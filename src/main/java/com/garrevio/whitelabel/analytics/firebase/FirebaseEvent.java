/*
 * Base for the Firebase event loggers: the constructor injects the shared Firebase logger, and two
 * package-private constants give subclasses common key names for the store parameters.
 */
package com.garrevio.whitelabel.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

public abstract class FirebaseEvent {

    static final String EVENT_PARAM_STORE_NAME = FirebaseAnalytics.Param.AFFILIATION;
    static final String EVENT_PARAM_STORE_ID = "store_id";

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    public FirebaseEvent() {
        DI.getAppComponent().inject(this);
    }
}
