package com.garrevio.whitelabel.models.search;

import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;

public class SearchResult {

    public enum ResultType {
        CATEGORY,
        DEAL,
        ITEM
    }

    private final String menuSearchResultType;

    public final String name;	//eg "Cheese Burger" or "Bacon & Cheese Made W/ Cheese"

    private final int id;	//eg categoryId=6

    public final String appImage;

    public final int itemId;

    private final int categoryId;

    public final String itemType;	//	eg "Main Component", "Side Component", "Meal", "Beverage", ...

    public final double price;
    public final double menuPrice;

    public final String appGridImage;

    public final String appImageForScale;
    public final String appGridImageForScale;

    public final ResultType resultType;

    /**
     * Each scaled image URL is the base URL directly followed by the path, with no separator
     * added: "img/" + "a.png" gives "img/a.png".
     */
    public SearchResult(UCGlobalSearch.JSearchResult input, String gridImageBaseUrl, String imageBaseUrl) {

        this.menuSearchResultType = input.menuSearchResultType;

        this.name = input.name;

        this.id = input.id;
        this.appImage = input.app_image;

        this.itemId = input.item_id;

        this.categoryId = input.cat_id;

        this.itemType = input.item_type;

        this.price = input.price;
        this.menuPrice = input.menu_price;
        this.appGridImage = input.appGridImage;

        // Stays null when the path is null or empty, or when the base URL is null.
        if (appImage != null && appImage.length() > 0 && imageBaseUrl != null) {
            this.appImageForScale = imageBaseUrl + appImage;
        } else {
            this.appImageForScale = null;
        }

        if (appGridImage != null && appGridImage.length() > 0 && gridImageBaseUrl != null) {
            this.appGridImageForScale = gridImageBaseUrl + appGridImage;
        } else {
            this.appGridImageForScale = null;
        }

        // Matching is case-sensitive. An unknown or null type leaves resultType null.
        // getParentCategoryId then returns id, and getItemIdForItemType returns -1.
        if (menuSearchResultType != null && menuSearchResultType.equals("category")) {
            this.resultType = ResultType.CATEGORY;
        } else if (menuSearchResultType != null && menuSearchResultType.equals("deal")) {
            this.resultType = ResultType.DEAL;
        } else if (menuSearchResultType != null && menuSearchResultType.equals("item")) {
            this.resultType = ResultType.ITEM;
        } else {
            this.resultType = null;
        }
    }

    /**
     * Opens a known item directly. resultType is always ITEM, so the two getters below return
     * categoryId and itemId. All other fields are null or zero.
     */
    public SearchResult(int itemId, int categoryId) {
        this.menuSearchResultType = null;

        this.name = null;

        this.id = 0;
        this.appImage = null;

        this.itemId = itemId;
        this.categoryId = categoryId;

        this.itemType = null;

        this.price = 0.00d;
        this.menuPrice = 0.00d;

        this.appGridImage = null;

        this.appImageForScale = null;
        this.appGridImageForScale = null;

        this.resultType = ResultType.ITEM;
    }

    //if the result type is an item, we take the categoryId coming from the search result json
    //if the result type is a category or a deal, we take the id as categoryId -> then we can open the category where the menu items are present
    public int getParentCategoryId() {
        return (this.resultType == ResultType.ITEM) ? this.categoryId : this.id;
    }

    /**
     * Returns -1 for categories, deals and results with an unknown type.
     */
    public int getItemIdForItemType() {
        return (this.resultType == ResultType.ITEM) ? this.itemId : -1;
    }
}
