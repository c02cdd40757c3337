/*
 * Wraps a Category as a banner-with-subtitle header row, and uses the category id as the row id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.Category;

public class BannerSubtitleHeaderRVDisplayableItem implements RVDisplayableItem {

    private final Category category;

    public BannerSubtitleHeaderRVDisplayableItem(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public int getId() {
        return category.id;
    }
}
