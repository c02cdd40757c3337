/*
 * Lays out a weekdays subscription basket as one flat list of rows. updateBasketItems rebuilds the
 * rows from the basket's items with buildRows, stores them in the inner adapter and asks the whole
 * list to redraw. In the row list, each BasketItem is a line and each String is a day header. The
 * adapter tells the two apart by type when it picks a view and when it binds. Header views are
 * built in code with a fixed padding and the dark base colour read at construction.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A weekdays subscription basket, where each line is delivered on its own day: the lines grouped
 * under a header per day, Monday first. Lines without a day come first, under no header.
 */
final class BasketListStrategySubscriptionWeekdays extends BasketListStrategy {

    /**
     * Built once, so the RecyclerView keeps the same adapter while its rows are swapped out.
     */
    private final WeekdaysAdapter adapter;
    /**
     * Read once here, so a header drawn later keeps this colour even if the style constants change
     * afterwards.
     */
    private final int headerColor;

    BasketListStrategySubscriptionWeekdays(Context context, Basket basket, BasketController controller, StyleConstants styleConstants) {
        super(basket, controller, styleConstants);
        headerColor = styleConstants.COLOR_BASE_DARK.get();
        adapter = new WeekdaysAdapter(context);
    }

    @Override
    RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    void updateBasketItems() {
        // Replaces the whole row list instead of patching it, since a moved or added line can
        // shift every header below it.
        adapter.rows = buildRows(basket.basketItemsArray);
        // A full refresh, because the rows were rebuilt with no record of which positions changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows are BasketItems and, before each day's lines, that day's header label (a String).
     */
    static List<Object> buildRows(BasketItem[] items) {
        // A new list on each call, so the adapter never shares rows with an earlier build.
        List<Object> rows = new ArrayList<>();
        // A basket with no item array gives an empty list, which shows no rows.
        if (items == null) return rows;
        for (BasketItem item : items) {
            // First pass: lines with no weekday, kept in basket order, above any header.
            if (item.weekday == null) rows.add(item);
        }
        // One pass per day from 1 to 7. For example, items A(no day), B(3), C(1), D(3) give A, C's
        // label, C, B's label, B, D.
        for (int day = 1; day <= 7; day++) {
            boolean headerAdded = false;
            for (BasketItem item : items) {
                if (item.weekday == null || item.weekday != day) continue;
                // The header goes in only before the first line of that day, so a day with no
                // lines gets no header.
                if (!headerAdded) {
                    // The label is taken from the first line found for that day.
                    rows.add(item.getDeliveryDayLabel());
                    headerAdded = true;
                }
                rows.add(item);
            }
        }
        return rows;
    }

    /**
     * Inner class so that binding can read the outer basket and controller.
     */
    private final class WeekdaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type ids, 0 for headers and 1 for lines.
         */
        private static final int TYPE_DAY = 0;
        private static final int TYPE_ITEM = 1;

        private final LayoutInflater inflater;
        /**
         * Set from outside by updateBasketItems; it starts empty, so the list shows nothing before
         * the first update.
         */
        List<Object> rows = new ArrayList<>();

        WeekdaysAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Any row that is not a BasketItem is treated as a header, which matches the Strings
            // that buildRows adds.
            return rows.get(position) instanceof BasketItem ? TYPE_ITEM : TYPE_DAY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                // Inflated without attaching, since the RecyclerView adds the view itself.
                return new BasketItemVH(inflater.inflate(R.layout.basket_item_vh, parent, false), false);
            }
            TextView header = new TextView(parent.getContext());
            // 8dp in pixels for this screen. At density 2.0 that is 16px, so the header gets 32px
            // on each side and 16px above and below.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
            header.setPadding(padding * 2, padding, padding * 2, padding);
            header.setTextColor(headerColor);
            // Needed because the TextView is made in code with no parent to give it layout params;
            // it fills the width and wraps its text.
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(header) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The casts below hold because getItemViewType picked the holder type from this same
            // row.
            Object row = rows.get(position);
            if (row instanceof BasketItem) {
                ((BasketItemVH) holder).bind((BasketItem) row, basket.deliveryInformation, controller);
            } else {
                ((TextView) holder.itemView).setText((String) row);
            }
        }

        @Override
        public int getItemCount() {
            // Counts headers as well as lines.
            return rows.size();
        }
    }
}
