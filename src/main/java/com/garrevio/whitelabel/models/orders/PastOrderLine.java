/*
 * Builds one order line from its JSON form, copying prices, quantities and refund data and turning
 * the description string array into styled text. The first array entry becomes itemName and the
 * remaining entries are joined into descriptionParsed. Both are parsed as HTML with
 * HtmlTagHandler.instance. A line counts as a substitute when substitutesLineId is positive, and
 * PastOrder pairs it with the line whose lineId it holds.
 */
package com.garrevio.whitelabel.models.orders;

import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;

public final class PastOrderLine
{
	/**
	 * Shared by every construction and cleared with setLength(0) before each use, so no text
	 * carries over from the previous line.
	 */
	private static final StringBuilder sb = new StringBuilder();

	public final int lineId;
	public final double unitPrice, pricePaid;

	public final int rewardPoints, quantity, sizeId;

	public final String size, note;

	//these are parsed/computable properties
	public final Spanned itemName, descriptionParsed;

	public final OrderItemPickerState pickerState;

	public final double refundAmount;

	public final Integer substitutesLineId;  // null or zero means this line is not a substitute

	PastOrderLine(UCMyOrdersGet.JPastOrderLine underlying)
	{
		lineId = underlying.lineId;
		unitPrice = underlying.unitPrice;
		pricePaid = underlying.pricePaid;
		rewardPoints = underlying.reward_points;
		quantity = underlying.quantity;
		size = underlying.size;
		note = underlying.note;
		sizeId = underlying.sizeId;

		if (underlying.arrayDescription != null && underlying.arrayDescription.length > 0)
		{
			itemName = Html.fromHtml(underlying.arrayDescription[0], null, HtmlTagHandler.instance);

			sb.setLength(0);

			// For example, entries A, B and C give itemName A and a description of B, the
			// separator, then C. With a single entry the builder stays empty and descriptionParsed
			// is null.
			for(int i =1;i< underlying.arrayDescription.length;i++)
			{
				sb.append(underlying.arrayDescription[i]);

				if (i+1 != underlying.arrayDescription.length)
					sb.append("<br\\/>");

			}

			if (sb.length() > 0)
				descriptionParsed = Html.fromHtml(sb.toString(), null, HtmlTagHandler.instance);
			else
				descriptionParsed = null;
		}
		else
		{
			itemName = null;
			descriptionParsed = null;
		}

		pickerState = OrderItemPickerState.fromString(underlying.pickerState);

		refundAmount = underlying.refundAmount;

		substitutesLineId = underlying.substitutesLineId;
	}

	/**
	 * @return True if this order line has a refund amount, false otherwise
	 */
	public boolean requiresRefund() {

		// Zero or negative refund amounts count as no refund, so they are left out of the order's
		// refund totals.
		if (refundAmount > 0)
			return true;

		return false;
	}

	/**
	 * @return the amount that this order line will be refunded by
	 */
	public double getRefundAmount() {

		return refundAmount;
	}

	public boolean isSubstitute() {
		return substitutesLineId != null && substitutesLineId > 0;
	}

	public Integer getSubstitutesLineId() {
		// Maps null to 0 so callers can compare the result with an int without unboxing null.
		return substitutesLineId != null ? substitutesLineId : 0;
	}

	public OrderItemPickerState getPickerState() {
		return pickerState;
	}

	public double getTotalPaid() {
		// Computed from unitPrice and quantity, not from pricePaid; for example, 2.50 times 3
		// gives 7.50.
		return unitPrice * quantity;
	}

}
