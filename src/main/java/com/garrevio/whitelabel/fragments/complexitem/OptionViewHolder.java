/*
 * Base for the option row holders, keeping the controller they report to and requiring a bind()
 * that fills the row from a pointer, the item quantity and the selected value ids.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class OptionViewHolder extends RecyclerView.ViewHolder {

    protected final ComplexItemOptionController controller;

    OptionViewHolder(final View itemView, final ComplexItemOptionController controller) {
        super(itemView);
        this.controller = controller;
    }

    abstract void bind(OptionItemPointer itemPointer, int complexItemQuantity, int[] selectedValues);
}
