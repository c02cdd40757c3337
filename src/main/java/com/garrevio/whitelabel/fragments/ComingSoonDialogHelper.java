/*
 * Shows a styled dialog with a message and an email field and returns it to the caller. The send
 * button stays disabled until the text matches Android's email address pattern, and a text watcher
 * re-checks the text after every edit. Pressing send passes the typed text to the callback without
 * closing the dialog, because auto-dismiss is turned off; cancel closes it.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.DialogHelper;

import rx.functions.Action1;

public class ComingSoonDialogHelper {

    public static MaterialDialog showDialog(Context context, String message, Action1<String> callback) {

        // Inflated with a null parent because the dialog's customView supplies the container.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.coming_soon_dialog, null);
        TextView tvMessage = view.findViewById(R.id.tvContent);
        EditText etEmail = view.findViewById(R.id.etEmailAddress);
        // A null message keeps whatever text the layout defines.
        if (message != null) {
            tvMessage.setText(message);
        }
        MaterialDialog.Builder builder = DialogHelper.builderWithAppStyle(context);
        builder.customView(view, true)
                .title(R.string.start_new_stores_capture_title)
                .negativeText(R.string.cancel)
                .onNegative((MaterialDialog materialDialog, DialogAction arg1) -> {
                        if (materialDialog != null) {
                            materialDialog.cancel();
                        }
                }).positiveText(R.string.start_new_stores_capture_send)
                .onPositive((MaterialDialog dialog, DialogAction arg1) -> {
                    String email = etEmail.getText().toString();
                    // Non-empty text is required here as well, even though the button is only
                    // enabled for valid addresses; a null callback is skipped.
                    if (callback != null && !email.isEmpty()) {
                        callback.call(email);
                    }
                }).autoDismiss(false);

        MaterialDialog dialog = builder.show();
        // Disabled right after show, so an untouched empty field cannot submit; afterTextChanged
        // then toggles the button on every edit.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isValidEmail(editable.toString())){
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                } else {
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                }
            }
        });

        return dialog;
    }

    public static boolean isValidEmail(CharSequence target){
        // Null or empty input returns false before the regex runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

}
