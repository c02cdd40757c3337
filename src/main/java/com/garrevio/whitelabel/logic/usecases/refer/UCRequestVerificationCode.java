/*
 * Asks the server to send a verification code for a verify token and reduces the answer to a
 * Boolean. requestRaw builds the Request itself from the token, sets the platform to "android" and
 * adds the current session token. On success it passes any non-empty inviteVerificationStatus to
 * UserDetailsCache and emits true. On failure it may show a dialog through contextStack and emits
 * false. A response flagged by weNeedNewerVersion also yields false, with no dialog and no session
 * token update.
 */
package com.garrevio.whitelabel.logic.usecases.refer;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCRequestVerificationCode extends UseCase<String, Boolean> {

    public static final String TAG = "UCRequestVerificationCode";
    @Inject BusinessProfile businessProfile;
    @Inject UserDetailsCache userDetailsCache;


    public UCRequestVerificationCode(UseCaseDependencies dependencies) {
        super(dependencies, "requestVerificationCode.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * Unlike the other use cases, the input is the bare token and a new Request is built on each
     * call, so no caller object is changed.
     */
    @Override
    public Single<Boolean> requestRaw(String verifyToken) {
        Request request = new Request();

        request.verifyToken = verifyToken;
        request.platform = "android";

        request.sessionToken = sessionLazy.get().getSessionToken();

        debugRequest(request);

        return api.requestVerificationCode(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        return false;
                    }

                    updateSessionToken(response);

                    // Only a true status counts as success. A false status with a null message
                    // emits false without showing any dialog.
                    if (response.result.status) {
                        String inviteVerificationStatus = response.result.inviteVerificationStatus;

                        if (inviteVerificationStatus != null && !inviteVerificationStatus.isEmpty()) {
                            userDetailsCache.onInviteVerificationStatus(inviteVerificationStatus, false);
                        }

                        return true;
                    } else if (response.result.message != null){
                        // The known code MOBILE_USED_WITH_INVITE gets its own localized title and
                        // message. Any other message is shown word for word under the generic
                        // update-error title.
                        if ("MOBILE_USED_WITH_INVITE".equals(response.result.message)) {
                            contextStack.submitDialog(DialogAction.getInstance(R.string.mobile_used_with_invite_alert_title,
                                    R.string.mobile_used_with_invite_alert_message));
                        } else {
                            // This assumes the top context is an ActivityBase; otherwise the cast
                            // throws a ClassCastException.
                            contextStack.submitDialog(DialogAction.getInstance(
                                    ((ActivityBase) contextStack.getTopContext()).getString(R.string.update_address_fragment_update_error_dialog_title),
                                    response.result.message));
                        }
                    }

                    return false;
                });
    }


    // JSON MODELS

    @SuppressWarnings("unused") /* published fields */
    public static final class Request {
        public String verifyToken;
        public String platform;
        public String sessionToken;
    }

    @SuppressWarnings("unused") /* published fields */
    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public String inviteVerificationStatus;
        }
    }
}
