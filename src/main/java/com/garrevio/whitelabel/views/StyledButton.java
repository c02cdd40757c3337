/*
 * A Button whose font, background colour and text colour come from app-wide style data, looked up
 * by integer ids given in XML attributes. Both constructors run construct, which injects the style
 * providers first because every lookup reads them. A resolved background colour replaces the theme
 * background with a rounded GradientDrawable and, on API 23+, adds the theme's selectable-item
 * ripple as foreground. applyBackgroundTint can later recolour whatever background is in place.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

public final class StyledButton extends Button {

    /**
     * Corner radius, in pixels, used when the style constants give no button radius.
     */
    private static final float DEFAULT_RADIUS = 10.0F;

    @Inject AppStyleProvider appStyleProvider;
    @Inject StyleConstants styleConstants;

    /**
     * Style colour resolved for the background in construct; null when the attribute is absent, is
     * 0, or names an id missing from the colours table.
     */
    private Colour backgroundColor;

    public StyledButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        construct(context, attrs);
    }

    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        construct(context, attrs);
    }

    private void construct(Context context, AttributeSet attrs) {
        // Must come before any attribute handling, since appStyleProvider and styleConstants are
        // null until injected.
        DI.getAppComponent().inject(this);

        //read xml attrs
        TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.StyledButton
        );

        //font
        if(styledAttributes.hasValue(1)) {
            // Index 1 holds a style font id; an unknown id leaves the default typeface, because
            // setFont ignores a null font.
            setFont(styledAttributes.getInt(1, 0));
        }

        //background
        backgroundColor = null;
        if(styledAttributes.hasValue(0)) {
            int bgColorId = styledAttributes.getInt(0, 0);
            // Id 0 means no style colour, so the button keeps its theme background.
            if (bgColorId != 0) {
                backgroundColor = appStyleProvider.colours.get(bgColorId);
                if(backgroundColor != null) {
                    GradientDrawable background = new GradientDrawable();
                    //set rounded corners
                    Double corners = styleConstants.getButtonCornersRadius();
                    // Example: a null radius gives 10px corners, while a configured 12.5 gives
                    // 12.5px.
                    background.setCornerRadius(corners != null ? corners.floatValue() : DEFAULT_RADIUS);
                    //set background color
                    background.setColor(backgroundColor.color);
                    // The SRC_IN filter paints the shape in this colour whatever its fill, and
                    // applyBackgroundTint later swaps only this filter.
                    background.setColorFilter(backgroundColor.color, PorterDuff.Mode.SRC_IN);
                    setBackground(background);
                    // The ripple foreground needs API 23; older versions get the rounded
                    // background with no ripple.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TypedValue outValue = new TypedValue();
                        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                        ApiHelper.setForeground(this, getContext().getDrawable(outValue.resourceId));
                    }
                }
            }
        }

        //text color id
        if(styledAttributes.hasValue(3)) {
            // Index 3 holds the text colour style id; 0 or an unknown id leaves the colour from
            // XML or the theme.
            int colorId = styledAttributes.getInt(3, 0);
            if (colorId != 0) {
                Colour foregroundColor = appStyleProvider.colours.get(colorId);
                if(foregroundColor != null) {
                    setTextColor(foregroundColor.color);
                }
            }
        }

        // Returns the TypedArray to the framework; no attribute may be read after this.
        styledAttributes.recycle();
    }

    private void setFont(int styledResourceId) {
        Typeface font = StyledResourceFinder.getFont(styledResourceId, getContext());
        if(font != null) {
            setTypeface(font);
        }
    }

    /**
     * Tints the background with the given color and, on API 23+, sets the selectable item foreground.
     * @param tintColor color to apply to the background, using {@code null} will do nothing.
     */
    public void applyBackgroundTint(@Nullable Integer tintColor) {
        if(tintColor != null) {
            // Replaces the current background's colour filter, so the tint covers the rounded
            // style drawable or the theme default alike.
            getBackground().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                ApiHelper.setForeground(this, getContext().getDrawable(outValue.resourceId));
            }
        }
    }
}
