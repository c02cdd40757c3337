/*
 * Completes a password reset in two server calls. It first fetches a nonce, copies the nonce and
 * the current session token into the caller's Request, then posts the reset. A successful reply
 * logs the returned member in locally: it reseeds user details, billing data and basket details,
 * and tells OrdersCache that a new user is logged in. A failed reply shows a dialog for the two
 * known error codes, clears the cached email and yields false.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserPasswordReset extends UseCase<UCUserPasswordReset.Request, Boolean> {
    @Inject UserDetailsCache userDetailsCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject OrdersCache ordersCache;

    public UCUserPasswordReset(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "passwordReset.json");
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String resetCode;
        public String newPassword;
        public String nonce;
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JMember member;
        }
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        // The caller's Request is changed in place, sessionToken here and nonce later, so two
        // concurrent calls with one instance would overwrite each other's values.
        request.sessionToken = sessionLazy.get().getSessionToken();

        // flatMap sends the reset only after the nonce reply arrives, and an error from the nonce
        // call means the reset is never sent.
        return api.getNonce(nonceUrl()).flatMap(nonceResponse -> {
            // Set the nonce returned from the server
            request.nonce = nonceResponse.result.nonce;
            debugRequest(request);
            return api.userPasswordReset(runtimeUrl(), request);
        }).map(response -> {
            debugResponse(response);

            if (weNeedNewerVersion(response)) return false;

            updateSessionToken(response);

            if (response.result.status) {
                // The stored password comes from the request's newPassword, not from the reply.
                // The two null arguments are passed as they are.
                userDetailsCache.setLoginData(response.result.member.email, request.newPassword, null, null);
                userDetailsCache.setBillingDetailsFromJSON(response.result.member.billingDetails);
                userDetailsCache.setUserInfo(response.result.member);

                // The basket details are cleared first, so only the returned member's email and
                // billing details remain in them.
                basketUserDetailsCache.clear();
                basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email, response.result.member.billingDetails);
                userDetailsCache.persistUserCredentials(false);
                userDetailsCache.invalidateLoginState();

                ordersCache.onNewUserLoggedIn();
                return true;
            } else {
                final String msg = response.result.message;
                // Only INVALIDPASSWORD and INVALIDRESETCODE raise a dialog. Any other message
                // skips the dialog but still reaches the email reset and returns false.
                if ("INVALIDPASSWORD".equals(msg)) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.forgot_password_error_invalid_password_title, R.string.forgot_password_error_invalid_password_body));

                } else if ("INVALIDRESETCODE".equals(msg)) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.forgot_password_error_invalid_reset_title, R.string.forgot_password_error_invalid_reset_body));
                }
                userDetailsCache.setEmail(null);

                return false;
            }
        });

    }

}
