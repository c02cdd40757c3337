/*
 * Picks one of three grid item layouts from the two flags, inflates it, and wraps the view in a
 * GridItemVH that also receives the shared style, basket, image loader and controller.
 */
package com.garrevio.whitelabel.fragments.menu.grid.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import coil.ImageLoader;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.menu.controller.MenuController;
import com.garrevio.whitelabel.models.basket.Basket;

public class ItemHolderFactory {

    public static GridItemVH getInstance(LayoutInflater inflater, ViewGroup container, boolean renderAsSingleColumn, boolean isRecommended, StyleConstants styleConstants, Basket basket, ImageLoader imageLoader, MenuController controller, boolean showRemovedDefaultsOnly) {
        int layout;
        // The recommended check comes first, so it wins over the single-column flag: with both
        // flags true, the recommended layout is used.
        if (isRecommended) {
            layout = R.layout.recommended_item_vh;
        } else if (renderAsSingleColumn) {
            layout = R.layout.menu_item_grid_viewholder_single_column;
        } else {
            layout = R.layout.menu_item_grid_viewholder;
        }
        // attachToRoot is false because the RecyclerView attaches the item view itself; the
        // container only supplies the layout parameters.
        View view = inflater.inflate(layout, container, false);
        return new GridItemVH(view, styleConstants, basket, imageLoader, controller, renderAsSingleColumn, isRecommended, showRemovedDefaultsOnly);
    }
}
