/*
 * Collects a driver's date of birth with a date picker as one step of the age-proof flow. It
 * inflates a view binding, then uses base-class helpers to set up the toolbar and the back/next
 * buttons. When the shared ageProofCache reports a positive minimum age, the picker is capped so
 * no later birth date can be chosen. On next, the picked date is written to the cache and the
 * cache is asked to try showing the cash-collected step.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentAgeProofDobFragBinding;
import com.garrevio.whitelabel.util.Util;

import org.joda.time.DateTime;

public class AgeProofDOBFrag extends AgeProofBaseFrag {

    private Toolbar toolbar;
    private View toolbarDivider;
    private TextView tvHeader;
    private DatePicker datePicker;
    private Button btnNext;
    private Button btnBack;
    private int minimumAge;
    private YmsFragmentAgeProofDobFragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment framework adds it to the container
        // itself.
        binding = YmsFragmentAgeProofDobFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;
        tvHeader = binding.tvHeader;
        datePicker = binding.dpDateOfBirth;
        btnBack = binding.driverProofOfAgeNavigationButtons.btnBack;
        btnNext = binding.driverProofOfAgeNavigationButtons.btnNext;

        setupToolbar("Date of Birth", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitDOBDateFrag());

        tvHeader.setText(R.string.driver_age_proof_dob_dialog_content_long);

        minimumAge = ageProofCache.getMinimumAge();
        // A minimum age of zero or less leaves the picker's maximum date unset, so any date can be
        // picked.
        if (minimumAge > 0) {

            // The latest selectable date of birth is minimumAge years before now
            DateTime minAgeTime = Util.getCurrentTime().minusYears(minimumAge);
            datePicker.setMaxDate(minAgeTime.getMillis());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView, so dropping it avoids
        // holding destroyed views.
        binding = null;
    }

    @Override
    public void onNextPressed() {

        super.onNextPressed();

        // DatePicker months are zero-based but Joda months start at 1, so picker month 0 becomes
        // January (1). The time of day comes from the current time.
        DateTime dob = new DateTime()
                .withDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());

        ageProofCache.setDateOfBirthCollected(dob);
        ageProofCache.tryShowingCashCollectedFrag();
    }
}
