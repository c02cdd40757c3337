/*
 * Callbacks for user actions on basket rows. BasketAdapter passes one implementation to each view
 * holder's bind call: three callbacks act on basket lines and two on missed-discount notices.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSectionDiscount;

public interface BasketController {

	void onItemQuantityAdd(BasketItem basketItem);

	void onItemQuantitySubtract(BasketItem basketItem);

	void onItemEdit(BasketItem basketItem);

	void onMissedDiscountClicked(BasketMissedDiscount basketMissedDiscount);

	void onMissedMultiSectionDiscountClicked(BasketMissedMultiSectionDiscount basketMissedMultiSectionDiscount);

}
