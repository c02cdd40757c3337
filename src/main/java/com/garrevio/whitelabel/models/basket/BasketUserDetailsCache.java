/*
 * Keeps the shopper's billing and delivery details in memory so later basket steps can reuse them.
 * Values arrive from the login response, from parsed billing or delivery JSON, from an accepted
 * address request, or from direct setters, and each source overwrites only the fields it carries.
 * hasUserDetails and hasDeliveryDetails report whether the required fields are filled, and clear
 * empties everything. Two flags record whether the member already has a saved delivery address and
 * whether saving one was asked for.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;

/**
 * The class BasketUserDetailsCache is a cache for the user's billing and delivery details
 */
public class BasketUserDetailsCache {

    /**
     * A new cache starts with empty strings and a null email, while clear leaves every field null;
     * isSet treats both the same, but getters hand back whichever is stored.
     */
    private String email, firstName = "", lastName = "", addressLine1 = "", addressLine2 = "", town = "", postcode = "",
            country = "", telephone = "", deliveryAddress1 = "", deliveryAddress2 = "", deliveryTown = "",
            deliveryPostcode = "";


    /**
     * Both flags change only through their setters and clear; no address setter touches them.
     */
    private boolean memberHasDeliveryAddressSaved = false, saveMemberDeliveryAddressRequested = false;

    //Clear all the cached data
    public void clear() {
        // Resets to null rather than the empty strings of a new instance, so getters such as
        // getFullName return null afterwards.
        email = null;
        firstName = null;
        lastName = null;
        addressLine1 = null;
        addressLine2 = null;
        town = null;
        postcode = null;
        country = null;
        telephone = null;
        deliveryAddress1 = null;
        deliveryAddress2 = null;
        deliveryTown = null;
        deliveryPostcode = null;
        memberHasDeliveryAddressSaved = false;
        saveMemberDeliveryAddressRequested = false;
    }

    /**
     * Email comes from the argument, not from the billing details, unlike
     * setBillingDetailsFromJSON; delivery fields are left as they were.
     */
    public void setDetailsFromLoginCall(final String email, final JBasket.JBillingDetails jBillingDetails) {
        this.email = email;
        this.firstName = jBillingDetails.firstName;
        this.lastName = jBillingDetails.lastName;
        this.addressLine1 = jBillingDetails.addressLine1;
        this.addressLine2 = jBillingDetails.addressLine2;
        this.town = jBillingDetails.town;
        this.postcode = jBillingDetails.postcode;
        this.telephone = jBillingDetails.telephone;
        this.country = jBillingDetails.country;
    }

    public boolean hasUserDetails() {
        // All billing fields except addressLine2 must be non-empty; a missing telephone alone
        // makes this false.
        return isSet(email) && isSet(firstName) && isSet(lastName) && isSet(addressLine1) && isSet(town) && isSet(postcode) && isSet(country) && isSet(telephone);
    }

    public boolean hasDeliveryDetails() {
        // The second delivery address line is optional; the first address line, town and postcode
        // are required.
        return isSet(deliveryAddress1) && isSet(deliveryTown) && isSet(deliveryPostcode);
    }

    /**
     * Null and empty both count as unset.
     */
    public boolean isSet(final String s) {
        return s != null && !s.isEmpty();
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getFirstName() {
        return firstName;
    }

    public synchronized String getLastName() {
        return lastName;
    }

    /**
     * Null unless both names are non-empty; firstName "A" and lastName "B" give "A B".
     */
    public synchronized String getFullName() {
        if (null == firstName || firstName.isEmpty() || null == lastName || lastName.isEmpty())
            return null;
        return firstName + " " + lastName;
    }

    public synchronized String getAddressLine1() {
        return addressLine1;
    }

    public synchronized String getAddressLine2() {
        return addressLine2;
    }

    public synchronized String getTown() {
        return town;
    }

    public synchronized String getPostcode() {
        return postcode;
    }

    public synchronized String getCountry() {
        return country;
    }

    public synchronized String getTelephone() {
        return telephone;
    }

    public synchronized String getDeliveryAddress1() {
        return deliveryAddress1;
    }

    public synchronized String getDeliveryAddress2() {
        return deliveryAddress2;
    }

    public synchronized String getDeliveryTown() {
        return deliveryTown;
    }

    public synchronized String getDeliveryPostcode() {
        return deliveryPostcode;
    }

    /**
     * Changes only the four address fields; names, email, telephone and country keep their values.
     */
    public synchronized void setBillingDetails(String addressLine1, String addressLine2, String town, String postcode) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.town = town;
        this.postcode = postcode;
    }

