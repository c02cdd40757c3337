package com.garrevio.whitelabel.models.driverappsettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

/**
 * The driver settings of every store the driver works for, as login or session restore last sent
 * them. They are kept in preferences too, so they are there before the next session restore.
 */
public class DriverAppSettingsCache {
    private static final String PREFS_NAME = "driver_app_settings";
    private static final String KEY_SETTINGS = "settings_json";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private volatile SparseArray<DriverAppSettings> settingsByStore = new SparseArray<>();

    public DriverAppSettingsCache(WhitelabelApp app) {
        preferences = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = preferences.getString(KEY_SETTINGS, null);
        if (json != null) settingsByStore = toSettings(gson.fromJson(json, JDriverAppSettings[].class));
    }

    /**
     * Replaces all stores' settings; null clears them.
     */
    public void setFromJson(JDriverAppSettings[] jSettings) {
        settingsByStore = toSettings(jSettings);
        preferences.edit().putString(KEY_SETTINGS, jSettings != null ? gson.toJson(jSettings) : null).apply();
    }

    /**
     * A store with no settings gets the defaults: the customer always signs, and no proof of age
     * is asked for.
     */
    public DriverAppSettings getSettingsForStore(int storeId) {
        DriverAppSettings settings = settingsByStore.get(storeId);
        return settings != null ? settings : new DriverAppSettings(new JDriverAppSettings());
    }

    private static SparseArray<DriverAppSettings> toSettings(JDriverAppSettings[] jSettings) {
        SparseArray<DriverAppSettings> settings = new SparseArray<>();
        if (jSettings != null) {
            for (JDriverAppSettings jStore : jSettings) settings.put(jStore.storeId, new DriverAppSettings(jStore));
        }
        return settings;
    }
}
