/*
 * Pairs each payment gateway with the plain string used to look it up. fromString scans values()
 * in order and returns null when nothing matches.
 */
package com.garrevio.whitelabel.models;

public enum PaymentGateway
{
	STRIPE("stripe"),
	SQUARE("square"),
	PAYPAL("paypal"),
	CASH("cash"),
	REALEX("realex"),
	/**
	 * The name and the string differ here: fromString only accepts "checkoutcom".
	 */
	CHECKOUT("checkoutcom"),
	LOYALTY_POINTS("loyalty_points"),
	;

	public static PaymentGateway fromString(String str)
	{
		for (PaymentGateway gateway : values())
		{
			if (gateway.plainStringForm.equals(str))
				return gateway;
		}
		return null;
	}

	public final String plainStringForm;

	PaymentGateway(String plainStringForm)
	{
		this.plainStringForm = plainStringForm;
	}

	public boolean isCashOrLoyalty()
	{
	    return this == CASH || this == LOYALTY_POINTS;
	}
}
