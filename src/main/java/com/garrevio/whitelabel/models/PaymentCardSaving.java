/*
 * Parses a card-saving provider name; null, "none" and any unrecognised string all give none.
 */
package com.garrevio.whitelabel.models;

import javax.annotation.Nullable;

public enum PaymentCardSaving {
	stripe,
	realex,
	square,
	none;

	public static PaymentCardSaving fromString(@Nullable String str) {
		if (str == null) return none;
		switch (str) {
		case "square": return square;
		case "realex": return realex;
		case "stripe": return stripe;
		case "none": return none;
		}
		return none;
	}
}
