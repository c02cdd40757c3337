package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import com.garrevio.whitelabel.databinding.ComplexItemMultiNameHolderBinding;
import com.garrevio.whitelabel.views.TextViewStyled;

/**
 * Header row above the instances of a multi-instance option, or above the values of a grid option.
 */
final class MultiInstanceNameHolder extends OptionViewHolder {

    private final TextViewStyled tvName;

    MultiInstanceNameHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView, controller);
        tvName = ComplexItemMultiNameHolderBinding.bind(itemView).tvName;
    }

    @Override
    void bind(OptionItemPointer itemPointer, int complexItemQuantity, int[] selectedValues) {
        tvName.setText(itemPointer.itemOption.name);
    }
}
