/*
 * Sends the customer and address details for the basket to the server and turns the reply into a
 * Result. requestRaw stamps the session token and platform on the caller's Request and fills each
 * blank text field from BasketUserDetailsCache. It then fetches a nonce and posts the request. On
 * success the basket, the basket user cache and, when updateUser is 1, the user details cache are
 * updated from the request and the reply. On failure a server message code is mapped to a dialog
 * title and body that go to the context stack.
 */
package com.garrevio.whitelabel.logic.usecases.basket;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.iterable.JMarketingChannels;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.MobileNotValidated;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.Map;

import javax.inject.Inject;

import rx.Single;

public final class UCBasketSetAddress extends UseCase<UCBasketSetAddress.Request, UCBasketSetAddress.Result>
{
    public static final String RETAILER_MEMBERSHIP_ID_CLEAR = "";
    /**
     * Public, unlike the codes below, but within this file it is matched the same way against the
     * reply message and mapped to the mobile-used-with-invite dialog.
     */
    public static final String MOBILE_USED_WITH_INVITE = "MOBILE_USED_WITH_INVITE";

    /**
     * Server message codes compared with equals against response.result.message on failure, so
     * each must match the server's string exactly, including case and the missing underscores in
     * USEREXISTS, INVALIDEMAIL and INVALIDPASSWORD.
     */
    private static final String GUEST_USER_REGISTERED = "GUEST_USER_REGISTERED";
    private static final String USER_EXISTS = "USEREXISTS";
    private static final String INVALID_EMAIL = "INVALIDEMAIL";
    private static final String INVALID_PASSWORD = "INVALIDPASSWORD";
    private static final String INVALID_INVITE_CODE = "INVALID_INVITE_CODE";
    private static final String INVALID_MOBILE_VERIFICATION_CODE = "INVALID_MOBILE_VERIFICATION_CODE";
    private static final String ADDRESS_USED = "ADDRESS_USED";
    private static final String RETAIL_MEMBER_ID_ERROR = "RETAIL_MEMBER_ID_ERROR";

    @Inject WhitelabelApp app;
    @Inject Session session;
    @Inject Basket basket;
    @Inject BasketUserDetailsCache basketUserDetailsCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    @Inject RetailerMembershipCache retailerMembershipCache;
    @Inject Analytics analytics;

    /**
     * Set to true only when a failed reply carries GUEST_USER_REGISTERED, and never cleared in
     * this class. After that, every later Result from the same instance reports true, whether the
     * call succeeded or failed.
     */
    private boolean isGuestMemberRegistered = false;

