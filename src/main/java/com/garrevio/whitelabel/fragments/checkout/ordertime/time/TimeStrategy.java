package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Base for the order-time strategies. The hooks are no-ops here, and subclasses fill timePeriods
 * and drive selectedTimePeriod.
 */
public abstract class TimeStrategy {
    protected final Context context;
    protected final Store store;

    protected final OrderMethod orderMethod;
    protected final TimePickerFormat timePickerFormat;
    @Inject
    Basket basket;
    @Inject
    BusinessProfile businessProfile;
    // events
    Action1<SelectedTimePeriod> onSelectedTimePeriod;
    Action2<String, String> onShowDialog;
    SelectedTimePeriod selectedTimePeriod;
    Action1<String> onNoAvailableTimes;
    List<SelectedTimePeriod> timePeriods;

    TimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat, Action1<SelectedTimePeriod> onSelectedTimePeriod, Action2<String, String> onShowDialog, Action1<String> onNoAvailableTimes) {
        // Injection runs first, so basket and businessProfile are set before any subclass code
        // uses them.
        DI.getAppComponent().inject(this);
        // setup
        this.context = context;
        this.store = store;
        this.orderMethod = orderMethod;
        this.timePickerFormat = timePickerFormat;
        this.onSelectedTimePeriod = onSelectedTimePeriod;
        this.onShowDialog = onShowDialog;
        this.onNoAvailableTimes = onNoAvailableTimes;
        // The list starts empty, never null, until a subclass loads periods.
        this.timePeriods = new ArrayList<>();
    }

    public void init(SelectedTimePeriod selectedLaterTimePeriod) {
        // The argument is ignored here. Subclasses use it to pick which period to restore.
        selectTimePeriod(null);
    }

    public void invalidateOrderTimes(boolean checkForValidityOnly) {
        // empty by default
    }

    public List<SelectedDate> getDatesList() {
        return null;
    }

    public boolean timePeriodChosen() {
        return selectedTimePeriod != null;
    }

    public void onDatePickerClicked() {
        // empty by default
    }

    public void onTimePickerClicked() {
        // empty by default
    }

    public void showTimesLoadingDialog() {
        // empty by default
    }

    /**
     * This method, getOrderTimeServerKey and getOrderTimeLocalLabel dereference
     * selectedTimePeriod. Check timePeriodChosen() before calling them.
     */
    public Boolean isOrderAsap() {
        return selectedTimePeriod.isAsap();
    }

    public String getOrderDateServerKey() {
        return null;
    }

    public String getOrderTimeServerKey() {
        return selectedTimePeriod.getServerTimeKey(store.timeZone);
    }

    public String getOrderTimeLocalLabel() {
        return selectedTimePeriod.getLabel();
    }

    /**
     * The local date label is the server key, so it is null unless a subclass overrides the key.
     */
    public String getOrderDateLocalLabel() {
        return getOrderDateServerKey();
    }

    /**
     * The listener is told about every change, including null. The basket is updated only for a
     * non-null period, so clearing the selection leaves the basket's period as it was.
     */
    public void selectTimePeriod(SelectedTimePeriod timePeriod) {
        selectedTimePeriod = timePeriod;
        onSelectedTimePeriod.call(timePeriod);

        if (timePeriod != null) {
            basket.callSelectedTimePeriod(timePeriod);
        }
    }

    public String getOrderMethodLabel() {
        switch (orderMethod) {
            case TABLE:
                return context.getString(businessProfile.getTableNamePerNameModel(true));
            case COLLECTION:
                return context.getString(R.string.label_collection);
            case DELIVERY:
            case DELIVERY_BY_AGENT:
                return context.getString(R.string.label_delivery);
            default:
                // Unlisted order methods give an empty label.
                return "";
        }
    }

    /**
     * Finds the best SelectedTimePeriod (if any) out of a list, to be pre-selected on validation, on init, or popup preview, depending to the relationship of the requestedTimePeriod and currentTimePeriod.
     * Only available items are considered; if nothing else matches, the first available item is returned.
     *
     * @param timePeriods                 The list of items
     * @param requestedTimePeriod         The requested SelectedTimePeriod (if not null, will return an equal SelectedTimePeriod from the list, if exist)
     * @param currentTimePeriod           The currently selected SelectedTimePeriod
     * @param fallbackToCurrentTimePeriod If true and the requestedTimePeriod is not found, returns the item equal to the currentTimePeriod, if exist
     * @param compareTimeOnly             If true, items are compared by their time only instead of the full SelectedTimePeriod object
     */
    protected SelectedTimePeriod findBestTimePeriodToSelect(List<SelectedTimePeriod> timePeriods, SelectedTimePeriod requestedTimePeriod, SelectedTimePeriod currentTimePeriod, boolean fallbackToCurrentTimePeriod, boolean compareTimeOnly) {
        // Unavailable periods are skipped entirely, and the first match in each category wins. The
        // order of preference is: requested, then current (only if fallback is on), then first
        // available, then null. Example: with [A unavailable, B, C], no request and current C,
        // fallback true gives C and fallback false gives B.
        SelectedTimePeriod foundRequestedTimePeriod = null;
        SelectedTimePeriod foundTimePeriodOnCurrentTimeOnly = null;
        SelectedTimePeriod firstAvailableTimePeriod = null;
        for (SelectedTimePeriod timePeriod : timePeriods) {
            if (timePeriod.isAvailable()) {
                if (firstAvailableTimePeriod == null) {
                    firstAvailableTimePeriod = timePeriod;
                }
                if (compareTimeOnly) {
                    if (foundTimePeriodOnCurrentTimeOnly == null) {
                        if (timePeriod.equalsTimeOnly(currentTimePeriod)) {
                            foundTimePeriodOnCurrentTimeOnly = timePeriod;
                        }
                    }
                    if (foundRequestedTimePeriod == null) {
                        if (timePeriod.equalsTimeOnly(requestedTimePeriod)) {
                            foundRequestedTimePeriod = timePeriod;
                        }
                    }
                } else {
                    if (foundTimePeriodOnCurrentTimeOnly == null) {
                        if (timePeriod.equals(currentTimePeriod)) {
                            foundTimePeriodOnCurrentTimeOnly = timePeriod;
                        }
                    }
                    if (foundRequestedTimePeriod == null) {
                        if (timePeriod.equals(requestedTimePeriod)) {
                            foundRequestedTimePeriod = timePeriod;
                        }
                    }
                }
            }
        }

        // decide which one to return as best selected time period to select
        SelectedTimePeriod bestItemToSelect;
        if (foundRequestedTimePeriod == null) {
            if (fallbackToCurrentTimePeriod && foundTimePeriodOnCurrentTimeOnly != null) {
                bestItemToSelect = foundTimePeriodOnCurrentTimeOnly;
            } else {
                bestItemToSelect = firstAvailableTimePeriod;
            }
        } else {
            bestItemToSelect = foundRequestedTimePeriod;
        }

        return bestItemToSelect;
    }
}
