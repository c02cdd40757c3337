/*
 * Loads the store's time slots for the current order method in the background, turns each slot
 * into a SelectedTimePeriod, selects the best one and lets the user change it in a single-choice
 * dialog. The constructor injects the use case, then init clears the selection through the parent
 * and starts the first request; invalidateOrderTimes re-runs the same request later. The
 * TimesLoadingListener holds the loading flag: it is set before each request and cleared when the
 * request ends, and picker clicks are ignored while it is set. The inherited timePeriods and
 * selectedTimePeriod are replaced on every response and read when the picker is opened.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action1;
import rx.functions.Action2;

public class TimeSlotsTimeStrategy extends TimeStrategy {

    /**
     * Shared with the caller, which keeps the loading flag; both the request path and
     * onTimePickerClicked go through it.
     */
    private TimesLoadingListener timesLoadingListener;

    @Inject
    UCGetStoreTimeSlots ucGetStoreTimeSlots;

    TimeSlotsTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat, Action1<SelectedTimePeriod> onSelectedTimePeriod, Action2<String, String> onShowDialog, Action1<String> onNoAvailableTimes, TimesLoadingListener timesLoadingListener) {
        super(context, store, orderMethod, timePickerFormat, onSelectedTimePeriod, onShowDialog, onNoAvailableTimes);

        // Runs after the parent constructor, so the use case field is set before init can send a
        // request.
        DI.getAppComponent().inject(this);

        this.timesLoadingListener = timesLoadingListener;
    }

    @Override
    public void init(SelectedTimePeriod lastOrderTimePeriod) {
        super.init(lastOrderTimePeriod);

        // The last order's period is passed as the requested one, with no fallback to the current
        // selection, which super.init has just cleared to null anyway.
        invalidateOrderTimes(lastOrderTimePeriod, false);
    }

    @Override
    public void invalidateOrderTimes(boolean checkForValidityOnly) {
        // With no requested period and checkForValidityOnly true, the current selection is kept if
        // an equal available slot is still returned; otherwise the first available slot is chosen.
        invalidateOrderTimes(null, checkForValidityOnly);
    }

    /**
     * Requests the store's time slots and selects the best one
     * @param checkForValidityOnly if true and the requested time period is not found, keeps the current selection if it is still available
     */
    private void invalidateOrderTimes(final SelectedTimePeriod requestedTimePeriod, final boolean checkForValidityOnly) {
        // The arguments are captured in the lambda because the response arrives later, on the
        // request's callback.
        sendGetTimeTableSlotsRequest(getTimeSlotsResponse -> processStoreTimeSlotsResponse(getTimeSlotsResponse, requestedTimePeriod, checkForValidityOnly));
    }

    private void sendGetTimeTableSlotsRequest(final Action1<UCGetStoreTimeSlots.Response> onResponseAction) {

        // Only the order method goes into the request; the store is not passed here.
        UCGetStoreTimeSlots.Request request = UCGetStoreTimeSlots.createRequest(orderMethod);

        // send request
        timesLoadingListener.setTimesLoading(true);
        // The loading flag is cleared both in the response handler and in the trailing callback,
        // so either ending leaves the picker clickable again.
        ucGetStoreTimeSlots.requestAsync(request).subscribe(getTimeSlotsResponse -> {

            // hide loader
            timesLoadingListener.setTimesLoading(false);

            onResponseAction.call(getTimeSlotsResponse);

        }, true, () -> timesLoadingListener.setTimesLoading(false));
    }

    private void processStoreTimeSlotsResponse(final UCGetStoreTimeSlots.Response getTimeSlotsResponse, SelectedTimePeriod requestedTimePeriod, boolean checkForValidityOnly) {

        // A fresh list is built on each response, so periods from an earlier request never mix
        // with new ones.
        timePeriods = new ArrayList<>();
        List<UCGetStoreTimeSlots.TimeSlotsResult.Slot> slots = getTimeSlotsResponse.result.slots;
        Map<String, String> unavailableSlots = extractUnavailableTimeSlots(getTimeSlotsResponse.result.unavailable);

        // With null or no slots the selection becomes null: onSelectedTimePeriod gets null, the
        // basket is not told, and timePeriods stays empty, so a later click shows the no-times
        // dialog.
        if (slots == null || slots.isEmpty()) {
            // no slots available
            selectTimePeriod(null);
        } else {

            for (int i = 0; i < slots.size(); i++) {
                UCGetStoreTimeSlots.TimeSlotsResult.Slot slot = slots.get(i);

                // The label must hold two date-time strings that Joda's DateTime constructor can
                // parse, joined by " - "; the first is the start and the second the end.
                String[] labelParts = slot.getLabel().split(" - ");
                DateTime startTime = new DateTime(labelParts[0]);
                DateTime endTime = new DateTime(labelParts[1]);

                // Only the first slot in the list is marked as ASAP, even when that slot is
                // unavailable.
                boolean asap = i == 0;
                // A slot counts as unavailable when its value appears as a key in the map built
                // from the response's unavailable entries.
                boolean available = !unavailableSlots.containsKey(slot.getValue());
                // The end time is kept only for the RANGE picker format; any other format stores
                // null, so only the start is used.
                SelectedTimePeriod timePeriod = new SelectedTimePeriod(startTime, (TimePickerFormat.RANGE == timePickerFormat) ? endTime : null, asap, slot.getDenyPayments(), available);
                timePeriods.add(timePeriod);
            }

            // finds the best time period to select
            SelectedTimePeriod bestTimePeriod = findBestTimePeriodToSelect(timePeriods, requestedTimePeriod, selectedTimePeriod, checkForValidityOnly, false);

            // Null when no slot is available, which clears the selection the same way as an empty
            // response.
            selectTimePeriod(bestTimePeriod);

        }
    }

    /**
     * Each array entry is a sorted map from which only the smallest key and its value are taken; a
     * null array gives an empty map, so every slot counts as available, and a repeated key keeps
     * the last value.
     */
    private Map<String, String> extractUnavailableTimeSlots(TreeMap<String, String>[] unavailableTimesMap) {
        Map<String, String> map = new HashMap<>();
        if (unavailableTimesMap != null) {
            for (TreeMap<String, String> unavailableTimeObj : unavailableTimesMap) {
                map.put(unavailableTimeObj.firstKey(), unavailableTimeObj.get(unavailableTimeObj.firstKey()));
            }
        }
        return map;
    }

    @Override
    public void onTimePickerClicked() {

        // Clicks while a request is running are dropped rather than queued.
        if (timesLoadingListener.areTimesLoading()) {
            // still loading times, ignore click
            return;
        }

        if (timePeriods != null && !timePeriods.isEmpty()) {

            // find current selected index
            int selectedIndex;
            // The preselected row is the first available period with the same label as the current
            // selection; -1 leaves the dialog with nothing checked.
            if (selectedTimePeriod != null) {
                selectedIndex = -1;
                int counter = 0;
                for (SelectedTimePeriod timePeriod : timePeriods) {
                    if (timePeriod.getLabel().equals(selectedTimePeriod.getLabel()) && timePeriod.isAvailable()) {
                        selectedIndex = counter;
                        break;
                    }
                    counter++;
                }
            } else {
                selectedIndex = -1;
            }

            // calculate disabled items
            List<Integer> disabledIndexesList = new ArrayList<>();
            List<Integer> availableIndexesList = new ArrayList<>();
            // Every index lands in exactly one list, so the dialog disables the unavailable rows
            // and the count of available ones decides what happens next.
            for (int i = 0; i < timePeriods.size(); i++) {
                if (!timePeriods.get(i).isAvailable()) {
                    disabledIndexesList.add(i);
                } else {
                    availableIndexesList.add(i);
                }
            }

            // no reason to draw and show times picker if it will be disabled
            if (availableIndexesList.size() <= 0) {
                // All slots are unavailable, so the same message as for an empty list is shown
                // instead of a dialog whose rows are all disabled.
                onNoAvailableTimes();
                return;
            }

            String title = context.getString(R.string.select_time_choose_slot_title, getOrderMethodLabel());

            DialogHelper.builderWithAppStyle(context)
                    .title(title)
                    .items(timePeriods)
                    .itemsDisabledIndices(disabledIndexesList.toArray(new Integer[0]))
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {

                        // The choice is applied only on OK; -1 means no row was checked, and
                        // cancelling leaves the selection unchanged.
                        int selectedIndex1 = dialog.getSelectedIndex();
                        if (selectedIndex1 != -1) {
                            selectTimePeriod(timePeriods.get(selectedIndex1));
                        }
                    })
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, view, which, text) -> true) // allow selection
                    .show();

            // Shown right after the picker opens when exactly one slot can be chosen, for example
            // two slots with one disabled.
            if (availableIndexesList.size() == 1) {
                // show warning dialog
                onShowDialog.call(context.getString(R.string.select_time_only_one_available_slot_title), context.getString(R.string.select_time_only_one_available_slot_message));
            }

        } else {
            onNoAvailableTimes();
        }
    }

    /**
     * Shows a title and message naming the order method and the store, then tells the owner
     * through onNoAvailableTimes, passing null.
     */
    private void onNoAvailableTimes() {
        // The business profile returns a string resource id for the store name, resolved here
        // against the context.
        String businessTitle = context.getString(businessProfile.getStoreNamePerNameModel(false));
        String title = context.getString(R.string.select_time_no_time_slots_available_title, getOrderMethodLabel());
        String content = context.getString(R.string.select_time_no_time_slots_available_message, getOrderMethodLabel().toLowerCase(), businessTitle);
        onShowDialog.call(title, content);
        onNoAvailableTimes.call(null);
    }

    @Override
    public void showTimesLoadingDialog() {
        // tell the user that the time slots are still loading
        onShowDialog.call(context.getString(R.string.select_time_fragment_order_slots_loading_dialog_title), context.getString(R.string.select_time_fragment_order_slots_loading_dialog_content));
    }

    /**
     * Implemented by the owner of the strategy, which stores the flag that setTimesLoading writes
     * and areTimesLoading reads.
     */
    public interface TimesLoadingListener {
        void setTimesLoading(boolean loading);
        boolean areTimesLoading();
    }
}
