/*
 * Holds the session token, persisted in SharedPreferences under PREF_SESSION_TOKEN, together with
 * a submission ID counter and a known minimum user age. Changing to a different token stores it,
 * restarts the counter at 1 and clears the age, while passing the current token changes nothing.
 */
package com.garrevio.whitelabel.models;

import android.content.SharedPreferences;

public final class Session {
	public static final String PREF_SESSION_TOKEN = "sessionToken";
	private static final int SUBMISSION_START = 1;
	private volatile String sessionToken = "";
	public volatile int userAgeKnownMin = 0;
	private volatile int counter = SUBMISSION_START;
	private volatile boolean firstStart = true;
	private final SharedPreferences prefs;

	public Session(SharedPreferences prefs) {
		this.prefs = prefs;
		sessionToken = prefs.getString(PREF_SESSION_TOKEN, "");
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void updateSession(String sessionToken) {
		// Passing the current token returns early, so the counter and age survive. A null argument
		// throws NullPointerException from equals.
		if (sessionToken.equals(this.sessionToken)) return;
		this.sessionToken = sessionToken;
		prefs.edit().putString(PREF_SESSION_TOKEN, sessionToken).apply();
		resetSubmissionCounter();
		userAgeKnownMin = 0; // new session, so min age is unknown again
	}

	/**
	 * Returns the current value, then advances it: after a reset, calls give 1, 2, 3.
	 */
	public int newSubmissionId() {
		return counter++;
	}


	public void resetSubmissionCounter() {
		counter = SUBMISSION_START;
	}

	/**
	 * A server id of 7 makes the next newSubmissionId call return 8.
	 */
	public void setSubmissionIdFromServer(int id) {
		// the next submission ID follows the one given by the server
		counter = id + 1;
	}

	public boolean isFirstStart() {
		return firstStart;
	}

	public void setFirstStart(boolean firstStart) {
		this.firstStart = firstStart;
	}
}
