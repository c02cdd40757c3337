/*
 * Collects a signature on a SignaturePad and resizes the pad to a 3:2 width-to-height shape once
 * it has a measured width. The pad's signed and cleared callbacks switch the prompt label, the
 * clear link and Next through invalidateLayout. Next saves the signature as SVG text in
 * ageProofCache and ends the age-proof workflow there.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.YmsFragmentAgeProofSignatureFragBinding;

public class AgeProofSignatureFrag extends AgeProofBaseFrag {
    /**
     * The pad height is its width divided by 1.5; for example, a width of 900 px gives a height of
     * 600 px.
     */
    private static final float SIGNATURE_WIDTH_TO_HEIGHT_RATIO = 3f / 2f;

    private YmsFragmentAgeProofSignatureFragBinding binding;
    private SignaturePad signaturePad;
    private TextView tvSignatureClear;
    private TextView tvSignatureLabel;
    private Button btnNext;

    /**
     * Before the first layout pass the pad's width is 0, so the task posts itself to the pad's
     * message queue and tries again. It repeats until a width is known.
     */
    private final Runnable signatureHeightAdjustment = new Runnable() {
        @Override
        public void run() {
            int width = signaturePad.getWidth();
            if (width == 0) {
                signaturePad.post(signatureHeightAdjustment);
            } else {
                // The cast requires the pad's parent to give it FrameLayout.LayoutParams; any
                // other params type makes it throw ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) signaturePad.getLayoutParams();
                params.height = (int) (width * 1f / SIGNATURE_WIDTH_TO_HEIGHT_RATIO);

                signaturePad.setLayoutParams(params);
                signaturePad.requestLayout();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = YmsFragmentAgeProofSignatureFragBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = binding.toolbar.getRoot();
        View toolbarDivider = binding.toolbarDivider;
        TextView tvHeader = binding.tvHeader;
        signaturePad = binding.signaturePad;
        tvSignatureLabel = binding.tvSignatureLabel;
        tvSignatureClear = binding.tvSignatureClear;

        Button btnBack = binding.driverProofOfAgeNavigationButtons.btnBack;
        btnNext = binding.driverProofOfAgeNavigationButtons.btnNext;

        setupToolbar("Signature", toolbar, toolbarDivider);
        setupNavButtons(btnBack, btnNext, ageProofCache.useSubmitSignatureFrag());
        tvHeader.setText(ageProofCache.isOrderCollection() ? R.string.driver_age_proof_signature_dialog_content2_collection : R.string.driver_age_proof_signature_dialog_content2_delivery);

        // Clearing the pad fires onClear, which puts back the unsigned layout and hides Next.
        tvSignatureClear.setOnClickListener(buttonView -> signaturePad.clear());
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                invalidateLayout(true);
            }

            @Override
            public void onClear() {
                invalidateLayout(false);
            }
        });

        // Starts in the unsigned state, with the label shown, the clear link hidden and Next
        // invisible.
        invalidateLayout(false);
        // Runs at once rather than only posting, so the height is set immediately whenever the pad
        // already has a width.
        signatureHeightAdjustment.run();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Next is visible only after onSigned, so the pad always holds a stroke when the SVG is read
     * here.
     */
    @Override
    public void onNextPressed() {
        super.onNextPressed();

        String signatureSvg = signaturePad.getSignatureSvg();
        ageProofCache.setSignatureSvgCollected(signatureSvg);
        ageProofCache.onWorkflowComplete();
    }

    /**
     * Moves the prompt label, the clear link and Next together. Next uses INVISIBLE rather than
     * GONE so the navigation row keeps its layout.
     */
    private void invalidateLayout(boolean signed) {
        tvSignatureLabel.setVisibility(signed ? View.GONE : View.VISIBLE);
        tvSignatureClear.setVisibility(signed ? View.VISIBLE : View.GONE);
        btnNext.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
    }
}
