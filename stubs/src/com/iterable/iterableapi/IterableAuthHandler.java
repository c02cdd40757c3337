// Stand-in for com.iterable:iterableapi (not served by the registry here): the JWT callback the
// app implements.
package com.iterable.iterableapi;

public interface IterableAuthHandler {
    String onAuthTokenRequested();

    void onTokenRegistrationSuccessful(String authToken);

    void onTokenRegistrationFailed(Throwable reason);
}
