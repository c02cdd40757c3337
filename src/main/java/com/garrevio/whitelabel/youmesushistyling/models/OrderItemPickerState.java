/*
 * Maps the picker-state strings on an ordered item to a fixed set of states, with AVAILABLE as the
 * fallback.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

public enum OrderItemPickerState
{
	REFUNDED,
	SUBSTITUTED,
	REFUNDED_SUBSTITUTED,
	RETURNED,
	AVAILABLE;

	public static OrderItemPickerState fromString(String pickerState)
	{
		// A missing state counts as available.
		if (pickerState == null)
		{
			return OrderItemPickerState.AVAILABLE;
		}

		switch (pickerState)
		{
			case "refunded":
				return OrderItemPickerState.REFUNDED;
			case "substituted":
				return OrderItemPickerState.SUBSTITUTED;
			case "refunded_substituted":
				return OrderItemPickerState.REFUNDED_SUBSTITUTED;
			case "returned":
				return OrderItemPickerState.RETURNED;
			// Falls through to the available case, so any unknown string, including one differing
			// only in case such as "Refunded", becomes AVAILABLE.
			default:
			case "available":
				return OrderItemPickerState.AVAILABLE;
		}
	}

}
