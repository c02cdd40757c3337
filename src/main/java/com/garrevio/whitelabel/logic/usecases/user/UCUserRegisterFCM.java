/*
 * Registers the device's FCM token with the server. requestRaw copies the token and the promo
 * opt-out from RequestData, adds the business ids, the session token and device details from
 * android.os.Build, and posts the request. When the reply passes the version check and carries
 * status true, the token is stored in UserDetailsCache, where UCUserLogout later reads it as its
 * registerId.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import android.os.Build;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserRegisterFCM extends UseCase<UCUserRegisterFCM.RequestData, Boolean> {

    public static final class Request {
        public String sessionToken;
        public String registerId;
        public int businessId;
        public int appWhiteLabelProfileId;
        public int promoOptOut;
        /**
         * Manufacturer, model and OS release are read from Build each time a Request is
         * constructed.
         */
        public String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        public String systemVersion = Build.VERSION.RELEASE;
        public int appVersion = 3000603;
    }

    public static final class Response extends BaseResponse {
        public BaseResult result;
    }

    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;

    public UCUserRegisterFCM(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "registerGCMRegisterId.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(RequestData token) {
        final Request request = new Request();
        request.businessId = businessProfile.businessId;
        request.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        request.registerId = token.token;
        request.promoOptOut = token.promoOptOut;
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);

        return api.userRegisterFCM(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // An outdated app returns false before the session token is updated and without
            // storing the token.
            if (weNeedNewerVersion(response)) return false;

            updateSessionToken(response);
            if (response.result.status) {
                // The token is stored only after the server accepts it, so a failed registration
                // leaves any previously stored token in place.
                userDetailsCache.setFcmToken(request.registerId);
                return true;
            }

            return false;
        });
    }

    /**
     * Carries the caller's input. Its fields are package-private and are read by requestRaw.
     */
    public static class RequestData {
        String token;
        int promoOptOut;

        public RequestData(String token, int promoOptOut) {
            this.token = token;
            this.promoOptOut = promoOptOut;
        }
    }
}
