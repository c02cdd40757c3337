package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;

/**
 * One row of the options list: its view type, the option it belongs to, the value shown in it
 * (null when nothing is picked) and, for multi-instance options, which instance it stands for.
 */
final class OptionItemPointer {

    final int type;
    final ItemOption itemOption;
    final int instanceIdx;
    ItemOptionValue value;

    OptionItemPointer(int type, ItemOption itemOption) {
        this(type, itemOption, 0);
    }

    OptionItemPointer(int type, ItemOption itemOption, int instanceIdx) {
        this.type = type;
        this.itemOption = itemOption;
        this.instanceIdx = instanceIdx;
    }
}
