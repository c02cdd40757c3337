/*
 * Drives a two-step order-time picker in which the user first chooses a day from the store's
 * multi-day timetable and then a time slot fetched from the server for that day. Choosing a date,
 * by reset or from the date dialog, triggers an asynchronous slot request, and its response is
 * turned into SelectedTimePeriod entries, one of which is then selected. The fields datesList,
 * selectedDate and the inherited timePeriods are shared between the dialogs and the response
 * handler. The loading flag on timesLoadingListener is raised for each request and cleared by the
 * response callbacks.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Date and Slot picker
 */
public class DateTimeTimeStrategy extends TimeStrategy {

    /**
     * Filled by DI.getAppComponent().inject(this) in the constructor, so it is not usable in code
     * that runs before that call.
     */
    @Inject
    UCGetStoreTimeSlots ucGetStoreTimeSlots;
    @Inject
    StoreHelper storeHelper;

    /**
     * Shared loading flag: set true when a slot request starts, and checked by onTimePickerClicked
     * so the slot dialog cannot open on stale data.
     */
    private final TimeSlotsTimeStrategy.TimesLoadingListener timesLoadingListener;
    private final Action1<SelectedDate> onDateSelected;
    /**
     * Days that still have a future order time, rebuilt by getDatesList on every reset and every
     * date-dialog open; null when the store has no multi-day timetable.
     */
    private List<SelectedDate> datesList;
    /**
     * Day whose slots are currently in timePeriods; the first entry of datesList after a reset,
     * and null when there are no dates.
     */
    private SelectedDate selectedDate;

    DateTimeTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat, Action1<SelectedTimePeriod> onTimePeriodSelected, Action1<SelectedDate> onDateSelected, Action2<String, String> onShowDialog, Action1<String> onNoAvailableTimes, TimeSlotsTimeStrategy.TimesLoadingListener timesLoadingListener) {
        super(context, store, orderMethod, timePickerFormat, onTimePeriodSelected, onShowDialog, onNoAvailableTimes);
        // Injection must happen here, before any method that uses ucGetStoreTimeSlots, storeHelper
        // or the inherited businessProfile is called.
        DI.getAppComponent().inject(this);
        this.timesLoadingListener = timesLoadingListener;
        this.onDateSelected = onDateSelected;
    }

    /**
     * Runs the base setup first, then loads the first available day and its slots so that
     * chosenTime can be re-selected once the response arrives.
     */
    @Override
    public void init(SelectedTimePeriod chosenTime) {
        super.init(chosenTime);
        invalidateOrderTimes(chosenTime, false);
    }

    /**
     * Public reset with no preferred time; the slot chosen afterwards depends only on
     * findBestTimePeriodToSelect and the current selection.
     */
    @Override
    public void invalidateOrderTimes(boolean init) {
        invalidateOrderTimes(null, init);
    }

    /**
     * Always restarts from the first listed day, even if the user had picked another day before
     * the reset.
     */
    private void invalidateOrderTimes(SelectedTimePeriod chosenTime, boolean init) {
        //do not ask for time slot for other date because this is done on date choose, we only want today's data
        datesList = getDatesList();
        if (datesList != null && !datesList.isEmpty()) {
            selectedDate = datesList.get(0);
        } else {
            selectedDate = null;
        }
        // Listeners are notified even when selectedDate is null, so the UI can clear a previously
        // shown date.
        onDateSelected.call(selectedDate);
        if (selectedDate != null) {
            // No request is sent when there are no dates, so timePeriods keeps its previous
            // contents in that case.
            sendGetTimeSlotsRequest(selectedDate, (response) -> processStoreTimeSlotsResponse(response, chosenTime, init));
        }
    }

    private void sendGetTimeSlotsRequest(SelectedDate date, Action1<UCGetStoreTimeSlots.Response> response) {
        //get time periods
        final UCGetStoreTimeSlots.Request request = UCGetStoreTimeSlots.createRequest(orderMethod);
        // The server expects the date key rendered in the store's time zone, not the device's.
        request.selectedDate = date.getServerTimeKey(store.timeZone);
        // Raised before the call so a tap on the time picker during the request returns early
        // instead of showing old slots.
        timesLoadingListener.setTimesLoading(true);
        ucGetStoreTimeSlots.requestAsync(request).subscribe((res) -> {
            timesLoadingListener.setTimesLoading(false);
            response.call(res);
        }, true, () -> {
            // Also clears the flag on this path, so a request that ends without a response does
            // not leave the time picker blocked.
            timesLoadingListener.setTimesLoading(false);
        });
    }

    private void processStoreTimeSlotsResponse(UCGetStoreTimeSlots.Response response, SelectedTimePeriod chosenTime, boolean init) {

        // Replaced on each response, so slots from a previously selected day never mix with the
        // new day's slots.
        timePeriods = new ArrayList<>();
        LocalDate currentDate = new LocalDate();
        List<UCGetStoreTimeSlots.TimeSlotsResult.Slot> timeSlots = response.result.slots;
        Map<String, String> unavailableTimeSlots = extractUnavailableTimeSlots(response.result.unavailable);

        if (timeSlots != null && !timeSlots.isEmpty()) {
            // Only the first day in datesList may offer an ASAP slot; for example, if selectedDate
            // is the second listed day, the index is 1 and no slot is marked ASAP.
            boolean dateAvailableForAsap = getDateIndex(datesList, selectedDate) == 0;

            // for each delivery slot get the start and end times and then based on the selected time format
            // set the start or end times
            for (int i = 0; i < timeSlots.size(); i++) {
                final UCGetStoreTimeSlots.TimeSlotsResult.Slot timeSlot = timeSlots.get(i);
                // Each slot label holds a start and an end separated by " - ", and both halves are
                // parsed by the DateTime string constructor; a label without the separator leaves
                // periods with one element.
                String[] periods = timeSlot.getLabel().split(" - ");
                DateTime selectedPeriodStart = new DateTime(periods[0]);
                DateTime selectedPeriodEnd = new DateTime(periods[1]);

                // ASAP applies only to the first slot, and only when the day is the first listed
                // and the slot starts on the device's current date.
                final boolean isAsap = i == 0 && dateAvailableForAsap && selectedPeriodStart.toLocalDate().equals(currentDate);
                // Matching is by the slot's value, not by its label, against the keys collected
                // from the unavailable list.
                final boolean isAvailable = !unavailableTimeSlots.containsKey(timeSlot.getValue());
                // The end time is kept only for the RANGE picker format; otherwise it is null, so
                // the label and server key show the start time alone.
                timePeriods.add(new SelectedTimePeriod(selectedPeriodStart, TimePickerFormat.RANGE == timePickerFormat ? selectedPeriodEnd : null, isAsap, timeSlot.getDenyPayments(), isAvailable));
            }

            // The preferred time, the current selection and the init flag together decide which of
            // the new periods becomes selected.
            SelectedTimePeriod timeToSelect = findBestTimePeriodToSelect(timePeriods, chosenTime, selectedTimePeriod, init, true);
            selectTimePeriod(timeToSelect);
        } else {
            // no times available
            handleNoAvailableTimePeriods();
        }
    }

    /**
     * Flattens the server's list of single-entry maps into one lookup map; for each map only its
     * smallest key and that key's value are kept, a later duplicate key overwrites an earlier one,
     * and an empty map makes firstKey throw NoSuchElementException.
     */
    private Map<String, String> extractUnavailableTimeSlots(TreeMap<String, String>[] unavailableSlots) {
        Map<String, String> unavailableMap = new HashMap<>();
        if (unavailableSlots != null) {
            for (TreeMap<String, String> treeMap : unavailableSlots) {
                String value = treeMap.firstKey();
                unavailableMap.put(value, treeMap.get(value));
            }
        }

        return unavailableMap;
    }


    private void handleNoAvailableTimePeriods() {
        selectTimePeriod(null);
        onNoAvailableTimes.call(selectedDate.getDateHolidayMessage());
    }

    @Override
    public String getOrderDateServerKey() {
        // Null until a date has been chosen, or when the store has no dates left.
        if (selectedDate != null) {
            return selectedDate.getServerTimeKey(store.timeZone);
        }
        return null;
    }

    @Override
    public void onTimePickerClicked() {

        // Ignores taps while a slot request is in flight.
        if (timesLoadingListener.areTimesLoading()) {
            return;
        }

        if (timePeriods == null || timePeriods.isEmpty()) {
            onNoAvailableTimes.call(selectedDate.getDateHolidayMessage());
            return;
        }

        // Preselects the row whose label matches the current selection, but only if that row is
        // available; -1 leaves the dialog with no preselected row.
        int defaultTimeIndex = -1;
        if (selectedTimePeriod != null) {
            for (int idx = 0; idx < timePeriods.size(); idx++) {
                SelectedTimePeriod timePeriod = timePeriods.get(idx);
                if (timePeriod.getLabel().equals(selectedTimePeriod.getLabel()) && timePeriod.isAvailable()) {
                    defaultTimeIndex = idx;
                    break;
                }
            }
        }

        // Splits the row indices so that unavailable slots are still listed but shown disabled.
        List<Integer> availIndices = new ArrayList<>();
        List<Integer> notAvail = new ArrayList<>();
        for (int i = 0; i < timePeriods.size(); i++) {
            if (timePeriods.get(i).isAvailable()) {
                availIndices.add(i);
            } else {
                notAvail.add(i);
            }
        }

        // If every slot is unavailable, no dialog opens and the day's holiday message is reported
        // instead.
        if (availIndices.size() > 0) {
            String slotChooseTitle = context.getString(R.string.select_time_choose_slot_title, getOrderMethodLabel());
            DialogHelper.builderWithAppStyle(context)
                    .title(slotChooseTitle)
                    .items(timePeriods)
                    .itemsDisabledIndices(notAvail.toArray(new Integer[]{}))
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        // getSelectedIndex is -1 when the user confirms without picking a row, in
                        // which case the selection is left unchanged.
                        int idx = dialog.getSelectedIndex();
                        if (idx != -1) {
                            selectTimePeriod(timePeriods.get(idx));
                        }
                    })
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(defaultTimeIndex, (dialog, view, which, text) -> true)
                    .show();

            // Shown on top of the slot dialog to explain why only one row can be picked, for
            // example a day where two of three slots are unavailable.
            if (availIndices.size() == 1) {
                onShowDialog.call(context.getString(R.string.select_time_only_one_available_slot_title), context.getString(R.string.select_time_only_one_available_slot_message));
            }
        } else {
            onNoAvailableTimes.call(selectedDate.getDateHolidayMessage());
        }
    }

    @Override
    public void onDatePickerClicked() {
        datesList = getDatesList();
        if (datesList != null && !datesList.isEmpty()) {
            // Index of the current day in the freshly rebuilt list, matched by label; -1 if that
            // day is no longer listed.
            int previouslySelectedIndex = getDateIndex(datesList, selectedDate);

            DialogHelper.builderWithAppStyle(context)
                    .title(R.string.select_time_date_picker_title)
                    .items(datesList)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        // Commits the chosen day and notifies listeners only when a row is
                        // selected.
                        int idx = dialog.getSelectedIndex();
                        if (idx != -1) {
                            selectedDate = datesList.get(idx);
                            onDateSelected.call(selectedDate);
                        }
                    })
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(previouslySelectedIndex, (dialog, view, which, text) -> {
                        // Runs on each row tap, before OK; it requests slots for whatever
                        // selectedDate holds at that moment and reprocesses the response with init
                        // true, trying to keep the current time period.
                        sendGetTimeSlotsRequest(selectedDate, (response) -> processStoreTimeSlotsResponse(response, selectedTimePeriod, true));
                        return true;
                    })
                    .show();
        } else {
            onShowDialog.call(context.getString(R.string.select_time_no_dates_available_title), context.getString(R.string.select_time_no_dates_available_message));
        }
    }

    @Override
    public List<SelectedDate> getDatesList() {
        // Returns null, not an empty list, when the store has no multi-day timetable; callers
        // check for both cases.
        if (store.timeTableMultipleDays != null && store.timeTableMultipleDays.days != null) {
            List<SelectedDate> result = new ArrayList<>();
            StoreTimeTableDay[] dayList = store.timeTableMultipleDays.days;
            // Earliest time an order could be completed for this store and order method; each day
            // is kept only if it has an opening time after this.
            DateTime et = storeHelper.computeEarliestOrderCompletion(store, isForDelivery(), businessProfile.orderTimeModel);
            for (StoreTimeTableDay timeTableDay : dayList) {
                if (timeTableDay.anyFutureTimeOnDate(isForDelivery(), et)) {
                    result.add(new SelectedDate(timeTableDay.date, timeTableDay));
                }
            }
            return result;
        }
        // Null here means "no timetable", whereas an empty result means every day has passed.
        return null;
    }

    @Override
    public void showTimesLoadingDialog() {
        onShowDialog.call(context.getString(R.string.select_time_fragment_order_slots_loading_dialog_title), context.getString(R.string.select_time_fragment_order_slots_loading_dialog_content));
    }

    private boolean isForDelivery() {
        // Both delivery methods count as delivery when computing the earliest completion time and
        // testing each day's opening times.
        return orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
    }

    private int getDateIndex(List<SelectedDate> dates, SelectedDate date) {
        if (dates != null && dates.size() > 0 && date != null) {
            for (int i = 0; i < dates.size(); i++) {
                // Days are matched by display label, so two days with the same label would resolve
                // to the first one.
                if (dates.get(i).getLabel().equals(date.getLabel())) {
                    return i;
                }
            }
        }

        return -1;
    }
}
