package com.garrevio.whitelabel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.net.URI;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * The app's settings. The fixed ones ship as resources (res/values/settings.xml); the server base
 * can be overridden by the system property {@value #SERVER_PROPERTY}, so a run or a test can point
 * the app at another server. The runtime API (base, domain and asset domain) comes from the
 * getVersionURL answer and is kept in memory only.
 */
public final class Constants {

    public static final String SERVER_PROPERTY = "whitelabel.server";
    private static final String PREF_DEVICE_ID = "deviceId";

    public final String SERVER_URL_BASE;
    public final int BUSINESS_ID;
    public final String DEVICE_ID;
    public final double SCALE_FACTOR;
    public final String STRIPE_RETURN_URL;

    private final int snappyShopperBusinessId;

    private volatile String domain;
    private volatile String base;
    private volatile String assetDomain;
    private final Subject<String, String> runtimeApiSubject = PublishSubject.<String>create().toSerialized();

    public Constants(Context app) {
        SERVER_URL_BASE = System.getProperty(SERVER_PROPERTY, app.getString(R.string.server_url_base));
        BUSINESS_ID = app.getResources().getInteger(R.integer.business_id);
        snappyShopperBusinessId = app.getResources().getInteger(R.integer.snappy_shopper_business_id);
        STRIPE_RETURN_URL = app.getString(R.string.stripe_return_url);
        // The image scale nearest the screen density, from 1 to 3.
        SCALE_FACTOR = Math.max(1, Math.min(3, Math.round(app.getResources().getDisplayMetrics().density)));
        DEVICE_ID = deviceId(PreferenceManager.getDefaultSharedPreferences(app));
    }

    private static synchronized String deviceId(SharedPreferences prefs) {
        String id = prefs.getString(PREF_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_DEVICE_ID, id).commit();
        }
        return id;
    }

    public boolean isSnappyShopperBusinessId() {
        return BUSINESS_ID == snappyShopperBusinessId;
    }

    /**
     * Sets the runtime API from getVersionURL's answer. The API url may be absolute or relative to
     * the API domain. Subscribers of runtimeAPIObservableOnMain get the new base.
     */
    public void setRuntimeApiUrl(String apiVersionDomain, String apiVersionURL, String assetVersionDomain) {
        domain = apiVersionDomain;
        assetDomain = assetVersionDomain;
        base = apiVersionURL == null || apiVersionDomain == null
                ? apiVersionURL
                : URI.create(apiVersionDomain).resolve(apiVersionURL).toString();
        if (base != null) {
            runtimeApiSubject.onNext(base);
        }
    }

    public boolean isRuntimeApiUrlSet() {
        return base != null;
    }

    /**
     * @return the address every API call is relative to, or null until the runtime API is set.
     */
    public String getBase() {
        return base;
    }

    public String getDomain() {
        return domain;
    }

    public String getAssetDomain() {
        return assetDomain;
    }

    public Observable<String> runtimeAPIObservableOnMain() {
        return runtimeApiSubject.observeOn(AndroidSchedulers.mainThread());
    }
}
