/*
 * Shows one value of a grid option as a name-and-price row with plus and minus quantity buttons.
 * bind reads the option and value from the pointer, works out the price for the current size, and
 * counts how often the value id occurs in the option's values array to set the shown quantity. A
 * button press asks the controller to add or remove the value. The local count changes only when
 * the controller returns true, so the shown count follows the controller's decision.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import androidx.annotation.NonNull;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemGridAddersVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

import javax.inject.Inject;

public final class GridAddersHolder extends OptionViewHolder
{
    static final int layout = R.layout.complex_item_grid_adders_vh;
    TextViewTwoLabels tvNamePrice;

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    private final QuantityButtonsStrategy quantityButtonsStrategy;
    private ItemOptionValue value;
    private ItemOption option;
    private int count;

    GridAddersHolder(final @NonNull View view, final @NonNull ComplexItemOptionController controller)
    {
        super(view, controller);

        tvNamePrice = ComplexItemGridAddersVhBinding.bind(view).tvNamePrice;

        // Fills the @Inject fields from the app component during construction, before any bind
        // call.
        DI.getAppComponent().inject(this);

        // The two callbacks read option, value and count when clicked, so they act on whatever was
        // last bound; a recycled holder therefore always acts on its current row.
        quantityButtonsStrategy = new QuantityButtonsStrategy(view,
                () ->
                {
                    if (controller.onOptionValueChanged(option, value, true))
                    {
                        updateCount(count + 1);
                    }
                },
                () ->
                {
                    if (controller.onOptionValueChanged(option, value, false))
                    {
                        updateCount(count - 1);
                    }
                });

        // No bind has run yet, so count is 0 here.
        quantityButtonsStrategy.setQuantityValue(count);
    }

    void updateCount(final int count)
    {
        this.count = count;
        quantityButtonsStrategy.setQuantityValue(count);

        // Passes true to both button states only for a positive count; going from 1 to 0 passes
        // false to both.
        if (count > 0) {
            quantityButtonsStrategy.setMinusButtonState(true);
            quantityButtonsStrategy.setQuantityValueState(true);
        } else {
            quantityButtonsStrategy.setMinusButtonState(false);
            quantityButtonsStrategy.setQuantityValueState(false);
        }
    }

    @Override
    void bind(@NonNull final OptionItemPointer optionItemPointer,
              final int sizeId,
              final @NonNull int[] values)
    {
        option = optionItemPointer.itemOption;
        value = optionItemPointer.value;
        final double price;
        // A size-specific cost is looked up by sizeId with extraCost as the default; if there is
        // no size table, extraCost is used directly.
        if(value.extraSizeCosts != null)
        {
            price = value.extraSizeCosts.get(sizeId, value.extraCost);
        }
        else
        {
            price = value.extraCost;
        }

        // The price label is filled only when price is above zero; free or negative-cost values
        // show an empty second label.
        final String priceName =
                (price > 0) ? tvNamePrice.getResources()
                        .getString(R.string.price_item_plus_price, PriceFormatter.format(price)) : "";
        tvNamePrice.setLabels(value.name, priceName);

        // Count how many of this value id are present in the array.
        final int newCount = 0;
        final int valueId = value.valueId;
        int updatedCount = newCount;
        // Counts repeated ids; for example, values {7, 0, 7} with valueId 7 gives 2.
        for(final int value : values)
        {
            if(value == valueId)
            {
                updatedCount += 1;
            }
        }

        updateCount(updatedCount);
    }
}
