/*
 * Logs a user in using a caller-filled Request. First it stamps the session token, business id,
 * messaging token and platform onto the Request. Then it fetches a nonce, puts it on the same
 * Request and posts the login. On a successful status the reply is spread across the user, basket,
 * driver-settings, membership and orders caches before a success Result is built. On failure it
 * picks dialog strings from the server message, shows a dialog unless a one-time password was
 * used, and returns a failure Result.
 */
package com.garrevio.whitelabel.logic.usecases.user;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.NonceResponse;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.retailermembership.JRetailerCheckoutQuestionAnswer;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Two types named Result exist. Inside Response the nested Response.Result is meant, and elsewhere
 * in this class the outer Result that requestRaw emits is meant.
 */
public final class UCUserLogin extends UseCase<UCUserLogin.Request, UCUserLogin.Result> {

    @Inject Basket basket;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject OrdersCache ordersCache;
    @Inject DriverAppSettingsCache driverAppSettingsCache;
    @Inject RetailerMembershipCache retailerMembershipCache;

    public UCUserLogin(final UseCaseDependencies dependencies) {
        super(dependencies, "login.json");
        DI.getAppComponent().inject(this);
    }

    // ┌───────────────────────────────────────────────────────────────────────────────────┐
    // │  REQUEST                                                                          │
    // └───────────────────────────────────────────────────────────────────────────────────┘

    @Override
    public Single<Result> requestRaw(final Request request) {
        // Session token
        //
        request.sessionToken = sessionLazy.get().getSessionToken();

        // Misc.
        //
        request.businessId = constants.BUSINESS_ID;
        // Always sent as 0, whatever the caller set.
        request.appWhiteLabelProfileId = 0;
        // The messaging token is taken from UserDetailsCache and sent as registerId.
        request.registerId = userDetailsCache.getFcmToken();
        request.platform = "android";

        // The nonce call must finish before the login call, because the login request carries the
        // nonce. A failing nonce call ends the Single with that error.
        return api.getNonce(nonceUrl())
                  .flatMap(new Func1<NonceResponse, Single<Response>>() {
                      @Override
                      public Single<Response> call(final NonceResponse response) {
                          // This writes into the caller's Request object, so afterwards that
                          // object holds the nonce and the other fields stamped above.
                          request.nonce = response.result.nonce;
                          return api.userLogin(runtimeUrl(), request);
                      }
                  })
                  .map(new Func1<Response, Result>() {
                      @Override
                      public Result call(final Response response) {
                          debugResponse(response);

                          // An outdated-version reply gives a failure Result with
                          // isPasswordInvalid false. No cache is touched and no dialog is shown.
                          if (weNeedNewerVersion(response)) {
                              return new Result(false, false);
                          }

                          updateSessionToken(response);

                          // On success the caches are filled in a fixed order. The basket details
                          // are cleared before they are refilled, and ordersCache is notified
                          // last, once the user data is in place.
                          if (response.result.status) {
                              // Store user data
                              //
                              if (null != request.otpPassword) {
                                  // When a one-time password was used, it is what gets stored as
                                  // the password.
                                  userDetailsCache.setPassword(request.otpPassword);
                              }
                              // The email comes from the server's member record, not from the
                              // username the caller sent.
                              userDetailsCache.setLoginData(response.result.member.email,
                                                            request.password,
                                                            request.fbAccessToken,
                                                            request.googleLoginPassword);
                              userDetailsCache.setBillingDetailsFromJSON(response.result.member.billingDetails);
                              userDetailsCache.setUserInfo(response.result.member);
                              // Pre-fill frontend with login response billing address.
                              basketUserDetailsCache.clear();
                              // Pre-fills the basket details with the email and billing details
                              // returned by the server.
                              basketUserDetailsCache.setDetailsFromLoginCall(response.result.member.email,
                                                                             response.result.member.billingDetails);
                              userDetailsCache.persistUserCredentials(false);
                              userDetailsCache.invalidateLoginState();
                              driverAppSettingsCache.setFromJson(response.result.driverAppSettings);

                              retailerMembershipCache.setData(response.result.retailerHasMembership,
                                                              response.result.placedOrdersWithRetailerMembership,
                                                              response.result.retailerMembershipId);
                              retailerMembershipCache.setCheckoutAnswers(response.result.retailerQuestions);

                              // Notify system.
                              //
                              ordersCache.onNewUserLoggedIn();

                              // The four extra values are passed through from the reply unchanged
                              // and may be null.
                              return new Result(true,
                                                false,
                                                response.result.memberRegisteredViaLogin,
                                                response.result.creditApplicationError,
                                                response.result.givenPromoterReward,
                                                response.result.verifiedPromoterUuid);
                          }

                          // Invalid credentials or cannot login/register via facebook
                          //
                          final String serverMsg = response.result.message;

                          // These defaults hold for any other server message: not a password
                          // error, and both resource ids -1.
                          boolean isPasswordInvalid = false;
                          int errorTitleRid = -1;
                          int errorBodyRid = -1;

                          // This is an exact, case-sensitive match. For example, "Login
                          // credentials invalid" sets isPasswordInvalid true and picks the
                          // invalid-credentials strings.
                          if (("Login credentials invalid").equals(serverMsg)) {
                              isPasswordInvalid = true;
                              errorTitleRid = R.string.login_invalid_credentials_title;
                              errorBodyRid = R.string.login_invalid_credentials_body;
                          } else if (("Facebook login failed").equals(serverMsg)) {
                              errorTitleRid = R.string.login_facebook_failed_title;
                              errorBodyRid = R.string.login_facebook_failed_body;
                          }

                          // With a one-time password no dialog is submitted, and the caller must
                          // act on the Result itself. Any other message still submits the dialog
                          // with ids of -1.
                          if (null == request.otpPassword) {
                              contextStack.submitDialog(DialogAction.getInstance(errorTitleRid,
                                                                                 errorBodyRid));
                          }

                          return new Result(false, isPasswordInvalid);
                      }
                  });
    }

