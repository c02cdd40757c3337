/*
 * Holds a basket's loyalty settings and balances copied from parsed basket data; only the loyalty
 * system text is converted, through LoyaltySystem.fromString, and every other value is copied as
 * read.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class LoyaltyPoints {
    public final LoyaltySystem loyaltySystem;
    /**
     * Both ratios are stored as sent; neither is computed from the other, so they need not be
     * reciprocals.
     */
    public final double currencyToPointsRatio;
    public final double pointsToCurrencyRatio;
    public final int maximumPointsSpend;
    public final int minimumPointsSpend;
    public final double minimumBasketValue;
    /**
     * accumulatedPoints and pointsToBeEarned are copied as sent; nothing here adds them together.
     */
    public final int accumulatedPoints;
    public final int pointsToBeEarned;
    public final String loyaltyPointsName;

    public final double loyaltyReferRewardAccumulated;

    public final double deductCost;

    public final int loyaltyPoints;
    public final String extraInformation;

    /**
     * Package-private, so only code in this package builds it from parsed data.
     */
    LoyaltyPoints(JBasket.JLoyaltyPoints jLoyaltyPoints) {
        this.loyaltySystem = LoyaltySystem.fromString(jLoyaltyPoints.loyaltySystem);
        this.currencyToPointsRatio = jLoyaltyPoints.currencyToPointsRatio;
        this.pointsToCurrencyRatio = jLoyaltyPoints.pointsToCurrencyRatio;
        this.maximumPointsSpend = jLoyaltyPoints.maximumPointsSpend;
        this.minimumPointsSpend = jLoyaltyPoints.minimumPointsSpend;
        this.minimumBasketValue = jLoyaltyPoints.minimumBasketValue;
        this.accumulatedPoints = jLoyaltyPoints.accumulatedPoints;
        this.pointsToBeEarned = jLoyaltyPoints.pointsToBeEarned;
        this.loyaltyPointsName = jLoyaltyPoints.loyaltyPointsName;
        this.loyaltyReferRewardAccumulated = jLoyaltyPoints.loyaltyReferRewardAccumulated;
        this.deductCost = jLoyaltyPoints.deductCost;

        this.loyaltyPoints = jLoyaltyPoints.loyaltyPoints;
        this.extraInformation = jLoyaltyPoints.extraInformation;
    }
}
