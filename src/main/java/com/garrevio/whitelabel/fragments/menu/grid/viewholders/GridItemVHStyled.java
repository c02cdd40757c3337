/*
 * Grid item holder for the traits_override layouts that behaves like GridItemVH and also tints the
 * quantity label with a style colour on every bind.
 */
package com.garrevio.whitelabel.fragments.menu.grid.viewholders;

import android.view.View;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.categories.Item;

public class GridItemVHStyled extends GridItemVH {

    public static final int layout_recommended_item_styled = R.layout.recommended_item_vh_traits_override;
    public static final int layout_styled = R.layout.menu_item_grid_viewholder_traits_override;
    public static final int layout_single_column_styled = R.layout.menu_item_grid_viewholder_single_column_traits_override;

    public GridItemVHStyled(View view, StyleConstants styleConstants, Basket basket,
                            ImageLoader imageLoader, MenuController controller, boolean isSingleColumn, boolean isRecommendedItem, boolean showPrices) {
        super(view, styleConstants, basket, imageLoader, controller, isSingleColumn, isRecommendedItem, showPrices);
    }

    /**
     * Calls the base bind first so the label background set here is not overwritten, and reapplies
     * it on each bind so recycled holders keep the style colour.
     */
    @Override
    public void bind(Item item, boolean highlight) {
        super.bind(item, highlight);
        if (tvItemQuantity != null)
            tvItemQuantity.setBackgroundColor(styleConstants.QUANTITY_LABEL_BACKGROUND.get());
    }
}
