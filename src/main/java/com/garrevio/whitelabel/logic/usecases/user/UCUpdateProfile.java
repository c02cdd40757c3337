/*
 * Saves edited profile details to the server and, on success, copies them into the shared
 * UserDetailsCache. requestRaw first fetches a nonce, attaches it to the request, and only then
 * posts the update, so the two calls run in that order. A successful reply also updates the invite
 * state. A failed reply may show an error dialog through the context stack, with text chosen from
 * the server's message code. The Boolean result tells callers whether the save went through.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

/**
 * Updates the user profile
 */
public final class UCUpdateProfile extends UseCase<UCUpdateProfile.Request, Boolean> {

    public static final String MESSAGE_USER_UPDATED = "user updated";

    @Inject
    UserDetailsCache userDetailsCache;

    @Inject
    WhitelabelApp app;

    public UCUpdateProfile(UseCaseDependencies dependencies) {
        super(dependencies, "updateProfile.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request requestData) {
        // The caller's Request is changed in place, with the token set before the nonce call so it
        // is present when the update is posted.
        requestData.sessionToken = sessionLazy.get().getSessionToken();
        return api.getNonce(nonceUrl())
                .flatMap(nonceResponse -> {
                    // The nonce from the first reply is attached just before the second call; if
                    // the nonce call fails, flatMap passes the error on and the update is never
                    // sent.
                    requestData.nonce = nonceResponse.result.nonce;
                    return api.updateProfile(runtimeUrl(), requestData);
                })
                .map(updateResponse -> {
                    debugResponse(updateResponse);

                    final boolean returnValue;
                    if (weNeedNewerVersion(updateResponse)) {
                        returnValue = false;
                    } else {
                        updateSessionToken(updateResponse);
                        if (updateResponse.result.status) {
                            // The cache is updated from the values the app sent, not from anything
                            // in the reply; password and inviteCode are not passed to it.
                            userDetailsCache.setFromProfileUpdate(requestData.firstName,
                                    requestData.lastName, requestData.addressLine1,
                                    requestData.addressLine2, requestData.town, requestData.postcode, requestData.country,
                                    requestData.telephone, requestData.marketing_opt_in, requestData.dob,
                                    requestData.clearDob);

                            // bit hacky to include "invite not validated" but it's part of the
                            // settings
                            if (requestData.inviteCode != null) {
                                // Any non-null invite code, even an empty one, marks the invite as
                                // not yet validated; the status check below runs afterwards.
                                userDetailsCache.setInviteNotValidated(true);
                            }

                            // invite code status
                            String status = updateResponse.result.inviteVerificationStatus;
                            // A null or empty status skips the verification callback, leaving the
                            // not-validated flag as set above.
                            if (status != null && !status.isEmpty()) {
                                userDetailsCache.onInviteVerificationStatus(status, true);
                            }

                            returnValue = true;
                        } else {
                            // Both texts stay null when the reply carries no message, so no dialog
                            // appears and the call just returns false.
                            String errorDialogTitle = null;
                            String errorDialogBody = null;

                            final String message = updateResponse.result.message;
                            // Known codes pick fixed dialog texts; for example INVALIDEMAIL uses
                            // the invalid-email title and body. Any other non-null message shows
                            // the server's message_detail under the error-saving title, or the
                            // general error texts when that detail is null or empty.
                            if (message != null) {
                                // we're being proactive and checking some possible
                                // predetermined responses
                                if ("USEREXISTS".equals(message)) {
                                    errorDialogTitle = app.getString(R.string.user_details_dialog_user_exists_title);
                                    errorDialogBody = app.getString(R.string.user_details_dialog_user_exists_body);
                                } else if ("INVALIDEMAIL".equals(message)) {
                                    errorDialogTitle = app.getString(R.string.user_details_dialog_invalid_email_title);
                                    errorDialogBody = app.getString(R.string.user_details_dialog_invalid_email_body);
                               } else if ("INVALIDPASSWORD".equals(message)) {
                                    errorDialogTitle = app.getString(R.string.forgot_password_error_invalid_password_title);

                                    // For INVALIDPASSWORD the server's detail is preferred as the
                                    // body, and the stock text is used when the detail is null or
                                    // empty.
                                    errorDialogBody = updateResponse.result.messageDetail;
                                    if (errorDialogBody == null || errorDialogBody.isEmpty()) {
                                        errorDialogBody = app.getString(R.string.forgot_password_error_invalid_password_body);
                                    }
                                } else if (updateResponse.result.messageDetail != null && !updateResponse.result.messageDetail.isEmpty()) {
                                    errorDialogTitle = app.getString(R.string.error_saving);
                                    errorDialogBody = updateResponse.result.messageDetail;
                                } else {
                                    errorDialogTitle = app.getString(R.string.error_general_header);
                                    errorDialogBody = app.getString(R.string.error_general_body);
                                }
                            }

                            // The title is non-null exactly when the reply had a message, since
                            // every branch above sets one.
                            if (errorDialogTitle != null) {
                                contextStack.submitDialog(DialogAction.getInstance(errorDialogTitle, errorDialogBody));
                            }

                            returnValue = false;
                        }
                    }
                    return returnValue;
                });
    }

    /*-------------------------------------------

    REQUEST / RESPONSE

    -------------------------------------------*/

    public static final class Request {

        public String sessionToken;
        public String nonce;

        public String firstName;
        public String lastName;
        public String addressLine1;
        public String addressLine2;
        public String town;
        public String postcode;
        public String country;
        public String telephone;

        /**
         * Primitive, so it stays false when the caller never sets it, and that false is what the
         * cache receives.
         */
        public boolean marketing_opt_in;
        public String dob;

        /**
         * Boxed, so it can be null; it is passed to setFromProfileUpdate as given.
         */
        public Boolean clearDob;

        public String password;

        public String inviteCode;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {

            /**
             * Read from the JSON key message_detail.
             */
            @SerializedName("message_detail")
            public String messageDetail;

            public String inviteVerificationStatus;
        }
    }
}
