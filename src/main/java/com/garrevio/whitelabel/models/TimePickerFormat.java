package com.garrevio.whitelabel.models;

/**
 * How a requested order time is offered: a time range (start and end) or one exact time.
 */
public enum TimePickerFormat {
	RANGE, EXACT
}
