/*
 * Shows one instance of a multi-instance option as a tappable row with the chosen value's name and
 * added price, or just a hint when nothing is chosen. The constructor binds the views, runs
 * injection, sets the down-arrow icon and installs a click listener. bind() records the option,
 * value and instance index that the listener passes to the controller's onOptionTapped, then fills
 * the label. Taps therefore always report whatever the most recent bind stored.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemMultiValueHolderBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class MultiInstanceValueHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_multi_value_holder;

    /**
     * These three fields are read by the click listener; before the first bind they hold null,
     * null and 0.
     */
    private ItemOption boundOption;
    private ItemOptionValue boundOptionValue;
    private int instanceIdx;

    TextViewTwoLabels tvNamePrice;

    ImageViewStyled ivSizeArrowDown;

    public MultiInstanceValueHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);

        final ComplexItemMultiValueHolderBinding binder = ComplexItemMultiValueHolderBinding.bind(itemView);
        tvNamePrice = binder.tvNamePrice;
        ivSizeArrowDown = binder.ivSizeArrowDown;

        DI.getAppComponent().inject(this);


        itemView.setOnClickListener(v ->
                controller.onOptionTapped(boundOption, boundOptionValue, instanceIdx)
        );

        ivSizeArrowDown.setCustomIcon(R.drawable.vector_down_arrow);
    }


    @Override
    void bind(OptionItemPointer itemPointer, int complexItemQuantity, int[] selectedValues) {
        final ItemOptionValue value = itemPointer.value;
        final ItemOption option = itemPointer.itemOption;
        boundOption = option;
        boundOptionValue = value;
        instanceIdx = itemPointer.instanceIdx;

        // The hint is set on every bind and cleared when this option's placeholder is null, so a
        // recycled holder does not keep an earlier option's hint.
        if (option.placeholder != null) {
            tvNamePrice.setHint(option.placeholder);
        } else {
            tvNamePrice.setHint("");
        }

        // A null value means no choice has been made for this instance, so the text is cleared and
        // only the hint set above is shown.
        if (value != null) {
            double price;
            // Price comes from the size-cost lookup keyed by complexItemQuantity when one exists,
            // otherwise from the flat extraCost.
            if ((value.extraSizeCosts != null)) {
                price = value.extraSizeCosts.get(complexItemQuantity, value.extraCost);
            } else {
                price = value.extraCost;
            }
            // A price of zero or less leaves the price label empty.
            final String priceStr = price > 0 ? tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(price)) : "";
            tvNamePrice.setLabels(value.name, priceStr);

        } else {
            tvNamePrice.setText("");
        }
    }

}
