/*
 * Builds the checkout's pre-order dates and time slots from a store's time tables, and lets the
 * user pick them in single-choice dialogs. The dates come from the store's multi-day table, minus
 * days with no time left after the earliest possible completion. Under the next-working-days
 * model, the chosen date supplies the table that time slots are cut from; every other model uses
 * today's table. Slots start at now plus the order delay, rounded, and step by the configured
 * interval. The shared state (datesList, selectedDate and the inherited timePeriods and
 * selectedTimePeriod) is rebuilt on init, on invalidation and whenever a picker opens, and results
 * leave through callbacks and selectTimePeriod.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action1;
import rx.functions.Action2;

import timber.log.Timber;

public class TimeTableTimeStrategy extends TimeStrategy {

    /**
     * Read from businessProfile once in the constructor; it picks how segments are chosen and
     * whether slots repeat or get the ASAP flag.
     */
    private final OrderTimeModel orderTimeModel;
    /**
     * Set by the injection in the constructor; it supplies the order delay, build time and
     * earliest-completion calculations.
     */
    @Inject
    StoreHelper storeHelper;
    /**
     * When false, invalidation always leaves selectedDate null, so next-working-days stores get no
     * time slots until a date is picked in the dialog.
     */
    private final boolean isDatePickerEnabled;
    private final Action1<SelectedDate> onDateSelected;
    /**
     * Last result of getDatesList; it may be null, and the date dialog's OK handler indexes into
     * it.
     */
    private List<SelectedDate> datesList;
    private SelectedDate selectedDate;

    TimeTableTimeStrategy(final Context context,
                          final Store store,
                          final OrderMethod orderMethod,
                          final TimePickerFormat timePickerFormat,
                          final Action1<SelectedTimePeriod> onTimeSelected,
                          final Action2<String, String> onShowDialog,
                          final Action1<String> onNoAvailableTimes,
                          final boolean isDatePickerEnabled,
                          final Action1<SelectedDate> onDateSelected) {
        super(context, store, orderMethod, timePickerFormat, onTimeSelected, onShowDialog, onNoAvailableTimes);
        // This injection also fills the inherited businessProfile, which the next line reads, so
        // it must come first.
        DI.getAppComponent().inject(this);
        this.orderTimeModel = businessProfile.orderTimeModel;

        this.isDatePickerEnabled = isDatePickerEnabled;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void init(final SelectedTimePeriod selectedTimePeriod) {
        super.init(selectedTimePeriod);
        // Offers the period given to init as the preferred selection, without forcing the best
        // choice.
        invalidateOrderTimes(selectedTimePeriod, false);
    }

    @Override
    public void invalidateOrderTimes(boolean forceBestChoiceToBeSelected) {
        invalidateOrderTimes(null, forceBestChoiceToBeSelected);
    }

    private void invalidateOrderTimes(final SelectedTimePeriod selectedTimePeriod, final boolean forceBestChoiceToBeSelected) {
        // The date is resolved before the periods because getTimePeriods reads selectedDate under
        // the next-working-days model.
        datesList = getDatesList();
        // Defaults to the first date in the list, which keeps the order of the store's days array.
        if (datesList != null && !datesList.isEmpty() && isDatePickerEnabled) {
            selectedDate = datesList.get(0);
        } else {
            selectedDate = null;

        }
        // Also called with null, so listeners learn when no date applies.
        onDateSelected.call(selectedDate);
        timePeriods = getTimePeriods();
        // Weighs the explicit candidate against the current selection, using the inherited helper.
        final SelectedTimePeriod selectedTimePeriodToUse = findBestTimePeriodToSelect(timePeriods, selectedTimePeriod, this.selectedTimePeriod, forceBestChoiceToBeSelected, false);
        selectTimePeriod(selectedTimePeriodToUse);
    }

    /**
     * Returns a {@code List} filled with possible time periods as specified
     * by {@link Store#timeTableToday} (or the selected date's time table), the
     * order delay and {@code businessProfile.orderRequestTimeMinutesInterval}.
     *
     * @return A list of time periods with {@link DateTime} instances for their
     * start and end times.
     */
    private List<SelectedTimePeriod> getTimePeriods() {
        // Always returns a list, never null; an empty list means no location data, the no-select
        // model, no table for the day, or no usable segments.
        final ArrayList<SelectedTimePeriod> timePeriods = new ArrayList<>();

        final StoreUserLocationData store_userLocationData = store.getStoreUserLocationData();
        if (store_userLocationData != null) {

            if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT) {
                return timePeriods;
            }

            final StoreTimeTableDay timeTableToUse;
            // Every model except NEXT_WORKING_DAYS uses today's table; that model needs the chosen
            // date's table and yields nothing without one.
            if (businessProfile.orderTimeModel != OrderTimeModel.NEXT_WORKING_DAYS) {
                timeTableToUse = store.timeTableToday;
            } else if (selectedDate != null) {
                timeTableToUse = selectedDate.getTimeTable();
            } else {
                timeTableToUse = null;
            }

            if (timeTableToUse == null) {
                return timePeriods;
            }

            final DateTime now = Util.getCurrentTime();
            // The earliest time the order could be ready is now plus the total order delay,
            // rounded by Util.roundDate in 5-minute steps.
            DateTime effectiveDate = now.plusMinutes( storeHelper.computeTotalOrderDelayTime(store, store_userLocationData, isForDelivery()) );
            final DateTime roundedEffectiveDate = Util.roundDate(effectiveDate, 5);

            final StoreTimeSegment[] timeSegments = getSegmentsForOrderModel(timeTableToUse, roundedEffectiveDate);
            if (timeSegments == null) {
                return timePeriods;
            }

            for (final StoreTimeSegment timeSegment : timeSegments) {
                // Segments with no end time cannot bound the slot loop, so they are skipped.
                if (timeSegment == null || timeSegment.endTime == null) {
                    continue;
                }

                // A segment that has already ended by the effective date adds no slots.
                if (roundedEffectiveDate.isBefore(timeSegment.endTime)) {

                    int buildTimeMinutes = storeHelper.getBuildTimeMinutes(store, isForDelivery());
                    buildTimeMinutes += (isForDelivery() ? store_userLocationData.deliveryTimeMinutes : 0);
                    // A segment's first slot cannot come before its start plus the build time,
                    // plus the delivery time for delivery orders.
                    final DateTime earliestDateTime = timeSegment.startTime.plusMinutes(buildTimeMinutes);

                    DateTime startTime;
                    // Takes the later of the two. Example: for a segment from 11:00 to 14:00 with
                    // 15 minutes of build time and 30 of delivery, the earliest slot is 11:45; an
                    // effective date of 12:25 then starts the slots at 12:25.
                    if (roundedEffectiveDate.isAfter(earliestDateTime)) {
                        startTime = new DateTime(roundedEffectiveDate);
                    } else {
                        startTime = new DateTime(earliestDateTime);
                    }

                    // The window end is always tracked to stop the loop, but it is only stored in
                    // the slot for the RANGE picker format.
                    DateTime endTime = startTime.plusMinutes(businessProfile.orderRequestTimeMinutesWindow);
                    // A do-while, so each open segment adds at least one slot. Example: with a
                    // 15-minute window and interval from 12:25, the slots are 12:25, 12:40 and so
                    // on up to 13:40, because the next end, 14:10, is not before 14:00.
                    do {
                        timePeriods.add(new SelectedTimePeriod(startTime, timePickerFormat == TimePickerFormat.RANGE ? endTime : null, Collections.emptyList(), false));
                        // The ASAP-only model keeps a single slot per segment.
                        if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP) {
                            break;
                        }
                        startTime = startTime.plusMinutes(businessProfile.orderRequestTimeMinutesInterval);
                        endTime = endTime.plusMinutes(businessProfile.orderRequestTimeMinutesInterval);
                    } while (endTime.isBefore(timeSegment.endTime));
                }
            }

            // The first slot is flagged ASAP under every model except next-working-days, where the
            // slots belong to a chosen future date.
            if (orderTimeModel != OrderTimeModel.NEXT_WORKING_DAYS && !timePeriods.isEmpty()) {
                final SelectedTimePeriod selectedTimePeriod = timePeriods.get(0);
                selectedTimePeriod.setAsap(true);
                timePeriods.set(0, selectedTimePeriod);
            }
        }

        return timePeriods;
    }


    /**
     * The now parameter is the rounded effective date. PREORDER_NEXT_SEGMENT wraps the next open
     * segment, which may be a null element that the caller skips. Same-day and next-working-days
     * return every segment for the order method. Other models return only the segment containing
     * now, or null when none does, so no slots are offered.
     */
    private StoreTimeSegment[] getSegmentsForOrderModel(final StoreTimeTableDay timeTable, final DateTime now) {
        final boolean isForDelivery = isForDelivery();
        final StoreTimeSegment[] timeSegments = isForDelivery ? timeTable.timeSegmentsDelivery : timeTable.timeSegmentsCollection;
        switch (orderTimeModel) {
            case PREORDER_NEXT_SEGMENT:
                final StoreTimeSegment nextOpenSegment = timeTable.getNextOpenSegment(isForDelivery, now);
                return new StoreTimeSegment[]{nextOpenSegment};
            case PREORDER_SAME_DAY:
            case NEXT_WORKING_DAYS:
                return timeSegments;
            default: {
                if (timeSegments == null) {
                    // Logs the missing segments rather than throwing; the null return makes the
                    // caller produce an empty list.
                    Timber.e(new NullPointerException("timeSegments for " + (isForDelivery ? "delivery" : "collection") + " are null!"));
                    return null;
                }

                for (final StoreTimeSegment timeSegment : timeSegments) {
                    if (timeSegment.containsDateTime(now)) {
                        return new StoreTimeSegment[]{timeSegment};
                    }
                }
                return null;
            }
        }
    }

    /**
     * Returns a list of dates open for pre-order
     */
    @Override
    public List<SelectedDate> getDatesList() {
        // Returns null rather than an empty list here; both callers treat null and empty alike.
        if (store.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT
                || store.timeTableMultipleDays == null) {
            return null;
        }
        final List<SelectedDate> dates = new ArrayList<>();
        final StoreTimeTableDay[] futureTimeTables = store.timeTableMultipleDays.days;
        // Computed once, then used to drop each day that has no time left after it.
        final DateTime earliestDateTime = storeHelper.computeEarliestOrderCompletion(store, isForDelivery(), businessProfile.orderTimeModel);
        for (int i = 0; i < futureTimeTables.length; i++) {
            final StoreTimeTableDay timeTable = futureTimeTables[i];
            if (!timeTable.anyFutureTimeOnDate(isForDelivery(), earliestDateTime)) {
                continue;
            }
            final SelectedDate selectedDate = new SelectedDate(timeTable.date, timeTable);
            dates.add(selectedDate);
        }
        return dates;
    }

    @Override
    public void onDatePickerClicked() {
        // Rebuilt on each open so that days which have passed since the last build drop out.
        datesList = getDatesList();
        if (datesList == null || datesList.isEmpty()) {
            onShowDialog.call( context.getString(R.string.select_time_no_dates_available_title), context.getString(R.string.select_time_no_dates_available_message));
            return;
        }
        // -1 preselects nothing; an existing date is matched by label because the list holds new
        // objects.
        int positionToSelect = -1;
        if (selectedDate != null) {
            int i = 0;
            for (SelectedDate date : datesList) {
                if (date.getLabel().equals(selectedDate.getLabel())) {
                    positionToSelect = i;
                    break;
                }
                i++;
            }
        }

        DialogHelper.builderWithAppStyle(context)
                .title(R.string.select_time_date_picker_title)
                .items(datesList)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    final int selectedIndex = dialog.getSelectedIndex();
                    // -1 means no item was chosen, so OK then changes nothing.
                    if (selectedIndex != -1) {
                        // Only a confirmed choice replaces the date, notifies listeners and rechecks the
                        // times for the new date.
                        selectedDate = datesList.get(selectedIndex);
                        onDateSelected.call(selectedDate);
                        verifyTimeStillOk();
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.cancel())
                .itemsCallbackSingleChoice(positionToSelect, (dialog, itemView, which, text) -> {
                    // The choice is applied only in the positive-button handler, which reads the
                    // selected index.
                    return true;
                })
                .show();
    }

    /**
     * Rebuilds the slots for the current date, keeps a slot whose label matches the current one,
     * otherwise takes the first slot, and selects null when there are none. Labels are compared
     * because the rebuilt slots are new objects.
     */
    private void verifyTimeStillOk() {
        timePeriods = getTimePeriods();

        if (!timePeriods.isEmpty()) {
            boolean selected = false;
            if (selectedTimePeriod != null) {
                for (SelectedTimePeriod timePeriod : timePeriods) {
                    if (timePeriod.getLabel().equals(selectedTimePeriod.getLabel())) {
                        selectTimePeriod(timePeriod);
                        selected = true;
                        break;
                    }
                }
            }

            if (!selected) {
                selectTimePeriod(timePeriods.get(0));
            }
        } else {
            selectTimePeriod(null);
        }
    }

    @Override
    public String getOrderDateServerKey() {
        // The key is formatted in the store's time zone; it is null while no date is selected.
        return (selectedDate != null) ? selectedDate.getServerTimeKey(store.timeZone) : null;
    }


    @Override
    public void onTimePickerClicked() {
        // Recomputed on open so that slots already in the past drop out.
        timePeriods = getTimePeriods();
        if (timePeriods.isEmpty()) {
            final String storeName = context.getString(businessProfile.getStoreNamePerNameModel(false));
            final String orderMethodLabel = getOrderMethodLabel();
            final String title = context.getString(R.string.checkout_fragment_time_segment_error_title, orderMethodLabel);
            final String message = context.getString(R.string.checkout_fragment_time_segment_error_message, orderMethodLabel.toLowerCase(), storeName);

            // With no slots, the user sees an error naming the order method and store, and the
            // no-times callback fires with null.
            onShowDialog.call( title, message);
            onNoAvailableTimes.call(null);
            return;
        }
        int positionToSelect = -1;
        if (selectedTimePeriod != null) {
            int i = 0;
            for (SelectedTimePeriod timePeriod : timePeriods) {
                // Preselects the current slot by label, as in the date picker.
                if (timePeriod.getLabel().equals(selectedTimePeriod.getLabel())) {
                    positionToSelect = i;
                    break;
                }
                i++;
            }
        }

        DialogHelper.builderWithAppStyle(context)
                .title(R.string.select_time_picker_title)
                .items(timePeriods)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    final int selectedIndex = dialog.getSelectedIndex();
                    if (selectedIndex != -1) {
                        // Indexes into the list shown in the dialog, which this method built
                        // before opening it.
                        final SelectedTimePeriod timePeriod = timePeriods.get(selectedIndex);
                        selectTimePeriod(timePeriod);
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.cancel())
                .itemsCallbackSingleChoice(positionToSelect, (dialog, itemView, which, text) -> true)
                .show();
    }

    private boolean isForDelivery() {
        // Both delivery order methods count as delivery; any other method uses collection segments
        // and adds no delivery time.
        return orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
    }
}
