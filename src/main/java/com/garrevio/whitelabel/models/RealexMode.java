package com.garrevio.whitelabel.models;

/**
 * The Realex hosted payment page a store uses; constant names are the server's strings.
 */
public enum RealexMode {
	live, test, disabled;

	/**
	 * Exact match on the name. Null and unknown values give disabled.
	 */
	public static RealexMode fromString(String str) {
		for (RealexMode mode : values()) {
			if (mode.name().equals(str)) return mode;
		}
		return disabled;
	}
}
