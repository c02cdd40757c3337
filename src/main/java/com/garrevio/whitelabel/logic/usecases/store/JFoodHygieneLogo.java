/*
 * Holds the image, link and last-inspection text for a food hygiene logo.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public class JFoodHygieneLogo {
    public String image;

    public String findOutMoreLink;

    public String lastInspection;
}
