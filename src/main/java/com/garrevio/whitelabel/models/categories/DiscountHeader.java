/*
 * Holds a discount id with a header image and text. The id is fixed, while both strings can be
 * reassigned after construction.
 */
package com.garrevio.whitelabel.models.categories;

public class DiscountHeader {

    public final int id;
    public String headerDiscountImage;
    public String headerDiscountText;


    public DiscountHeader(int id, String headerDiscountImage, String headerDiscountText) {
        this.id = id;
        this.headerDiscountImage = headerDiscountImage;
        this.headerDiscountText = headerDiscountText;
    }
}
