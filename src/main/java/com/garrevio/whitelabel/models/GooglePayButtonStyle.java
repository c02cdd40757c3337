package com.garrevio.whitelabel.models;

public enum GooglePayButtonStyle {
	white, black; // "whiteOutline" handled via fromString method

	public static GooglePayButtonStyle fromString(String str) {
		// A null str throws NullPointerException; any unmatched value falls back to black.
		switch (str) {
		case "whiteOutline": case "white": return white;
		}
		return black; // default and when black explicitly
	}
}
