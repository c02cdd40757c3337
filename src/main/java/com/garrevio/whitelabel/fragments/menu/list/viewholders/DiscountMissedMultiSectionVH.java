/*
 * Row holder for a section whose discount was missed. bind paints the row with the
 * incompatible-item highlight colour, hides the clickable arrow and puts the section name into the
 * label text.
 */
package com.garrevio.whitelabel.fragments.menu.list.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketMissedDiscountVhBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.BasketMissedMultiSection;

import javax.inject.Inject;

public final class DiscountMissedMultiSectionVH extends RecyclerView.ViewHolder {
    public static final int layout = R.layout.basket_missed_discount_vh;

    private final BasketMissedDiscountVhBinding binding;

    @Inject
    StyleConstants styleConstants;


    public DiscountMissedMultiSectionVH(View itemView) {
        super(itemView);
        binding = BasketMissedDiscountVhBinding.bind(itemView);

        // Fills styleConstants from the app component. bind reads that field, so this must finish
        // before any bind call.
        DI.getAppComponent().inject(this);
    }


    public void bind(BasketMissedMultiSection missedMultiSection) {
        int cl = styleConstants.HIGHLIGHT_INCOMPATIBLE_ITEM.get();
        itemView.setBackgroundColor(cl);

        binding.ivOverlayTextClickableArrow.setVisibility(View.GONE);

        String text = binding.tvLabel.getResources().getString(R.string.menu_missed_discount_label, missedMultiSection.name);
        binding.tvLabel.setText(text);
    }
}
