/*
 * Logs the signed-in user out. requestRaw builds a Request from the current session token, the FCM
 * token and email held in UserDetailsCache, and the ids in BusinessProfile, then posts it through
 * api.userLogout and maps the reply to a Boolean. The local user, basket, delivery-location and
 * membership data are cleared only when the reply passes the version check and carries status
 * true. Any other reply leaves those caches unchanged and yields false.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;

public final class UCUserLogout extends UseCase<Void, Boolean> {
    @Inject UserDetailsCache userDetailsCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject RetailerMembershipCache retailerMembershipCache;
    @Inject BusinessProfile businessProfile;
    @Inject IterableManager iterableManager;

    public UCUserLogout(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "logout.json");
        // The @Inject fields are filled here, after super(...) has returned, so UseCase's
        // constructor cannot rely on them.
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
        public String registerId;
        public String username;
        public int businessId;
        public int appWhiteLabelProfileId;
        public int appVersion = 3000603;
    }

    public static final class Response extends BaseResponse {
        public static final class Result extends BaseResult {
            public String iterableUserId;
        }

        public Result result;
    }

    @Override
    public Single<Boolean> requestRaw(Void request) {
        Request r = new Request();
        r.sessionToken = sessionLazy.get().getSessionToken();
        // registerId carries the token that UCUserRegisterFCM stores through setFcmToken after a
        // successful registration.
        r.registerId = userDetailsCache.getFcmToken();
        r.username = userDetailsCache.getEmail();
        r.businessId = businessProfile.businessId;
        r.appWhiteLabelProfileId = businessProfile.appWhiteLabelProfileId;
        debugRequest(r);

        return api.userLogout(runtimeUrl(), r).map(response -> {
            debugResponse(response);

            // An out-of-date app returns false before updateSessionToken runs, so the session
            // token and all caches stay as they were.
            if (weNeedNewerVersion(response)) return false;

            updateSessionToken(response);
            if (response.result.status) {
                // Iterable is told about the logout before the caches are cleared, using the id
                // from the server reply rather than anything read locally.
                iterableManager.onLogOut(response.result.iterableUserId);

                userDetailsCache.clear();
                basketUserDetailsCache.clear();
                deliveryLocationCache.clear();
                // Membership data is dropped through clearUserData, not clear, unlike the three
                // caches above.
                retailerMembershipCache.clearUserData();
                return true;
            }
            return false;
        });
    }
}
