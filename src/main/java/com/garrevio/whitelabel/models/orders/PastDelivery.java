package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

/**
 * Snapshot of one past order's delivery or collection details, copied from the fetched JSON.
 */
public final class PastDelivery
{
	public final String name;
	public final String requestedDate;
	public final String requestedTime;

	public final boolean isCollection;

	/**
	 * Money amounts are doubles copied as given, with no rounding or currency applied here.
	 */
	public final double cost;
	public final double driverTip;
	public final double refund;
	public final double driverTipRefund;

	public final String tableName;
	public final String deliveryPolicyText;

	public final String driverTipRefundReasons;

	/** First name could be unknown so could be null */
	public final String firstName,
	/** Last name could be unknown so could be null */
	lastName,
	/** Address1 could be unknown so could be null */
	address1,
	/** Address2 could be unknown so could be null */
	address2,
	/** City could be unknown so could be null*/
	city,
	/** Post Code could be unknown so could be null*/
	postcode;


	PastDelivery(UCMyOrdersGet.JPastDelivery delivery)
	{
		name = delivery.name;
		cost = delivery.cost;

		if (delivery.requestedDate != null)
			requestedDate = delivery.requestedDate;
		else
			requestedDate = null;

		requestedTime = delivery.requestedTime;
		isCollection = delivery.isCollection;

		tableName = delivery.tableName;
		deliveryPolicyText = delivery.deliveryPolicyText;

		driverTip = delivery.driverTip;
		refund = delivery.refund;

		driverTipRefundReasons = delivery.driverTipRefundReasons;
		driverTipRefund = delivery.driverTipRefund;

		// Without a delivery address every address field is null. Callers must null-check each
		// field on its own.
		if (delivery.deliveryAddress != null)
		{
			firstName = delivery.deliveryAddress.firstname;
			lastName = delivery.deliveryAddress.lastname;
			address1 = delivery.deliveryAddress.address1;
			address2 = delivery.deliveryAddress.address2;
			city = delivery.deliveryAddress.city;
			postcode = delivery.deliveryAddress.postcode;
		}
		else
		{
			firstName = null;
			lastName = null;
			address1 = null;
			address2 = null;
			city = null;
			postcode = null;
		}
	}
}
