/*
 * Base for the Facebook event loggers: the constructor asks the app component to fill the logger
 * field before any logEvent call.
 */
package com.garrevio.whitelabel.analytics.facebook;

import com.facebook.appevents.AppEventsLogger;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

public abstract class FacebookEvent {

    @Inject
    AppEventsLogger facebookAnalytics;

    public FacebookEvent() {
        DI.getAppComponent().inject(this);
    }
}
