/*
 * Records the latest app context as Crashlytics custom keys, so crash reports show the store,
 * postcode, item being viewed and last fragment. Each call overwrites the previous value for its
 * key, and the static methods synchronize on the class.
 */
package com.garrevio.whitelabel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;

public final class InfoLog {
    private InfoLog() {}

    public static synchronized void storePicked(final StoreUserLocationData store) {
        FirebaseCrashlytics.getInstance().setCustomKey("STORE", store != null ? store.toString() : "NULL");
    }

    public static synchronized void postcode(final String postcode) {
        FirebaseCrashlytics.getInstance().setCustomKey("POSTCODE", postcode);
    }

    /**
     * Requires a non-null item; the stored value joins its toString with EDIT or CREATE.
     */
    public static synchronized void itemLookedAt(final Item item, final boolean editMode) {
        FirebaseCrashlytics.getInstance().setCustomKey("ITEM_LOOKED_AT", item.toString() + ", mode=" + (editMode ? "EDIT" : "CREATE"));
    }

    public synchronized static void lastFragment(final Object fragment) {
        final String lastFragment = fragment.getClass().getCanonicalName();
        FirebaseCrashlytics.getInstance().setCustomKey("LAST_FRAGMENT", lastFragment);
    }


}
