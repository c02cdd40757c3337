/*
 * Keeps a badge button showing the basket's price in step with the basket. It is itself an Rx
 * Subscription, so a caller can stop it like any other subscription. The constructor puts the
 * button into its on state and subscribes to the basket's main-thread observable. It then runs
 * update once with the current basket, so the badge is right before any emission. unsubscribe and
 * isUnsubscribed pass straight through to that inner subscription.
 */
package com.garrevio.whitelabel.views;

import android.view.View;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.PriceFormatter;

import rx.Subscription;

public final class BasketBadgeObserver implements Subscription {

	private final Subscription subscription;
	private final CustomToggleButton badgeButton;
	/**
	 * Copied once from the business profile, so later changes to the profile do not reach this
	 * observer.
	 */
	private final boolean overviewPriceIncludesDelivery;

	public BasketBadgeObserver(CustomToggleButton badgeButton, Basket basket, BusinessProfile businessProfile) {
		super();
		badgeButton.setState(true);
		this.badgeButton = badgeButton;
		this.overviewPriceIncludesDelivery = businessProfile.overviewPriceIncludesDelivery;
		subscription = basket.obsOnMain().subscribe(this::update);
		update(basket);
	}

	public void update(Basket basket) {
		double cost = basket.getTotalCost();
		// When the shop's overview price excludes delivery, the delivery cost is taken off the
		// total only for delivery orders. For example, a total of 25.00 with 3.50 delivery shows
		// 21.50.
		if (!overviewPriceIncludesDelivery && basket.deliveryInformation != null && basket.deliveryInformation.isForDelivery)
			cost -= basket.deliveryInformation.deliveryCost;
		// A basket with a saved subscription hides the badge whatever its cost.
		if (basket.hasSubscription && !basket.unsavedSubscriptionUpdate) {
			badgeButton.setVisibility(View.GONE);
		} else if (!(cost > 0d) || (basket.computeTotalQuantity() <= 0)) {
			badgeButton.setVisibility(View.GONE);
		} else {
			badgeButton.setVisibility(View.VISIBLE);
			badgeButton.setText(createPriceString(cost));
		}
	}

	private String createPriceString(double cost) {
		// Above 999.99 the cost is rounded up to a whole number and formatted with the true flag,
		// so 1234.20 becomes 1235. Smaller costs keep their decimals and use the false flag.
		if (cost > 999.99) {
			double number = Math.ceil(cost);
			return PriceFormatter.format(number, true);
		} else {
			return PriceFormatter.format(cost, false);
		}
	}

	@Override
	public void unsubscribe() {
		subscription.unsubscribe();
	}

	@Override
	public boolean isUnsubscribed() {
		return subscription.isUnsubscribed();
	}
}