    public UCBasketSetAddress(UseCaseDependencies dependencies)
    {
        super(dependencies, "setBasketAddresses.json");
        // The @Inject fields are filled here, after the super constructor has returned, so they
        // are still null while it runs.
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Result> requestRaw(Request request)
    {
        // The caller's Request is changed in place: the session token, platform, nonce and any
        // fallback values stay on it after the call returns.
        request.sessionToken = session.getSessionToken();
        request.platform = "android";

        // Blank fields fall back to the cached basket user details
        if(nullOrEmpty(request.email))
        {
            // When the cache also has no value, the field is set to an empty string, so after each
            // of these blocks the text field is non-null rather than null.
            request.email = basketUserDetailsCache.getEmail();
            if(request.email == null) request.email = "";
        }

        if(nullOrEmpty(request.firstName))
        {
            request.firstName = basketUserDetailsCache.getFirstName();
            if(request.firstName == null) request.firstName = "";
        }

        if(nullOrEmpty(request.lastName))
        {
            request.lastName = basketUserDetailsCache.getLastName();
            if(request.lastName == null) request.lastName = "";
        }

        if(nullOrEmpty(request.telephone))
        {
            request.telephone = basketUserDetailsCache.getTelephone();
            if(request.telephone == null) request.telephone = "";
        }

        if(nullOrEmpty(request.addressLine1))
        {
            request.addressLine1 = basketUserDetailsCache.getAddressLine1();
            if(request.addressLine1 == null) request.addressLine1 = "";
        }

        if(nullOrEmpty(request.addressLine2))
        {
            request.addressLine2 = basketUserDetailsCache.getAddressLine2();
            if(request.addressLine2 == null) request.addressLine2 = "";
        }

        if(nullOrEmpty(request.town))
        {
            request.town = basketUserDetailsCache.getTown();
            if(request.town == null) request.town = "";
        }

        if(nullOrEmpty(request.postcode))
        {
            request.postcode = basketUserDetailsCache.getPostcode();
            if(request.postcode == null) request.postcode = "";
        }

        if(nullOrEmpty(request.deliveryAddressLine1))
        {
            request.deliveryAddressLine1 = basketUserDetailsCache.getDeliveryAddress1();
            if(request.deliveryAddressLine1 == null) request.deliveryAddressLine1 = "";
        }

        if(nullOrEmpty(request.deliveryAddressLine2))
        {
            request.deliveryAddressLine2 = basketUserDetailsCache.getDeliveryAddress2();
            if(request.deliveryAddressLine2 == null) request.deliveryAddressLine2 = "";
        }

        if(nullOrEmpty(request.deliveryTown))
        {
            request.deliveryTown = basketUserDetailsCache.getDeliveryTown();
            if(request.deliveryTown == null) request.deliveryTown = "";
        }

        if(nullOrEmpty(request.deliveryPostcode))
        {
            request.deliveryPostcode = basketUserDetailsCache.getDeliveryPostcode();
            if(request.deliveryPostcode == null) request.deliveryPostcode = "";
        }

        if(nullOrEmpty(request.country))
        {
            request.country = basketUserDetailsCache.getCountry();
            if(request.country == null) request.country = "";
        }

        // For a user who is not logged in and asks to update the account, the email doubles as the
        // username and the business id is attached. For a logged-in user neither is set here.
        if(request.updateUser == 1 && !userDetailsCache.isLoggedIn())
        {
            request.businessId = businessProfile.businessId;
            request.username = request.email;
        }

        // memberEmailCheck attaches the business id independently of updateUser, so a request can
        // receive it from either branch.
        if(request.memberEmailCheck) request.businessId = businessProfile.businessId;

        // The basket request is built and sent only inside flatMap, after the nonce reply arrives.
        // An error from either call ends the Single with that error instead of producing a Result.
        return api.getNonce(nonceUrl())
            .flatMap(r ->
            {
                request.nonce = r.result.nonce;
                debugRequest(request);
                return api.basketSetAddress(runtimeUrl(), request);
            })
            .map(response ->
            {
                debugResponse(response);

                // If weNeedNewerVersion reports true, the method returns an unsuccessful Result
                // before updateSessionToken and before any cache or dialog work.
                if(weNeedNewerVersion(response)) return new Result(false, isGuestMemberRegistered, null);

                // Runs for both successful and failed replies, before status is examined.
                updateSessionToken(response);

                if(response.result.status)
                {
                    // The basket is rebuilt from the reply. The request, including the fallback
                    // values filled in above, is then written back to the basket user cache, so
                    // the next call's blank fields fall back to these values.
                    basket.setFromJson(response.result.basket);
                    basketUserDetailsCache.setFromAcceptedRequest(request);

                    if(request.updateUser == 1)
                    {
                        // Login data is stored only when a non-empty password was sent. The other
                        // user fields are written whenever updateUser is 1, including a dob that
                        // may be null.
                        if(request.password != null && !request.password.isEmpty()) userDetailsCache.setLoginData(request.email, request.password, null, null);
                        userDetailsCache.setMarketingOptIn(request.marketing_opt_in);
                        userDetailsCache.setDob(request.dob);
                        userDetailsCache.setClearDob(null);
                        userDetailsCache.setBillingDetailsFromJSON(response.result.basket.billingDetails);
                        userDetailsCache.setReferFriendCode(response.result.referFriendCode);
                        // Any non-null invite code marks the invite as not validated. The mobile
                        // state is reset to CODE_NOT_SENT on every update.
                        if(request.inviteCode != null) userDetailsCache.setInviteNotValidated(true);
                        userDetailsCache.setMobileNotValidated(MobileNotValidated.CODE_NOT_SENT);
                        analytics.logAppsFlyerCompleteRegistrationEvent(response.result.verifiedPromoterUuid);
                        // Called last, after all the user cache writes above.
                        userDetailsCache.invalidateLoginState();
                    }

                    // A null id leaves the cached retailer membership id unchanged. A non-null id
                    // replaces it.
                    if(request.retailerMembershipId != null) retailerMembershipCache.setRetailerMembershipId(request.retailerMembershipId);

                    String inviteVerificationStatus = response.result.inviteVerificationStatus;
                    // Applied for any non-empty status, whether or not updateUser was 1.
                    if((inviteVerificationStatus != null) && !inviteVerificationStatus.isEmpty()) userDetailsCache.onInviteVerificationStatus(inviteVerificationStatus, true);

                    // Only this success path fills the credit, reward and promoter fields.
                    // mobileOption is null here and is returned only on failure.
                    return new Result(true, isGuestMemberRegistered, null, response.result.creditApplicationError, response.result.givenPromoterReward, response.result.verifiedPromoterUuid);
                }
                else
                {
                    String title = null;
                    String message = null;
                    // A null message skips both the dialog and the guest check, so the result is a
                    // failed Result carrying only mobileOption.
                    if(response.result.message != null)
                    {
                        // Each known code gets its own title and body. USEREXISTS, INVALIDPASSWORD
                        // and RETAIL_MEMBER_ID_ERROR prefer the server's messageDetail and use a
                        // string resource when it is null or empty.
                        if(USER_EXISTS.equals(response.result.message))
                        {
                            title = app.getString(R.string.user_details_dialog_user_exists_title);
                            message = response.result.messageDetail;
                            if(message == null || message.isEmpty()) message = app.getString(R.string.user_details_dialog_user_exists_body);
                        }
                        else if(INVALID_EMAIL.equals(response.result.message))
                        {
                            title = app.getString(R.string.user_details_dialog_invalid_email_title);
                            message = app.getString(R.string.user_details_dialog_invalid_email_body);
                        }
                        else if(INVALID_PASSWORD.equals(response.result.message))
                        {
                            title = app.getString(R.string.forgot_password_error_invalid_password_title);
                            message = response.result.messageDetail;
                            if(message == null || message.isEmpty()) message = app.getString(R.string.forgot_password_error_invalid_password_body);
                        }
                        else if(INVALID_INVITE_CODE.equals(response.result.message))
                        {
                            title = app.getString(R.string.invalid_invite_code_title);
                            message = app.getString(R.string.invalid_invite_code_message);
                        }
                        else if(MOBILE_USED_WITH_INVITE.equals(response.result.message))
                        {
                            title = app.getString(R.string.mobile_used_with_invite_alert_title);
                            message = app.getString(R.string.mobile_used_with_invite_alert_message);
                        }
                        else if(INVALID_MOBILE_VERIFICATION_CODE.equals(response.result.message))
                        {
                            title = app.getString(R.string.invalid_mobile_verification_code_alert_title);
                            message = app.getString(R.string.invalid_mobile_verification_code_alert_message);
                        }
                        else if(ADDRESS_USED.equals(response.result.message))
                        {
                            title = app.getString(R.string.address_used_alert_title);
                            message = app.getString(R.string.address_used_alert_message);
                        }
                        else if(RETAIL_MEMBER_ID_ERROR.equals(response.result.message))
                        {
                            // The title prefers the selected store's non-empty membership-id
                            // placeholder, so the dialog is headed with that store's label for the
                            // field. With no store or no placeholder, it uses the generic header.
                            Store store = storeCache.getSelectedStore();
                            if((store != null) && (store.retailerMembershipIdFieldPlaceholder != null) && !store.retailerMembershipIdFieldPlaceholder.isEmpty())
                                title = store.retailerMembershipIdFieldPlaceholder;
                            else title = app.getString(R.string.error_general_header);

                            if((response.result.messageDetail != null) && !response.result.messageDetail.isEmpty()) message = response.result.messageDetail;
                            else message = app.getString(R.string.error_general_body);
                        }
                        else if((response.result.messageDetail != null) && !response.result.messageDetail.isEmpty())
                        {
                            title = app.getString(R.string.error_updating);
                            message = response.result.messageDetail;
                        }
                        else
                        {
                            title = app.getString(R.string.error_general_header);
                            message = app.getString(R.string.error_general_body);
                        }

                        // Checked after the mapping chain, so a GUEST_USER_REGISTERED reply still
                        // gets a title from the fallback branches but never shows a dialog. Every
                        // branch above assigns a title, so any other non-null message reaches
                        // submitDialog.
                        if(GUEST_USER_REGISTERED.equals(response.result.message))
                        {
                            isGuestMemberRegistered = true;
                        }
                        else if(title != null) contextStack.submitDialog(DialogAction.getInstance(title, message));
                    }

                    // The failure Result carries mobileOption from the reply, which may be null,
                    // together with the shared guest flag.
                    return new Result(false, isGuestMemberRegistered, response.result.mobileOption);
                }
            });
    }

    /**
     * Blank means null or zero length. A whitespace-only string counts as filled, so it is sent as
     * given and not replaced from the cache.
     */
    private boolean nullOrEmpty(String s)
    {
        return (s == null) || (s.length() == 0);
    }

    @SuppressWarnings({"MismatchedReadAndWriteOfArray", "NotNullFieldNotInitialized"})
    public static final class Request
    {
        public String platform;
        public String sessionToken;
        public String nonce;
        public String username;
        public String password;
        public String promoterUuid;
        public String verifyToken;
        public String email;
        public String firstName;
        public String lastName;
        public String addressLine1;
        public String addressLine2;
        public String town;
        public String country;
        public String postcode;
        public String deliveryAddressLine1;
        public String deliveryAddressLine2;
        public String deliveryTown;
        public String deliveryPostcode;
        public Boolean fromDeliveryAddressForm;
        public String telephone;
        public boolean marketing_opt_in;
        public String dob;
        public JMarketingChannels marketingChannels;
        public String retailerMembershipId;
        // Stays null unless requestRaw copies it from the business profile.
        public Integer businessId = null;
        public Map<String, Object> retailerMemberAnswers;
        public int retailerStoreId;
        // Null unless the caller supplies an address.
        public FreeDeliveryAddress freeDeliveryAddress = null;
        // Only the value 1 is tested. Any other value, including the default 0, skips the username
        // and business id setup and the user cache updates.
        public int updateUser = 0;
        public String inviteCode;
        public String registeringFromScreen;
        // When true, requestRaw attaches the business id whatever updateUser is.
        public boolean memberEmailCheck;
    }

    /**
     * Value holder carried in Request.freeDeliveryAddress. The constructor only copies its four
     * strings.
     */
    public static final class FreeDeliveryAddress
    {
        public String deliveryAddress;
        public String deliveryPostcode;
        public String deliveryTown;
        public String deliveryCounty;

        public FreeDeliveryAddress(String deliveryAddress, String deliveryPostcode, String deliveryTown, String deliveryCounty){
            this.deliveryAddress = deliveryAddress;
            this.deliveryPostcode= deliveryPostcode;
            this.deliveryTown = deliveryTown;
            this.deliveryCounty = deliveryCounty;
        }
    }

    /**
     * Outcome handed to subscribers. The three-argument constructor leaves the credit, reward and
     * promoter fields null; it is used for failures and for the early return after the version
     * check.
     */
    public static class Result
    {
        public boolean isSuccess;
        public boolean isGuestUserRegistered;
        public String mobileOption;

        public String creditApplicationError;
        public Double givenPromoterReward;
        public String verifiedPromoterUuid;

        public Result(boolean isSuccess, boolean isGuestUserRegistered, String mobileOption)
        {
            this.isSuccess = isSuccess;
            this.isGuestUserRegistered = isGuestUserRegistered;
            this.mobileOption = mobileOption;
        }

        public Result(boolean isSuccess, boolean isGuestUserRegistered, String mobileOption, String creditApplicationError, Double givenPromoterReward, String verifiedPromoterUuid)
        {
            this.isSuccess = isSuccess;
            this.isGuestUserRegistered = isGuestUserRegistered;
            this.mobileOption = mobileOption;
            this.creditApplicationError = creditApplicationError;
            this.givenPromoterReward = givenPromoterReward;
            this.verifiedPromoterUuid = verifiedPromoterUuid;
        }
    }
}
