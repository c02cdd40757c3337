/*
 * Shows a dialog holding a signature pad inside an inflated layout and, on Submit, passes the
 * drawn signature out as an SVG string. Listeners on the pad switch between a hint label and a
 * Clear link, and they enable Submit only while something is drawn. After the dialog is shown, the
 * pad's height is set from its measured width to keep a fixed aspect ratio. This step is retried
 * on the pad's message queue until layout has given the pad a width. All views and the button are
 * stored in fields that showDialog fills before any listener or invalidateLayout can run.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Dialog to show a signature pad for the age proof.
 */
public class AgeProofSignatureDialog {

    /**
     * Width divided by height, so a pad 300 px wide is given a height of 200 px.
     */
    private static final float SIGNATURE_WIDTH_TO_HEIGHT_RATIO = 1.5f;

    private MDButton positiveButton;
    private SignaturePad signaturePad;

    private TextView tvSignatureLabel;
    private TextView tvSignatureClear;

    /**
     * Reposts itself instead of waiting in place, so each retry runs after another pass of the
     * pad's message queue.
     */
    private final Runnable signatureHeightAdjustment = new Runnable() {
        @Override
        public void run() {
            int pbWidth = signaturePad.getWidth();
            // A width of zero means the pad has not been measured yet and would get a height of
            // zero, so the runnable queues itself to run again.
            if (pbWidth == 0) {
                signaturePad.post(this);
            } else {
                // Reset the signature pads height based on the width and a required aspect ratio.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) signaturePad.getLayoutParams();
                // The cast requires the pad's parent in the layout to be a FrameLayout; any other
                // parent type would throw ClassCastException here.
                params.height = (int) ((float) pbWidth * 1.0f / SIGNATURE_WIDTH_TO_HEIGHT_RATIO);
                signaturePad.setLayoutParams(params);
                signaturePad.requestLayout();
            }
        }
    };

    AgeProofSignatureDialog() {
    }

    /**
     * Shows the dialog with a signature pad.
     */
    public void showDialog(Context context, boolean acceptSignature, boolean showBackButton,
                           Action1<String> onSignatureReceived, Action0 onBack) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.driver_age_proof_signature_dialog, null);

        tvSignatureLabel = (TextView) layout.findViewById(R.id.tvSignatureLabel);
        tvSignatureClear = (TextView) layout.findViewById(R.id.tvSignatureClear);
        signaturePad = (SignaturePad) layout.findViewById(R.id.signaturePad);

        // Clearing the pad triggers onClear, which hides this link again and disables Submit.
        tvSignatureClear.setOnClickListener(view -> {
            signaturePad.clear();
        });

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

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        builder.title(context.getString(R.string.driver_age_proof_signature_dialog_content))
                .customView(layout, true)
                .positiveText(R.string.submit)
                .onPositive((dialog, which) -> {

                    // Only reachable after onSigned, because invalidateLayout keeps Submit
                    // disabled until then.
                    String svg = signaturePad.getSignatureSvg();

                    if (onSignatureReceived != null) {
                        onSignatureReceived.call(svg);
                    }

                })
                .neutralText(R.string.cancel)
                .onNeutral((dialog, which) -> dialog.cancel());

        if (showBackButton) {
            builder.negativeText(R.string.back)
                    .onNegative((dialog, which) -> {
                        if (onBack != null) {
                            onBack.call();
                        }
                    });
        }

        MaterialDialog dialog = builder.show();
        // Must be assigned before invalidateLayout below, which enables or disables this button.
        positiveButton = dialog.getActionButton(DialogAction.POSITIVE);

        // Starts in the unsigned state: hint visible, Clear hidden, Submit disabled.
        invalidateLayout(false);

        // Need to wait on layout completions.
        signatureHeightAdjustment.run();
    }

    /**
     * Alters the UI based on if a signature has been obtained or not.
     */
    private void invalidateLayout(boolean acceptSignature) {

        // The label and the Clear link never show together: true shows only Clear, false shows
        // only the label.
        tvSignatureLabel.setVisibility(acceptSignature ? View.GONE : View.VISIBLE);
        tvSignatureClear.setVisibility(acceptSignature ? View.VISIBLE: View.GONE);
        positiveButton.setEnabled(acceptSignature);

    }

}
