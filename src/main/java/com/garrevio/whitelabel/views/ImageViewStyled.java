/*
 * An image view that tints itself when its XML gives a non-zero color index, using the matching
 * color from the injected app style provider. Injection runs before the attribute is read because
 * the lookup needs the provider. Two setters change the image later: the tick variant also applies
 * a fixed green tint, while the plain one keeps whatever filter is already set.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

public class ImageViewStyled extends AppCompatImageView {

    @Inject AppStyleProvider appStyleProvider;

    public ImageViewStyled(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        construct(context, attrs);
    }

    public ImageViewStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        construct(context, attrs);
    }

    private void construct(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewStyled);
        if (a.hasValue(R.styleable.ImageViewStyled_imageviewcolor)) {
            int index = a.getInt(R.styleable.ImageViewStyled_imageviewcolor, 0);
            if (index != 0) {
                // Index 0 means no tint. An index whose lookup gives null also leaves the image
                // untinted.
                Colour colour = appStyleProvider.colours.get(index);
                if (colour != null)
                    setColorFilter(colour.color);
            }
        }
        a.recycle();
    }

    /**
     * Leaves the existing color filter in place, whether that is the XML tint or a green tint left
     * by setCustomTickIcon.
     */
    public void setCustomIcon(int resourceId) {
        setImageResource(resourceId);
    }

    public void setCustomTickIcon(int resourceId) {
        setImageResource(resourceId);
        // SRC_IN paints the green only over the icon's opaque pixels and keeps its shape.
        setColorFilter(ContextCompat.getColor(getContext(), R.color.green_arrow), PorterDuff.Mode.SRC_IN);
    }
}
