// Stand-in for com.google.android.gms:play-services-wallet (not served by the registry here): a
// plain view with a "Google Pay" label in the theme asked for (1 dark, 2 light) and the corners.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * initialize uses only the theme and the corner radius (dp times display density); any theme but 1
 * draws light, and button type and payment methods change nothing.
 */
public class PayButton extends FrameLayout {
    private final TextView label;

    public PayButton(Context context) {
        this(context, null);
    }

    public PayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label = new TextView(context);
        label.setText("Google Pay");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initialize(ButtonOptions options) {
        boolean dark = options.buttonTheme == 1;
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? Color.BLACK : Color.WHITE);
        background.setStroke(1, Color.GRAY);
        background.setCornerRadius(options.cornerRadius * getResources().getDisplayMetrics().density);
        setBackground(background);
        label.setTextColor(dark ? Color.WHITE : Color.BLACK);
    }
}
