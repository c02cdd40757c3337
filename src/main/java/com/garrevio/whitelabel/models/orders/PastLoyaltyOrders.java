package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

/**
 * Order-count loyalty on a past order: points earned and used, and what the used ones took off.
 */
public final class PastLoyaltyOrders
{
	public final int pointsEarned;
	public final double deductCost;
	public final int pointsUsed;

	PastLoyaltyOrders(UCMyOrdersGet.JPastLoyaltyOrders underlying)
	{
		pointsEarned = underlying.pointsEarned;
		deductCost = underlying.deductCost;
		pointsUsed = underlying.pointsUsed;
	}
}
