/*
 * Carries the raw text of one bullet-point row from the adapter to BulletPointVH, where the "**"
 * markers are turned into bold.
 */
package com.garrevio.whitelabel.fragments.complexitem.itemdetails.displayables;

import com.garrevio.whitelabel.fragments.recyclerviewutils.RVDisplayableItem;

public class BulletPointRVDisplayableItem implements RVDisplayableItem {

    private final String bulletPoint;

    public BulletPointRVDisplayableItem(String bulletPoint) {
        this.bulletPoint = bulletPoint;
    }

    public String getBulletPoint() {
        return bulletPoint;
    }

    @Override
    public int getId() {
        return 0;
    }
}
