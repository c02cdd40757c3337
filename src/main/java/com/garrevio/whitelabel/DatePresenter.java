/*
 * Parses timestamps in one wire pattern, yyyy-MM-dd'T'HH:mm:ss plus a zone offset, turns them into
 * short display strings, and reports the minutes left until an order's end time. A single shared
 * instance holds that parser and two display formatters, and each instance method parses first,
 * then formats. Parse failures are printed and come back as null, or as "N/A" from the methods
 * that build strings.
 */
package com.garrevio.whitelabel;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class DatePresenter {

    private SimpleDateFormat jsonTimeFormat;
    private SimpleDateFormat displayTimeFormatHour;
    private SimpleDateFormat displayTimeFormatDate;
    private static final DatePresenter instance = new DatePresenter();
    private DatePresenter(){
        jsonTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");

        // Times print in the default time zone with upper-case markers forced, so 14:05 local
        // becomes "2:05 PM".
        displayTimeFormatHour = new SimpleDateFormat("h:mm a");
        DateFormatSymbols dfs = new DateFormatSymbols(Locale.UK);
        dfs.setAmPmStrings(new String[]{"AM", "PM"});
        displayTimeFormatHour.setDateFormatSymbols(dfs);
        displayTimeFormatDate = new SimpleDateFormat("dd/MM/yy");
    }
    public static DatePresenter getInstance(){
        return instance;
    }
    /**
     * Returns null instead of throwing when parsing fails, and getHourAndDate turns that null into
     * "N/A".
     */
    public String getJsonHour(String stringDate) {
        Date date = null;
        try {
            date = jsonTimeFormat.parse(stringDate);
            String formattedTime = displayTimeFormatHour.format(date);
            return formattedTime;        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    public String getJsonDate(String stringDate){
        Date date = null;
        try {
            date = jsonTimeFormat.parse(stringDate);
            return displayTimeFormatDate.format(date);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the whole minutes left until the time of day in endDate, "> 1hr" above 60, or "N/A"
     * when the order isn't dated today, the end time has passed, or parsing fails. Both times are
     * parsed with HH:mm:ss onto the same base day, so their difference is only the gap within the
     * day.
     */
    public static String getDateForOrderItem(String endDate, String separator){

        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Calendar.getInstance().getTime());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.UK).format(Calendar.getInstance().getTime());

        // Takes the text after "T" up to the first "-", so "T14:30:00-05:00" yields "14:30:00".
        String endHour = endDate.split("T")[1].split("-")[0];
        String orderDate = endDate.split("T")[0];
        // The window opens at the start of the order's day, which is checked to be today below.
        String startHour = "00:00:00";
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.UK);
        SimpleDateFormat orderDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        try {
            boolean before;
            boolean after;

            Date date = dateFormat.parse(time);
            Date dateStart = dateFormat.parse(startHour);
            Date dateEnd = dateFormat.parse(endHour);
            Date date2e = orderDateFormat.parse(orderDate);
            Date date2o = orderDateFormat.parse(currentDate);
            int day1 = date2o.getDate();
            int month1 = date2o.getMonth();
            int year1 = date2o.getYear();

            int day2 = date2e.getDate();
            int month2 = date2e.getMonth();
            int year2 = date2e.getYear();

            if (day1 == day2 && month1 == month2 && year1 == year2)
            {
                before = dateStart.before(date);
                after = dateEnd.after(date);

                // Now must lie strictly between midnight and the end time; exactly 00:00:00 or
                // exactly the end time gives "N/A".
                if (before && after) {
                    date = dateFormat.parse(time);

                    // Integer division truncates. Now 13:20:00 with end 14:30:00 gives 70, hence
                    // "> 1hr"; an end of 14:00:59 leaves 40m59s, which truncates to "40".
                    long min = (dateFormat.parse(endHour).getTime() - date.getTime()) / 60000L;

                    if (min > 60) {
                        return "> 1hr";
                    } else if (min <= 60 && min >= 0) {
                        return min + "";
                    }
                }
                return "N/A";
            }
            else {
                // Orders from another day have no remaining time to show
                return "N/A";
            }
        }
        catch (ParseException e) {
            e.printStackTrace();

        }
        return "N/A";
    }

    public String getHourAndDate(String stringDate, String separator){
        try {
            String hour = getJsonHour(stringDate);
            String date = getJsonDate(stringDate);
            if (hour == null || date == null) {
                return "N/A";
            }
            return hour + separator + date;
        } catch (Exception e){
            return "N/A";
        }
    }

    public String getJsonTimeFormat(long time){
        return jsonTimeFormat.format(new Date(time));
    }

    /**
     * Only the instant survives: the DateTime's own zone is dropped, and the text carries the
     * formatter's default-zone offset.
     */
    public String getServerTimestampFormat(DateTime dateTime){
        return jsonTimeFormat.format(new Date(dateTime.getMillis()));
    }

    public Date getDate(String stringDate) {
        Date date;
        try {
            date = jsonTimeFormat.parse(stringDate);
            return date;
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
