/*
 * An image button that tints itself for adding or removing an item, chosen by an XML type
 * attribute. That attribute is compared with the type_plus and type_minus integer resources. The
 * tint colors come from injected style constants, so injection runs before the attribute is read.
 * Any other type, or no attribute at all, leaves the button untinted.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

public class QuantityButtonStyled extends AppCompatImageButton {

    private static final int NO_TYPE = -1;

    @Inject StyleConstants styleConstants;

    public QuantityButtonStyled(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public QuantityButtonStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuantityButtonStyled);
        if (a.hasValue(R.styleable.QuantityButtonStyled_quantitybuttontype)) {
            // NO_TYPE is only the fallback for reading the value. It matches neither branch unless
            // one of the two resources is also -1.
            int type = a.getInt(R.styleable.QuantityButtonStyled_quantitybuttontype, NO_TYPE);
            if (type == getResources().getInteger(R.integer.type_plus)) {
                setColorFilter(styleConstants.ADD_ITEM_BUTTON.get());
            } else if (type == getResources().getInteger(R.integer.type_minus)) {
                setColorFilter(styleConstants.REMOVE_ITEM_BUTTON.get());
            }
        }
        // Recycled after the last read; the TypedArray must not be used after this.
        a.recycle();
    }
}
