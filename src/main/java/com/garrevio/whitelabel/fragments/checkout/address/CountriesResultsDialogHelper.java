/*
 * Builds and shows the country picker dialog. The shared address results layout holds a vertical
 * list with dividers. An RVCountriesAdapter fills the list and reports taps to the caller's
 * handler. The app-styled dialog has a cancel button.
 */
package com.garrevio.whitelabel.fragments.checkout.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

/**
 * Only has a static method, so it is used without an instance.
 */
public class CountriesResultsDialogHelper {

    /**
     * Shows the countries (the default first) and returns the dialog, so the caller can close it
     * once onCountrySelected has a country.
     */
    public static MaterialDialog showDialog(Context context, RVCountriesAdapter.OnClickHandler onCountrySelected) {
        // Inflated with no parent, because the dialog's custom view becomes its parent.
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.address_results_dialog, null);
        // Reuses the list id from the address results layout.
        RecyclerView rvCountries = dialogLayout.findViewById(R.id.rvAddresses);
        rvCountries.setLayoutManager(new LinearLayoutManager(context));
        rvCountries.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvCountries.setAdapter(new RVCountriesAdapter(onCountrySelected));

        // The negative button only cancels; closing after a country is chosen is left to the
        // caller, who gets the dialog back.
        return DialogHelper.builderWithAppStyle(context)
                .customView(dialogLayout, true)
                .negativeText(R.string.complex_item_markers_dialog_cancel)
                .onNegative((dialog, which) -> dialog.cancel())
                .show();
    }
}
