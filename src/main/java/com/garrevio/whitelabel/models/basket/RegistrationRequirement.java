/*
 * Models how strongly a basket requires the customer to be registered, and converts between the
 * enum and its wire string in both directions.
 */
package com.garrevio.whitelabel.models.basket;

public enum RegistrationRequirement {
    NO_REQUIREMENT,
    REGISTERED,
    REGISTERED_WITH_VERIFICATION;

    /**
     * Maps the two registered values to lower-case strings and NO_REQUIREMENT to an empty string.
     * A null argument throws NullPointerException from the switch.
     */
    public static String stringValue(RegistrationRequirement registrationRequirement){
        switch (registrationRequirement){
            case REGISTERED:
                return "registered";
            case REGISTERED_WITH_VERIFICATION:
                return "registered_with_verification";
            case NO_REQUIREMENT:
            default:
                return "";
        }
    }

    @Override
    public String toString(){
        return RegistrationRequirement.stringValue(this);
    }

    /**
     * This is the case-sensitive inverse of stringValue: null, the empty string and unknown text
     * such as "Registered" all yield NO_REQUIREMENT.
     */
    public static RegistrationRequirement fromString(String registrationRequirement){
        if(registrationRequirement == null){
            return NO_REQUIREMENT;
        }
        switch (registrationRequirement){
            case "registered":
                return REGISTERED;
            case "registered_with_verification":
                return REGISTERED_WITH_VERIFICATION;
            default:
                return NO_REQUIREMENT;
        }
    }
}
