/*
 * Runs the date-of-birth section of the member profile form. It shows or hides the section based
 * on the business profile, lets the user pick a date in a dialog, and reports the result in server
 * format. init loads the stored value. Once a date or a cleared state has been loaded, the picker
 * is refused and clearing needs confirmation. getDob reads selectedDOB and getClearDob reads
 * clearDob. The constructor injects dependencies first because it reads businessProfile right
 * after.
 */
package com.garrevio.whitelabel.fragments.memberprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.TextViewStyled;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateOfBirthStrategy {

    /**
     * Server format: a four-digit year, then month and day, separated by dashes, with no time
     * part.
     */
    private static final DateTimeFormatter dobServerFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
    /**
     * A stored value that init treats as a prior clear, the same as passing true for clearDob.
     */
    private static final String DOB_CLEARED = "cleared";

    @Inject BusinessProfile businessProfile;
    @Inject Constants constants;
    @Inject StyleConstants styleConstants;

    private FragmentBase fragmentBase;
    private View root;

    FrameLayout flDateOfBirth;
    EditTextSimple etDateOfBirth;
    ImageViewStyled ivArrowDown;
    StyledButton btnDateOfBirthClear;
    TextViewStyled tvDateOfBirthInfo;

    /**
     * Set only by init; clearAll leaves them alone. Once either is set, the picker is blocked.
     */
    private String initialDob;
    private boolean initialClearDob;
    /**
     * The current pick, or null; change it only through selectDOB so the text field stays in step.
     */
    private DateTime selectedDOB;
    /**
     * Makes getDob return null even when a date is selected.
     */
    private boolean clearDob;

    public DateOfBirthStrategy(FragmentBase fragmentBase, View root) {
        DI.getAppComponent().inject(this);

        this.flDateOfBirth = root.findViewById(R.id.flDateOfBirth);
        this.etDateOfBirth = root.findViewById(R.id.etDateOfBirth);
        this.ivArrowDown = root.findViewById(R.id.ivArrowDown);
        this.btnDateOfBirthClear = root.findViewById(R.id.btnDateOfBirthClear);
        this.tvDateOfBirthInfo = root.findViewById(R.id.tvDateOfBirthInfo);
        this.fragmentBase = fragmentBase;
        this.root = root;
        initialDob = null;
        initialClearDob = false;
        selectedDOB = null;
        clearDob = false;

        // When collection is off, no listeners are attached and the section stays hidden.
        if (businessProfile.collectDob) {
            root.setVisibility(View.VISIBLE);

            ivArrowDown.setCustomIcon(R.drawable.vector_down_arrow);
            btnDateOfBirthClear.setText(R.string.user_details_fragment_button_date_of_birth_clear);

            // A null or empty reason falls back to the default prompt string.
            String prompt = businessProfile.collectDobReason != null && !businessProfile.collectDobReason.isEmpty() ? businessProfile.collectDobReason : fragmentBase.getString(R.string.user_details_fragment_label_date_of_birth_prompt_default);
            tvDateOfBirthInfo.setText(prompt);

            // selectedDOB is still null at this point, so this shows the placeholder label.
            selectDOB(selectedDOB);

            etDateOfBirth.setOnClickListener(view -> onDateOfBirthClicked());

            btnDateOfBirthClear.setOnClickListener(view -> onClearClicked());
        } else {
            root.setVisibility(View.GONE);
        }

    }

    /**
     * A null value shows the placeholder; a date is shown in a UK medium-style format.
     */
    private void selectDOB(DateTime dateOfBirth) {
        selectedDOB = dateOfBirth;
        if (selectedDOB != null) {
            DateTimeFormatter mediumDate = DateTimeFormat.mediumDate().withLocale(Locale.UK);
            etDateOfBirth.setText(mediumDate.print(selectedDOB));
        } else {
            etDateOfBirth.setText(R.string.user_details_fragment_label_date_of_birth);
        }
    }

    /**
     * Date of birth is clicked
     */
    private void onDateOfBirthClicked() {
        // Any loaded value, including the cleared marker string, blocks the picker and shows only
        // an explanation.
        if (isSet(initialDob) || initialClearDob) {
            fragmentBase.showInfoDialog(R.string.clear_date_of_birth_confirmation_title,
                    R.string.cannot_change_date_of_birth_message);
        } else {
            LayoutInflater dialogInflater = LayoutInflater.from(fragmentBase.getContext());
            LinearLayout layout = (LinearLayout) dialogInflater.inflate(R.layout.date_of_birth_date_picker, null);
            final DatePicker datePicker = layout.findViewById(R.id.dpDateOfBirth);

            // A positive age caps the picker at now minus that many years; with 18, the latest
            // date that can be chosen is 18 years before now.
            if (businessProfile.minimumDOBAge > 0) {
                DateTime currentTime = Util.getCurrentTime();
                DateTime maxDate = currentTime.minusYears(businessProfile.minimumDOBAge);
                long ms = maxDate.getMillis();

                datePicker.setMaxDate(ms);
            }

            if (selectedDOB != null) {
                // DatePicker counts months from 0 and Joda counts from 1, so March (3) goes in as
                // 2; the +1 in the select handler reverses this.
                datePicker.init(selectedDOB.getYear(), selectedDOB.getMonthOfYear() - 1, selectedDOB.getDayOfMonth(), null);
            }

            MaterialDialog.Builder datePickerBuilder = DialogHelper.builderWithAppStyle(fragmentBase.getContext());
            datePickerBuilder.customView(layout, true)
                    .title(R.string.user_details_fragment_label_date_of_birth_dialog_header)
                    .negativeText(R.string.cancel)
                    .onNegative((dialog, dialogAction) -> {
                        if (dialog != null) dialog.cancel();
                    })
                    .positiveText(R.string.user_details_fragment_label_date_of_birth_dialog_select)
                    .onPositive((dialog, which) -> {
                        // set year, month and day together so no intermediate date is invalid
                        DateTime selectedDate = new DateTime().withDate(datePicker.getYear(),
                                datePicker.getMonth() + 1, datePicker.getDayOfMonth());

                        // The new date keeps the current time of day; getDob prints only the date
                        // part.
                        selectDOB(selectedDate);
                    });

            datePickerBuilder.show();
        }
    }

    private void onClearClicked() {
        // Without a loaded value, this only drops the local pick and clearDob stays false, so both
        // getters return null.
        if (isSet(initialDob) || initialClearDob) {
            fragmentBase.showInfoDialogWithTwoButtons(R.string.clear_date_of_birth_confirmation_title,
                    R.string.cannot_change_date_of_birth_message, fragmentBase.getString(R.string.clear_date_of_birth_button),
                    fragmentBase.getString(R.string.cancel), new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // A confirmed clear hides the section and sets clearDob, so
                            // getClearDob returns true and getDob returns null.
                            selectDOB(null);
                            root.setVisibility(View.GONE);
                            clearDob = true;

                            fragmentBase.showInfoDialog(R.string.clear_date_of_birth_update_required_title,
                                    R.string.clear_date_of_birth_Update_required_message);


                        }
                    });
        } else {
            selectDOB(null);
        }
    }

    /**
     * The loaded initial values are kept, so the picker lock from init remains.
     */
    public void clearAll() {
        selectDOB(null);
        clearDob = false;
    }

    /**
     * Returns null when collection is off, when nothing is picked, when a clear is pending, or
     * when printing fails.
     */
    public String getDob() {
        if (businessProfile.collectDob) {
            if (selectedDOB == null || clearDob) {
                return null;
            }

            try {
                return dobServerFormat.print(selectedDOB);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns true or null, never false.
     */
    public Boolean getClearDob() {
        if (businessProfile.collectDob) {
            if (clearDob) {
                return true;
            }
        }

        return null;
    }

    /**
     * Initialize the date of birth.
     *
     * @param dob
     * @param clearDob
     */
    public void init(String dob, Boolean clearDob) {
        if (businessProfile.collectDob) {
            initialDob = dob;

            // init("cleared", null) and init(null, true) both give true; init(null, false) gives
            // false.
            initialClearDob = (clearDob != null && clearDob) || (isSet(initialDob) && initialDob.equals(DOB_CLEARED));
            // the default
            this.clearDob = initialClearDob;

            // A stored date that does not parse in the server format is shown as no date instead
            // of failing init.
            if (isSet(initialDob) && !initialClearDob) {
                try {
                    DateTime actualDate = DateTime.parse(initialDob, dobServerFormat);

                    selectDOB(actualDate);
                } catch (Exception e) {
                    selectDOB(null);
                }
            } else {
                selectDOB(null);
            }

            // A cleared state hides the whole section.
            root.setVisibility(initialClearDob ? View.GONE : View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Only null and "" count as unset; a string of spaces counts as set.
     */
    private boolean isSet(String string) {
        return string != null && !string.isEmpty();
    }

    public EditText getEtDateOfBirth() {
        return etDateOfBirth;
    }
}
