package com.garrevio.whitelabel.logic;

/**
 * Emitted instead of a request when there is no active network.
 */
public class NoNetworkException extends Exception {
}
