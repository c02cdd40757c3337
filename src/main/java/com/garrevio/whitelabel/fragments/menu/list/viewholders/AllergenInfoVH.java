/*
 * Shows one allergen-information row with its title, hides the whole row when the info says it is
 * not displayed, and forwards taps to the controller with the info's URL.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.AllergenInfoVhBinding;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.AllergenInfo;

public class AllergenInfoVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.allergen_info_vh;

    private final AllergenInfoVhBinding binding;

    /**
     * Updated on every bind; the click listener reads this field when tapped, so the tap uses
     * whatever info was bound last.
     */
    private AllergenInfo allergenInfo;

    public AllergenInfoVH(@NonNull View itemView, MenuController controller) {
        super(itemView);
        binding = AllergenInfoVhBinding.bind(itemView);

        // The listener is registered once per holder and reads the field at tap time instead of
        // capturing a value, which keeps it correct after the holder is recycled for other data.
        itemView.setOnClickListener((v) -> controller.onAllergenTap(allergenInfo.getUrl()));
    }

    public void bind(AllergenInfo allergenInfo) {
        this.allergenInfo = allergenInfo;

        // isDisplayed is called with the info as its own argument; a false result sets the row to
        // GONE, so it takes no space in the list.
        itemView.setVisibility(allergenInfo.isDisplayed(allergenInfo) ? View.VISIBLE : View.GONE);

        binding.tvAllergenInfo.setText(allergenInfo.getTitle());
    }

}
