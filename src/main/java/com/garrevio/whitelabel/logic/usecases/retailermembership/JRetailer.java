/*
 * Holds one retailer's name, numeric id and its array of questions.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

public class JRetailer
{

    public String retailerName;
    public int retailerId;
    public JRetailerQuestion[] questions;
}
