/*
 * Builds and shows a styled dialog telling the driver how much cash to take, with the total placed
 * into the title and an optional breakdown as the body text. Collected, Cancel and an optional
 * Back button each route to their own handler, and a null handler is skipped rather than called.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action0;

/**
 * Dialog to be shown notifying the driver to collect the cash amount provided.
 */
public class AgeProofCashCollectedDialog {

    /**
     * Passed as the format argument of the title string; with the no-argument constructor it stays
     * null.
     */
    private String cashToCollectTotal;
    private String cashToCollectBreakdown;

    AgeProofCashCollectedDialog() {
    }

    AgeProofCashCollectedDialog(String cashToCollectTotal, String cashToCollectBreakdown) {
        this.cashToCollectTotal = cashToCollectTotal;
        this.cashToCollectBreakdown = cashToCollectBreakdown;
    }

    public void showDialog(Context context, boolean acceptCash, boolean showBackButton,
                           Action0 onCashCollected, Action0 onBack) {
        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        builder.title(context.getString(R.string.driver_age_proof_cash_collected_dialog_content, cashToCollectTotal))
                .positiveText(R.string.collected)
                .onPositive((dialog, which) -> {
                    if (onCashCollected != null) {
                        onCashCollected.call();
                    }
                })
                .neutralText(R.string.cancel)
                .onNeutral((dialog, which) -> dialog.cancel());

        // Without this button the driver can only confirm collection or cancel the dialog.
        if (showBackButton) {
            builder.negativeText(R.string.back)
                    .onNegative((dialog, which) -> {
                        if (onBack != null) {
                            onBack.call();
                        }
                    });
        }

        // A null or empty breakdown leaves the dialog with just a title and buttons, so no blank
        // body is shown.
        if (cashToCollectBreakdown != null && !cashToCollectBreakdown.isEmpty()) {
            builder.content(cashToCollectBreakdown);
        }

        builder.show();
    }

}
