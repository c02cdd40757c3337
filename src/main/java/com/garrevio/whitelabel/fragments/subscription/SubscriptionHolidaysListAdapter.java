/*
 * RecyclerView adapter that shows one label row per subscription holiday and forwards taps and
 * long presses to a Controller. It works from a snapshot of the cache's array that is taken only
 * in update(), so the list is empty until that first call. Row ids come from each holiday's id,
 * which lets the list keep rows stable across updates.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.SubscriptionHolidayListItemVhBinding;
import com.garrevio.whitelabel.models.subscription.SubscriptionHoliday;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;

public class SubscriptionHolidaysListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SubscriptionHolidaysCache cache;
    /**
     * Every position is looked up in this snapshot, which stays null until update() runs.
     */
    private SubscriptionHoliday[] currentItems;
    private Controller mController;

    public SubscriptionHolidaysListAdapter(SubscriptionHolidaysCache cache, Controller controller) {
        this.cache = cache;
        this.mController = controller;
        // This must run before the adapter is attached, because enabling stable ids once observers
        // are registered throws.
        setHasStableIds(true);
    }

    public void update() {
        // Reads the array reference at this moment, so a later replacement of the cache's array is
        // not seen until the next call; notifyDataSetChanged then redraws all rows.
        currentItems = cache.subscriptionHolidays;
        notifyDataSetChanged();
    }

    @Override
    public SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubscriptionHolidayListItemVhBinding binding = SubscriptionHolidayListItemVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder(binding, mController);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only reached when currentItems is non-null, since getItemCount returns 0 otherwise.
        final SubscriptionHoliday holiday = currentItems[position];

        if (holder instanceof SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder) {
            ((SubscriptionHolidaysListAdapter.SubscriptionHolidayItemViewHolder) holder).bind(holiday);
        }
    }

    @Override
    public int getItemCount() {
        return currentItems != null ? currentItems.length : 0;
    }

    public interface Controller {
        void onSubscriptionHolidayTap(SubscriptionHoliday subscriptionHoliday);
        void onSubscriptionHolidayLongPress(SubscriptionHoliday subscriptionHoliday);
    }

    @Override
    public long getItemId(int position) {
        // -1 only occurs when there are no items, and then no position is ever requested.
        return currentItems != null ? currentItems[position].id : -1;
    }

    /**
     * Not static, so the listeners read the adapter's current currentItems at tap time instead of
     * a holiday fixed at bind time.
     */
    public class SubscriptionHolidayItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSubscriptionHolidayLabel;

        SubscriptionHolidayItemViewHolder(SubscriptionHolidayListItemVhBinding binding, Controller controller) {
            super(binding.getRoot());
            tvSubscriptionHolidayLabel = binding.tvSubscriptionHolidayLabel;

            binding.getRoot().setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // The holder may be detached from the list while a layout change is pending
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                controller.onSubscriptionHolidayTap(currentItems[adapterPosition]);
            });

            binding.getRoot().setOnLongClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    // The long press is still consumed here, so no click follows it.
                    return true;
                }
                controller.onSubscriptionHolidayLongPress(currentItems[adapterPosition]);
                // Returning true consumes the long press, so the click listener does not fire as
                // well.
                return true;
            });
        }

        public void bind(final SubscriptionHoliday holiday) {
            tvSubscriptionHolidayLabel.setText(holiday.getLabel());
        }
    }
}
