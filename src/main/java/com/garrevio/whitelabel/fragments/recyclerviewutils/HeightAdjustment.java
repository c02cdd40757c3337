/*
 * Sets a view's height from its current width times a ratio, and waits for layout while the width
 * is still zero.
 */
package com.garrevio.whitelabel.fragments.recyclerviewutils;

import android.view.View;
import android.view.ViewGroup;

public class HeightAdjustment {

    private Runnable adjustment;

    public HeightAdjustment(View binding, double ratio) {
        adjustment = () -> {
            int width = binding.getWidth();
            if (width == 0) {
                // A width of zero means the view has not been laid out yet, so the same runnable
                // is posted again and retried on a later pass.
                binding.post(adjustment);
            } else {
                ViewGroup.LayoutParams lp = binding.getLayoutParams();
                // Example: width 300 and ratio 0.5 give 150, plus 2, so 152 pixels; the cast
                // truncates before the 2 is added.
                lp.height = (int) (width * ratio) + 2;
                binding.setLayoutParams(lp);
                binding.requestLayout();
            }
        };
    }

    public void run() {
        adjustment.run();
    }

}
