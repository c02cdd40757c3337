package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * Asks whether to accept or decline one order and reports the choice through
 * PendingOrderDialogCallbacks.
 */
public class PendingDriverOrderDialog extends DialogFragment implements View.OnClickListener {

    private DriverOrder mOrder;
    private PendingOrderDialogCallbacks mCallbacks;

    public interface PendingOrderDialogCallbacks {
        void onAcceptOrder(DriverOrder pOrder);
        void onDeclineOrder(DriverOrder pOrder);
    }

    /**
     * The order and callbacks are kept only in fields, not arguments. An instance recreated by the
     * system has neither, so onCreate closes it.
     */
    public static PendingDriverOrderDialog getInstance(final DriverOrder pOrder, final PendingOrderDialogCallbacks pCallbacks) {
        PendingDriverOrderDialog instance = new PendingDriverOrderDialog();
        instance.mOrder = pOrder;
        instance.mCallbacks = pCallbacks;
        return instance;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the order and callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout

        View dialogView = inflater.inflate(R.layout.pending_driver_order_dialog, null);
        // All three buttons are routed to onClick.
        dialogView.findViewById(R.id.btnAcceptOrder).setOnClickListener(this);
        dialogView.findViewById(R.id.btnDeclineOrder).setOnClickListener(this);
        dialogView.findViewById(R.id.btnCancelAction).setOnClickListener(this);

        builder.setMessage("Accept or Decline order?")
                .setView(dialogView);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onClick(final View v) {
        // The callback runs before dismiss, with the dialog still showing.
        if (v.getId() == R.id.btnAcceptOrder && mCallbacks != null) {
            mCallbacks.onAcceptOrder(mOrder);
            dismiss();
            return;
        }
        if (v.getId() == R.id.btnDeclineOrder && mCallbacks != null) {
            mCallbacks.onDeclineOrder(mOrder);
            dismiss();
            return;
        }
        // Cancel dismisses without calling any callback.
        if (v.getId() == R.id.btnCancelAction) {
            dismiss();
            return;
        }
    }
}
