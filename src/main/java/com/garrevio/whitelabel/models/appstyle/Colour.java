package com.garrevio.whitelabel.models.appstyle;

import androidx.annotation.ColorInt;

/**
 * One colour of the app style: its style id and its ARGB value.
 */
public final class Colour {
    public final int colorId;
    @ColorInt
    public final int color;

    public Colour(int colorId, @ColorInt int color) {
        this.colorId = colorId;
        this.color = color;
    }
}
