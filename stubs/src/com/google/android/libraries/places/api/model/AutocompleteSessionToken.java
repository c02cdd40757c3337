// Stand-in for com.google.android.libraries.places:places (no version with this API is served
// here): groups the requests of one autocomplete session.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final UUID id = UUID.randomUUID();

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
