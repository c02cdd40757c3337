/*
 * Copies a past order's coupon from JSON: the deducted amount, its name and code, and whether it
 * gave free delivery.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastOrderCoupon
{
	public final double couponDeduct;
	public final String name, code;
	public final boolean freeDelivery;

	PastOrderCoupon(UCMyOrdersGet.JPastOrderCoupon underlying)
	{
		couponDeduct = underlying.couponDeduct;
		name = underlying.name;
		code = underlying.code;
		freeDelivery = underlying.freeDelivery;
	}
}
