package com.garrevio.whitelabel.models;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

/**
 * The extra cost a payment gateway adds to the basket, matched to a gateway by its code.
 */
public final class PaymentGatewaySurcharge {
	public final String name;
	public final String code;
	public final double cost;

	public PaymentGatewaySurcharge(JBasket.JPaymentGatewaySurcharge surcharge) {
		this.name = surcharge.name;
		this.code = surcharge.code;
		this.cost = surcharge.cost;
	}
}
