/*
 * Shows a dialog with a header, a content text and two buttons for a new search or for using
 * collection. Each button dismisses the dialog and then calls the matching callback. getInstance
 * is the way to build the dialog, since the texts and callbacks are set only there.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.databinding.StoreNoLongerAvailableDialogBinding;

public class StoreNoLongerAvailableDialog extends DialogFragment {
    private Callbacks mCallbacks;
    private StoreNoLongerAvailableDialogBinding binding;

    private String mHeaderText;
    private String mContentText;

    public interface Callbacks {
        void onUseCollectionClicked();
        void onNewSearchClicked();
    }

    /**
     * Texts and callbacks are kept in fields, not in arguments. A dialog rebuilt by the framework
     * starts with them null, so onCreate closes it; the click handlers check the callbacks for null.
     */
    public static StoreNoLongerAvailableDialog getInstance(String headerText, String contentText, Callbacks callbacks) {
        StoreNoLongerAvailableDialog dialog = new StoreNoLongerAvailableDialog();
        dialog.mHeaderText = headerText;
        dialog.mContentText = contentText;
        dialog.mCallbacks = callbacks;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system: nothing can give the texts and callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, which clears it so the view is not held after
        // it is gone.
        binding = StoreNoLongerAvailableDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Null texts show as empty text.
        binding.tvHeader.setText(mHeaderText);
        binding.tvContent.setText(mContentText);

        binding.btnNewSearch.setOnClickListener(v -> onNewSearchClicked());
        binding.btnUseCollection.setOnClickListener(v -> onUseCollectionClicked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void onNewSearchClicked() {
        // The dialog is dismissed before the callback runs, so the callback can navigate without
        // the dialog still on screen.
        dismiss();

        if (mCallbacks != null) {
            mCallbacks.onNewSearchClicked();
        }
    }

    public void onUseCollectionClicked() {
        dismiss();

        if (mCallbacks != null) {
            mCallbacks.onUseCollectionClicked();
        }
    }
}
