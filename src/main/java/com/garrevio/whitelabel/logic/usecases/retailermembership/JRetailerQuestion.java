/*
 * Holds a question's id, text, type and untyped answer; TYPE_BOOLEAN is one type value.
 */
package com.garrevio.whitelabel.logic.usecases.retailermembership;

public class JRetailerQuestion
{

    public static final String TYPE_BOOLEAN = "boolean";

    public String id;
    public String question;
    public String type;
    public Object answer;
}
