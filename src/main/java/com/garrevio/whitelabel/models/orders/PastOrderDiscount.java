package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

/**
 * A discount given on a past order.
 */
public final class PastOrderDiscount
{
	public final String name;
	public final double value;

	PastOrderDiscount(UCMyOrdersGet.JPastOrderDiscount underlying)
	{
		name = underlying.name;
		value = underlying.value;
	}
}
