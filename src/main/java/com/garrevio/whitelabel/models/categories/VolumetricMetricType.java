/*
 * Units an item can be measured in, with fromString mapping the JSON text to a unit.
 */
package com.garrevio.whitelabel.models.categories;

public enum VolumetricMetricType
{
    none,
    each,
    kg,
    g,
    litre,
    ml;

    public static VolumetricMetricType fromString(final String str)
    {
        if (str != null)
        {
            // Matching is exact and case-sensitive, so null, "none", "KG" or any unlisted text all
            // yield none.
            switch (str)
            {
                case "each":
                    return each;
                case "kg":
                    return kg;
                case "g":
                    return g;
                case "litre":
                    return litre;
                case "ml":
                    return ml;
                case "none":
                default:
                    return none;
            }
        }
        else
        {
            return none;
        }
    }
}
