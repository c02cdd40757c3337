package com.garrevio.whitelabel.fragments.loyalty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;

/**
 * What LoyaltyCirclesLayout draws: one circle per point of the ten-point card, filled up to the
 * member's points (the 5 and 10 point rewards are the two halves). The layout places the circles
 * and asks this adapter to draw each one.
 */
public final class LoyaltyDrawingsAdapter {

    public static final int CIRCLES = 10;

    private final int filledCount;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoyaltyDrawingsAdapter(Context context, int pointsCount) {
        filledCount = Math.max(0, Math.min(CIRCLES, pointsCount));
        filledPaint.setStyle(Paint.Style.FILL);
        filledPaint.setColor(ContextCompat.getColor(context, R.color.colorCircleGreen));
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2);
        emptyPaint.setColor(Color.LTGRAY);
    }

    public int getCount() {
        return CIRCLES;
    }

    public boolean isFilled(int index) {
        return index < filledCount;
    }

    public void drawCircle(Canvas canvas, int index, float centerX, float centerY, float radius) {
        if (isFilled(index)) {
            canvas.drawCircle(centerX, centerY, radius, filledPaint);
        } else {
            canvas.drawCircle(centerX, centerY, radius - emptyPaint.getStrokeWidth() / 2, emptyPaint);
        }
    }
}
