/*
 * Copies a JSON item marker's fields and builds imageForScale by joining the prefix to the image,
 * or null when either is missing.
 */
package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;

/** Item marker built from a JSON item marker, with the image path prefixed for the current scale. */
public final class ItemMarker {
    public final String image;
    public final String letter;
    public final String short_name;
    public final String description;
    public final boolean allergen;
    public final String imageForScale;

    public ItemMarker(UCGetCategoriesAndItems.JItemMarker marker, String latestImagePrefix) {
        this.description = marker.description;
        this.image = marker.image;
        this.short_name = marker.short_name;
        this.letter = marker.letter;
        this.allergen = marker.allergen;
        // Null when the image is null or empty or the prefix is null; with prefix "P/" and image
        // "x.png" the result is "P/x.png".
        this.imageForScale
                = (image != null && image.length() > 0 && latestImagePrefix != null)
                    ? latestImagePrefix + image
                    : null;
    }
}
