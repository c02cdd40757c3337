package com.garrevio.whitelabel.models.orders;

/**
 * A surcharge charged on a past order.
 */
public final class PastSurcharge
{
	public final String name;
	public final double cost;

	PastSurcharge(String name, double cost)
	{
		this.name = name;
		this.cost = cost;
	}
}
