/*
 * Keeps one child view per adapter item. populate rebuilds them from scratch whenever the adapter
 * is set or reports a change. They are placed on a grid whose cell side is the layout width
 * divided by CIRCLES_PER_ROW.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Lays out the views of a loyalty drawings adapter (one circle per point) as equal squares in rows
 * of CIRCLES_PER_ROW, and lays them out again when the adapter's data changes.
 */
public class LoyaltyCirclesLayout extends ViewGroup {

    private static final int CIRCLES_PER_ROW = 5;

    private Adapter adapter;
    /**
     * A change and an invalidation both rebuild every child, since populate has no partial update.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public LoyaltyCirclesLayout(Context context) {
        super(context);
    }

    public LoyaltyCirclesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoyaltyDrawingsAdapter(Adapter adapter) {
        // Unregisters from the previous adapter first, so its later changes stop rebuilding this
        // layout; a null adapter leaves no children.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // No convertView is passed, so each rebuild takes fresh views from the adapter.
                addView(adapter.getView(i, null, this));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / CIRCLES_PER_ROW;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rounds the row count up. With width 1000 and 7 children, cells are 200, rows are (7 + 4)
        // / 5 = 2 and the wanted height is 400, which resolveSize fits to the height spec.
        int rows = (getChildCount() + CIRCLES_PER_ROW - 1) / CIRCLES_PER_ROW;
        setMeasuredDimension(width, resolveSize(rows * cell, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cell = (right - left) / CIRCLES_PER_ROW;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 7 lands in column 2 of row 1, at x = 2 × cell and y = cell; pixels left over
            // by the integer division stay empty at the right.
            int x = (i % CIRCLES_PER_ROW) * cell;
            int y = (i / CIRCLES_PER_ROW) * cell;
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
