/*
 * Shows the driver's cash-owed entries from the shared orders cache as a list padded with blank
 * rows to at least 30 rows. The adapter keeps its own reference to the cache's array, and that
 * reference changes only when update() is called, so the list shows the cache as it was at the
 * last update. Each row's view type depends on whether an entry with a non-empty name exists at
 * that position. Both view types inflate the same item layout, and a tap on a row passes that
 * row's entry to the click controller.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsCashOwedItemVhBinding;
import com.garrevio.whitelabel.youmesushistyling.models.CashOwedItem;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;

import java.util.Locale;

public class CashOwedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DriverOrdersCache cache;
    private final CashOwedClickController controller;
    /**
     * Null until the first update(); while null, every row is drawn blank.
     */
    private CashOwedItem[] currentItems;
    static final int VIEW_TYPE_EMPTY = 0;
    static final int VIEW_TYPE_STORE = 1;

    public CashOwedListAdapter(DriverOrdersCache cache, CashOwedClickController controller) {
        this.cache = cache;
        this.controller = controller;
        // IDs come from getItemId, which returns the row position, so each ID belongs to a row
        // slot rather than to a particular entry.
        setHasStableIds(true);

    }

    public void update() {
        this.currentItems = cache.cashOwedItems;
        // Rebinds every row, because the whole array may have been replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yms_cash_owed_item_vh, parent, false);
        if (viewType == VIEW_TYPE_EMPTY) return new EmptyVH(v);

        return new CashOwedViewHolder(v, controller);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case VIEW_TYPE_EMPTY:
                ((EmptyVH) holder).bind();
                break;
            case VIEW_TYPE_STORE:
                ((CashOwedViewHolder) holder).bind(currentItems[position]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Guarantees at least 30 rows. With 12 entries the list shows 12 + (30 - 12) = 30 rows,
        // the last 18 blank; with 40 entries it shows all 40.
        if (currentItems == null) return 30;
        if (currentItems.length > 30) return currentItems.length;

        return currentItems.length + (30 - currentItems.length);
    }

    @Override
    public int getItemViewType(int position) {
        if (currentItems == null) {
            return VIEW_TYPE_EMPTY;
        }

        // Positions past the end of the array, such as the padding rows, throw
        // ArrayIndexOutOfBoundsException, which is a subclass of the caught exception, so those
        // rows are drawn blank.
        try {
            if (currentItems[position].name != null && currentItems[position].name.length() > 0) {
                return VIEW_TYPE_STORE;
            } else {
                return VIEW_TYPE_EMPTY;
            }
        } catch (IndexOutOfBoundsException e) {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class EmptyVH extends RecyclerView.ViewHolder {

        public EmptyVH(@NonNull View itemView) {
            super(itemView);
            TextView tvName = itemView.findViewById(R.id.tvName);
            TextView tvCash = itemView.findViewById(R.id.tvCash);

            // Blank rows hide the name but leave the cash view visible with whatever text the
            // layout gives it; bind() never changes it.
            tvName.setVisibility(View.INVISIBLE);
            tvCash.setVisibility(View.VISIBLE);
        }

        public void bind() {

        }
    }

    class CashOwedViewHolder extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.yms_cash_owed_item_vh;
        TextView tvName;
        TextView tvCash;

        CashOwedViewHolder(View itemView, CashOwedClickController controller) {
            super(itemView);

            YmsCashOwedItemVhBinding binding = YmsCashOwedItemVhBinding.bind(itemView);

            tvName = binding.tvName;
            tvCash = binding.tvCash;

            // Looks the item up in the adapter's current array, using the holder's current adapter
            // position.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // Ignores taps on rows that have no adapter position, such as rows being removed,
                // and taps on padding rows beyond the array.
                if (pos == RecyclerView.NO_POSITION || currentItems == null || pos >= currentItems.length) return;
                CashOwedItem item = currentItems[pos];
                controller.onItemClick(item);
            });
        }

        public void bind(CashOwedItem item) {
            tvName.setText(item.name != null ? item.name : "N/A");

            String cash = "N/A";
            // Zero or negative amounts show "N/A". Otherwise 12.5 becomes "£12.50", and the UK
            // locale fixes the decimal point and the two decimal places.
            if (item.cash > 0) {
                cash = "\u00a3" + String.format(Locale.UK, "%.2f", item.cash);
            }
            tvCash.setText(cash);
        }
    }

}
