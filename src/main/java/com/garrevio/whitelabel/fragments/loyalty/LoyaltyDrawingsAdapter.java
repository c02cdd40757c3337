package com.garrevio.whitelabel.fragments.loyalty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;

/**
 * The circles of the ten-point loyalty card that LoyaltyCirclesLayout lays out: one per point,
 * filled up to the member's points (the 5 and 10 point rewards are its two rows).
 */
public final class LoyaltyDrawingsAdapter extends BaseAdapter {

    static final int CIRCLES = 10;

    private final int filledCount;
    private final int filledColor;
    private final int strokeWidth;

    public LoyaltyDrawingsAdapter(Context context, int pointsCount) {
        filledCount = Math.max(0, Math.min(CIRCLES, pointsCount));
        filledColor = ContextCompat.getColor(context, R.color.colorCircleGreen);
        strokeWidth = Math.round(context.getResources().getDisplayMetrics().density * 2);
    }

    @Override
    public int getCount() {
        return CIRCLES;
    }

    /**
     * Whether the circle at this position stands for a point the member has.
     */
    @Override
    public Boolean getItem(int position) {
        return position < filledCount;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView circle = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        int padding = strokeWidth * 2;
        circle.setPadding(padding, padding, padding, padding);
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        if (getItem(position)) {
            oval.setColor(filledColor);
        } else {
            oval.setColor(Color.TRANSPARENT);
            oval.setStroke(strokeWidth, Color.LTGRAY);
        }
        circle.setImageDrawable(oval);
        circle.setScaleType(ImageView.ScaleType.FIT_XY);
        return circle;
    }
}
