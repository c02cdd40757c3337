package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

/**
 * Refer-a-friend credit spent on a past order.
 */
public final class PastLoyaltyReferReward
{
	public final double deductCost;

	PastLoyaltyReferReward(UCMyOrdersGet.JPastLoyaltyReferReward underlying)
	{
		deductCost = underlying.deductCost;
	}
}
