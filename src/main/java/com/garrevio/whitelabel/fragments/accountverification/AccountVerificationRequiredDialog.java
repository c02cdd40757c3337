/*
 * Shows a non-cancelable alert whose header, body, verify button and discount label all come from
 * values set in getInstance. onCreate locks the dialog open, or drops an instance that has no
 * callbacks. onCreateDialog inflates the binding, fills the texts, shows at most one of the two
 * verify buttons and wires four buttons. Each button calls one Callbacks method and then
 * dismisses. onDestroyView releases the binding.
 */
package com.garrevio.whitelabel.fragments.accountverification;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.AccountVerificationRequiredDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.util.PriceFormatter;

/**
 * Blocking dialog that offers verification, removing the discount, or cancelling. Its inputs live
 * only in plain fields, not in the arguments Bundle, so a correctly set instance comes only from
 * getInstance; one the system rebuilds closes in onCreate.
 */
public class AccountVerificationRequiredDialog extends DialogFragment {

    private String header;
    private String content;
    private VerifyButtonDisplayOption verifyButtonDisplayOption;
    private Callbacks callbacks;
    /**
     * Only used to fill the remove-discount label, through PriceFormatter.format and a string
     * resource.
     */
    private double discountValue;

    public static AccountVerificationRequiredDialog getInstance(String header, String content, Callbacks callbacks,
                                                                double discountValue,
                                                                VerifyButtonDisplayOption verifyButtonDisplayOption) {
        AccountVerificationRequiredDialog fragment = new AccountVerificationRequiredDialog();
        fragment.header = header;
        fragment.content = content;
        fragment.callbacks = callbacks;
        fragment.discountValue = discountValue;
        fragment.verifyButtonDisplayOption = verifyButtonDisplayOption;
        return fragment;
    }

    private AccountVerificationRequiredDialogBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With back press and outside taps disabled, the only ways this dialog closes are one of
        // the four buttons or the dismiss below.
        setCancelable(false);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (callbacks == null) {
            // Turning off showsDialog before dismiss keeps the fragment from building a dialog, so
            // the listeners that use callbacks are never wired up.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        binding = AccountVerificationRequiredDialogBinding.inflate(LayoutInflater.from(getContext()));

        DI.getAppComponent().inject(this);

        binding.tvHeader.setText(header);
        binding.tvContent.setText(content);

        // SEND_VERIFICATION_CODE and VERIFY_ACCOUNT each show only their own button. NONE, or a
        // null option, hides both, which leaves only remove-discount and cancel.
        binding.btnSendVerificationCode.setVisibility(verifyButtonDisplayOption == VerifyButtonDisplayOption.SEND_VERIFICATION_CODE ? View.VISIBLE : View.GONE);
        binding.btnVerifyAccount.setVisibility(verifyButtonDisplayOption == VerifyButtonDisplayOption.VERIFY_ACCOUNT ? View.VISIBLE : View.GONE);

        binding.btnRemoveDiscount.setText(getString(R.string.verify_account_for_coupon_remove_discount_button,
                PriceFormatter.format(discountValue)));

        // Every listener calls its callback before dismiss, so the caller reacts while the dialog
        // is still attached.
        binding.btnSendVerificationCode.setOnClickListener(view -> {
            callbacks.onSendVerificationCode();
            dismiss();
        });

        binding.btnVerifyAccount.setOnClickListener(view -> {
            callbacks.onVerifyAccount();
            dismiss();
        });

        binding.btnRemoveDiscount.setOnClickListener(view -> {
            callbacks.onRemoveDiscount();
            dismiss();
        });

        binding.btnCancel.setOnClickListener(view -> {
            callbacks.onCancel();
            dismiss();
        });

        builder.setView(binding.getRoot());
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not kept alive by the fragment.
        binding = null;
    }

    enum VerifyButtonDisplayOption {
        SEND_VERIFICATION_CODE,
        VERIFY_ACCOUNT,
        NONE
    }

    /**
     * Exactly one of these is called for each button press, and the dialog closes right after.
     */
    public interface Callbacks {
        void onVerifyAccount();

        void onSendVerificationCode();

        void onRemoveDiscount();

        void onCancel();
    }
}
