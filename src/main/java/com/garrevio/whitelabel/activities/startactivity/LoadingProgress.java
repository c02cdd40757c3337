package com.garrevio.whitelabel.activities.startactivity;

/**
 * Where a start-screen loading step is: not begun, running, or done.
 */
public enum LoadingProgress {
    NONE,
    STARTED,
    FINISHED
}
