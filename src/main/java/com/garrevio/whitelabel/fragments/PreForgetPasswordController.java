/*
 * The constructor injects the progress stack and reset-code use case through the app component,
 * then keeps the host fragment and the action that opens the reset screen. onForgotPassword tries
 * the business link, then the email check, then the request, whose progress entry both result
 * callbacks remove by its tag.
 */
package com.garrevio.whitelabel.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;

import androidx.fragment.app.Fragment;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.views.DialogHelper;
import com.garrevio.whitelabel.views.EditTextSimple;

import javax.inject.Inject;

import rx.functions.Action0;
import timber.log.Timber;

/**
 * The step before the reset-password screen of the login forms: a business with its own
 * forgotten-password page sends the member there; otherwise the typed email gets a reset code and,
 * once the server has sent it, the reset screen opens.
 */
public final class PreForgetPasswordController {

    private static final String PROGRESS_TAG = "sendResetCode";

    @Inject ProgressStack progressStack;
    @Inject UCUserSendPasswordResetCode ucUserSendPasswordResetCode;

    private final Fragment host;
    private final Action0 openResetScreen;

    public PreForgetPasswordController(Fragment host, Action0 openResetScreen) {
        // Injection runs before anything else, so both @Inject fields are set by the time
        // onForgotPassword can be called.
        DI.getAppComponent().inject(this);
        this.host = host;
        this.openResetScreen = openResetScreen;
    }

    public void onForgotPassword(Fragment fragment, BusinessProfile businessProfile, EditTextSimple etEmail) {
        Context context = fragment.getContext();
        // A fragment with no context is detached; nothing is shown or sent.
        if (context == null) return;

        String link = businessProfile.forgottenPasswordLink;
        if (link != null && !link.isEmpty()) {
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
                Timber.e(e);
            }
            return;
        }

        // Null text becomes an empty string, which fails the pattern; trimming lets an email typed
        // with surrounding spaces pass.
        String email = etEmail.getText() != null ? etEmail.getText().toString().trim() : "";
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            DialogHelper.showInfoDialog(context,
                    context.getString(R.string.user_details_dialog_invalid_email_title),
                    context.getString(R.string.user_details_dialog_invalid_email_body), null, null);
            return;
        }

        progressStack.add(R.string.progress_sending_code, PROGRESS_TAG);
        ucUserSendPasswordResetCode.requestAsync(email).subscribe(sent -> {
            progressStack.remove(PROGRESS_TAG);
            // The host may have been detached while the request ran, so the reset screen opens
            // only if it is still added; a false result leaves the member here.
            if (sent && host.isAdded()) openResetScreen.call();
        }, true, () -> progressStack.remove(PROGRESS_TAG));
    }
}
