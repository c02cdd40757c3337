/*
 * Builds the weekday picker for a subscription item inside the given root view, either as a
 * single-choice dialog or as rows with plus and minus counters, one per day. The offered days come
 * from the subscription's WEEKDAYS cycle, filtered by delivery or collection, keyed by Joda
 * day-of-week numbers with their localized names. A single chosen day lives in
 * currentSubscriptionDayIndex, while the grid keeps a count in each row and calls onDaysChanged
 * whenever one changes. fillRequest, getPriceMultiplier and minimumDaysSelected all read this same
 * state to build the basket request, price it and validate it.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.ComplexItemSubscriptionDayPickerBinding;
import com.garrevio.whitelabel.databinding.SubscriptionDayLayoutLabelBinding;
import com.garrevio.whitelabel.databinding.SubscriptionDayLayoutRowBinding;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.SubscriptionDay;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

import rx.functions.Action0;

public class SubscriptionDayStrategy {
    private final Context context;
    private final boolean forDelivery;
    ViewGroup llSubscriptionDaysRoot;
    private MaterialDialog pickerDialog;
    private final DaySelectionMode daySelectionMode;
    /**
     * Day number to day name; SparseArray keeps keys ascending, so keyAt(0) is the lowest day
     * number.
     */
    private final SparseArray<String> subscriptionDays;
    private static final int NO_DAY_SELECTED = -1;
    /**
     * Stays NO_DAY_SELECTED until a day is chosen, restored from the basket, or fixed because only
     * one day exists.
     */
    private int currentSubscriptionDayIndex = NO_DAY_SELECTED;

    // dialog mode
    LinearLayout llSubscriptionDay;
    TextView tvSubscriptionDayLabel;
    TextView tvSubscriptionDayValue;
    View divSubscriptionDayPicker;

    // grid mode
    private List<SubscriptionDayLayoutRow> dayRows;

    private enum DaySelectionMode {
        DIALOG, GRID
    }

    public SubscriptionDayStrategy(Context context, StoreSubscription subscription,
                                   boolean forDelivery,
                                   boolean forceSelectOneDay,
                                   ViewGroup llSubscriptionDaysRoot,
                                   Action0 onDaysChanged) {
        this.context = context;
        this.forDelivery = forDelivery;
        this.llSubscriptionDaysRoot = llSubscriptionDaysRoot;

        // Forcing one day uses the dialog; otherwise the counter grid is built.
        daySelectionMode = forceSelectOneDay ? DaySelectionMode.DIALOG : DaySelectionMode.GRID;

        subscriptionDays = new SparseArray<>();
        // Any other cycle type leaves the map empty: the dialog view hides, the grid adds nothing
        // and fillRequest does nothing.
        if (subscription.cycleType == StoreSubscription.CycleType.WEEKDAYS) {
            for (int i = 0; i < subscription.days.size(); i++) {
                Integer dayId = subscription.days.keyAt(i);
                SubscriptionDay subscriptionDay = subscription.days.valueAt(i);
                if ((subscriptionDay.hasDelivery && forDelivery) || (subscriptionDay.hasCollection && !forDelivery)) {
                    // Today moved to the given weekday of the same week; Joda needs 1 to 7 here,
                    // and getAsText gives the default-locale name.
                    LocalDate day = new LocalDate();
                    day = day.withDayOfWeek(dayId);
                    String dayName = day.dayOfWeek().getAsText();
                    subscriptionDays.put(dayId, dayName);
                }
            }
        }

        if (daySelectionMode == DaySelectionMode.DIALOG) {
            // The dialog starts on the lowest offered day.
            if (subscriptionDays.size() > 0)
                currentSubscriptionDayIndex = subscriptionDays.keyAt(0);

            LinearLayout views = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.complex_item_subscription_day_picker, null);
            llSubscriptionDaysRoot.addView(views);

            // Looks up the picker views under the root that the inflated layout was just added to.
            ComplexItemSubscriptionDayPickerBinding binding = ComplexItemSubscriptionDayPickerBinding.bind(llSubscriptionDaysRoot);
            llSubscriptionDay = binding.llSubscriptionDay;
            tvSubscriptionDayLabel = binding.tvSubscriptionDayLabel;
            tvSubscriptionDayValue = binding.tvSubscriptionDayValue;
            divSubscriptionDayPicker = binding.divSubscriptionDayPicker;

            tvSubscriptionDayLabel.setText(context.getString(R.string.complex_item_fragment_subscription_day,
                    context.getString(forDelivery ? R.string.label_delivery : R.string.label_collection)));
            llSubscriptionDay.setOnClickListener(v -> onSubscriptionDayTapped());
        } else {
            dayRows = new ArrayList<>();
            // A row is built for every day, but rows are shown only when more than one day is
            // offered.
            for (int i = 0, size = subscriptionDays.size(); i < size; i++) {
                int dayIndex = subscriptionDays.keyAt(i);
                String val = subscriptionDays.valueAt(i);

                LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.subscription_day_layout_row, null);
                SubscriptionDayLayoutRow row = new SubscriptionDayLayoutRow(layout,
                        dayIndex,
                        val,
                        onDaysChanged);
                dayRows.add(row);
            }

            // Appends the label, then each row, then a divider, in that order.
            if (subscriptionDays.size() > 1) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.subscription_day_layout_label, null);
                TextView label = SubscriptionDayLayoutLabelBinding.bind(layout).tvLabel;
                label.setText(context.getString(R.string.complex_item_fragment_subscription_day_rows,
                        context.getString(forDelivery ? R.string.label_delivery : R.string.label_collection)));
                llSubscriptionDaysRoot.addView(layout);

                for (SubscriptionDayLayoutRow row : dayRows) {
                    llSubscriptionDaysRoot.addView(row.getRoot());
                }

                View divider = LayoutInflater.from(context)
                        .inflate(R.layout.divider_grey_line, null);
                llSubscriptionDaysRoot.addView(divider);
            } else {
                // With one offered day no rows are shown and that day becomes the fixed choice, so
                // fillRequest sends it as a single weekday.
                if (subscriptionDays.size() > 0)
                    currentSubscriptionDayIndex = subscriptionDays.keyAt(0);
            }
        }
    }

    /**
     * Copies the basket item's stored weekday unchanged, and keeps the current day when it is
     * null; the label changes only after invalidateLayout.
     */
    public void initSubscriptionDay(BasketItem item) {
        if (item.weekday != null)
            currentSubscriptionDayIndex = item.weekday;
    }

    /**
     * Builds parallel arrays of day numbers and names; selectedElement stays -1 when the current
     * day is not offered, so no row starts highlighted.
     */
    private void onSubscriptionDayTapped() {
        int selectedElement = -1;
        if (subscriptionDays.size() > 0) {
            Integer[] dayIndexes = new Integer[subscriptionDays.size()];
            String[] itemNames = new String[dayIndexes.length];
            for (int i = 0; i < dayIndexes.length; i++) {
                dayIndexes[i] = subscriptionDays.keyAt(i);
                itemNames[i] = subscriptionDays.valueAt(i);

                if (dayIndexes[i] == currentSubscriptionDayIndex)
                    selectedElement = i;
            }

            MaterialDialog.Builder builder
                    = DialogHelper.builderWithAppStyle(context);
            builder.title(context.getString(R.string.complex_item_fragment_subscription_day,
                    context.getString(forDelivery ? R.string.label_delivery : R.string.label_collection)));
            builder.items(itemNames);
            builder.positiveText(R.string.complex_item_option_picker_ok);
            // Applies a day only when a row is highlighted, read back through getSelectedIndex.
            builder.onPositive((md, whichAction) -> {
                if (md.getSelectedIndex() >= 0)
                    pickSubscriptionDay(dayIndexes[md.getSelectedIndex()]);
            });
            builder.negativeText(R.string.complex_item_option_picker_cancel);
            builder.onNegative((md, whichAction) -> {
                if (pickerDialog != null) pickerDialog.cancel();
            });
            // Returning true only allows the highlight to move; the day is taken on OK.
            builder.itemsCallbackSingleChoice(selectedElement, (dialog, view, which, text) -> true);

            builder.show();
        }
    }

    public int getSubscriptionDaysCount() {
        return subscriptionDays != null ? subscriptionDays.size() : 0;
    }

    /**
     * Only the grid with more than one day multiplies the price: the result is the sum of the row
     * counters, so rows at 2 and 1 give 3, and no counts give 0.
     */
    public int getPriceMultiplier() {
        if (subscriptionDays == null
                || daySelectionMode != DaySelectionMode.GRID
                || getSubscriptionDaysCount() <= 1) {
            return 1;
        }

        int count = 0;
        for (SubscriptionDayLayoutRow row : dayRows) {
            count += row.getDaysAddedCount();
        }
        return count;
    }

    private void pickSubscriptionDay(int index) {
        currentSubscriptionDayIndex = index;
        invalidateLayout();
    }

    /**
     * The grid needs no refresh here because each row redraws itself in updateCount.
     */
    public void invalidateLayout() {
        switch (daySelectionMode) {
            case DIALOG:
                updateSubscriptionDayPickerView();
                break;
        }
    }

    /**
     * Needs dialog mode, where the picker views are bound; with no offered days the whole root is
     * hidden.
     */
    public void updateSubscriptionDayPickerView() {
        if (getSubscriptionDaysCount() > 0) {
            llSubscriptionDaysRoot.setVisibility(View.VISIBLE);
            divSubscriptionDayPicker.setVisibility(View.VISIBLE);
            tvSubscriptionDayValue.setText(getCurrentSubscriptionDayLabel());
        } else {
            llSubscriptionDaysRoot.setVisibility(View.GONE);
            divSubscriptionDayPicker.setVisibility(View.GONE);
        }
    }

    public String getCurrentSubscriptionDayLabel() {
        // Only day numbers 1 to 7 have a name; NO_DAY_SELECTED gives an empty string.
        if (currentSubscriptionDayIndex >= 1 && currentSubscriptionDayIndex <= 7) {
            return new LocalDate().withDayOfWeek(currentSubscriptionDayIndex).dayOfWeek().getAsText();
        } else {
            return "";
        }
    }

    /**
     * In the grid, a single offered day always passes and several need one row count above 0. In
     * the dialog a chosen day is enough. A grid with no rows fails.
     */
    public boolean minimumDaysSelected() {
        if (daySelectionMode == DaySelectionMode.GRID
                && dayRows != null
                && dayRows.size() > 0) {
            if (subscriptionDays.size() <= 1)
                return true;

            for (SubscriptionDayLayoutRow row : dayRows) {
                if (row.daysAddedCount > 0) {
                    return true;
                }
            }
        } else if (daySelectionMode == DaySelectionMode.DIALOG)
            return currentSubscriptionDayIndex != NO_DAY_SELECTED;

        return false;
    }

    /**
     * Does nothing when no day is offered. The dialog sends its day. The grid sends a single
     * weekday when one is fixed or restored; otherwise it sends a map keyed by each day's server
     * index as text, holding only counts above 0. Example: Monday 2 and Wednesday 0 give one entry
     * with count 2.
     */
    public void fillRequest(UCBasketChangeItemQuantity.Request request) {
        if (getSubscriptionDaysCount() <= 0)
            return;

        switch (daySelectionMode) {
            case DIALOG:
                request.weekday = SubscriptionDay.translateDayIndexToServer(currentSubscriptionDayIndex);
                break;

            case GRID:
                if (dayRows == null || dayRows.size() <= 0)
                    return;

                if (currentSubscriptionDayIndex != NO_DAY_SELECTED) {
                    request.weekday = SubscriptionDay.translateDayIndexToServer(currentSubscriptionDayIndex);
                } else {
                    request.weekdaysQuantity = new HashMap<>();
                    for (SubscriptionDayLayoutRow row : dayRows) {
                        Integer serverDayIndex = SubscriptionDay.translateDayIndexToServer(row.getDayIndex());
                        int daysAddedCount = row.getDaysAddedCount();
                        if (daysAddedCount > 0) {
                            request.weekdaysQuantity.put(
                                    String.valueOf(serverDayIndex),
                                    daysAddedCount
                            );
                        }
                    }
                }
                break;
        }
    }

    /**
     * One grid row: a day name with minus and plus buttons and a count that starts at 0.
     */
    static class SubscriptionDayLayoutRow {
        static final int layout = R.layout.subscription_day_layout_row;

        TextView tvValue;
        View btMinus;
        TextView tvCount;
        View btPlus;

        private final View root;
        private final int dayIndex;
        private final Action0 onDaysCountChange;
        private int daysAddedCount;

        public SubscriptionDayLayoutRow(View root, int dayIndex, String value, Action0 onDaysCountChange) {
            SubscriptionDayLayoutRowBinding binding = SubscriptionDayLayoutRowBinding.bind(root);
            tvValue = binding.tvValue;
            btMinus = binding.btMinus;
            tvCount = binding.tvCount;
            btPlus = binding.btPlus;

            this.root = root;
            this.dayIndex = dayIndex;
            this.onDaysCountChange = onDaysCountChange;

            tvValue.setText(value);

            // Once the count reaches 0, updateCount hides the minus button.
            btMinus.setOnClickListener(v -> updateCount(daysAddedCount - 1));
            btPlus.setOnClickListener(v -> updateCount(daysAddedCount + 1));
        }

        /**
         * A positive count shows the number and the minus button; 0 or less hides both with
         * INVISIBLE, so the row keeps its layout. The listener runs after every change so the
         * caller can reprice.
         */
        void updateCount(int newCount) {
            if (newCount > 0) {
                btMinus.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(newCount));
                tvCount.setVisibility(View.VISIBLE);
            } else {
                btMinus.setVisibility(View.INVISIBLE);
                tvCount.setVisibility(View.INVISIBLE);
            }

            daysAddedCount = newCount;
            if (onDaysCountChange != null) onDaysCountChange.call();
        }

        public View getRoot() {
            return root;
        }

        public int getDayIndex() {
            return dayIndex;
        }

        public int getDaysAddedCount() {
            return daysAddedCount;
        }
    }
}
