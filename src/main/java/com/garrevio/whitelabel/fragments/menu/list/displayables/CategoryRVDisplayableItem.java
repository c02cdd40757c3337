/*
 * Wraps a Category as a plain category row, such as a search result, keyed by the category id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.Category;

public class CategoryRVDisplayableItem implements RVDisplayableItem {

    private final Category category;

    public CategoryRVDisplayableItem(Category category) {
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
