package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;

public interface ComplexItemOptionController {

    void onOptionTapped(ItemOption option, ItemOptionValue selectedValue, int instanceIdxBeingPickedFor);

    void onOptionCustomiseTapped(ItemOption option, ItemOptionValue selectedValue, int instanceIdxBeingPickedFor);

    /**
     * Returns false when the change is refused, so the holder can put its view back.
     */
    boolean onOptionValueChanged(ItemOption option, ItemOptionValue value, boolean isChecked);
}
