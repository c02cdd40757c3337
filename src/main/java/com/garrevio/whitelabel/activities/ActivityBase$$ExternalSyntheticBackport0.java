/*
 * Declares an empty final class with no fields or methods.
 */
package com.garrevio.whitelabel.activities;

public final class ActivityBase$$ExternalSyntheticBackport0 {}
