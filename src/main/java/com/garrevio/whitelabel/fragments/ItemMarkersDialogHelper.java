/*
 * Builds and shows a dialog that lists an item's markers, each as a row with a short name and an
 * image. The rows are filtered to either allergen or suitability markers. All rows are inflated
 * into one vertical layout, which becomes the custom view of an app-styled MaterialDialog with a
 * single cancel button.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import coil.ImageLoader;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemMarker;
import com.garrevio.whitelabel.views.DialogHelper;

public class ItemMarkersDialogHelper {

    /**
     * Selectors for showDialog's markerType; any other value matches no marker, so the dialog
     * opens empty.
     */
    public static int TYPE_ALLERGEN_MARKERS = 0;
    public static int TYPE_SUITABILITY_MARKERS = 1;

    public static void showDialog(Context context, int markerType, ImageLoader imageLoader, Item item) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.menu_item_markers_dialog, null);
        // An item with no marker array still gets a dialog, just with no rows.
        if (item.markers != null) {
            for (int i = 0; i < item.markers.length; i++) {
                ItemMarker marker = item.markers[i];
                if (marker.short_name != null) {
                    if (marker.image != null) {
                        // The allergen flag must agree with the requested type: with
                        // TYPE_ALLERGEN_MARKERS (0) only allergen=true markers are listed, and
                        // with TYPE_SUITABILITY_MARKERS (1) only allergen=false ones.
                        if ((marker.allergen && markerType == TYPE_ALLERGEN_MARKERS) || (!marker.allergen && markerType == TYPE_SUITABILITY_MARKERS)) {
                            LinearLayout markerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.menu_item_marker_dialog_row, null);
                            TextView tvMarkerRowShortName = markerView.findViewById(R.id.tvMarkerRowShortName);
                            ImageView ivMarkerRowImage = markerView.findViewById(R.id.ivMarkerRowImage);
                            tvMarkerRowShortName.setText(marker.short_name);
                            // The row image is loaded from imageForScale, even though the filter
                            // above checks image.
                            ImageLoaderHelper.loadImageSimple(imageLoader, ivMarkerRowImage, marker.imageForScale, null, null);
                            layout.addView(markerView);
                        }
                    }
                }
            }
        }

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        // The second argument to customView wraps the marker list in a scroll view, so long lists
        // stay reachable.
        builder.customView(layout, true)
                .negativeText(R.string.complex_item_markers_dialog_cancel)
                .onNegative((d, wa) -> {
                    if (d != null) d.cancel();
                });
        builder.show();
    }

}
