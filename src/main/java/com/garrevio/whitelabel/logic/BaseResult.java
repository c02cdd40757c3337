package com.garrevio.whitelabel.logic;

/**
 * Fields every API result carries: whether the call succeeded and the server's message for it.
 */
public class BaseResult {
    public boolean status;
    public String message;
}
