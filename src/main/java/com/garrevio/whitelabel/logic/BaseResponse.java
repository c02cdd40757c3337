package com.garrevio.whitelabel.logic;

/**
 * Fields every API response carries beside its result: a refreshed session token (null keeps the
 * current session) and the lowest app version the server still serves.
 */
public class BaseResponse {
    public String sessionToken;
    public int minAndroidAppVersion;
}
