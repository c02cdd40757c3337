/*
 * Sets up the order-time screen for delivery or collection and hands time picking to a
 * TimeStrategy. The constructor decides whether a time can be chosen and sets the picker label. It
 * shows or hides the subscription info, and it sets the visibility of the date and time pickers
 * from the business order-time model and store rules. Only then does it build the strategy, which
 * reads that visibility. The strategy calls back into this presenter to update labels, show
 * dialogs and toggle the loading state. The fragment and the injected basket hold all shared
 * state: the picked period is written to the basket, and loading is read from the progress bar's
 * visibility.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SelectedTimePeriod;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategyFactory;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.Util;

import java.util.Collections;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class DateAndTimePresenter {

    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreHelper storeHelper;


    private final OrderTimeFragment frag;
    private final Store store;
    private final boolean isForDelivery;
    private final boolean isMultiDayStore;
    private final boolean isSubscriptionOrder;
    private TimeStrategy mTimeStrategy;
    private final OrderTimeModel orderTimeModel;
    private TimePickerFormat timePickerFormat;

    /**
     * Injection runs first, because orderTimeModel and isSubscriptionOrder need businessProfile
     * and basket. Later branches in this constructor may overwrite the label text that is set
     * here.
     */
    public DateAndTimePresenter(OrderTimeFragment frag, Store store, boolean isForDelivery, boolean isMultiDayStore, Action1<String> onDateSelectedListener) {
        DI.getAppComponent().inject(this);

        this.orderTimeModel = businessProfile.orderTimeModel;

        this.frag = frag;
        this.store = store;
        this.isForDelivery = isForDelivery;
        this.isMultiDayStore = isMultiDayStore;
        // An order counts as a subscription only when the business uses the SUBSCRIPTION model and
        // the basket also has a subscription type.
        this.isSubscriptionOrder = orderTimeModel == OrderTimeModel.SUBSCRIPTION && basket.subscriptionType != null;

        // Defaults to selectable. Today's explicit canSelectSlot flag wins; otherwise the next
        // open day in the multi-day timetable decides; if neither exists, the default stays.
        boolean canSelectTime = true;
        if (store.timeTableToday!= null && store.timeTableToday.canSelectSlot != null) {
            canSelectTime = store.timeTableToday.canSelectSlot;
        } else if (store.timeTableMultipleDays != null) {
            // The build time for this store and order method is passed in, so the lookup can take
            // preparation time into account when picking the next open day.
            StoreTimeTableDay timeTable = store.timeTableMultipleDays.getNextOpenTable(isForDelivery, storeHelper.getBuildTimeMinutes(store, isForDelivery));
            if (timeTable != null) {
                canSelectTime = timeTable.canSelectSlot;
            }
        }

        int labelTextResource;
        if (isForDelivery) {
            labelTextResource = canSelectTime ?
                    R.string.select_time_fragment_label_delivery_time : R.string.select_time_fragment_label_delivery_time_no_selection;
        } else {
            labelTextResource = canSelectTime ?
                    R.string.select_time_fragment_label_collection_time : R.string.select_time_fragment_label_collection_time_no_selection;
        }
        frag.getTvSelectTime().setText(labelTextResource);

        this.timePickerFormat = isForDelivery ? businessProfile.deliveryTimePickerFormat : businessProfile.collectionTimePickerFormat;


        if (isSubscriptionOrder) {
            // The subscription block is shown only for subscription orders. Its header and content
            // are then hidden one at a time when their data is missing.
            frag.getVgSubscriptionInfoRoot().setVisibility(View.VISIBLE);
            StoreSubscription subscription = storeHelper.getStoreSubscription(store, basket.subscriptionType);
            String frequency = StoreSubscription.CycleType.getLabel(frag.getContext(), basket.subscriptionType);
            String actionForSubscription =  frag.getString(isForDelivery ?
                    R.string.label_delivery : R.string.label_collection);

            // The header needs all three parts (subscription, cycle label and action word). If any
            // of them is null, the header is hidden instead of showing a partial sentence.
            if (subscription == null || frequency == null || actionForSubscription == null) {
                frag.getTvSubscriptionInfoHeader().setVisibility(View.GONE);
            } else {
                frag.getTvSubscriptionInfoHeader().setVisibility(View.VISIBLE);
                frag.getTvSubscriptionInfoHeader().setText(frag.getString(R.string.select_time_fragment_subscription_header, frequency, actionForSubscription));
            }

            // The content is hidden when there is no subscription or it has no info text.
            if (subscription == null || subscription.info == null) {
                frag.getTvSubscriptionInfoContent().setVisibility(View.GONE);
            } else {
                frag.getTvSubscriptionInfoContent().setVisibility(View.VISIBLE);
                frag.getTvSubscriptionInfoContent().setText(subscription.info);
            }
        } else {
            frag.getVgSubscriptionInfoRoot().setVisibility(View.GONE);
        }


        // set visibility and labels on date and time pickers, based on order time model/store business rules

        if (isSubscriptionOrder) {
            // Subscription, timeless and table orders hide both pickers. The if/else chain stops
            // at the first matching case, so the order-time-model branches below run only for
            // other stores.
            frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
        } else if (store.isTimelessStore()) {
            frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
        } else if (storeCache.storeSelectedForTableOrder()) {
            frag.getLlTimeAndDatePickers().setVisibility(View.GONE);
        } else if ((orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS ||
                orderTimeModel == OrderTimeModel.PREORDER_SAME_DAY) && isMultiDayStore) {
            // order date model

            frag.getLlDatePicker().setVisibility(View.VISIBLE);


            // A date-only setup hides the time row. Otherwise the label asks for both date and
            // time.
            if (businessProfile.showOrderDateOnly) {
                // show date only

                frag.getTvSelectTime().setText(isForDelivery ?
                        R.string.select_time_fragment_delivery_date : R.string.select_time_fragment_collection_date);

                // hide time picker
                frag.getLlTimePeriod().setVisibility(View.GONE);

            } else {
                // show date and time

                frag.getTvSelectTime().setText(isForDelivery ?
                        R.string.select_time_fragment_label_delivery_date_and_time : R.string.select_time_fragment_label_collection_date_and_time);
            }


        } else if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT) {
            // order date model, without selection

            frag.getLlDatePicker().setVisibility(View.VISIBLE);
            // The date is shown but cannot be chosen in this model, so the arrow is hidden. In the
            // date-and-time case the time arrow is hidden too.
            frag.getIvDatePickerArrow().setVisibility(View.GONE);


            if (businessProfile.showOrderDateOnly) {
                // show date only

                frag.getTvSelectTime().setText(isForDelivery ?
                        R.string.select_time_fragment_delivery_date : R.string.select_time_fragment_collection_date);

                // hide time picker
                frag.getLlTimePeriod().setVisibility(View.GONE);

            } else {
                // show date and time

                frag.getIvTimePickerArrow().setVisibility(View.GONE);

                // These strings leave out the word "label" and are not the ones used by the
                // selectable model above.
                frag.getTvSelectTime().setText(isForDelivery ?
                        R.string.select_time_fragment_delivery_date_and_time : R.string.select_time_fragment_collection_date_and_time);
            }

        } else if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP) {
            // label without time selection

            if (isForDelivery) {
                // ASAP-only stores keep the pickers as they are and just switch to the
                // no-selection wording.
                frag.getTvSelectTime().setText(R.string.select_time_fragment_label_delivery_time_no_selection);
            } else {
                frag.getTvSelectTime().setText(R.string.select_time_fragment_label_collection_time_no_selection);
            }
        }

        // For delivery in the no-select model, the store's delivery text fills the date field when
        // it exists.
        if(orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT &&
                isForDelivery &&
                store.deliveryText != null) {
            // The strategy's later onSelectedDate callbacks can still overwrite this text.
            frag.getTvSelectedDate().setText(store.deliveryText);
        }

        // initialize mTimeStrategy
        mTimeStrategy = TimeStrategyFactory.getInstance(isSubscriptionOrder, (store.timeTableMultipleDays != null), store.useTimeTableSlots, frag.getContext(), store, basket.deliveryInformation.orderMethod, timePickerFormat, this::onSelectedTimePeriod, this::onShowDialog, onDateSelectedListener,
                isDatePickerEnabled(), this::onSelectedDate, new TimeSlotsTimeStrategy.TimesLoadingListener() {
                    // Lets the strategy toggle and query the loading state without holding a
                    // reference to the presenter.
                    @Override
                    public void setTimesLoading(boolean isLoading) {
                        DateAndTimePresenter.this.setTimesLoading(isLoading);
                    }

                    @Override
                    public boolean areTimesLoading() {
                        return DateAndTimePresenter.this.areTimesLoading();
                    }
                });
        // Seeds the strategy with whatever period the basket already holds, so an earlier choice
        // is shown again.
        mTimeStrategy.init(basket.getSelectedTimePeriod());

        // set click listeners on the date and time pickers
        if (canSelectTime) {
            // Click listeners are attached only when a time can be selected. Otherwise both
            // pickers are hidden and a message is shown in their place.
            frag.getTvDateTimeMessage().setVisibility(View.GONE);
            frag.getLlTimePeriod().setOnClickListener(view -> mTimeStrategy.onTimePickerClicked());
            frag.getLlDatePicker().setOnClickListener(view -> mTimeStrategy.onDatePickerClicked());
        } else {
            frag.getTvDateTimeMessage().setVisibility(View.VISIBLE);
            frag.getLlTimePeriod().setVisibility(View.GONE);
            frag.getLlDatePicker().setVisibility(View.GONE);
        }
    }

    private void onSelectedTimePeriod(SelectedTimePeriod selectedTimePeriod) {
        // A null period shows the picker's title as a placeholder, and the null is still written
        // to the basket, which clears any earlier choice there.
        frag.getTvTimePeriod().setText(selectedTimePeriod != null ?
                selectedTimePeriod.getLabel() : frag.getString(R.string.select_time_picker_title));
        basket.setSelectedTimePeriod(selectedTimePeriod);
    }

    private void onSelectedDate(SelectedDate selectedDate) {
        // A null date leaves the field empty.
        frag.getTvSelectedDate().setText(selectedDate != null ? selectedDate.getLabel() : "");
    }

    public boolean isDatePickerEnabled() {
        // Enabled simply means the date picker row is visible. This presenter keeps no separate
        // flag for it.
        return frag.getLlDatePicker().getVisibility() == View.VISIBLE;
    }

    public boolean areTimesLoading(){
        // Loading state is taken from the progress container's visibility, so setTimesLoading is
        // the only place that changes it.
        return frag.getLlProgressBarContainer().getVisibility()  == View.VISIBLE;

    }

    /**
     * Calls the nested TimeStrategy to show the times loading dialog.
     */
    public void showTimesLoadingDialog() {
        mTimeStrategy.showTimesLoadingDialog();
    }

    /**
     * Shows the progress bar and hides the selected date and its picker arrow while loading, and the reverse otherwise.
     *
     * @param isLoading True when loading is in progress, false otherwise.
     */
    public void setTimesLoading(final boolean isLoading) {
        if (isLoading) {
            // Set to loading
            frag.getLlProgressBarContainer().setVisibility(View.VISIBLE);
            frag.getTvSelectedDate().setVisibility(View.GONE);
            frag.getIvDatePickerArrow().setVisibility(View.GONE);
        } else {
            // Stop loading
            frag.getLlProgressBarContainer().setVisibility(View.GONE);
            frag.getTvSelectedDate().setVisibility(View.VISIBLE);
            frag.getIvDatePickerArrow().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the current (rounded) time when the store is open 24 hours for the order method
     * or the table time segment contains the current time.
     *
     * @return true if a time period was selected, false otherwise.
     */
    public boolean autopickTimeForTableOrder() {
        // Applies when the store is open 24 hours for this order method, or when the store has a
        // table time segment that contains the current time.
        if ((isForDelivery && store.is24HourDelivery()) || (!isForDelivery && store.is24HourCollection()) ||
                (store.tableTimeSegment != null && storeHelper.containsTableDateTime(store, Util.getCurrentTime()))) {
            // The start is the current time run through Util.roundDate with a step of 5. The end
            // is that start plus the business's request window; with a 30-minute window, it lands
            // 30 minutes later.
            DateTime dateTime = Util.roundDate(Util.getCurrentTime(), 5);
            DateTime toTime = dateTime.plusMinutes(businessProfile.orderRequestTimeMinutesWindow);

            // Only the RANGE picker format keeps an end time; every other format sends a null end.
            DateTime rangeEndDate = (timePickerFormat != TimePickerFormat.RANGE) ? null : toTime;
            mTimeStrategy.selectTimePeriod(new SelectedTimePeriod(dateTime, rangeEndDate, Collections.emptyList(), true));
            return true;
        }

        return false;
    }

    // show a dialog
    private void onShowDialog(String header, String message) {
        // Shows the strategy's header and message through the fragment, passing null as the third
        // argument.
        frag.showInfoDialog(header, message, null);
    }

    /**
     * Used to reset/invalidate any data in the time strategy.
     */
    public void invalidateOrderTimes(boolean clearOnlyDateForTimeSlotsStrategy) {
        // Passes the flag through unchanged; the strategy decides what it clears.
        mTimeStrategy.invalidateOrderTimes(clearOnlyDateForTimeSlotsStrategy);
    }

    public boolean timePeriodChosen() {
        // This getter and the ones below hand straight to the strategy that the constructor
        // created.
        return mTimeStrategy.timePeriodChosen();
    }

    public Boolean isOrderAsap() {
        return mTimeStrategy.isOrderAsap();
    }

    public String getOrderTimeServerKey() {
        return mTimeStrategy.getOrderTimeServerKey();
    }

    public String getOrderTimeLocalLabel() {
        return mTimeStrategy.getOrderTimeLocalLabel();
    }

    public String getOrderDateServerKey() {
        return mTimeStrategy.getOrderDateServerKey();
    }

    public String getOrderDateLocalLabel() {
        return mTimeStrategy.getOrderDateLocalLabel();
    }

}
