/*
 * Pairs a question id with an untyped answer value for checkout.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

public class JRetailerCheckoutQuestionAnswer
{

    public String id;
    public Object answer;
}
