/*
 * Wraps an Action1 so that a click arriving less than MIN_DELAY_MS after the last accepted click
 * is dropped. It measures time with elapsedRealtime, which counts from boot and does not move when
 * the wall clock changes.
 */
package com.garrevio.whitelabel.views;

import android.os.SystemClock;
import android.view.View;

import rx.functions.Action1;

public class SingleClickOnClickListener implements View.OnClickListener {

    private static final int MIN_DELAY_MS = 1000;

    private Action1<View> mOnClickListener;
    private long lastClickTime = 0;

    public SingleClickOnClickListener(Action1<View> onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Mis-clicking prevention, using threshold for 1000 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < MIN_DELAY_MS) {
            return;
        }
        // Only accepted clicks reset the timer. With taps at 0, 600 and 1100 ms, the 600 tap is
        // dropped and the 1100 tap runs, since 1100 - 0 >= 1000.
        lastClickTime = SystemClock.elapsedRealtime();

        mOnClickListener.call(v);
    }
}
