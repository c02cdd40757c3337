/*
 * Holds a chosen calendar day together with the timetable for that day. It gives a readable
 * full-date label, the day's holiday message and a date key for the server.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import com.garrevio.whitelabel.models.business.StoreTimeTableDay;

import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SelectedDate {
    // Labels are always formatted as a full date in the UK locale.
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.fullDate().withLocale(Locale.UK);

    private StoreTimeTableDay timeTable;
    private LocalDate date;

    public SelectedDate(final LocalDate date, final StoreTimeTableDay timeTable) {
        this.date = date;
        this.timeTable = timeTable;
    }

    public StoreTimeTableDay getTimeTable() {
        return timeTable;
    }

    public String getLabel() {
        // Formats the stored LocalDate with the full-date UK formatter.
        return date.toString(dateFormatter);
    }

    public String getDateHolidayMessage() {
        // Reads the message from the timetable given to the constructor.
        return timeTable.holidayMessage;
    }

    public String getServerTimeKey(String timeZone) {
        // Builds the formatter on each call: a four-digit year, month and day joined by hyphens.
        // Since a LocalDate carries no time, the zone can only affect the formatter, not which day
        // is printed.
        return DateTimeFormat.forPattern("YYYY-MM-dd").withZone(DateTimeZone.forID(timeZone)).print(date);
    }

    @Override
    public String toString() {
        // Returns the display label, so string conversions show the same text as the label.
        return getLabel();
    }
}
