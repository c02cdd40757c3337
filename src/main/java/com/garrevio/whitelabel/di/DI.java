package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;

/**
 * Holds the app's one Dagger component, built by init when the application starts.
 */
public final class DI {

    public static AppComponent appComponent;

    private DI() {
    }

    public static void init(WhitelabelApp app) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .build();
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
