/*
 * Shows general practitioner practices as rows of a RecyclerView and reports a tapped practice to
 * an OnClickHandler. updateData swaps in a new list and redraws everything. Each row shows the
 * practice name, an address built from the non-empty parts, and a static map image centred on the
 * practice coordinates, loaded through the given ImageLoader. The click listener is attached once
 * per view holder. It looks up the practice by the holder's current position at click time, so it
 * uses the list held when the tap happens.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.CheckoutPatientPracticeVhBinding;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;

import java.util.List;

public class PatientPracticeAdapter extends RecyclerView.Adapter<PatientPracticeAdapter.PatientPracticeViewHolder> {

    private final OnClickHandler onClickHandler;
    private final ImageLoader imageLoader;
    /**
     * Sent as the key parameter of every static map URL built in bind.
     */
    private final String mapKey;

    /**
     * Null until updateData is first called; getItemCount then reports 0, so neither
     * onBindViewHolder nor the click listener reads it before data exists.
     */
    private List<UCSearchGeneralPractitionerPractices.GeneralPractitioner> GPs;

    public PatientPracticeAdapter(final @NonNull
                                          OnClickHandler clickHandler, final @NonNull ImageLoader imageLoader,
                                  final @NonNull String mapKey) {
        this.onClickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.mapKey = mapKey;
    }

    public void updateData(final @NonNull
                                   List<UCSearchGeneralPractitionerPractices.GeneralPractitioner> GPs) {
        // The caller's list is stored by reference, not copied; notifyDataSetChanged then rebinds
        // every visible row.
        this.GPs = GPs;
        notifyDataSetChanged();
    }

    @Override
    public PatientPracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CheckoutPatientPracticeVhBinding binding = CheckoutPatientPracticeVhBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final PatientPracticeViewHolder holder = new PatientPracticeViewHolder(binding);
        binding.getRoot().setOnClickListener(view -> {
            // Read at click time rather than captured at creation, because the same holder is
            // rebound to different rows as the list scrolls.
            int position = holder.getAdapterPosition();
            // NO_POSITION is returned while the holder is detached or its position is pending a
            // layout; such a tap is ignored instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            UCSearchGeneralPractitionerPractices.GeneralPractitioner item = GPs.get(position);
            onClickHandler.onClick(item);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final PatientPracticeViewHolder holder, int position) {
        final UCSearchGeneralPractitionerPractices.GeneralPractitioner item = GPs.get(position);
        holder.bind(item);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int getItemCount() {
        return GPs != null ? GPs.size() : 0;
    }

    public interface OnClickHandler {

        void onClick(final UCSearchGeneralPractitionerPractices.GeneralPractitioner item);
    }

    class PatientPracticeViewHolder extends RecyclerView.ViewHolder {

        @LayoutRes
        public static final int layout = R.layout.checkout_patient_practice_vh;

        private final CheckoutPatientPracticeVhBinding binding;

        public PatientPracticeViewHolder(final CheckoutPatientPracticeVhBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final UCSearchGeneralPractitionerPractices.GeneralPractitioner item) {
            binding.tvPracticeName.setText(item.name);

            // Only non-empty parts are used, and each part after the first is prefixed with ", ".
            // For example, address1 "1 High St", no address2 and city "Leeds" give "1 High St,
            // Leeds".
            StringBuilder address = new StringBuilder();

            if (item.address1 != null && !item.address1.isEmpty()) {
                address.append(item.address1);
            }

            if (item.address2 != null && !item.address2.isEmpty()) {
                if (address.length() > 0) address.append(", ");
                address.append(item.address2);
            }

            if (item.city != null && !item.city.isEmpty()) {
                if (address.length() > 0) address.append(", ");
                address.append(item.city);
            }

            if (item.postcode != null && !item.postcode.isEmpty()) {
                if (address.length() > 0) address.append(", ");
                address.append(item.postcode);
            }

            binding.tvPracticeAddress.setText(address.toString());

            // Static map URL centred on the practice; for lat 51.5 and lng -0.12 the centre part
            // reads center=51.5,-0.12, with a fixed zoom of 15 and a 200x200 image.
            String imageUrl = "https://maps.google.com/maps/api/staticmap?" +
                    "center=" + item.lat + "," + item.lng
                    + "&zoom=15" +
                    "&size=200x200" +
                    "&sensor=false" +
                    "&key=" + mapKey;

            ImageLoaderHelper.loadImage(imageLoader, binding.ivPracticeImage, imageUrl, android.R.drawable.ic_menu_myplaces);
        }
    }
}
