/*
 * Rebuilds the server session and fills local caches from the reply. When considerSession is true,
 * requestRaw picks one set of credentials from userDetailsCache. Otherwise it clears that cache
 * and sends an empty token. It then adds any saved delivery address. Logged-in restores first
 * fetch a nonce and chain the restore call on it, while other restores post directly on the io
 * scheduler. A shared mapping function emits false on a forced upgrade or a failed status;
 * otherwise it updates the session, iterableManager, store, basket, billing, member and driver app
 * settings state and emits true.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class UCRestoreSession extends UseCase<Boolean, Boolean> {

    @Inject Basket basket;
    @Inject BusinessProfile businessProfile;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject DriverAppSettingsCache driverAppSettingsCache;
    @Inject StoreCache storeCache;
    @Inject IterableManager iterableManager;

    public UCRestoreSession(UseCaseDependencies dependencies) {
        super(dependencies, "restoreSession.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(final Boolean considerSession) {
        Request request = new Request();
        request.businessId = businessProfile.businessId;
        request.iterableUserId = iterableManager.getUserId();
        request.iterableUserEmail = iterableManager.getEmail();
        request.otpPassword = iterableManager.getOtpPassword();

        // Read once and reused both for choosing credentials and for deciding whether a nonce is
        // fetched.
        boolean isLoggedIn = userDetailsCache.isLoggedIn();
        if (considerSession) {
            request.sessionToken = sessionLazy.get().getSessionToken();

            String fbAccessToken = userDetailsCache.getFbAccessToken();
            String googleUserPassword = userDetailsCache.getGoogleLoginPassword();
            String uuid = userDetailsCache.getUUID();

            // Credentials are chosen in priority order. First comes a non-empty fb token. Next
            // comes a non-empty OTP password, which sends the email as username. Then comes the
            // Google recover password, used only when it and the UUID are both non-empty.
            // Otherwise the email and the stored password are sent. For example, a logged-in user
            // with an empty fb token and an empty OTP, but with both Google values set, takes the
            // third branch. Users who are not logged in always fall through to the last branch.
            if (isLoggedIn && !(fbAccessToken == null || fbAccessToken.isEmpty())) {
                request.fbAccessToken = fbAccessToken;
            } else if (isLoggedIn && !request.otpPassword.isEmpty()) {
                request.username = userDetailsCache.getEmail();
            } else if (isLoggedIn && !(googleUserPassword == null || googleUserPassword.isEmpty())
                    && !(uuid == null || uuid.isEmpty())) {
                request.uuid = uuid;
                request.googleUserRecoverPassword = googleUserPassword;
            } else {
                request.username = userDetailsCache.getEmail();
                request.password = userDetailsCache.getPassword();
            }
        } else {
            // With the user cache cleared, member and billing details can come back only from the
            // response.
            request.sessionToken = "";
            this.userDetailsCache.clear();
        }

        // radiusBasedCompatible is sent only together with a delivery address id; without one it
        // stays false.
        if (this.userDetailsCache.getDeliveryAddressId() != null) {
            request.deliveryAddressId = this.userDetailsCache.getDeliveryAddressId();
            request.radiusBasedCompatible = this.storeCache.isRadiusBasedCompatible();
        }

        // Defined once and applied on both request paths below, so both update the caches in the
        // same way.
        final Func1<Response, Boolean> map = response -> {
            debugResponse(response);
            // Checked before updateSessionToken, so a forced upgrade leaves the returned token
            // unstored.
            if (weNeedNewerVersion(response)) {
                return false;
            }
            updateSessionToken(response);
            // A failed status keeps the token just stored but leaves every cache untouched.
            if (!response.result.status) {
                return false;
            }
            this.iterableManager.setBusinessId(businessProfile.businessId);
            String iterableUserId = response.result.iterableUserId;
            String iterableUserEmail = response.result.iterableUserEmail;
            // A restored user id takes precedence over an email. When both are empty, only the
            // business id is set on iterableManager.
            if (iterableUserId != null && !iterableUserId.isEmpty()) {
                this.iterableManager.setUserIdRestored(true);
                this.iterableManager.updateUserId(iterableUserId);
            } else if (iterableUserEmail != null && !iterableUserEmail.isEmpty()) {
                this.iterableManager.setEmailRestored(true);
                this.iterableManager.updateEmail(iterableUserEmail);
            }
            storeCache.update(response.result.storeProfile);

            JMember member = response.result.member;

            // restore basket
            JBasket basketJSON = response.result.basket;
            // Basket details are restored only when a basket is present. Billing comes from the
            // basket when it has billing details; otherwise it comes from the member's email and
            // billing details. The member fallback never runs without a basket.
            if (basketJSON != null) {
                basket.setFromJson(basketJSON);
                if (basketJSON.deliveryDetails != null) {
                    basketUserDetailsCache.setDeliveryDetailsFromJSON(basketJSON.deliveryDetails);
                }
                if (basketJSON.billingDetails != null) {
                    basketUserDetailsCache.setBillingDetailsFromJSON(basketJSON.billingDetails);
                } else if (member != null && member.email != null && member.billingDetails != null){
                    basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email, response.result.member.billingDetails);
                }
            }

            // restore member
            if (member != null) {
                // Runs whether or not a basket was returned, so member billing details may reach
                // both userDetailsCache and basketUserDetailsCache.
                userDetailsCache.setUserInfo(response.result.member);
                if (member.billingDetails != null) {
                    userDetailsCache.setBillingDetailsFromJSON(member.billingDetails);
                }
            }

            // define driver app settings
            driverAppSettingsCache.setFromJson(response.result.driverAppSettings);

            return true;
        };

        // Only logged-in restores with considerSession true fetch a nonce. The nonce is set on the
        // request just before it is sent, so debugRequest sees it. This path adds no subscribeOn
        // of its own.
        if (isLoggedIn && considerSession) {
            return api.getNonce(nonceUrl()).flatMap(nR -> {
                        request.nonce = nR.result.nonce;
                        debugRequest(request);
                        return api.restoreSession(runtimeUrl(), request);
                    }
            ).map(map);
        } else {
            debugRequest(request);
            return api
                    .restoreSession(runtimeUrl(), request)
                    .subscribeOn(Schedulers.io())
                    .map(map);
        }
    }

    public static final class Request {
        public String sessionToken;
        /**
         * Private, yet requestRaw can still assign it, because an outer class may access the
         * private fields of its nested class.
         */
        private Integer deliveryAddressId;
        public String password;
        public String username;
        public String fbAccessToken;
        public String nonce;
        public int businessId;
        public String otpPassword;
        public String iterableUserId;
        public String iterableUserEmail;
        public String googleUserRecoverPassword;
        public String uuid;
        public boolean radiusBasedCompatible;
        public boolean daysAheadCompatible = true;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JMember member;
            public JBasket basket;
            public JStoreProfile storeProfile;
            public String iterableUserId;
            public String iterableUserEmail;
            public JDriverAppSettings[] driverAppSettings;
        }
    }
}
