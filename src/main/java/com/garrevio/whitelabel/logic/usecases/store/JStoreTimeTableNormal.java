/*
 * One store timetable; its boxed Boolean flags stay null when absent, and delivery and collection
 * each carry segments.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public final class JStoreTimeTableNormal {
    public String date;

    public String holidayMessage;

    public Boolean canSelectSlot;

    public Boolean is24HourDelivery;
    public JStoreTimeSegment[] deliveryTimes;

    public Boolean is24HourCollection;
    public JStoreTimeSegment[] collectionTimes;
}
