/*
 * Holds one subscription holiday as an id plus start and end date strings, built either from the
 * use case's JSON holiday object or from a Parcel, and turns the range into a display label.
 * getLabel parses both strings with the "yyyy-MM-dd" pattern and prints each with the long
 * month-name pattern, joined by " - ". The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them: id, then start, then end.
 */
package com.garrevio.whitelabel.models.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class SubscriptionHoliday implements android.os.Parcelable {
    public static final String TAG_ID = "id";
    public static final String TAG_PARCELABLE = "tagparcelable";

    private final DateTimeFormatter inputDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    private final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MMMM d, yyyy");

    public final int id;
    public final String start;
    public final String end;

    /**
     * Reads fields back in writeToParcel's order; changing one side without the other would mix up
     * start and end.
     */
    protected SubscriptionHoliday(Parcel in) {
        id = in.readInt();
        start = in.readString();
        end = in.readString();
    }

    public SubscriptionHoliday(UCGetSubscriptionHolidays.JSubscriptionHoliday holiday){
        this.id = holiday.id;
        this.start = holiday.start;
        this.end = holiday.end;
    }

    public String getLabel(){
        // A missing bound gives an empty label rather than reaching DateTime.parse, which would
        // fail on null.
        if( this.start == null|| this.end == null){
            return "";
        }

        // Each string must match "yyyy-MM-dd" exactly, or parsing throws.
        DateTime start = DateTime.parse(this.start, inputDateFormatter);
        DateTime end = DateTime.parse(this.end, inputDateFormatter);

        return dateFormatter.print(start) + " - " + dateFormatter.print(end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(start);
        dest.writeString(end);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when this object is unparcelled.
     */
    public static final Creator<SubscriptionHoliday> CREATOR = new Creator<SubscriptionHoliday>() {
        @Override
        public SubscriptionHoliday createFromParcel(Parcel in) {
            return new SubscriptionHoliday(in);
        }

        @Override
        public SubscriptionHoliday[] newArray(int size) {
            return new SubscriptionHoliday[size];
        }
    };
}
