/*
 * Wraps one ordered line from UCGetDriverOrders as a read-only item with an attached DriverNote.
 * The picker state string is converted to OrderItemPickerState once, in the constructor, and the
 * nullable age and substitute fields are reported as 0 when absent.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

public class OrderedItem
{
	private final int id;
	private final String name;
	private final String note;
	private final int quantity;
	private final double pricePaid;
	private final Integer ageRequirement;
	private final OrderItemPickerState pickerState;
	private final double refundAmount;
	private final Integer substitutesLineId;
	private final DriverNote driverNote;

	public OrderedItem(UCGetDriverOrders.JOrderedItem item, DriverNote note)
	{
		this.id = item.id;
		this.name = item.name;
		this.note = item.note;
		this.quantity = item.quantity;
		this.pricePaid = item.pricePaid;
		this.ageRequirement = item.ageRequirement;
		this.pickerState = OrderItemPickerState.fromString(item.pickerState);
		this.refundAmount = item.refundAmount;
		this.substitutesLineId = item.substitutesLineId;
		this.driverNote = note;
	}

	public int getId()
	{
		return id;
	}

	/**
	 * True only for a positive age on a line still available, e.g. age 18 with state REFUNDED
	 * gives false, so refunded or returned lines skip the check.
	 */
	public boolean needToCheckAgeRequirement()
	{
		return ageRequirement != null && ageRequirement > 0 && pickerState == OrderItemPickerState.AVAILABLE;
	}

	public OrderItemPickerState getPickerState()
	{
		return pickerState;
	}

	public int getAgeRequirement()
	{
		return ageRequirement != null ? ageRequirement : 0;
	}

	public String getName()
	{
		return name;
	}

	public String getNote()
	{
		return note;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public double getPricePaid()
	{
		return pricePaid;
	}

	public boolean requiresRefund()
	{
		// Any positive amount counts; a zero or negative amount means no refund.
		return this.refundAmount > 0;
	}

	public double getRefundAmount()
	{
		return refundAmount;
	}

	/**
	 * A null or non-positive line id both mean the item is not a substitute.
	 */
	public boolean isSubstitute()
	{
		return substitutesLineId != null && substitutesLineId > 0;
	}

	public Integer getSubstitutesLineId()
	{
		return substitutesLineId != null ? substitutesLineId : 0;
	}

	public String getNameWithQuantityLabel()
	{
		return getQuantity() + " x " + getName();
	}

	public DriverNote getDriverNote()
	{
		return driverNote;
	}
}
