/*
 * Opens the age check by asking a yes or no question, with the minimum proof-of-age from
 * ageProofCache placed in the header text. Yes hands control to ageProofCache to try the
 * cash-collected step, and No to try the ID-type step.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentAgeProofStartFragBinding;

public class AgeProofStartFrag extends AgeProofBaseFrag {
    private YmsFragmentAgeProofStartFragBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YmsFragmentAgeProofStartFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = binding.toolbar.getRoot();
        View toolbarDivider = binding.toolbarDivider;
        TextView tvHeader = binding.tvHeader;
        Button btnYes = binding.btnYes;
        Button btnNo = binding.btnNo;

        setupToolbar("Age Check", toolbar, toolbarDivider);

        // The minimum age from ageProofCache fills the first format argument of the header string.
        tvHeader.setText(getString(R.string.driver_age_proof_start_dialog_content, ageProofCache.getMinimumProofOfAge()));

        // The fragment does no navigation itself: both answers call ageProofCache, which decides
        // which step to try.
        btnYes.setOnClickListener(yesView -> ageProofCache.tryShowingCashCollectedFrag());
        btnNo.setOnClickListener(noView -> ageProofCache.tryShowingProofIdTypeFrag());
    }

    /**
     * Drops the binding so its views are not referenced after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
