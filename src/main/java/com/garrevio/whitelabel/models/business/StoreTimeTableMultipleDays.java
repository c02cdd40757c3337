package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeTableNormal;
import com.garrevio.whitelabel.util.Util;

import org.joda.time.DateTime;

public final class StoreTimeTableMultipleDays {
    public final StoreTimeTableDay[] days;


    /**
     * Searches from now plus the offset: an offset of 45 at 12:00 searches from 12:45.
     */
    public StoreTimeTableDay getNextOpenTable(boolean forDelivery, int afterOffsetInMinutes){
        DateTime currentTime = Util.getCurrentTime();
        return getNextOpenTable(forDelivery, currentTime.plusMinutes(afterOffsetInMinutes));
    }
    //Which table shall we suggest to the customer?
    public StoreTimeTableDay getNextOpenTable(boolean forDelivery, DateTime afterTime){
        // Days are checked in array order, so that order decides which day is suggested. The
        // result is null when no day qualifies.
        StoreTimeTableDay timeTableDay = null;

        DateTime currentTime = Util.getCurrentTime();
        for (StoreTimeTableDay day : this.days) {
            //Does the current day contain the current segment to check.
            StoreTimeSegment segmentToCheck = day.getOpenSegmentFor(forDelivery, afterTime);

            if (segmentToCheck != null) {
                timeTableDay = day;
                break;
            } else {
                //If the current day is in advance of the current date then increment search to the next segment.
                if (day.date.isAfter(currentTime.toLocalDate())) {
                    //Does the day possibly allow for later service?
                    if (day.hasAnyTimes()) {
                        //If the table has delivery times or collection times.
                        StoreTimeSegment[] _segmentsToCheck;
                        if(forDelivery){
                            _segmentsToCheck = day.timeSegmentsDelivery;
                        } else {
                            _segmentsToCheck = day.timeSegmentsCollection;
                        }

                        if(_segmentsToCheck != null && _segmentsToCheck.length > 0) {
                            for (StoreTimeSegment segment : _segmentsToCheck) {
                                if (segment.isAfter(afterTime) || segment.containsDateTime(afterTime)) {
                                    timeTableDay = day;
                                    segmentToCheck = segment;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (segmentToCheck != null) {
                    break;
                }
            }
        }

        return timeTableDay;
    }

    /**
     * Builds one day per model, in the same order, and applies the same request window to every
     * day. A null array throws NullPointerException.
     */
    public StoreTimeTableMultipleDays(JStoreTimeTableNormal[] dateModels, int orderRequestTimeMinutesWindow){
        days = new StoreTimeTableDay[dateModels.length];
        int i = 0;
        for(JStoreTimeTableNormal dateModel : dateModels){
            days[i] = new StoreTimeTableDay(dateModel, orderRequestTimeMinutesWindow);
            i++;
        }
    }
}
