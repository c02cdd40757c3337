/*
 * Builds the shown list in the constructor and again on each invalidateStoresShown call, copying
 * the active stores from StoreCache in its name order. StoreVH reuses a store row layout, hiding
 * the parts this list does not need and putting address and phone in the remaining text views;
 * taps go to AboutStoreController.
 */
package com.garrevio.whitelabel.fragments.about;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.databinding.StoreViewholderBinding;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The business's active stores by name, each with its address and phone number. A tap opens the
 * store on the map through the controller. With showStores false the list stays empty.
 */
final class AboutStoreAdapter extends RecyclerView.Adapter<AboutStoreAdapter.StoreVH> {

    private final LayoutInflater inflater;
    private final StoreCache storeCache;
    private final AboutStoreController controller;
    private final boolean showStores;
    private final List<Store> stores = new ArrayList<>();

    AboutStoreAdapter(Context context, BusinessProfile businessProfile, StoreCache storeCache,
                      AboutStoreController controller, boolean showStores) {
        this.inflater = LayoutInflater.from(context);
        this.storeCache = storeCache;
        this.controller = controller;
        // The business's hideStoresList overrides the caller: showStores false or hideStoresList
        // true keeps the list empty for the adapter's life.
        this.showStores = showStores && !businessProfile.hideStoresList;
        invalidateStoresShown();
    }

    /**
     * Call after the store cache changes; the whole list is rebuilt and redrawn, so positions are
     * not kept.
     */
    void invalidateStoresShown() {
        stores.clear();
        if (showStores) {
            for (Store store : storeCache.getStoresByName()) {
                // Inactive stores are dropped; with three cached stores of which one is inactive,
                // two rows show.
                if (store.isActive) stores.add(store);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public StoreVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreVH(StoreViewholderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreVH holder, int position) {
        holder.bind(stores.get(position));
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    final class StoreVH extends RecyclerView.ViewHolder {
        private final StoreViewholderBinding binding;

        StoreVH(StoreViewholderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The row layout carries controls for other store screens; they are hidden once here,
            // since bind never shows them.
            binding.imageView.setVisibility(View.GONE);
            binding.radioPicked.setVisibility(View.GONE);
            binding.tvStoreNameLabel.setVisibility(View.GONE);
            binding.tvStoreDeliveryAgentLabel.setVisibility(View.GONE);
            binding.tvStoreEarliestOrderLabel.setVisibility(View.GONE);
            binding.tvStoreDeliveryCostLabel.setVisibility(View.GONE);
            binding.tvStoreDeliveryCost.setVisibility(View.GONE);
            binding.tvStoreUnavailable.setVisibility(View.GONE);
        }

        void bind(Store store) {
            binding.tvStoreName.setText(store.name);
            List<String> addressParts = new ArrayList<>();
            for (String part : new String[]{store.addressLine1, store.addressLine2, store.city, store.postCode}) {
                if (!TextUtils.isEmpty(part)) addressParts.add(part);
            }
            // The view named tvStoreDeliveryAgent carries the address: parts "A", "", "B", "C"
            // join to "A, B, C", empty ones skipped.
            binding.tvStoreDeliveryAgent.setText(TextUtils.join(", ", addressParts));
            boolean hasPhone = !TextUtils.isEmpty(store.contactPhoneNumber);
            // The phone goes in tvStoreEarliestOrder, hidden when the store has none; visibility
            // is reset on every bind because rows are recycled.
            binding.tvStoreEarliestOrder.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
            binding.tvStoreEarliestOrder.setText(store.contactPhoneNumber);
            // The listener is replaced on each bind so a recycled row opens the store it now
            // shows.
            itemView.setOnClickListener(v -> controller.onStoreTapped(store));
        }
    }
}
