/*
 * Holds a store's food hygiene logo image, a link and the raw last-inspection date string, and
 * formats that date for display.
 */
package com.garrevio.whitelabel.models.business;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class StoreFoodHygieneLogo {

    public String image;
    public String findOutMoreLink;
    public String lastInspection;

    public StoreFoodHygieneLogo(String image, String findOutMoreLink, String lastInspection){
        this.image = image;
        this.findOutMoreLink = findOutMoreLink;
        this.lastInspection = lastInspection;
    }

    /**
     * Reads the stored value as year-month-day and rewrites it as day/month/year. Null or empty
     * gives "Unknown", and text that Joda cannot parse is logged through Timber and returned
     * unchanged.
     */
    public String getLastInspection() {
        if(lastInspection == null || lastInspection.isEmpty()){
            return "Unknown";
        }

        try {
            DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(lastInspection);
            return dateTime.toString("dd/MM/yyyy");
        } catch (IllegalArgumentException ex){
            Timber.e(ex);
            return lastInspection;
        }
    }

}
