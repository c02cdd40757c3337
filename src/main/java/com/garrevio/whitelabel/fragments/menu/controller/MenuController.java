/*
 * Declares the callbacks a menu screen uses to add and remove items, remove basket lines, open
 * item details, and handle taps on categories, banner adverts, item overlays and allergen links.
 */
package com.garrevio.whitelabel.fragments.menu.controller;

import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.BannerAdvert;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;

import rx.functions.Action0;

public interface MenuController {
    /**
     * The two actions let the caller react when an add request starts and when it finishes.
     */
    void onItemAdd(Item item, boolean recommendedItem, Action0 onItemAddStarted, Action0 onItemAddFinished);

    void onItemRemove(Item item, boolean recommendedItem);

    void onItemOverlayTap(Item item);

    void onBasketItemRemove(Item item, BasketItem basketItem);

    void onItemDetailsScreen(Item item);

    void onCategoryTap(Category category);

    void onBannerAdvertTap(BannerAdvert advert);

    void onAllergenTap(String url);
}
