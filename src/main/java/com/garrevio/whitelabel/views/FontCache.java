/*
 * Loads typefaces by name from the assets folder fonts/ and keeps each one it loads in a static
 * map for the life of the process. getFont first swaps five fixed names for Montserrat weights,
 * then returns the cached entry or tries a .ttf file and after that an .otf file.
 */
package com.garrevio.whitelabel.views;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Objects;

public final class FontCache {
    /**
     * Keyed by the name after substitution, so AvenirLTStd-Light and EnglishGrotesque-Medium both
     * resolve to the one Montserrat-Light entry.
     */
    private static final HashMap<String, Typeface> cache;
    public static final String FILE_EXTENSION_TTF = ".ttf";
    public static final String FILE_EXTENSION_OTF = ".otf";

    static {
        cache = new HashMap<>();
    }

    private FontCache() {
    }

    public static Typeface getFont(String fontName, AssetManager assetManager) {

        String mappedName = fontName;

        // A null fontName matches none of these, and the paths below then become fonts/null.ttf
        // and fonts/null.otf.
        if (Objects.equals(mappedName, "AvenirLTStd-Light")) {
            mappedName = "Montserrat-Light";
        } else if (Objects.equals(mappedName, "AvenirLTStd-Heavy")) {
            mappedName = "Montserrat-SemiBold";
        } else if (Objects.equals(mappedName, "AvenirLTStd-LightOblique")) {
            mappedName = "Montserrat-LightItalic";
        } else if (Objects.equals(mappedName, "AvenirLTStd-Black")) {
            mappedName = "Montserrat-Bold";
        } else if (Objects.equals(mappedName, "EnglishGrotesque-Medium")) {
            mappedName = "Montserrat-Light";
        }

        if (cache.containsKey(mappedName))
            return cache.get(mappedName);

        Typeface typeface = null;

        try {
            // createFromAsset throws when the asset is missing. The empty catch turns that into a
            // null typeface so the .otf attempt below runs.
            typeface = Typeface.createFromAsset(assetManager, "fonts/" + mappedName + FontCache.FILE_EXTENSION_TTF);
        } catch (Exception e) {
        }

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(assetManager, "fonts/" + mappedName + FontCache.FILE_EXTENSION_OTF);
            } catch (Exception e) {
            }
        }

        // A failed load is not cached, so a missing font retries both files on every call and
        // returns null each time.
        if (typeface != null) cache.put(mappedName, typeface);

        return typeface;
    }
}
