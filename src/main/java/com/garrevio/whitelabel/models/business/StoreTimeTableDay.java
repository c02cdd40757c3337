/*
 * Holds one calendar day of a store's delivery and collection segments and answers timing
 * questions against them: whether a moment can be ordered for, which segment is open next, and the
 * earliest acceptance and completion times. Each query picks the delivery or the collection array
 * from a flag and treats a null or empty array as closed. It walks the segments in the order the
 * parsed data gave them, so the first match wins. Only the two compute methods read the current
 * time, both through Util.getCurrentTime.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeTableNormal;
import com.garrevio.whitelabel.util.Util;

import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class StoreTimeTableDay {
    public String holidayMessage;
    public final LocalDate date;

    public final StoreTimeSegment[] timeSegmentsDelivery;
    public final StoreTimeSegment[] timeSegmentsCollection;
    /**
     * The number of minutes before a non-24-hour segment's end after which contains and
     * anyFutureTimeOnDate stop accepting times. Both arrays share it.
     */
    public final int orderRequestTimeMinutesWindow;
    public Boolean canSelectSlot;


    /**
     * A 24-hour segment matches on its date alone. A normal segment matches only when dateTime
     * lies inside it and before its end minus the window. With 17:00–22:00 and a 30-minute window,
     * 21:00 passes, but 21:40 fails because 21:30 is not after it.
     */
    public boolean contains(boolean forDelivery, DateTime dateTime){
        StoreTimeSegment[] segments = forDelivery ? timeSegmentsDelivery : timeSegmentsCollection;
        if(segments != null && segments.length > 0){
            for (StoreTimeSegment segment : segments) {
                if (segment.is24Hour() && segment.containsDateTime(dateTime)) {
                    return true;
                }
                if (segment.containsDateTime(dateTime)) {
                    DateTime adjustedTime = segment.endTime.minusMinutes(orderRequestTimeMinutesWindow);
                    if (adjustedTime.isAfter(dateTime)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Is there any time after the specified date and time in this time table day?
     */
    public boolean anyFutureTimeOnDate(boolean forDelivery, DateTime time){
        // Any 24-hour segment answers true at once. A segment that contains the time passes
        // without the window check that contains applies. A segment that has not yet ended passes
        // only if its end minus the window is later than the time.
        StoreTimeSegment[] segments = forDelivery ? timeSegmentsDelivery : timeSegmentsCollection;
        if(segments != null && segments.length > 0){
            for(StoreTimeSegment segment : segments){
                if(segment.is24Hour()){
                    return true;
                }
                if(segment.containsDateTime(time)){
                    return true;
                }
                if(segment.isAfter(time)){
                    DateTime adjustedTime = segment.endTime.minusMinutes(orderRequestTimeMinutesWindow);
                    if(adjustedTime.isAfter(time)){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public StoreTimeSegment getNextOpenSegment(boolean forDelivery, DateTime fromDateTime){
       return getOpenSegmentFor(forDelivery, fromDateTime);
    }

    /**
     * Returns the first segment in array order that is 24-hour or ends after fromDateTime, even if
     * it has not started yet. Returns null when no segment remains or the array is null or empty.
     */
    public StoreTimeSegment getOpenSegmentFor(boolean forDelivery, DateTime fromDateTime){
        StoreTimeSegment[] segments = forDelivery ? timeSegmentsDelivery : timeSegmentsCollection;
        if(segments != null && segments.length > 0){
            for(StoreTimeSegment segment : segments){
                if(segment.is24Hour()){
                    return segment;
                }
                if(segment.isAfter(fromDateTime)){
                    if(segment.endTime.isAfter(fromDateTime)){
                        return segment;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Ignores the delivery/collection distinction. A day whose 24-hour flag was set with no listed
     * times still counts, because the constructor adds a whole-day segment for it.
     */
    public boolean hasAnyTimes(){
        if(timeSegmentsCollection != null && timeSegmentsCollection.length > 0){
            return true;
        }

        if(timeSegmentsDelivery != null && timeSegmentsDelivery.length > 0){
            return true;
        }

        return false;
    }

    /**
     * Starts from now plus the processing, margin and (for delivery) travel minutes, and finds the
     * segment still open at that moment. It returns the later of that moment and the segment start
     * plus processing and travel. At 12:00 with 20, 5 and 15 minutes the candidate is 12:40;
     * against a 17:00–22:00 segment the open time is 17:35, so 17:35 is returned.
     */
    public DateTime computeEarliestOrderCompletion(boolean forDelivery, int processingTimeMinutes, int deliveryTimeMinutes, int margin, OrderTimeModel orderTimeModel){
        DateTime currentTime = Util.getCurrentTime();
        //Calculate the time potentially after on which the order may be completed.
        DateTime orderCompletionTime;
        int deliveryTime = 0;
        if(forDelivery){
            deliveryTime = deliveryTimeMinutes;
        }
        orderCompletionTime = currentTime.plusMinutes(processingTimeMinutes + margin + deliveryTime);

        StoreTimeSegment orderSegment = getOpenSegmentFor(forDelivery, orderCompletionTime);
        if(orderSegment != null) {
            if (orderSegment.is24Hour()) {
                return orderCompletionTime;
            } else {
                // The two timetable-only models require the segment to contain now, and its end
                // minus processing and travel must not be before now; otherwise the method returns
                // null. In the 17:00 example above, now is 12:00, so they return null.
                if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP || orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY) {
                    //Check whether the time segment contains the current time at all.
                    boolean documentedTimeminusDeliveryTime = orderSegment.containsDateTime(currentTime);
                    if(!documentedTimeminusDeliveryTime){
                        return null;
                    } else {
                        DateTime orderCompletionAfterDeliveryDate;
                        int orderCompletionDeliveryTime = 0;
                        if(forDelivery){
                            orderCompletionDeliveryTime = deliveryTimeMinutes;
                        }
                        orderCompletionAfterDeliveryDate = orderSegment.endTime.minusMinutes(processingTimeMinutes + orderCompletionDeliveryTime);
                        if(orderCompletionAfterDeliveryDate.isBefore(currentTime)){
                            return null;
                        }
                    }
                }

                DateTime openTime;
                int deliveryTime2 = 0;
                if(forDelivery){
                    deliveryTime2 = deliveryTimeMinutes;
                }
                // The margin is left out here, so it only pushes back the now-based candidate.
                openTime = orderSegment.startTime.plusMinutes(processingTimeMinutes + deliveryTime2);

                // Only the listed models produce a time; any other model falls through to the
                // final null. A null orderTimeModel throws NullPointerException at this switch.
                switch (orderTimeModel) {
                    case TIMETABLE_HOURS_ONLY:
                    case TIMETABLE_HOURS_ONLY_ASAP:
                    case PREORDER_SAME_DAY:
                    case PREORDER_NEXT_SEGMENT:
                    case NEXT_WORKING_DAYS:
                    case NEXT_WORKING_DAYS_WITHOUT_SELECT:
                        if (orderCompletionTime.isAfter(openTime)) {
                            return orderCompletionTime;
                        } else {
                            return openTime;
                        }
                }
            }
        }

        return null;
    }

    /**
     * Returns now when the open segment has already started, otherwise its start, and null when no
     * segment ends after now. A segment from create24HourSegment starts at midnight, so it gives
     * now.
     */
    public DateTime computeEarliestOrderAcceptance(boolean forDelivery){
        DateTime currentTime = Util.getCurrentTime();
        StoreTimeSegment currentTimeSegment = getOpenSegmentFor(forDelivery, currentTime);
        DateTime orderAcceptance;
        if(currentTimeSegment != null){
            if(currentTimeSegment.startTime.isBefore(currentTime)){
                orderAcceptance = currentTime;
            } else {
                orderAcceptance = currentTimeSegment.startTime;
            }
        } else {
            orderAcceptance = null;
        }

        return orderAcceptance;
    }

    /**
     * Builds both arrays the same way. Each parsed segment is wrapped and marked 24-hour when the
     * matching flag is TRUE. With no listed times, a TRUE flag yields one whole-day segment for
     * this date; otherwise the array stays null rather than empty.
     */
    StoreTimeTableDay(JStoreTimeTableNormal dateModel, int orderRequestTimeMinutesWindow){
        this.date = new LocalDate(dateModel.date);
        this.holidayMessage = dateModel.holidayMessage;
        // A missing canSelectSlot becomes false, so right after construction the field is never
        // null.
        this.canSelectSlot = Objects.requireNonNullElse(dateModel.canSelectSlot, false);

        if(dateModel.deliveryTimes != null && dateModel.deliveryTimes.length > 0){
            timeSegmentsDelivery = new StoreTimeSegment[dateModel.deliveryTimes.length];
            for(int i = 0; i< dateModel.deliveryTimes.length; i++){
                timeSegmentsDelivery[i] = new StoreTimeSegment(dateModel.deliveryTimes[i]);
                if(dateModel.is24HourDelivery != null && dateModel.is24HourDelivery) {
                    timeSegmentsDelivery[i].setIs24Hour(true);
                }
            }
        } else {
            if(dateModel.is24HourDelivery != null && dateModel.is24HourDelivery){
                timeSegmentsDelivery = new StoreTimeSegment[]{StoreTimeSegment.create24HourSegment(this.date)};
            } else {
                timeSegmentsDelivery = null;
            }
        }

        if(dateModel.collectionTimes != null && dateModel.collectionTimes.length > 0) {
            timeSegmentsCollection = new StoreTimeSegment[dateModel.collectionTimes.length];
            for(int i = 0; i<dateModel.collectionTimes.length; i++){
                timeSegmentsCollection[i] = new StoreTimeSegment(dateModel.collectionTimes[i]);
                if(dateModel.is24HourCollection != null && dateModel.is24HourCollection) {
                    timeSegmentsCollection[i].setIs24Hour(true);
                }
            }
        } else {
            if(dateModel.is24HourCollection != null && dateModel.is24HourCollection){
                timeSegmentsCollection = new StoreTimeSegment[]{StoreTimeSegment.create24HourSegment(this.date)};
            } else {
                timeSegmentsCollection = null;
            }
        }

        this.orderRequestTimeMinutesWindow = orderRequestTimeMinutesWindow;
    }

    @Override
    public String toString(){
        return date.toString() + ", deliverySegments=" + printSegments(this.timeSegmentsDelivery) + ", collectionSegments=" + printSegments(this.timeSegmentsCollection);
    }

    /**
     * Joins segment strings with ", ". A null array prints "0", while an empty one prints nothing.
     */
    private String printSegments(StoreTimeSegment[] segments){
        String string = "";
        if(segments != null) {
            int i = 0;
            int length = segments.length;
            for (StoreTimeSegment segment : segments) {
                string += segment.toString();
                if (i != length - 1) {
                    string += ", ";
                }
                i++;
            }
        } else {
            string = "0";
        }

        return string;
    }

    public void setHolidayMessage(String holidayMessage) {
        this.holidayMessage = holidayMessage;
    }

    public String getHolidayMessage() {
        return holidayMessage;
    }
}
