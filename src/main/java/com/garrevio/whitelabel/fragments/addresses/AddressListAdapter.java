/*
 * Shows a member's saved delivery addresses as a tappable list, with a mark on the selected
 * address only when the basket has a subscription. update() copies the address array reference out
 * of the cache and redraws. The row holders read that same array when tapped or long-pressed and
 * pass the address at that row to the controller. Row ids come from the address ids, and the
 * adapter declares them stable.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.AddressListItemVhBinding;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Basket basket;
    private MemberDeliveryAddressesCache memberDeliveryAddressesCache;
    private BasketUserDetailsCache basketUserDetailsCache;
    private AddressItemsController controller;

    private MemberDeliveryAddress[] currentItems;

    public AddressListAdapter(Basket basket, MemberDeliveryAddressesCache memberDeliveryAddressesCache, BasketUserDetailsCache basketUserDetailsCache, AddressItemsController controller) {
        this.basket = basket;
        this.memberDeliveryAddressesCache = memberDeliveryAddressesCache;
        this.basketUserDetailsCache = basketUserDetailsCache;
        this.controller = controller;
        // Stable ids tell RecyclerView to match rows by getItemId rather than by position, so each
        // address's id should be unique within the array.
        setHasStableIds(true);
    }

    /**
     * Takes whatever array the cache holds now and redraws every row. A later change to the
     * cache's field is not seen until this runs again.
     */
    public void update() {
        currentItems = memberDeliveryAddressesCache.addresses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(AddressItemViewHolder.layout, parent, false);
        return new AddressItemViewHolder(v, controller);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only reached while currentItems is non-null, since getItemCount reports 0 otherwise.
        MemberDeliveryAddress mda = currentItems[position];
        if (holder instanceof AddressItemViewHolder) {
            AddressItemViewHolder aivh = (AddressItemViewHolder) holder;
            // The mark needs both flags. With hasSubscription false, a selected address still
            // shows no mark.
            aivh.bind(mda, basket.hasSubscription && mda.selected);
        }
    }

    @Override
    public int getItemCount() {
        return (currentItems != null) ? currentItems.length : 0;
    }

    @Override
    public long getItemId(int position) {
        // Returns -1 while no update() has run. Otherwise the row's address id is returned.
        if (currentItems != null) {
            return currentItems[position].id;
        }

        return -1;
    }


    public class AddressItemViewHolder extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.address_list_item_vh;
        private final AddressListItemVhBinding binding;

        AddressItemViewHolder(View view, AddressItemsController controller) {
            super(view);

            binding = AddressListItemVhBinding.bind(view);

            view.setOnClickListener(v -> {
                // The position is looked up at tap time, not captured at creation, because holders
                // are reused for different rows.
                int viewHolderPosition = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a current row, for example
                // while a data change is being laid out, so the tap is ignored.
                if (viewHolderPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                controller.onAddressTap(currentItems[viewHolderPosition]);
            });

            view.setOnLongClickListener(v -> {
                int viewHolderPosition = getAdapterPosition();
                if (viewHolderPosition == RecyclerView.NO_POSITION) {
                    // Returning true consumes the long press even when it is ignored, so no plain
                    // click follows it.
                    return true;
                }
                controller.onAddressLongPress(currentItems[viewHolderPosition]);
                return true;
            });
        }

        public void bind(MemberDeliveryAddress address, boolean selected) {
            bindAddressLine(binding.tvCompanyName, address.company_name);
            bindAddressLine(binding.tvAddressLine1, address.address1);
            bindAddressLine(binding.tvAddressLine2, address.address2);
            bindAddressLine(binding.tvCity, address.city);
            bindAddressLine(binding.tvPostcode, address.postcode);

            binding.ivSelectedMark.setVisibility(selected ? View.VISIBLE : View.GONE);
        }

        /**
         * Null and empty values both hide the line.
         */
        public void bindAddressLine(View tv, String content) {
            if (content == null || content.isEmpty()) {
                tv.setVisibility(View.GONE);
            } else {
                // Setting VISIBLE explicitly is needed because a recycled holder may still carry
                // GONE from the address it showed before.
                tv.setVisibility(View.VISIBLE);
                if (tv instanceof TextView) {
                    ((TextView) tv).setText(content);
                }
            }
        }
    }
}
