/*
 * Dialog that lets the user choose between delivery through a named agent and collection, with
 * collection hidden when unavailable. getInstance puts the agent name, the collection flag and the
 * callbacks into instance fields. onCreateDialog injects BusinessProfile, fills an inflated layout
 * and wires the buttons. Choosing delivery or collection calls the matching callback and then
 * dismisses the dialog; Cancel only dismisses it.
 */
package com.garrevio.whitelabel.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.OrderMethodPickerDialogLayoutBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class OrderMethodPickerDialog extends DialogFragment {
    /**
     * Injected inside onCreateDialog, not at construction, so it is usable only from that point
     * on.
     */
    @Inject BusinessProfile businessProfile;
    private OrderMethodPickerDialogLayoutBinding binding;
    private DeliveryPickerDialogCallbacks mCallbacks;
    private String mDeliveryAgentName;
    private boolean mCollectionAvailable;

    public interface DeliveryPickerDialogCallbacks {
        void onDeliveryAgentSelected();
        void onCollectionSelected();
    }

    /**
     * Values are stored in fields, not in arguments, so they exist only on this instance. A dialog
     * the system recreates starts with null callbacks and a null name, so onCreate closes it.
     */
    public static OrderMethodPickerDialog getInstance(String deliveryAgentName, boolean collectionAvailable, DeliveryPickerDialogCallbacks callbacks) {
        OrderMethodPickerDialog dialog = new OrderMethodPickerDialog();

        dialog.mDeliveryAgentName = deliveryAgentName;
        dialog.mCallbacks = callbacks;
        dialog.mCollectionAvailable = collectionAvailable;

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        binding = OrderMethodPickerDialogLayoutBinding.inflate(getActivity().getLayoutInflater());

        // Injection has to run before the headline below reads businessProfile.
        DI.getAppComponent().inject(this);

        //Setup base view
        String payload = getString(R.string.order_method_picker_headline,
                getString(businessProfile.getStoreNamePerNameModel(false)), mDeliveryAgentName);

        binding.tvOrderMethodHeadline.setText(payload);
        binding.btnOrderMethodDeliveryAgent.setText(this.getResources().getString(R.string.order_method_picker_delivery_agent, mDeliveryAgentName));

        // Hide collection button if collection isn't available
        binding.btnOrderMethodCollection.setVisibility(mCollectionAvailable ? View.VISIBLE : View.GONE);

        // Each choice reports through its callback before dismissing, so the caller reacts to the
        // pick first.
        binding.btnOrderMethodDeliveryAgent.setOnClickListener(v -> {
            mCallbacks.onDeliveryAgentSelected();
            dismiss();
        });
        binding.btnOrderMethodCollection.setOnClickListener(v -> {
            mCallbacks.onCollectionSelected();
            dismiss();
        });
        // Cancel closes the dialog without calling either callback.
        binding.btnCancel.setOnClickListener(v -> dismiss());

        // The dialog shows both a message from the builder and the inflated layout below it.
        builder.setMessage(getResources().getString(R.string.order_method_picker_message))
                .setView(binding.getRoot());

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
