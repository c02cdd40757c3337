/*
 * Shows a tappable list of countries for address entry and reports the tapped country to the
 * caller's handler. The constructor loads the country list from the injected helper, sorts it by
 * full name and then puts the helper's default country at the top. Each row shows only the full
 * name, and a tap looks the row's current position up in that same list.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.CountriesListItemVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class RVCountriesAdapter extends RecyclerView.Adapter<RVCountriesAdapter.VH> {

    /**
     * Compares full names ignoring case and breaks ties with a case-sensitive compare, so the
     * order stays stable. For example, "chad" and "Chad" are equal when case is ignored, and
     * compareTo then puts "Chad" first.
     */
    private static Comparator<CountryData> ALPHABETICAL_ORDER = (o1, o2) -> {
        int res = String.CASE_INSENSITIVE_ORDER.compare(o1.getFullName(), o2.getFullName());
        if (res == 0) {
            res = o1.getFullName().compareTo(o2.getFullName());
        }
        return res;
    };

    @Inject
    StoreCache storeCache;
    @Inject
    CountryDataHelper countryDataHelper;
    private OnClickHandler onClickHandler;
    private List<CountryData> dataset;

    public RVCountriesAdapter(OnClickHandler onClickHandler) {
        // Injection has to run first, because countryDataHelper is still null until it does.
        DI.getAppComponent().inject(this);
        this.onClickHandler = onClickHandler;

        this.dataset = countryDataHelper.getCountryDataList();
        // Sorts the helper's list in place, so the helper's list itself must be mutable.
        Collections.sort(dataset, ALPHABETICAL_ORDER);
        // Inserted after the sort so the default country stays at index 0 whatever its name. Any
        // click position therefore counts this extra row.
        dataset.add(0, countryDataHelper.getDefaultCountry());
    }


    public interface OnClickHandler {
        void onClick(CountryData categoryData);
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        CountriesListItemVhBinding binding = CountriesListItemVhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VH viewHolder = new VH(binding);

        binding.getRoot().setOnClickListener(v -> {
            // Reads the position when the click happens rather than when the row is bound, so a
            // recycled holder reports the row it is showing now.
            int pos = viewHolder.getAdapterPosition();
            CountryData countryData = dataset.get(pos);
            onClickHandler.onClick(countryData);
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(dataset.get(position).getFullName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the dataset is null instead of throwing.
        return dataset != null ? dataset.size() : 0;
    }


    class VH extends RecyclerView.ViewHolder {
        public final static int layout = R.layout.countries_list_item_vh;
        private final CountriesListItemVhBinding binding;

        public VH(CountriesListItemVhBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String country) {
            binding.tvCountry.setText(country);
        }

    }
}
