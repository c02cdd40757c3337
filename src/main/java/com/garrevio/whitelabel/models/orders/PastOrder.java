/*
 * Turns one past order decoded from the orders JSON into a model whose fields are final apart from
 * the two credit totals. The constructor converts each nested JSON part (lines, delivery,
 * surcharges, loyalty, discounts, coupon, prescriptions) into its own model type, or leaves it
 * null when absent. The other methods only read the built fields. Refund totals add each line's
 * positive refund to the delivery refund. Substitute lines sit in the same flat lines array as the
 * lines they replace, and name them through substitutesLineId, so parent and substitute lookups
 * both scan that one array.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.models.basket.PrescriptionTimes;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class PastOrder {

	/**
	 * Raw status strings as they appear in the JSON; all are lower case except STATUS_EN_ROUTE,
	 * which matters for the case-sensitive check in canShowLocationDialog.
	 */
	public static final String STATUS_NOT_ACCEPTED = "notaccepted";
	public static final String STATUS_ACCEPTED = "accepted";
	public static final String STATUS_WITH_KITCHEN = "withkitchen";
	public static final String STATUS_QUALITY_CHECK = "qualitycheck";
	public static final String STATUS_READY_FOR_COLLECTION = "readyforcollection";
	public static final String STATUS_EN_ROUTE = "enRoute";
	public static final String STATUS_OUT_FOR_DELIVERY = "outfordelivery";
	public static final String STATUS_DELIVERY_ISSUE = "deliveryissue";
	public static final String STATUS_DELIVERY_FINISHED = "deliveryfinished";
	public static final String STATUS_CANCELLED = "cancelled";
	public static final String STATUS_REFUNDED = "refunded";
	public static final String STATUS_CASH_ORDER_DECLINED = "cashorderdeclined";
	public static final String STATUS_CARD_ORDER_DECLINED = "cardorderdeclined";
	public static final String STATUS_CONTACT_STORE = "contactstore";

	/**
	 * Identifiers copied straight from the JSON; OrdersCache.getOrderByBusinessOrderId matches
	 * orders on businessOrderId.
	 */
	public final int businessId,
		/** This is NOT orderId. This is businessOrderId */
		businessOrderId,
		storeID;

	public final String status;

	public final String rejectionReason;

	public final double totalCost;

	public final String checkOutStatus; //can be null - checkOutStatus is not always in JSON

	/**
	 * Null, not an empty array, when the JSON has no lines; surcharges and pastOrderDiscounts
	 * follow the same rule.
	 */
	public final PastOrderLine[] lines;
	public final PrescriptionTimes prescriptionTimes; //null when the order has no indeterminate times
	public final List<PrescriptionPatients> prescriptionPatients;
	public final PastDelivery delivery;
	public final PastSurcharge[] surcharges;
	public final PastLoyaltyPoints pastLoyaltyPoints;
	public final PastLoyaltyOrders pastLoyaltyOrders;
	public final PastLoyaltyReferReward pastLoyaltyReferReward;
	public final PastOrderDiscount[] pastOrderDiscounts;
	public final PastOrderCoupon pastOrderCoupon;
	public final PaymentGateway paymentGateway;

	public final String currencyCode;
	public final String currencyCharSymbol;
	public final String storeName;

	public final DateTime orderTime;

	public final int menuGroupId;
	public final String storePostcode;
	public final String storeContactNumber;
	public final String orderTimeDelay;
	public final String orderMessage;


	/**
	 * Not final and default to 0, so a credit value missing from the JSON reads as no credit.
	 */
	public double totalAvailableForCredit = 0, totalCredited = 0;


	/**
	 * Constructor for PastOrders using JPastOrder obtained from JSON
	 * @param underlying The underlying JSON
	 */
	public PastOrder(UCMyOrdersGet.JPastOrder underlying)
	{
		businessId = underlying.businessId;
		businessOrderId = underlying.businessOrderId;
		storeID = underlying.storeId;
		status = underlying.status;
		rejectionReason = underlying.rejectionReason;
		totalCost = underlying.totalCost;
		checkOutStatus = underlying.checkOutStatus;

		// An empty lines array is stored as null, so readers must null-check; every method below
		// treats null and empty the same way.
		if (underlying.lines != null && underlying.lines.length > 0)
		{
			final int size = underlying.lines.length;
			lines = new PastOrderLine[size];

			for (int i = 0; i< size; i++)
				lines[i] = new PastOrderLine(underlying.lines[i]);
		}
		else
			lines = null;

		// Building prescription times uses both the indeterminate times and the prescription info,
		// but only the indeterminate times decide whether they are built at all.
		if (underlying.indeterminateTimes != null)
			prescriptionTimes = new PrescriptionTimes(underlying.indeterminateTimes, underlying.prescriptionInfo);
		else
			prescriptionTimes = null;

		if (underlying.prescriptionPatients != null)
			prescriptionPatients = PrescriptionPatients.fromArray(underlying.prescriptionPatients);
		else
			prescriptionPatients = null;

		if (underlying.delivery != null)
			delivery = new PastDelivery(underlying.delivery);
		else
			delivery = null;

		if (underlying.surcharges != null && underlying.surcharges.length > 0)
		{
			final int size = underlying.surcharges.length;
			surcharges = new PastSurcharge[size];

			for (int i=0;i< size;i++)
			{
				UCMyOrdersGet.JPastSurcharge curr = underlying.surcharges[i];
				// Only each surcharge's name and cost are kept.
				surcharges[i] = new PastSurcharge(curr.name,curr.cost);
			}
		}
		else
			surcharges = null;

		if (underlying.loyaltyPoints != null)
			pastLoyaltyPoints = new PastLoyaltyPoints(underlying.loyaltyPoints);
		else
			pastLoyaltyPoints = null;

		if (underlying.loyaltyOrders != null)
			pastLoyaltyOrders = new PastLoyaltyOrders(underlying.loyaltyOrders);
		else
			pastLoyaltyOrders = null;

		if (underlying.loyaltyReferReward != null)
			pastLoyaltyReferReward = new PastLoyaltyReferReward(underlying.loyaltyReferReward);
		else
			pastLoyaltyReferReward = null;

		if (underlying.discounts != null && underlying.discounts.length > 0)
		{
			final int size = underlying.discounts.length;
			pastOrderDiscounts = new PastOrderDiscount[size];

			for (int i =0;i< size;i++)
				pastOrderDiscounts[i] = new PastOrderDiscount(underlying.discounts[i]);
		}
		else
			pastOrderDiscounts = null;

		if (underlying.coupon != null)
			pastOrderCoupon = new PastOrderCoupon(underlying.coupon);
		else
			pastOrderCoupon = null;

		paymentGateway = PaymentGateway.fromString(underlying.paymentGateway);

		currencyCode = underlying.currencyCode;
		currencyCharSymbol = underlying.currencyCharSymbol;
		storeName = underlying.storeName;

		orderTime = new DateTime(underlying.orderTime);

		menuGroupId = underlying.menuGroupId;
		storePostcode = underlying.storePostcode;
		storeContactNumber = underlying.storeContactNumber;
		orderTimeDelay = underlying.orderTimeDelay;
		orderMessage = underlying.orderMessage;

		// The credit totals are boxed in the JSON model; only non-null values overwrite the 0
		// defaults, because unboxing a null Integer or Double would throw a NullPointerException.
		if(underlying.totalAvailableForCredit != null)
			totalAvailableForCredit = underlying.totalAvailableForCredit;

		if(underlying.totalCredited != null)
			totalCredited = underlying.totalCredited;
	}

	/**
	 * Same test as getTotalRefundFromItems, but it stops at the first line with a positive refund
	 * instead of summing.
	 */
	private boolean anyItemRefundsApplied() {

		if (lines != null && lines.length > 0) {

			for (PastOrderLine line : lines) {
				if (line.requiresRefund())
					return true;
			}

		}

		return false;
	}

	/**
	 * @return true if the checkout status or the status is refunded, false otherwise
	 */
	public boolean isOrderRefunded() {

		// Either field alone is enough, and case is ignored, so a status of "Refunded" with a null
		// checkOutStatus still gives true.
		if ((checkOutStatus != null && checkOutStatus.equalsIgnoreCase(STATUS_REFUNDED))
			|| (status != null && status.equalsIgnoreCase(STATUS_REFUNDED))
				)
		{
			return true;
		}

		return false;
	}

	public double getTotalCost()
	{
		return totalCost;
	}

	/**
	 * Sums refundAmount over lines whose refund is above zero. For example, line refunds of 2.50,
	 * 0 and 1.00 give 3.50. With no lines the result is 0.
	 */
	public double getTotalRefundFromItems() {

		double total = 0.0;

		if (lines != null && lines.length > 0) {

			for (PastOrderLine line : lines) {
				if (line.requiresRefund()) {
					total = total + line.getRefundAmount();
				}
			}
		}

		return total;
	}

	public double getTotalRefundFromDelivery() {

		if (delivery != null)
			return delivery.refund;

		return 0;
	}

	/**
	 * Item refunds plus the delivery refund; continuing the example, a delivery refund of 1.20
	 * gives 4.70, and an order without delivery adds 0.
	 */
	public double getTotalRefunded() {
		return getTotalRefundFromItems() + getTotalRefundFromDelivery();
	}

	/**
	 * @return All the lines of the order that are not substitutes (parent lines), given us that we don't have a nested list just return the lines that do not have substitute == true
	 */
	public List<PastOrderLine> getParentLines()
	{
		// Always returns a new list, empty when there are no lines, so callers need not
		// null-check.
		final List<PastOrderLine> parentLines = new ArrayList<>();

		if (lines != null && lines.length > 0)
		{
			for (PastOrderLine line : lines)
			{
				if (!line.isSubstitute())    //if it's not a substitute then we know it is a parent line
					parentLines.add(line);
			}
		}

		return parentLines;
	}

	public PastOrderLine getParentLine(int parentLineId) {

		if (lines != null && lines.length > 0) {


			for (final PastOrderLine line : lines) {

				// Matches any line with this lineId, substitute or not, and returns the first
				// match, or null when none matches.
				if (line.lineId == parentLineId) {
					return line;
				}
			}
		}

		return null;
	}

	public List<PastOrderLine> getSubstitutesForParentLine(int parentLineId) {

		final List<PastOrderLine> substitutes = new ArrayList<>();

		if (lines != null && lines.length > 0) {


			for (final PastOrderLine line : lines) {

				// getSubstitutesLineId maps null to 0 and isSubstitute rejects 0, so asking for
				// parent 0 yields an empty list. A line whose substitutesLineId is 3 is returned
				// for parentLineId 3.
				if (line.isSubstitute() && line.getSubstitutesLineId() == parentLineId) {
					substitutes.add(line);
				}
			}
		}

		return substitutes;
	}

    /**
     * A location dialog should never be shown for a collection order - Locations only apply to delivery orders and when that delivery order is out for delivery!
     * @return True if the order is a delivery and out for delivery, False otherwise.
     */
    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement"})public boolean canShowLocationDialog()
	{
		// Collection orders never qualify, whatever their status. The next check reads
		// checkOutStatus rather than status and compares case-sensitively with the same string as
		// STATUS_EN_ROUTE; a null checkOutStatus means no dialog.
		if (delivery == null || delivery.isCollection) //Location dialog shown only for delivery orders
			return false;

		//If not out for delivery then we again shouldn't show the location dialog
		if (checkOutStatus == null || !checkOutStatus.equals("enRoute"))
			return false;

		return true;
	}
}
