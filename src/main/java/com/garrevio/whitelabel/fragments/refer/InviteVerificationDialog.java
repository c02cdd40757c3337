/*
 * Non-cancelable dialog that asks for a verification code and passes the user's choice back
 * through a Callbacks object given at creation. getInstance fills the fields, onCreate closes an
 * instance that has no callbacks, and onCreateDialog binds the layout, fills the texts and wires
 * the four buttons. Submit stays disabled until the typed code reaches MIN_CHAR characters. Each
 * button runs its callback first and dismisses afterwards, so the callback runs while the dialog
 * is still showing.
 */
package com.garrevio.whitelabel.fragments.refer;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.databinding.InviteVerificationDialogBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public class InviteVerificationDialog extends DialogFragment{

    /**
     * Minimum code length that enables Submit: a 5-character code keeps it disabled, and a
     * 6-character code enables it.
     */
    private static final int MIN_CHAR = 6;

    /**
     * Implemented by the caller; a button press runs one of these methods, from a click listener
     * on the main thread.
     */
    public interface Callbacks{
        public void onSubmit(String code);
        public void onResendCode();
        public void onCancel();
        public void onRemoveCoupon();
    }

    /**
     * Filled by the injection call in onCreateDialog, not at construction.
     */
    @Inject BusinessProfile businessProfile;

    private Callbacks mCallbacks;

    private String mHeader;
    private String mContent;
    /**
     * Controls both the disclaimer text and the remove-coupon button; the null rule is in
     * getInstance.
     */
    private Boolean showDisclaimer;

    private TextView tvHeader;
    private TextView tvContent;
    private TextView tvDisclaimer;
    private EditText etVerificationCode;
    private TextView btnSubmit;
    private TextView btnResendCode;
    private TextView btnCancel;
    private TextView btnRemoveCoupon;


    /**
     * Values go straight into fields. callbacks must be non-null because every button calls it.
     * showDisclaimer must be non-null because it is unboxed when the dialog is built. A dialog the
     * system rebuilds has neither, so onCreate closes it.
     */
    public static InviteVerificationDialog getInstance(String header, String content, Boolean showDisclaimer, Callbacks callbacks) {
        InviteVerificationDialog instance = new InviteVerificationDialog();
        instance.mHeader = header;
        instance.mContent = content;
        instance.showDisclaimer = showDisclaimer;
        instance.mCallbacks = callbacks;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and touches outside the dialog do not close it, so a button press is what
        // ends a shown dialog.
        setCancelable(false);
        // Rebuilt by the system: nothing can give the callbacks back, so it closes unshown.
        if (mCallbacks == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        InviteVerificationDialogBinding view = InviteVerificationDialogBinding.inflate(getActivity().getLayoutInflater());
        // Fills businessProfile, and runs again each time the dialog is built.
        DI.getAppComponent().inject(this);
        tvHeader = view.tvHeader;
        tvContent = view.tvContent;
        tvDisclaimer = view.tvDisclaimer;
        etVerificationCode = view.etVerificationCode;
        btnSubmit = view.btnSubmit;
        btnResendCode = view.btnResendCode;
        btnCancel = view.btnCancel;
        btnRemoveCoupon = view.btnRemoveCoupon;

        tvHeader.setText(mHeader);
        tvContent.setText(mContent);
        // Enabled state and visibility both follow showDisclaimer, so a hidden remove-coupon
        // button is also disabled.
        btnRemoveCoupon.setEnabled(showDisclaimer);

        if(showDisclaimer) {
            tvDisclaimer.setVisibility(View.VISIBLE);
            btnRemoveCoupon.setVisibility(View.VISIBLE);
        } else {
            tvDisclaimer.setVisibility(View.GONE);
            btnRemoveCoupon.setVisibility(View.GONE);
        }

        etVerificationCode.setHint(R.string.refer_a_friend_submit_code_text_field_placeholder);
        // AllCaps turns letters to upper case as they are entered, so the text onSubmit sends
        // carries upper-case letters.
        etVerificationCode.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        // Starts disabled because the field starts empty; the watcher below checks the length
        // again after every edit.
        btnSubmit.setEnabled(false);
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Enabled only at MIN_CHAR characters or more: "AB12C" (5) disables Submit, and
                // "AB12CD" (6) enables it.
                if (value==null || value.isEmpty() || value.length()<MIN_CHAR)
                    btnSubmit.setEnabled(false);
                else
                    btnSubmit.setEnabled(true);
            }
        });

        btnSubmit.setOnClickListener(v -> onSubmit());
        btnResendCode.setOnClickListener(v -> onResendCode());
        btnCancel.setOnClickListener(v -> onCancel());
        btnRemoveCoupon.setOnClickListener(v -> onRemoveCoupon());

        builder.setView(view.getRoot());
        return builder.create();
    }

    /**
     * These four handlers are public and each one calls its callback before dismissing; they need
     * onCreateDialog to have run, because they read the views it binds and the callbacks set in
     * getInstance.
     */
    public void onSubmit() {
        // Sends the text exactly as entered, with no trimming; the watcher has already checked the
        // length.
        mCallbacks.onSubmit(etVerificationCode.getText().toString());
        dismiss();
    }

    public void onResendCode() {
        mCallbacks.onResendCode();
        dismiss();
    }

    public void onCancel() {
        mCallbacks.onCancel();
        dismiss();
    }

    public void onRemoveCoupon() {
        mCallbacks.onRemoveCoupon();
        dismiss();
    }


}
