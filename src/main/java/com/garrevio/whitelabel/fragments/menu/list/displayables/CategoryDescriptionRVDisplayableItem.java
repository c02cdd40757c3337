/*
 * Wraps a Category as the row that shows the category's description text, keyed by the category
 * id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.Category;

public class CategoryDescriptionRVDisplayableItem implements RVDisplayableItem {

    private final Category category;

    public CategoryDescriptionRVDisplayableItem(Category category) {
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
