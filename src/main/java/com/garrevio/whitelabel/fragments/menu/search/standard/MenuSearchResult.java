/*
 * Holds one search outcome: the category being searched and the subcategories and items that
 * matched. setData replaces all three together, and the getters return them unchanged.
 */
package com.garrevio.whitelabel.fragments.menu.search.standard;

import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;

public class MenuSearchResult {
    private Category category = null;
    private Category[] subCategories = null;
    private Item[] items = null;

    /**
     * The arrays are stored as given, not copied, so callers share them with this object.
     */
    public void setData(Category category, Category[] subCategories, Item[] items){
        this.category = category;
        this.subCategories = subCategories;
        this.items = items;
    }

    public Category getCategory() {return category;}
    public Category[] getSubCategories() {return subCategories;}
    public Item[] getItems() {return items;}
}
