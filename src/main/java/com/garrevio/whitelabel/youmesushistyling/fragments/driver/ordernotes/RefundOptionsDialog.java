/*
 * Shows a dialog that lets the driver choose a refund reason for one order line, clear an existing
 * refund request, or cancel. getInstance stores the item, its pending refund state and the
 * callbacks on the new fragment. onCreateDialog inflates the layout, injects StyleConstants,
 * builds the option list with getButtons and hands it to RefundOptionsRVAdapter. A tapped option
 * returns through onRefundStateSelected, which closes the dialog and passes the chosen state, null
 * for cancel, together with the item to Callbacks. Injection has to happen before getButtons,
 * because getButtons reads styleConstants.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.DriverOrderNotesRefundOptionsDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrderNotesItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RefundOptionsDialog extends DialogFragment implements RefundOptionsRVAdapter.Controller {
    /**
     * Optional; when null, a selection only closes the dialog.
     */
    private Callbacks mCallbacks;
    private DriverOrderNotesItem driverOrderNotesItem;
    /**
     * The line's current refund state, or null when none is set; it hides the matching reason
     * button and decides whether a clear option appears.
     */
    private DriverNoteRefundState pendingRefundState;

    TextView tvRefundOptionsTitle;
    TextView tvRefundOptionsMessage;
    RecyclerView rvRefundOptions;

    @Inject
    StyleConstants styleConstants;

    /**
     * These values are held in fields, not fragment arguments, so they exist only on this
     * instance; a dialog rebuilt by the system after a restore has none and closes at once.
     */
    public static RefundOptionsDialog getInstance(DriverOrderNotesItem orderNotesItem, DriverNoteRefundState pendingRefundState, Callbacks callbacks) {
        RefundOptionsDialog frag = new RefundOptionsDialog();
        frag.mCallbacks = callbacks;
        frag.driverOrderNotesItem = orderNotesItem;
        frag.pendingRefundState = pendingRefundState;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (driverOrderNotesItem == null) {
            // Rebuilt after a restore: no dialog is built for it, and it is removed.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = getActivity().getLayoutInflater().inflate(R.layout.driver_order_notes_refund_options_dialog, null);
        DriverOrderNotesRefundOptionsDialogBinding binding =
                DriverOrderNotesRefundOptionsDialogBinding.bind(view);


        tvRefundOptionsTitle = binding.tvRefundOptionsTitle;
        tvRefundOptionsMessage = binding.tvRefundOptionsMessage;
        rvRefundOptions = binding.rvRefundOptions;

        // Must run before getButtons below, which reads styleConstants for the grey button color.
        DI.getAppComponent().inject(this);

        tvRefundOptionsTitle.setText(R.string.driver_app_order_line_choose_option_title);
        // The item's name is formatted into the message string resource.
        tvRefundOptionsMessage.setText(getString(R.string.driver_app_order_line_choose_option_message, driverOrderNotesItem.getName().toString()));


        List<RefundOptionButton> buttonData = getButtons();

        RefundOptionsRVAdapter adapter = new RefundOptionsRVAdapter(buttonData, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRefundOptions.setLayoutManager(linearLayoutManager);
        // Vertical dividers separate the option rows.
        rvRefundOptions.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvRefundOptions.setAdapter(adapter);

        builder.setView(view);

        return builder.create();
    }

    /**
     * Builds the options in a fixed order: refund reasons, then clear, then cancel. A reason is
     * offered only when it differs from pendingRefundState, so the current choice is not offered
     * again. Example: with MISSING pending on an item that is neither a substitute nor
     * age-restricted, the list is damaged not returned, damaged returned, wrong product, poor
     * quality, clear, cancel, which makes six buttons.
     */
    public List<RefundOptionButton> getButtons() {
        List<RefundOptionButton> results = new ArrayList<>();

        // Grey from the style configuration marks the neutral clear and cancel buttons, while
        // every refund reason uses plain red.
        Integer lightGreyColor = styleConstants.COLOR_BASE_LIGHTER.get();
        Integer errorColor = Color.RED;

        // The no-proof-of-age reason is offered only for age-restricted items.
        if (pendingRefundState != DriverNoteRefundState.NO_PROOF_OF_AGE && driverOrderNotesItem.hasAgeRestriction()) {
            results.add(
                new RefundOptionButton(
                    getString(R.string.driver_app_return_no_proof_of_age),
                    errorColor,
                    DriverNoteRefundState.NO_PROOF_OF_AGE
                )
            );
        }

        if (pendingRefundState != DriverNoteRefundState.MISSING) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_missing),
                            errorColor,
                            DriverNoteRefundState.MISSING
                    )
            );
        }

        if (pendingRefundState != DriverNoteRefundState.DAMAGED_NOT_RETURNED) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_damaged_not_returned),
                            errorColor,
                            DriverNoteRefundState.DAMAGED_NOT_RETURNED
                    )
            );
        }

        if (pendingRefundState != DriverNoteRefundState.DAMAGED_RETURNED) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_damaged_returned),
                            errorColor,
                            DriverNoteRefundState.DAMAGED_RETURNED
                    )
            );
        }

        // Rejecting a substitute is offered only for lines marked as substitutes.
        if (
            pendingRefundState != DriverNoteRefundState.SUBSTITUTE_REJECTED &&
            driverOrderNotesItem.isSubstitute()
        ) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_substitute_rejected),
                            errorColor,
                            DriverNoteRefundState.SUBSTITUTE_REJECTED
                    )
            );
        }

        if (pendingRefundState != DriverNoteRefundState.WRONG_PRODUCT) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_wrong_product),
                            errorColor,
                            DriverNoteRefundState.WRONG_PRODUCT
                    )
            );
        }

        if (pendingRefundState != DriverNoteRefundState.POOR_QUALITY) {
            results.add(
                    new RefundOptionButton(
                            getString(R.string.driver_app_return_reason_poor_quality),
                            errorColor,
                            DriverNoteRefundState.POOR_QUALITY
                    )
            );
        }

        // Clearing is offered only when a refund state is already pending.
        if (pendingRefundState != null) {
            results.add(
                new RefundOptionButton(
                        getString(R.string.driver_app_return_clear_refund_request),
                        lightGreyColor,
                        DriverNoteRefundState.CLEAR_REFUND_REQUEST
                )
            );
        }

        // Cancel is always added last and carries a null state, which Callbacks receives as a
        // cancellation.
        results.add(
            new RefundOptionButton(
                    getString(R.string.cancel),
                    lightGreyColor,
                    null
            )
        );

        return results;
    }

    @Override
    public void onRefundStateSelected(@Nullable DriverNoteRefundState newState) {
        // Dismisses before notifying, so the callback runs while the dialog is already closing.
        dismiss();

        if(mCallbacks != null) {
            mCallbacks.onRefundStateSelected(newState, driverOrderNotesItem);
        }
    }

    public interface Callbacks {
        /**
         * This is invoked when a refund state is selected
         *
         * @param refundState (Nullable) if User presses cancel, then null.
         *                                Otherwise, an enum from {@link DriverNoteRefundState}
         * @param driverOrderNotesItem That has the refund state.
         */
        void onRefundStateSelected(
                @Nullable DriverNoteRefundState refundState,
                @NonNull DriverOrderNotesItem driverOrderNotesItem
        );
    }
}
