/*
 * Manages the quantity stepper of a view, which holds a default set and a styled set of minus,
 * value and plus controls. The constructor finds both sets, hides the styled panel and shows the
 * default one, and wires only the default plus and minus buttons to the given actions. Every
 * setter after that acts on the default set only, switching views between VISIBLE and GONE so
 * hidden controls take no space.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.TextViewStyled;

import rx.functions.Action0;

public class QuantityButtonsStrategy {

    protected ImageButton minusDefault;
    protected TextViewStyled quantityDefault;
    protected ImageButton plusDefault;
    protected LinearLayout rootDefault;
    protected QuantityButtonStyled minusStyled;
    protected TextViewStyled quantityStyled;
    protected QuantityButtonStyled plusStyled;
    protected LinearLayout rootStyled;

    public QuantityButtonsStrategy(View rootView, final Action0 plusClick, final Action0 minusClick) {

        DI.getAppComponent().inject(this);

        minusDefault = (ImageButton) rootView.findViewById(R.id.btnQuantityMinusDefault);
        quantityDefault = (TextViewStyled) rootView.findViewById(R.id.tvQuantityValueDefault);
        plusDefault = (ImageButton) rootView.findViewById(R.id.btnQuantityPlusDefault);
        // The panel is taken as the minus button's parent, so that button must sit directly inside
        // a LinearLayout or this cast fails.
        rootDefault = (LinearLayout) minusDefault.getParent();

        minusStyled = (QuantityButtonStyled) rootView.findViewById(R.id.btnQuantityMinusStyled);
        quantityStyled = (TextViewStyled) rootView.findViewById(R.id.tvQuantityValueStyled);
        plusStyled = (QuantityButtonStyled) rootView.findViewById(R.id.btnQuantityPlusStyled);
        // Same rule for the styled set: its minus button's parent has to be a LinearLayout.
        rootStyled = (LinearLayout) minusStyled.getParent();

        rootStyled.setVisibility(View.GONE);
        rootDefault.setVisibility(View.VISIBLE);

        plusDefault.setOnClickListener(v -> {
            plusClick.call();
        });

        minusDefault.setOnClickListener(v -> {
            minusClick.call();
        });
    }

    /**
     * Shows the number as plain decimal text, for example 3 as "3".
     */
    public void setQuantityValue(int value) {
        quantityDefault.setText(String.valueOf(value));
    }

    public void setMinusButtonState(boolean state) {
        minusDefault.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public void setPlusButtonState(boolean state) {
        plusDefault.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public void setQuantityValueState(boolean state) {
        quantityDefault.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides or shows the whole default panel, including its value and both buttons.
     */
    public void setPanelVisibility(boolean state) {
        rootDefault.setVisibility(state ? View.VISIBLE : View.GONE);
    }
}
