/*
 * Adapter for postcode lookup results. Each row shows an address's first two lines as one text. A
 * tap on a row sends that row's address to the click handler given at construction. The list is
 * replaced as a whole through updateData.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.AddressListItemLookupVhBinding;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddress;

import java.util.List;

public class AddressesLookupAdapter extends RecyclerView.Adapter<AddressesLookupAdapter.VH> {
    private List<MemberDeliveryAddress> dataset;
    private OnClickHandler onClickHandler;

    public AddressesLookupAdapter(OnClickHandler onClickHandler) {
        this.onClickHandler = onClickHandler;
    }

    public interface OnClickHandler {
        void onClick(MemberDeliveryAddress address);
    }
    public void updateData(List<MemberDeliveryAddress> addresses) {
        // Keeps the caller's list object itself and redraws every row.
        dataset = addresses;
        notifyDataSetChanged();
    }

    @Override
    public AddressesLookupAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // load
        View v = LayoutInflater.from(parent.getContext()).inflate(VH.layout, parent, false);

        // create
        VH vh = new VH(v);

        // The listener is attached once per holder, at creation. It reads the holder's position at
        // tap time, so a recycled holder still reports the address it currently shows.
        v.setOnClickListener(view -> {
            int viewHolderPosition = vh.getAdapterPosition();
            // NO_POSITION means the holder has no current row, so the tap is ignored rather than
            // indexing the list.
            if (viewHolderPosition == RecyclerView.NO_POSITION) return;
            MemberDeliveryAddress address = dataset.get(viewHolderPosition);
            onClickHandler.onClick(address);
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(dataset.get(position));
    }

    @Override
    public int getItemCount() {
        // Reports 0 before the first updateData, so binding and clicks never touch a null list
        // then.
        return (dataset != null) ? dataset.size() : 0;
    }

    class VH extends RecyclerView.ViewHolder {
        public static final int layout = R.layout.address_list_item_lookup_vh;
        private final AddressListItemLookupVhBinding binding;

        public VH(View v) {
            super(v);

            binding = AddressListItemLookupVhBinding.bind(v);
        }

        public void bind(MemberDeliveryAddress address) {
            // A null first line becomes an empty string.
            String addressText = (address.getAddress1() != null) ? address.getAddress1() : "";
            // A second line is added only when it is non-empty, after a comma and a line break.
            // For example, "Rose Cottage" with "1 High St" shows as "Rose Cottage," on one line
            // and "1 High St" on the next.
            if (address.getAddress2() != null && !address.getAddress2().isEmpty()) {
                addressText += ",\n" + address.getAddress2();
            }

            binding.tvAddress.setText(addressText);
        }
    }
}
