/*
 * Wraps a BannerAdvert as a recycler row, giving the holder the advert model and using the
 * advert's id as the row id.
 */
package com.garrevio.whitelabel.fragments.menu.list.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;
import com.garrevio.whitelabel.models.categories.BannerAdvert;

public class BannerAdvertRVDisplayableItem implements RVDisplayableItem {

    private final BannerAdvert bannerAdvert;

    public BannerAdvertRVDisplayableItem(BannerAdvert bannerAdvert) {
        this.bannerAdvert = bannerAdvert;
    }

    public BannerAdvert getBannerAdvert() {
        return bannerAdvert;
    }

    @Override
    public int getId() {
        return bannerAdvert.id;
    }
}
