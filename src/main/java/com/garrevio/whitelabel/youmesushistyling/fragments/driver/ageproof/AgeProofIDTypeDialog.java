/*
 * Shows a multi-choice list of ID types and hands the ticked ones back as a list of DobIDType. The
 * positive button starts disabled. A selection callback, set to fire on every toggle, enables the
 * button only while at least one item is ticked. It can do this because the button reference is
 * stored in a field right after the dialog is shown. The positive label reads Submit or Next
 * depending on the acceptIDTypeChoice flag, while Back and Cancel have their own handlers.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageproof;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.driverappsettings.DobIDType;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Dialog to show the list of IDs the driver can use when verifying the customer's age.
 */
public class AgeProofIDTypeDialog {

    private List<DobIDType> dobIDTypes;

    /**
     * Filled only after showDialog has shown the dialog; the selection callback can use it because
     * user taps arrive only once the list is on screen.
     */
    private MDButton positiveButton;

    AgeProofIDTypeDialog(List<DobIDType> dobIDTypes) {
        this.dobIDTypes = dobIDTypes;
    }

    /**
     * Shows the dialog to pick the ID types used; the positive button is enabled once at least one is selected.
     */
    public void showDialog(Context context, boolean acceptIDTypeChoice, Action1<List<DobIDType>> onIDTypeChoice,
                           Action0 onBack) {

        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);

        builder.title(R.string.driver_age_proof_id_type_dialog_content)
                .items(dobIDTypes)
                .positiveText(acceptIDTypeChoice ? R.string.submit : R.string.next)
                .onPositive((dialog, which) -> {

                    // Each index points back into dobIDTypes, which the list was built from; for
                    // example ticking the first and third rows gives indices 0 and 2 and the list
                    // holds dobIDTypes.get(0) and dobIDTypes.get(2).
                    Integer[] selectedIndices = dialog.getSelectedIndices();
                    List<DobIDType> selectedIDs = new ArrayList<>();

                    // With no indices the handler still receives an empty list, never null.
                    if (selectedIndices != null && selectedIndices.length > 0) {
                        for (Integer i : selectedIndices) {
                            DobIDType idType = dobIDTypes.get(i);
                            selectedIDs.add(idType);
                        }
                    }

                    if (onIDTypeChoice != null) {
                        onIDTypeChoice.call(selectedIDs);
                    }

                })
                .negativeText(R.string.back)
                .onNegative((dialog, which) -> {
                    if (onBack != null) {
                        onBack.call();
                    }
                })
                .neutralText(R.string.cancel)
                .onNeutral((dialog, which) -> dialog.cancel())
                .alwaysCallMultiChoiceCallback()
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which,
                                               CharSequence[] text) {

                        // An empty or null selection array means nothing is ticked, so Submit or
                        // Next is disabled again after the last item is unticked.
                        boolean enabled = which != null && which.length > 0;
                        positiveButton.setEnabled(enabled);

                        // Returning true accepts every toggle, so the ticks always match what the
                        // driver tapped.
                        return true;
                    }
                });

        MaterialDialog dialog = builder.show();
        positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        // No items are preselected because the multi-choice callback was given null indices, so
        // the button has to start disabled.
        positiveButton.setEnabled(false);
    }

}
