/*
 * Represents one store opening window with a start and an end instant, plus a 24-hour mode in
 * which containment and ordering compare calendar days instead of instants. StoreTimeTableDay
 * builds these from parsed data and may switch the 24-hour mode on after construction, so that
 * flag is the only mutable field.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeSegment;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class StoreTimeSegment {

    public final DateTime startTime;
    public final DateTime endTime;
    public final boolean startsPreviousDay;

    private boolean is24Hour;
    public boolean is24Hour(){
        return is24Hour;
    }
    public void setIs24Hour(boolean is24Hour){
        this.is24Hour = is24Hour;
    }

    /**
     * Normal mode is inclusive at both ends. 24-hour mode accepts any time on the start date or
     * the end date.
     */
    public boolean containsDateTime(DateTime dateTime){
        if(is24Hour){
            return dateTime.toLocalDate().equals(startTime.toLocalDate()) || dateTime.toLocalDate().equals(endTime.toLocalDate());
        } else {
            return !dateTime.isBefore(startTime) && !dateTime.isAfter(endTime);
        }
    }

    /**
     * Despite the name, normal mode is true while the segment has not yet ended, that is, while
     * its end is later than dateTime. 24-hour mode is true only when dateTime falls before
     * midnight at the start of the start day.
     */
    public boolean isAfter(DateTime dateTime){
        if(is24Hour){
            DateTime time = startTime.withTimeAtStartOfDay();
            return dateTime.isBefore(time);
        } else {
            return endTime.isAfter(dateTime);
        }
    }

    public StoreTimeSegment(String start, String end){
        startTime = new DateTime(start);
        endTime = new DateTime(end);
        // Compares weekdays only, so a segment from 22:00 Friday to 02:00 Saturday gets true.
        startsPreviousDay = startTime.getDayOfWeek() != endTime.getDayOfWeek();
        this.is24Hour = false;
    }

    public StoreTimeSegment(JStoreTimeSegment timeSegment){
        this.startTime = new DateTime(timeSegment.startTime);
        this.endTime = new DateTime(timeSegment.endTime);
        startsPreviousDay = startTime.getDayOfWeek() != endTime.getDayOfWeek();
        this.is24Hour = false;
    }

    private StoreTimeSegment(DateTime startTime, DateTime endTime, boolean is24Hours){
        this.startTime = startTime;
        this.endTime = endTime;
        startsPreviousDay = startTime.getDayOfWeek() != endTime.getDayOfWeek();
        this.is24Hour = is24Hours;
    }

    public static StoreTimeSegment create24HourSegment(LocalDate date){
        DateTime startDate = date.toDateTimeAtStartOfDay();
        DateTime endDate = startDate.plusDays(1).minusMinutes(1); //23:59.
        return new StoreTimeSegment(startDate, endDate, true);
    }

    @Override
    public String toString(){
        if(is24Hour){
            return "24 Hours - " + startTime.toLocalDate();
        }
        return startTime.toString() + " - " + endTime.toString();
    }

}
