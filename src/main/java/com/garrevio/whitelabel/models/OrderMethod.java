/*
 * Converts order methods between lowercase strings and enum constants. Any unmatched string falls
 * back to DELIVERY, while a null string makes the String switch throw NullPointerException.
 */
package com.garrevio.whitelabel.models;

public enum OrderMethod {
	DELIVERY, COLLECTION, TABLE, DELIVERY_BY_AGENT;

	public static OrderMethod fromString(String str) {
		switch (str) {
		case "delivery": return DELIVERY;
		case "collection": return COLLECTION;
		case "table": return TABLE;
		case "delivery_by_agent": return DELIVERY_BY_AGENT;
		}
		return DELIVERY;
	}

	/**
	 * Gives the upper-case constant name, the same text as name(). Use stringValue for the
	 * lowercase form that fromString reads back.
	 */
	@Override
	public String toString() {
		if (this == TABLE) return "TABLE";
		if (this == COLLECTION) return "COLLECTION";
		if (this == DELIVERY_BY_AGENT) return "DELIVERY_BY_AGENT";
		return "DELIVERY";
	}

	public static String stringValue(OrderMethod method) {
		switch (method) {
		case DELIVERY: return "delivery";
		case TABLE: return "table";
		case COLLECTION: return "collection";
		case DELIVERY_BY_AGENT: return "delivery_by_agent";
		}
		return "delivery";
	}
}
