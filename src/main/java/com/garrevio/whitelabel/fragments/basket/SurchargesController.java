package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.models.basket.Surcharge;

public interface SurchargesController {

    /**
     * select is true when the customer wants the surcharge applied, false to remove it.
     */
    void onSurchargeTapped(Surcharge surcharge, boolean select);
}
