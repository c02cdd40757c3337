/*
 * Shows the stores as RecyclerView rows with name, first address line and a distance label, and
 * passes row taps to a StorePickerControllerForTable. The adapter injects itself in its
 * constructor; update() then refills tableStores from StoreCache in distance or name order and
 * refreshes the view. Each row holder injects itself too, remembers the store it was last bound
 * to, and on a click reports whether that store is more than 200 metres away. The list starts
 * empty, so no rows appear until update() runs.
 */
package com.garrevio.whitelabel.fragments.store.picker.store.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.StoreViewholderForTableBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class StorePickerAdapterForTable extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;

    @Inject
    StoreCache storeCache;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StyleConstants styleConstants;

    @Inject
    Basket basket;

    @Inject
    StoreHelper storeHelper;

    private final StorePickerControllerForTable controller;

    /**
     * Final list cleared and refilled in place by update(), so the reference handed out by
     * getTableStores keeps tracking the rows shown.
     */
    private final List<Store> tableStores = new ArrayList<>();

    public static final class StoreHolderForTable extends RecyclerView.ViewHolder {
        @Inject
        BusinessProfile businessProfile;
        final StorePickerControllerForTable controller;

        Store boundStore;

        private final TextView tvStoreTableName, tvStoreTableAddressLine, tvStoreTableDistance;

        {
            // Runs during each holder's construction, after the ViewHolder super constructor and
            // before the rest of the constructor body, so businessProfile is set before bind is
            // ever called.
            DI.getAppComponent().inject(this);
        }

        StoreHolderForTable(final StoreViewholderForTableBinding binding, final StorePickerControllerForTable controller) {
            super(binding.getRoot());

            this.tvStoreTableName = binding.tvStoreTableName;
            this.tvStoreTableAddressLine = binding.tvStoreTableAddressLine;
            this.tvStoreTableDistance = binding.tvStoreTableDistance;

            this.controller = controller;

            binding.getRoot().setOnClickListener(v -> {
                // Counts as further away only with location data and a distance above 200 metres:
                // 250 gives true, exactly 200 gives false, and no location data gives false.
                final boolean furtherAway = this.boundStore.getStoreUserLocationData() != null && this.boundStore.getStoreUserLocationData().distanceMetres > 200;

                controller.onStoreTapped(this.boundStore, furtherAway);
            });
        }

        public void bind(final Store store) {
            this.boundStore = store;

            this.tvStoreTableName.setText(store.name);
            this.tvStoreTableAddressLine.setText(store.addressLine1);
            this.tvStoreTableDistance.setText(store.getDistanceLabel(false));
        }
    }

    StorePickerAdapterForTable(final Context context, final StorePickerControllerForTable controller) {
        DI.getAppComponent().inject(this);

        this.inflater = LayoutInflater.from(context);

        this.controller = controller;
    }

    public void update() {
        this.tableStores.clear();

        // Distance order is used only when StoreHelper reports distances for the cached stores;
        // otherwise rows fall back to name order.
        if (storeHelper.areStoreDistancesAvailable(this.storeCache.getStores())) {
            final List<Store> storesByDistance = this.storeCache.getStoresByDistance();

            this.tableStores.addAll(storesByDistance);
        } else {
            final List<Store> storesByName = this.storeCache.getStoresByName();

            this.tableStores.addAll(storesByName);
        }

        // Redraws every row since the whole list may have changed; without it the RecyclerView
        // keeps showing the old stores.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the first row, which is the nearest store only when update() chose distance order;
     * in name order it is just the first by name, and with no stores it is null.
     */
    public Store getClosestStore() {
        if (this.tableStores.size() > 0) {
            return this.tableStores.get(0);
        } else {
            return null;
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        return new StoreHolderForTable(StoreViewholderForTableBinding.inflate(this.inflater, parent, false), this.controller);
    }

    @Override
    public int getItemViewType(final int position) {
        // A single row type, so every holder is a StoreHolderForTable and the cast in
        // onBindViewHolder holds.
        return 0;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        final StoreHolderForTable storePickerHeadHolder = (StoreHolderForTable) holder;
        storePickerHeadHolder.bind(this.tableStores.get(position));
    }

    @Override
    public int getItemCount() {
        return this.tableStores != null ? this.tableStores.size() : 0;
    }

    /**
     * Returns the live list itself, so its contents change on the next update(), and edits made
     * through it are not announced to the RecyclerView.
     */
    public List<Store> getTableStores() {
        return tableStores;
    }
}
