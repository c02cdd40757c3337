// Stand-in for com.iterable:iterableapi (not served by the registry here): the app's handler for
// the links IterableApi.handleAppLink is given.
package com.iterable.iterableapi;

import android.net.Uri;

public interface IterableUrlHandler {
    boolean handleIterableURL(Uri uri, IterableActionContext actionContext);
}