    /**
     * The caller sets the credential, username and optional fields. requestRaw overwrites
     * sessionToken, businessId, appWhiteLabelProfileId, registerId, platform and nonce.
     */
    public static final class Request {
        // Auth.
        public String sessionToken;
        public String password;
        public String fbAccessToken;
        public String registerId;
        public String nonce;

        // One time password
        public String otpPassword;

        // General.
        public int businessId;
        public String username;
        public String platform;

        /**
         * This value is sent unless the caller changes it before the request.
         */
        public int appVersion = 3000603;
        public int appWhiteLabelProfileId;

        public String googleIdentityToken;
        public String googleLoginPassword;

        public String promoterUuid;
        public String registeringFromScreen;
        public int retailerMembershipStoreId;
    }

    public static final class Response extends BaseResponse {

        /**
         * Refers to the nested Response.Result below, not the outer Result.
         */
        public Result result;

        public static final class Result extends BaseResult {
            public JMember member;
            public JDriverAppSettings[] driverAppSettings;
            public boolean retailerHasMembership;
            public int placedOrdersWithRetailerMembership;
            public String retailerMembershipId;
            public JRetailerCheckoutQuestionAnswer[] retailerQuestions;

            public Boolean memberRegisteredViaLogin;
            public String creditApplicationError;
            public Double givenPromoterReward;
            public String verifiedPromoterUuid;
        }
    }

    /**
     * Every failure path uses the two-argument constructor, so the four nullable extras stay null
     * on failure.
     */
    public static class Result {
        public boolean isSuccess;
        public boolean isPasswordInvalid;

        public Boolean memberRegisteredViaLogin = null;
        public String creditApplicationError = null;
        public Double givenPromoterReward = null;
        public String verifiedPromoterUuid = null;

        public Result(final boolean isSuccess, final boolean isPasswordInvalid,
                      final Boolean memberRegisteredViaLogin, final String creditApplicationError,
                      final Double givenPromoterReward, final String promoterUuid) {
            this.isSuccess = isSuccess;
            this.isPasswordInvalid = isPasswordInvalid;
            this.memberRegisteredViaLogin = memberRegisteredViaLogin;
            this.creditApplicationError = creditApplicationError;
            this.givenPromoterReward = givenPromoterReward;
            // The promoterUuid parameter is stored as verifiedPromoterUuid.
            verifiedPromoterUuid = promoterUuid;
        }

        public Result(final boolean isSuccess, final boolean isPasswordInvalid) {
            this.isSuccess = isSuccess;
            this.isPasswordInvalid = isPasswordInvalid;
        }
    }
}