    /**
     * Overwrites names, address, telephone, country and email with whatever the JSON holds, nulls
     * included, leaving delivery fields alone.
     */
    public synchronized void setBillingDetailsFromJSON(JBasket.JBillingDetails jBillingDetails) {
        this.firstName = jBillingDetails.firstName;
        this.lastName = jBillingDetails.lastName;
        this.addressLine1 = jBillingDetails.addressLine1;
        this.addressLine2 = jBillingDetails.addressLine2;
        this.town = jBillingDetails.town;
        this.postcode = jBillingDetails.postcode;
        this.telephone = jBillingDetails.telephone;
        this.country = jBillingDetails.country;
        this.email = jBillingDetails.email;
    }

    /**
     * Copies the four delivery address fields; billing details are untouched.
     */
    public synchronized void setDeliveryDetailsFromJSON(JBasket.JDeliveryDetails jDeliveryDetails) {
        this.deliveryAddress1 = jDeliveryDetails.addressLine1;
        this.deliveryAddress2 = jDeliveryDetails.addressLine2;
        this.deliveryTown = jDeliveryDetails.town;
        this.deliveryPostcode = jDeliveryDetails.postcode;
    }

    /**
     * Overwrites all thirteen text fields from the accepted request but leaves both flags as they
     * are.
     */
    public synchronized void setFromAcceptedRequest(UCBasketSetAddress.Request jReq) {
        this.firstName = jReq.firstName;
        this.lastName = jReq.lastName;
        this.addressLine1 = jReq.addressLine1;
        this.addressLine2 = jReq.addressLine2;
        this.town = jReq.town;
        this.postcode = jReq.postcode;
        this.country = jReq.country;
        this.telephone = jReq.telephone;
        this.email = jReq.email;
        this.deliveryAddress1 = jReq.deliveryAddressLine1;
        this.deliveryAddress2 = jReq.deliveryAddressLine2;
        this.deliveryTown = jReq.deliveryTown;
        this.deliveryPostcode = jReq.deliveryPostcode;
    }

    public synchronized void setDeliveryAddressDetails(String deliveryAddress1, String deliveryAddress2, String deliveryTown, String deliveryPostcode) {
        this.deliveryAddress1 = deliveryAddress1;
        this.deliveryAddress2 = deliveryAddress2;
        this.deliveryTown = deliveryTown;
        this.deliveryPostcode = deliveryPostcode;
    }

    /**
     * The single delivery address text goes into the first delivery line; deliveryAddress2 keeps
     * its previous value.
     */
    public synchronized void setFreeDeliveryAddressDetails(UCBasketSetAddress.FreeDeliveryAddress jFree) {
        this.deliveryAddress1 = jFree.deliveryAddress;
        this.deliveryTown = jFree.deliveryTown;
        this.deliveryPostcode = jFree.deliveryPostcode;
    }

    public synchronized void setSaveMemberDeliveryAddressRequested(boolean state) {
        this.saveMemberDeliveryAddressRequested = state;
    }

    public boolean saveMemberDeliveryAddressRequested() {
        return this.saveMemberDeliveryAddressRequested;
    }

    public synchronized void setMemberHasDeliveryAddressSaved(boolean state) {
        this.memberHasDeliveryAddressSaved = state;
    }

    public boolean memberHasDeliveryAddressSaved() {
        return this.memberHasDeliveryAddressSaved;
    }
}
