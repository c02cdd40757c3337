// Stand-in for com.google.android.libraries.places:places (no version with this API is served
// here). Every place in the stand-in's list is an address.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
