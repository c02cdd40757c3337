// Stand-in for com.iterable:iterableapi (not served by the registry here). No in-app or inbox
// message ever arrives without the Iterable service, so the unread count is always none.
package com.iterable.iterableapi;

public class IterableInAppManager {
    public int getUnreadInboxMessagesCount() {
        return 0;
    }
}
