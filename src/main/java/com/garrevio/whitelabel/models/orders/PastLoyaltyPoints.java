package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

/**
 * Points earned and redeemed on a past order, and what the redeemed points took off.
 */
public final class PastLoyaltyPoints
{
	public final int pointsEarned;
	public final double deductCost;
	public final int pointsRedeemed;

	PastLoyaltyPoints(UCMyOrdersGet.JPastLoyaltyPoints underlying)
	{
		pointsEarned = underlying.pointsEarned;
		deductCost = underlying.deductCost;
		pointsRedeemed = underlying.pointsRedeemed;
	}
}
