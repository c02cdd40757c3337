/*
 * Builds a coupon model from a parsed basket coupon, copying each value across and turning only
 * the registration requirement text into a RegistrationRequirement through its fromString.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketCoupon {
    public final String code;
    public final String name;
    public final double deductCost;
    public final RegistrationRequirement registrationRequirement;
    public final double removedDeliveryCost;

    /**
     * Unlike the final fields above, these fields and forFirstTimeUserOnly can be reassigned after
     * construction.
     */
    public Integer iterableCampaignId;
    public String type;
    public float value;
    public boolean freeDelivery;

    public boolean forFirstTimeUserOnly;

    /**
     * Package-private, so coupons are only created by code in this package from parsed basket
     * data.
     */
    BasketCoupon(JBasket.JCoupon jCoupon) {
        this.code = jCoupon.code;
        this.name = jCoupon.name;
        this.deductCost = jCoupon.deductCost;
        this.registrationRequirement = RegistrationRequirement.fromString(jCoupon.registration_requirement);
        this.removedDeliveryCost = jCoupon.removed_delivery_cost;

        this.iterableCampaignId = jCoupon.iterableCampaignId;
        this.type = jCoupon.type;
        this.value = jCoupon.value;
        this.freeDelivery = jCoupon.free_delivery;

        this.forFirstTimeUserOnly = jCoupon.forFirstTimeUserOnly;
    }
}
