/*
 * Builds and shows a dialog that lists address results from a given adapter in a vertical
 * RecyclerView with dividers. It has a cancel button and an optional title. The shown dialog is
 * returned so the caller can close it later.
 */
package com.garrevio.whitelabel.fragments.addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

public class AddressResultsDialogHelper {

    public static MaterialDialog showDialog(Context context, AddressesLookupAdapter addressesAdapter, String extraInfo) {
        // Inflated without a parent, because the dialog becomes the container once it is passed as
        // a custom view.
        LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.address_results_dialog, null);
        RecyclerView rvAddresses = dialogLayout.findViewById(R.id.rvAddresses);

        LinearLayoutManager llManager = new LinearLayoutManager(context);
        rvAddresses.setLayoutManager(llManager);

        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        rvAddresses.addItemDecoration(decoration);

        // The adapter is attached as given, so later updateData calls on it change the open
        // dialog's list.
        rvAddresses.setAdapter(addressesAdapter);

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        // The second argument asks MaterialDialogs to wrap the layout in a scroll view.
        builder.customView(dialogLayout, true)
                .negativeText(R.string.complex_item_markers_dialog_cancel)
                .onNegative((dialog, which) -> {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                });

        // A title is set only for non-empty text, so null or "" leaves the dialog untitled.
        if (extraInfo != null && !extraInfo.isEmpty()) {
            builder.title(extraInfo);
        }

        return builder.show();
    }

}
