/*
 * A step of the age-proof flow. It shows the cash total and breakdown held in the shared age-proof
 * cache and lets the driver type in the cash handed over, recomputing the change due on every
 * edit. Views come from view binding in onCreateView, are copied into fields in onViewCreated, and
 * are all dropped again in onDestroyView. Whether the order is age-restricted decides both whether
 * Back is visible and where a back press leads. Next asks the cache to go on to the signature
 * step.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentAgeProofCashCollectedFragBinding;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;

/**
 * Fragment to be used to remind drivers to collect cash and accept change input.
 */
public class AgeProofCashCollectedFrag extends AgeProofBaseFrag {

    /**
     * Read from the cache each time the view is created, then compared with the typed amount in
     * invalidateChangeDueLabel.
     */
    private double cashToCollectTotal;
    private boolean hasAgeRestriction;

    private YmsFragmentAgeProofCashCollectedFragBinding binding;

    Toolbar toolbar;
    View toolbarDivider;

    TextView tvHeader;

    EditText etCashTendered;

    TextView tvBreakdown;
    TextView tvChangeDue;

    Button btnBack;
    Button btnNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = YmsFragmentAgeProofCashCollectedFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = binding.toolbar.getRoot();
        toolbarDivider = binding.toolbarDivider;

        tvHeader = binding.tvHeader;

        etCashTendered = binding.etCashTendered;

        tvBreakdown = binding.tvBreakdown;
        tvChangeDue = binding.tvChangeDue;

        btnBack = binding.driverProofOfAgeNavigationButtons.btnBack;
        btnNext = binding.driverProofOfAgeNavigationButtons.btnNext;

        // Used both as the toolbar title and as the title passed to the navigation buttons.
        String title = "Cash Collected";

        setupToolbar(title, toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitCashCollectedFrag(), title);

        tvHeader.setText(R.string.driver_age_proof_cash_collected_dialog_content_long);

        // Must be loaded before the first invalidateChangeDueLabel call below, which compares
        // against it.
        cashToCollectTotal = ageProofCache.getCashToCollectTotal();
        String cashToCollectBreakdown = ageProofCache.getCashToCollectBreakdown();

        tvBreakdown.setText(cashToCollectBreakdown);

        etCashTendered.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidateChangeDueLabel();
            }
        });

        // Sets the label's starting state for whatever text the field already holds, since the
        // watcher fires only on later edits.
        invalidateChangeDueLabel();

        hasAgeRestriction = driverOrdersCache.getDriverOrderById(ageProofCache.getDriverOrderId())
                .hasAgeRestriction();

        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        btnBack.setVisibility(hasAgeRestriction ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding and every view reference so the fragment holds nothing from the
        // destroyed view hierarchy until the next onCreateView.
        binding = null;
        toolbar = null;
        toolbarDivider = null;
        tvHeader = null;
        etCashTendered = null;
        tvBreakdown = null;
        tvChangeDue = null;
        btnBack = null;
        btnNext = null;
    }

    /**
     * Hides the label first, then shows it only if the typed amount parses and is above the total;
     * with a total of 12.50, typing 20 shows change of 7.50, while typing 12.50 or 10 leaves it
     * hidden.
     */
    public void invalidateChangeDueLabel() {

        tvChangeDue.setVisibility(View.INVISIBLE);

        tvChangeDue.setText(getString(R.string.driver_age_proof_cash_collected_change_due,
                PriceFormatter.format(0.01)));

        String cashTenderedStr = etCashTendered.getText().toString();

        try {
            // Empty text also fails to parse, so clearing the field leaves the label hidden.
            double cashTendered = Double.parseDouble(cashTenderedStr);

            if (cashTendered > cashToCollectTotal) {
                tvChangeDue.setVisibility(View.VISIBLE);

                double changeDue = cashTendered - cashToCollectTotal;
                tvChangeDue.setText(getString(R.string.driver_age_proof_cash_collected_change_due,
                        PriceFormatter.format(changeDue)));
            }

        } catch (Exception e) {
            // Unparseable input leaves the change due label hidden.
        }

    }

    //region User Interaction

    @Override
    public boolean onBackPressed() {
        // Age-restricted orders use the base back handling; other orders jump directly to the
        // order details screen.
        if (hasAgeRestriction) {
            return super.onBackPressed();
        } else {
            // Move straight back to the order details frag
            performUiEventToHistoryFrag(DriverOrderDetailsFragment.class);
            // Returns true without calling the base handling, so only the jump to order details
            // happens.
            return true;
        }
    }

    @Override
    public void onNextPressed() {
        // The base handling runs first, then the cache is asked to show the signature step.
        super.onNextPressed();

        ageProofCache.tryShowingSignatureFrag();
    }

    //endregion

}
