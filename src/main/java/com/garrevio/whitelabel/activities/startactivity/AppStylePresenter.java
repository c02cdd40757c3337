/*
 * Decides at startup whether the cached app style can be reused or must be fetched again.
 * appStyleCheckUpdate asks the check-update use case for the server's last-updated stamp. If it
 * matches the stamp in default shared preferences and the stored database version is 5, the style
 * is loaded from the local database. Otherwise the full style is requested, cached from its JSON,
 * saved to the database and the stamp recorded. The caller learns the outcome through a Boolean
 * callback.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import dagger.Lazy;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class AppStylePresenter {

    @Inject
    WhitelabelApp app;
    @Inject
    AppStyleProvider appStyleProvider;
    @Inject
    Lazy<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateLazy;
    @Inject
    Lazy<UCGetAppStyle> ucGetAppStyleLazy;

    /**
     * Holds the stamp and version, which are written only after a database save completes.
     */
    private SharedPreferences prefs;
    private static final String PREF_LAST_UPDATED = "styleLastUpdated";
    private static final String PREF_LAST_DATABASE_VERSION = "styleLastDatabaseVersion";

    /**
     * Injection must run first, because getDefaultSharedPreferences needs the injected app as its
     * context.
     */
    public AppStylePresenter() {
        DI.getAppComponent().inject(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * finishedCallback is never called here directly; it is handed to subscribe, both for this
     * request and for the follow-up style request.
     */
    void appStyleCheckUpdate(
            Action1<Boolean> resultCallback, // Returns false if failed
            Action0 finishedCallback) {
        ucAppStyleCheckUpdateLazy.get().requestAsync(null)
                .subscribe(response -> onAppStyleCheckResponse(response, resultCallback, finishedCallback),
                        true, finishedCallback);
    }

    private void onAppStyleCheckResponse(
            UCAppStyleCheckUpdate.Response response,
            Action1<Boolean> resultCallback,
            Action0 finishedCallback) {
        // A null response, a null result and a false status all count as failure, and no style is
        // loaded.
        if (response == null || response.result == null || !response.result.status) {
            // Call fail callback
            resultCallback.call(false);
            return;
        }
        String storedLastUpdated = prefs.getString(PREF_LAST_UPDATED, null);
        int storedDatabaseVersion = prefs.getInt(PREF_LAST_DATABASE_VERSION, 0);
        // Both checks must hold. For example, an equal stamp with version 0 (nothing saved yet)
        // still forces a refetch. The 5 must match the value written in onGetAppStyleResponse.
        if (response.result.lastUpdated.equals(storedLastUpdated) && storedDatabaseVersion == 5) {
            appStyleProvider.setCachedStyleFromDatabase(() -> resultCallback.call(true));
        } else {
            requestGetAppStyle(resultCallback, finishedCallback);
        }
    }

    private void requestGetAppStyle(
            Action1<Boolean> resultCallback,
            Action0 finishedCallback) {
        ucGetAppStyleLazy.get().requestAsync(null)
                .subscribe(response -> onGetAppStyleResponse(response, resultCallback),
                        true, finishedCallback);
    }

    private void onGetAppStyleResponse(
            UCGetAppStyle.Response response,
            Action1<Boolean> resultCallback) {
        if (response.result.status) {
            // Success is reported right after the save starts, without waiting for it. Preferences
            // change only in the save's own callback, so a save that never completes leaves the
            // old stamp and causes a refetch next time.
            appStyleProvider.setCachedStyleFromJson(response.result, () -> {
                appStyleProvider.saveCachedStyleToDatabase(
                        () -> prefs.edit()
                                .putString(PREF_LAST_UPDATED, response.result.lastUpdated)
                                .putInt(PREF_LAST_DATABASE_VERSION, 5)
                                .apply());
                resultCallback.call(true);
            });
        } else {
            // Call fail callback
            resultCallback.call(false);
        }
    }

    public boolean isStyleInitialized() {
        return appStyleProvider.isInitialized();
    }

}
