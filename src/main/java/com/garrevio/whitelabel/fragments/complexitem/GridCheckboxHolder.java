/*
 * Shows one option value as a tinted checkbox beside its name and an added-price label, and
 * reports user toggles to the shared controller. The constructor binds the views, injects the
 * style constants, tints the box and installs the change listener. bind() stores the option and
 * value that the listener later reports, fills the label and sets the check state from the
 * selected value ids. The binding flag is shared by bind() and the listener so that check changes
 * made by code never reach the controller.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.internal.MDTintHelper;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.ComplexItemGridCheckboxVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import javax.inject.Inject;

public final class GridCheckboxHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_grid_checkbox_vh;

    TextViewTwoLabels tvNamePrice;

    CheckBox cbValue;

    @Inject
    StyleConstants styleConstants;

    private ItemOption option;
    private ItemOptionValue value;

    /**
     * True only while code itself is changing the checkbox; the listener returns early during that
     * time.
     */
    private boolean binding = false;

    GridCheckboxHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);

        final ComplexItemGridCheckboxVhBinding binder = ComplexItemGridCheckboxVhBinding.bind(itemView);
        tvNamePrice = binder.tvNamePrice;
        cbValue = binder.cbValue;

        // Injection has to run before the next line, which reads the color from the injected style
        // constants.
        DI.getAppComponent().inject(this);

        final int color = styleConstants.COLOR_BASE_LIGHTER.get();

        MDTintHelper.setTint(cbValue, color);

        cbValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding) {
                return;
            }
            // revert the check state when the controller rejects the change
            if (!controller.onOptionValueChanged(option, value, isChecked)) {
                // Raising the flag makes the reverting setChecked call return early in this
                // listener instead of calling the controller again.
                binding = true;
                cbValue.setChecked(!isChecked);
                binding = false;
            }
        });
    }

    @Override
    void bind(final OptionItemPointer itemPointer, final int complexItemQuantity, final int[] selectedValues) {
        option = itemPointer.itemOption;
        value = itemPointer.value;

        double price;
        // With size costs present, the price is looked up by the item quantity, with extraCost
        // passed as the second argument; otherwise extraCost is used directly.
        if ((value.extraSizeCosts != null)) {
            price = value.extraSizeCosts.get(complexItemQuantity, value.extraCost);
        } else {
            price = value.extraCost;
        }
        // A price of zero or less gives an empty second label, so free values show only their
        // name.
        final String priceStr = price > 0 ? tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(price)) : "";
        tvNamePrice.setLabels(value.name, priceStr);


        binding = true;
        // Reset to unchecked first because the holder is recycled; the box ends checked only if
        // this value's id appears in selectedValues, and an empty array leaves it unchecked.
        cbValue.setChecked(false);
        for (int selectedValueId : selectedValues) {
            if (selectedValueId == value.valueId) {
                cbValue.setChecked(true);
                break;
            }
        }
        binding = false;

    }

}
