/*
 * Shows one option with a single instance as a tappable row: the option's name on top and, below
 * it, the chosen value's name with its added price, or a hint when nothing is chosen. The
 * constructor binds the three views, runs injection, sets the down-arrow icon and installs a click
 * listener. bind() stores the option, value and instance index that the listener reports through
 * the controller's onOptionTapped, so a tap always refers to the most recent bind. The price
 * follows the same rules as the other option holders.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemSingleViewHolderBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class SingleInstanceViewHolder extends OptionViewHolder {

    static final int layout = R.layout.complex_item_single_view_holder;

    /**
     * Read by the click listener; they stay null and 0 until bind() runs.
     */
    private ItemOption boundOption;
    private ItemOptionValue boundOptionValue;
    private int instanceIdx;

    TextView nameView;

    TextViewTwoLabels tvNamePrice;

    ImageViewStyled ivSizeArrowDown;

    public SingleInstanceViewHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);

        final ComplexItemSingleViewHolderBinding binder = ComplexItemSingleViewHolderBinding.bind(itemView);
        nameView = binder.tvName;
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
        final ItemOption option = itemPointer.itemOption;
        final ItemOptionValue value = itemPointer.value;
        boundOption = option;
        boundOptionValue = value;
        instanceIdx = itemPointer.instanceIdx;

        // The option name is set on every bind, so a recycled holder never keeps an earlier
        // option's name.
        nameView.setText(option.name);

        // The hint is set on every bind and cleared when this option's placeholder is null, so a
        // recycled holder does not keep an earlier option's hint.
        if (option.placeholder != null) {
            tvNamePrice.setHint(option.placeholder);
        } else {
            tvNamePrice.setHint("");
        }

        // A null value clears the value label and leaves only the hint visible.
        if (value != null) {
            double price;
            // Size costs, when present, give the price for the current item quantity; otherwise
            // the flat extraCost applies.
            if ((value.extraSizeCosts != null)) {
                price = value.extraSizeCosts.get(complexItemQuantity, value.extraCost);
            } else {
                price = value.extraCost;
            }
            // Only a positive price produces the added-price text; zero or less leaves it empty.
            final String priceStr = price > 0 ? tvNamePrice.getResources().getString(R.string.price_item_plus_price, PriceFormatter.format(price)) : "";
            tvNamePrice.setLabels(value.name, priceStr);

        } else {
            tvNamePrice.setText("");
        }
    }

}
