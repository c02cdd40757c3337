/*
 * Asks the user for a holiday date range in a dialog with two lists: 30 consecutive Mondays to
 * start and 30 consecutive Sundays to end. Each list's adapter writes its pick into startDayPicked
 * or endDayPicked, and validateDatesPicked enables the Add button only when both are set and the
 * end is after the start. Add hands the pair to the Callbacks held on the instance, while Cancel
 * only dismisses. Dependencies are injected inside onCreateDialog, before the colours and adapters
 * that need them are built.
 */
package com.garrevio.whitelabel.fragments.subscription;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.SubscriptionHolidayPickerDialogLayoutBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class SubscriptionHolidayPickerDialog extends DialogFragment {

    private RecyclerView rvPickerDatesStart;
    private RecyclerView rvPickerDatesEnd;
    /**
     * Kept only in memory on this instance; see getInstance.
     */
    private Callbacks mCallbacks;

    @Inject
    BusinessProfile businessProfile;
    @Inject
    StyleConstants styleConstants;

    private SubscriptionHolidayPickerAdapter startDatesAdapter;
    private SubscriptionHolidayPickerAdapter endDatesAdapter;

    /**
     * Both start as null, and the Add button stays disabled until each list has a pick.
     */
    private DateTime startDayPicked;
    private DateTime endDayPicked;

    public interface Callbacks {

        void onDateRangeSelected(DateTime startDay, DateTime endDay);

    }

    /**
     * The callbacks are kept on the instance, not in the fragment arguments. A dialog recreated by
     * the system has none, so onCreate closes it.
     */
    public static SubscriptionHolidayPickerDialog getInstance(Callbacks callbacks) {
        SubscriptionHolidayPickerDialog fragment = new SubscriptionHolidayPickerDialog();
        fragment.mCallbacks = callbacks;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        SubscriptionHolidayPickerDialogLayoutBinding binding = SubscriptionHolidayPickerDialogLayoutBinding.inflate(getActivity().getLayoutInflater());

        // Must run before styleConstants is read below for colours and adapters.
        DI.getAppComponent().inject(this);
        rvPickerDatesStart = binding.rvPickerDatesStart;
        rvPickerDatesEnd = binding.rvPickerDatesEnd;

        final Resources r = getResources();

        // Add passes the picks through unchanged; it can only be pressed after validateDatesPicked
        // has enabled it.
        builder.setPositiveButton(r.getString(R.string.subscription_holidays_picker_dialog_add), (dialog, which) -> {
            if (mCallbacks != null) {
                mCallbacks.onDateRangeSelected(startDayPicked, endDayPicked);
            }
        })
                .setNegativeButton(r.getString(R.string.cancel), (dialog, which) -> cancelDialog())
                .setView(binding.getRoot());

        final Dialog dialog = builder.create();

        // set negative/positive buttons colors
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_pressed}  // pressed
        };
        // ColorStateList uses the first state set that matches. An enabled button gets the normal
        // colour, and a disabled one gets that colour at 30% alpha.
        final int normalColor = styleConstants.COLOR_BASE_LIGHTER.get();
        int[] colors = new int[]{
                normalColor,
                Util.adjustAlpha(normalColor, 0.3F),
                normalColor,
                normalColor
        };
        final ColorStateList colorStateList = new ColorStateList(states, colors);

        // An AlertDialog's buttons are only available once it is shown, so their colours and
        // initial state are set here.
        dialog.setOnShowListener(dialogInterface -> {
            final AlertDialog alertDialog = (AlertDialog) dialog;
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorStateList);
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorStateList);

            // Add starts disabled so nothing can be submitted before both dates are picked.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        });

        // layout managers
        rvPickerDatesStart.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPickerDatesEnd.setLayoutManager(new LinearLayoutManager(getContext()));

        // item dividers
        rvPickerDatesStart.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvPickerDatesEnd.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // start dates fall on Mondays, end dates on the following Sundays
        DateTime nearestMonday = findNearestDate(Util.getCurrentTime(), DateTimeConstants.MONDAY);
        DateTime nearestSunday = findNearestDate(nearestMonday, DateTimeConstants.SUNDAY);

        startDatesAdapter = new SubscriptionHolidayPickerAdapter(dateTime -> {
            startDayPicked = dateTime;
            validateDatesPicked();
        }, createDaysRange(nearestMonday), styleConstants);
        endDatesAdapter = new SubscriptionHolidayPickerAdapter(dateTime -> {
            endDayPicked = dateTime;
            validateDatesPicked();
        }, createDaysRange(nearestSunday), styleConstants);

        rvPickerDatesStart.setAdapter(startDatesAdapter);
        rvPickerDatesEnd.setAdapter(endDatesAdapter);

        return dialog;
    }

    public void cancelDialog() {
        dismiss();
    }

    /**
     * Returns 30 dates one week apart, starting at firstDay and keeping its time of day. A Monday
     * gives that Monday and the 29 after it.
     */
    public List<DateTime> createDaysRange(DateTime firstDay) {
        final List<DateTime> datesList = new ArrayList<>();
        int weeks = 30;

        DateTime currentDate = firstDay;

        for (int i = 0; i < weeks; i++) {
            datesList.add(currentDate);
            currentDate = currentDate.plusWeeks(1);
        }

        return datesList;
    }

    /**
     * Joda numbers days from Monday 1 to Sunday 7. A later target day in the week moves forward
     * within the same week, and the same day is returned unchanged. An earlier target moves to
     * that day in the following week. Example: Friday (5) with MONDAY (1) adds a week, then takes
     * that week's Monday, which is three days after the original Friday.
     */
    public DateTime findNearestDate(DateTime dateTime, int occurrence) {
        if (dateTime.getDayOfWeek() < occurrence) {
            return dateTime.withDayOfWeek(occurrence);
        } else if (dateTime.getDayOfWeek() == occurrence) {
            return dateTime;
        } else {
            return dateTime.plusWeeks(1)
                    .withDayOfWeek(occurrence);
        }
    }

    public void validateDatesPicked() {
        // The check is strictly after, so an end before the start keeps Add disabled. Starts are
        // Mondays and ends are Sundays, so the shortest valid range is one Monday to the next
        // Sunday.
        boolean isValid = startDayPicked != null && endDayPicked != null && endDayPicked.isAfter(startDayPicked);

        ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isValid);
    }
}
