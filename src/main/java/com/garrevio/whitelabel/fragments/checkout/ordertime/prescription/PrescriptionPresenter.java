/*
 * Drives the prescription patient section of the checkout order-time layout around one
 * PrescriptionPatients object that every input writes into. updatePrescriptionFields shows or
 * hides the section, fills the views from the stored data, then wires the text watchers and the
 * relationship, date-of-birth and practice pickers. The practice comes back through onSelected
 * from PatientPracticeDialog. validateFieldStates checks the object and marks each missing field
 * red, and getPatientData hands back the same object for the caller to save.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.prescription;

import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.CheckoutOrderTimeBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.models.basket.PrescriptionPatients;
import com.garrevio.whitelabel.util.ConvenientTextWatcher;
import com.garrevio.whitelabel.views.DialogHelper;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Implements the dialog callbacks so showPatientGP can pass itself to
 * PatientPracticeDialog.getInstance.
 */
public class PrescriptionPresenter implements PatientPracticeDialog.Callbacks {

    private final CheckoutOrderTimeBinding binding;
    private final FragmentActivity fragmentActivity;

    /**
     * The caller's object when one is given, edited in place rather than copied; otherwise a new
     * empty one, so it is never null.
     */
    private final PrescriptionPatients temporaryPatientData;
    private final boolean prescriptionConfirmation;

    public PrescriptionPresenter(View rootView,
                                 FragmentActivity fragmentActivity,
                                 @Nullable PrescriptionPatients patientData,
                                 boolean prescriptionConfirmation) {
        DI.getAppComponent().inject(this);

        // Binds to the already inflated root view instead of inflating a new layout.
        this.binding = CheckoutOrderTimeBinding.bind(rootView);
        this.fragmentActivity = fragmentActivity;
        this.temporaryPatientData = patientData != null ? patientData : new PrescriptionPatients();
        this.prescriptionConfirmation = prescriptionConfirmation;
    }

    public void updatePrescriptionFields(boolean isVisible) {
        if (isVisible) {
            binding.llPrescriptionLayout.getRoot().setVisibility(View.VISIBLE);
            binding.llPrescriptionLayout.btnPatientRelationship.setOnClickListener(view -> showRelationshipDialog());
            binding.llPrescriptionLayout.btnPatientDateOfBirth.setOnClickListener(view -> showDateOfBirthDialog());
            binding.llPrescriptionLayout.btnPatientGP.setOnClickListener(view -> showPatientGP());
            // Views are filled before the watchers below are added, so these setText calls do not
            // pass through them.
            updateRelationshipText();
            updateFullNameText();
            updateDateOfBirth();
            updateMedicalNumberText();
            updateGeneralPractice();

            // Keeps the name in the data object as it is typed; clearing the field stores an empty
            // string rather than null, which validateFieldStates also treats as missing.
            binding.llPrescriptionLayout.etPatientFullName.addTextChangedListener(new ConvenientTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    PrescriptionPresenter.this.temporaryPatientData.name = s.toString();
                }
            });

