/*
 * Runs a callback after a set number of seconds, and again every period after that when
 * repeatChecks is on, by posting a delayed Runnable to a Handler. stopCountdown drops the pending
 * post.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.os.Handler;

import rx.functions.Action0;

public class CheckoutTimeoutPresenter {

    private int checkoutTimeoutSeconds;
    private Action0 mOnTimeout;
    private boolean mRepeatChecks;
    /**
     * The no-argument constructor ties the Handler to the Looper of the thread that builds the
     * presenter.
     */
    private Handler mHandler = new Handler();
    private Runnable mCountdownRunnable;

    public CheckoutTimeoutPresenter(int timeoutSeconds, Action0 onTimeout, boolean repeatChecks) {
        checkoutTimeoutSeconds = timeoutSeconds;
        mOnTimeout = onTimeout;
        mRepeatChecks = repeatChecks;
    }

    public void startCountdown() {
        // A timeout of zero or less turns the countdown off. A timeout of 30 seconds becomes a
        // 30000 ms delay.
        if (checkoutTimeoutSeconds > 0) {
            mCountdownRunnable = () -> {
                mOnTimeout.call();
                if (mRepeatChecks) {
                    startCountdown();
                }
            };
            mHandler.postDelayed(mCountdownRunnable, checkoutTimeoutSeconds * 1000);
        }
    }

    public void stopCountdown() {
        mHandler.removeCallbacks(mCountdownRunnable);
    }
}
