/*
 * Shows a small dialog for a past order with two buttons: view the driver's location, or view the
 * order. Each click is passed to the Callbacks given to getInstance, and the dialog then closes.
 * Dependency injection runs inside onCreateDialog rather than at construction, so injected fields
 * are only set once the dialog has been built. Callers must create the dialog through getInstance;
 * an instance without callbacks closes itself in onCreate.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.databinding.PastOrderOptionsDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class PastOrderOptionsDialog extends DialogFragment {
    /**
     * Null until DI.getAppComponent().inject(this) runs in onCreateDialog.
     */
    @Inject BusinessProfile businessProfile;

    private Callbacks mCallbacks;

    /**
     * Callbacks is held only in a field, not in the arguments, so a dialog the framework rebuilds
     * from saved state has it null, so onCreate closes it.
     */
    public static PastOrderOptionsDialog getInstance(Callbacks callbacks) {
        PastOrderOptionsDialog optionsDialog = new PastOrderOptionsDialog();
        optionsDialog.mCallbacks = callbacks;
        return optionsDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        PastOrderOptionsDialogBinding dialogBinding =
                PastOrderOptionsDialogBinding.inflate(getActivity().getLayoutInflater());

        // Injection runs here, after the layout is inflated, so nothing earlier in the lifecycle
        // can rely on businessProfile.
        DI.getAppComponent().inject(this);

        Button btnViewLocation = dialogBinding.btnViewDriverLocation;
        Button btnViewOrder = dialogBinding.btnViewOrder;

        // Both lambdas route through the public methods below, so a click and a direct call behave
        // the same way: notify, then dismiss.
        btnViewLocation.setOnClickListener(btn -> onViewDriverLocation());
        btnViewOrder.setOnClickListener(btn -> onViewOrder());

        builder.setView(dialogBinding.getRoot());
        return builder.create();
    }

    /**
     * The implementer gets exactly one of these two calls for each button press, and the call
     * comes before the dialog closes.
     */
    public interface Callbacks {
        void onViewDriverLocation();
        void onViewOrder();
    }

    public void onViewDriverLocation() {
        // The null guard means a press still closes the dialog even when no callbacks are
        // attached.
        if(mCallbacks != null) mCallbacks.onViewDriverLocation();
        dismiss();
    }

    public void onViewOrder() {
        if(mCallbacks != null) mCallbacks.onViewOrder();
        dismiss();
    }
}
