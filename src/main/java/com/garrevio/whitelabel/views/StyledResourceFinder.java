/*
 * Static lookups from style ids to fonts and colours in the app style held by the DI component.
 * Both methods treat a missing provider or an empty table as not yet loaded, log through Timber,
 * and fall back: getFont to null, getColor to the caller's default.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.graphics.Typeface;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.appstyle.StaticDisplaySetting;

import timber.log.Timber;

@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
public final class StyledResourceFinder {

    // Never instantiated; only the static lookups are used.
    private StyledResourceFinder() {
    }

    public static Typeface getFont(int id, Context context) {
        AppStyleProvider appStyle = DI.getAppComponent().appStyle();
        if(appStyle != null && appStyle.staticDisplaySettings.size() > 0) {
            StaticDisplaySetting font = appStyle.staticDisplaySettings.get(id);
            if (font != null) {
                // The setting's string value goes to FontCache together with the app's assets to
                // obtain the Typeface.
                return FontCache.getFont(font.stringValue, context.getAssets());
            } else {
                Timber.e("font setting not found for id: %s", id);
            }
        } else {
            Timber.e("app style not initialized, desired font setting id: %s", id);
        }
        return null;
    }

    // Example: id 7 with no matching colour logs an error and returns defaultColor unchanged.
    public static int getColor(int id, int defaultColor) {
        AppStyleProvider appStyle = DI.getAppComponent().appStyle();
        if(appStyle != null && appStyle.colours.size() > 0) {
            Colour colour = appStyle.colours.get(id);
            if (colour != null) {
                return colour.color;
            } else {
                Timber.e("styled colour id not found: %s", id);
            }
        } else {
            Timber.e("app style not initialized, desired colour id: %s", id);
        }
        return defaultColor;
    }
}
