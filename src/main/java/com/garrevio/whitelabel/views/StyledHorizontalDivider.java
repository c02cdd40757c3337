/*
 * A plain View filled with the style colour for list separators, with a colour resource as
 * fallback. All three constructors lead to construct, which injects the style provider before
 * reading from it.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;

import javax.inject.Inject;

public final class StyledHorizontalDivider extends View {
    @Inject AppStyleProvider appStyleProvider;

    public StyledHorizontalDivider(Context context) {
        // Null attributes and style 0 mean the divider takes its colour only from the style data.
        this(context, null);
    }

    public StyledHorizontalDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StyledHorizontalDivider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        construct(context);
    }

    private void construct(Context context) {
        DI.getAppComponent().inject(this);
        int dividerColor = appStyleProvider.getStyledColour(context, R.integer.color_text_list_separator, R.color.gray_divider_default);
        setBackgroundColor(dividerColor);
    }
}