            binding.llPrescriptionLayout.etPatientMedicalNumber.addTextChangedListener(new ConvenientTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    PrescriptionPresenter.this.temporaryPatientData.medicalNumber = s.toString();
                }
            });

            // Seven views, including the confirmation checkbox and the requested-prescription
            // field, are shown or hidden together by this flag.
            if (prescriptionConfirmation) {
                binding.llPrescriptionLayout.textViewStyled0.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.textViewStyled01.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.cbPrescriptionConfirmation.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.textViewStyled41.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.etPrescriptionRequested.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.confirmationDivider.setVisibility(View.VISIBLE);
                binding.llPrescriptionLayout.prescriptionRequestedDivider.setVisibility(View.VISIBLE);
            } else {
                binding.llPrescriptionLayout.textViewStyled0.setVisibility(View.GONE);
                binding.llPrescriptionLayout.textViewStyled01.setVisibility(View.GONE);
                binding.llPrescriptionLayout.cbPrescriptionConfirmation.setVisibility(View.GONE);
                binding.llPrescriptionLayout.textViewStyled41.setVisibility(View.GONE);
                binding.llPrescriptionLayout.etPrescriptionRequested.setVisibility(View.GONE);
                binding.llPrescriptionLayout.confirmationDivider.setVisibility(View.GONE);
                binding.llPrescriptionLayout.prescriptionRequestedDivider.setVisibility(View.GONE);
            }
        } else {
            // Hiding leaves listeners and stored data as they are.
            binding.llPrescriptionLayout.getRoot().setVisibility(View.GONE);
        }
    }

    private void showRelationshipDialog() {
        // -1 opens the choice list with no radio button checked.
        int selectedItem = -1;
        if (temporaryPatientData.relationship != null)
            selectedItem = temporaryPatientData.relationship.ordinal();

        // Choosing an option only moves the radio check; the choice is read from the dialog when
        // OK is pressed.
        DialogHelper.builderWithAppStyle(fragmentActivity)
                .title(R.string.order_time_prescription_relationship_title)
                .items(R.array.order_time_prescription_relationship_options)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    // The index of the checked option, or -1 when none is; for example index 2
                    // stores Relationship.values()[2], and -1 clears the relationship.
                    int radioButton = dialog.getSelectedIndex();
                    if (radioButton > -1) {
                        /* the option index matches the Relationship ordinal */
                        PrescriptionPatients.Relationship relationship = PrescriptionPatients.Relationship
                                .values()[radioButton];
                        temporaryPatientData.relationship = relationship;
                    } else {
                        temporaryPatientData.relationship = null;
                    }
                    // Shows the option text for the new relationship, or clears the field.
                    updateRelationshipText();
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.cancel())
                .itemsCallbackSingleChoice(selectedItem, (dialog, itemView, which,
                                                          text) -> true) //allows dialog to render radio buttons
                .show();
    }

    private void showDateOfBirthDialog() {
        // A fresh picker view is inflated each time, so nothing carries over from an earlier
        // opening except the stored date.
        View view = View.inflate(fragmentActivity, R.layout.date_of_birth_date_picker, null);
        DateTime now = DateTime.now();
        final DatePicker dp = view.findViewById(R.id.dpDateOfBirth);
        // Dates after the current moment cannot be picked.
        dp.setMaxDate(System.currentTimeMillis());
        // Starts one year before today. DatePicker months run 0 to 11 while Joda months run 1 to
        // 12, so month 3 (March) becomes 2.
        dp.init(now.getYear() - 1, now.getMonthOfYear() - 1, now.getDayOfMonth(), null);
        if (temporaryPatientData.dateOfBirth != null) {
            DateTime tempDate = temporaryPatientData.parseDateOfBirth();
            // When parseDateOfBirth returns null the one-year-ago default stays.
            if (tempDate != null)
                dp.init(tempDate.getYear(), tempDate.getMonthOfYear() - 1, tempDate.getDayOfMonth(), null);
        }
        DialogHelper.builderWithAppStyle(fragmentActivity)
                .customView(view, true)
                .title(R.string.user_details_fragment_label_date_of_birth_dialog_header)
                .negativeText(R.string.cancel)
                .positiveText(R.string.user_details_fragment_label_date_of_birth_dialog_select)
                .onPositive((dialog, which) -> {
                    // year and month first, so the day is always valid for the picked month
                    DateTime dateTime = new DateTime().withYear(dp.getYear())
                            .withMonthOfYear(dp.getMonth() + 1).withDayOfMonth(dp.getDayOfMonth());
                    // The formatted text is both stored and shown, so the field and the data stay
                    // in step without a watcher on this field.
                    String formattedTime = PrescriptionPatients.formatDateOfBirth(dateTime);
                    temporaryPatientData.dateOfBirth = formattedTime;
                    binding.llPrescriptionLayout.etPatientDateOfBirth.setText(formattedTime);
                }).show();
    }

    private void showPatientGP() {
        // Passes this presenter as Callbacks; the choice arrives in onSelected.
        PatientPracticeDialog dialog = PatientPracticeDialog.getInstance(this);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "PatientPracticeDialog");
    }

    private void updateRelationshipText() {
        if (temporaryPatientData.relationship != null) {
            // The option array is indexed by enum ordinal, so the array and Relationship must list
            // the same values in the same order.
            String[] options = fragmentActivity.getResources().getStringArray(R.array.order_time_prescription_relationship_options);
            binding.llPrescriptionLayout.etPatientRelationship.setText(options[temporaryPatientData.relationship.ordinal()]);
        } else {
            binding.llPrescriptionLayout.etPatientRelationship.setText(null);
        }
    }

    /**
     * Like the other update methods, shows an empty field when the stored value is null.
     */
    private void updateFullNameText() {
        if (temporaryPatientData.name != null) {
            binding.llPrescriptionLayout.etPatientFullName.setText(temporaryPatientData.name);
        } else {
            binding.llPrescriptionLayout.etPatientFullName.setText(null);
        }
    }

    private void updateDateOfBirth() {
        if (temporaryPatientData.dateOfBirth != null) {
            binding.llPrescriptionLayout.etPatientDateOfBirth.setText(temporaryPatientData.dateOfBirth);
        } else {
            binding.llPrescriptionLayout.etPatientDateOfBirth.setText(null);
        }
    }

    private void updateMedicalNumberText() {
        if (temporaryPatientData.medicalNumber != null) {
            binding.llPrescriptionLayout.etPatientMedicalNumber.setText(temporaryPatientData.medicalNumber);
        } else {
            binding.llPrescriptionLayout.etPatientMedicalNumber.setText(null);
        }
    }

    private void updateGeneralPractice() {
        if (temporaryPatientData.practiceDescription != null) {
            binding.llPrescriptionLayout.etPatientGP.setText(temporaryPatientData.practiceDescription);
        } else {
            binding.llPrescriptionLayout.etPatientGP.setText(null);
        }
    }

    /**
     * Every check runs even after one fails, so all missing fields are marked at once; returns
     * true only when none is missing.
     */
    public boolean validateFieldStates() {
        PrescriptionPatients patientData = getPatientData();
        boolean validation = true;

        // Backgrounds are cleared first so fields fixed since the last run lose their red marking.
        binding.llPrescriptionLayout.etPatientFullName.setBackground(null);
        binding.llPrescriptionLayout.etPatientRelationship.setBackground(null);
        binding.llPrescriptionLayout.etPatientDateOfBirth.setBackground(null);
        binding.llPrescriptionLayout.etPatientMedicalNumber.setBackground(null);
        binding.llPrescriptionLayout.etPatientGP.setBackground(null);

        if (patientData == null) {
            Timber.e("PrescriptionPatients is null.");
            validation = false;
        }

        // Empty text counts as missing, which covers a name typed and then deleted.
        if (patientData.name == null || patientData.name.isEmpty()) {
            Timber.e("PrescriptionPatients name is null.");
            binding.llPrescriptionLayout.etPatientFullName.setBackgroundResource(R.drawable.background_light_red_borderless_square);
            validation = false;
        }

        if (patientData.relationship == null) {
            Timber.e("PrescriptionPatients relationship is null.");
            binding.llPrescriptionLayout.etPatientRelationship.setBackgroundResource(R.drawable.background_light_red_borderless_square);
            validation = false;
        }

        if (patientData.dateOfBirth == null || patientData.dateOfBirth.isEmpty()) {
            Timber.e("PrescriptionPatients dateOfBirth is null.");
            binding.llPrescriptionLayout.etPatientDateOfBirth.setBackgroundResource(R.drawable.background_light_red_borderless_square);
            validation = false;
        }

        // The practice field turns red when either its id or its description is missing;
        // onSelected sets both together.
        if (patientData.practiceId == null) {
            Timber.e("PrescriptionPatients practiceId is null.");
            binding.llPrescriptionLayout.etPatientGP.setBackgroundResource(R.drawable.background_light_red_borderless_square);
            validation = false;
        }

        if (patientData.practiceDescription == null || patientData.practiceDescription.isEmpty()) {
            Timber.e("PrescriptionPatients practiceDescription is null.");
            binding.llPrescriptionLayout.etPatientGP.setBackgroundResource(R.drawable.background_light_red_borderless_square);
            validation = false;
        }

        return validation;
    }

    /**
     * Returns the live object, so later edits in the form keep changing what the caller holds.
     */
    public PrescriptionPatients getPatientData() {
        return temporaryPatientData;
    }

    @Override
    public void onSelected(UCSearchGeneralPractitionerPractices.GeneralPractitioner item) {
        // Only the practice id and name are kept; the address the dialog shows is not stored.
        temporaryPatientData.practiceId = item.id;
        temporaryPatientData.practiceDescription = item.name;
        // The practice field has no watcher, so it is set here directly alongside the data.
        binding.llPrescriptionLayout.etPatientGP.setText(item.name);
    }
}
