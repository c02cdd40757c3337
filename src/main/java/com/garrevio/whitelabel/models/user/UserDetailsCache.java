/*
 * Holds the user's login credentials, profile, location and app flags in memory, and keeps the
 * subset that must survive a restart in SharedPreferences. The constructor reloads those persisted
 * values, and each setter either changes memory only or also writes its own key at once with
 * apply(). persistUserCredentials writes the credential keys as one batch, choosing them by login
 * method; clear() resets the fields first so that this batch overwrites the stored credentials.
 * Changes are announced on Rx subjects (login state, user details, verification, mentionMe coupon
 * events, uuid), which observers receive on the Android main thread.
 */
package com.garrevio.whitelabel.models.user;

import android.content.SharedPreferences;

import com.facebook.login.LoginManager;
import com.garrevio.whitelabel.logic.usecases.JMember;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Cached user info
 */
public final class UserDetailsCache {

    /**
     * Restored from preferences in the constructor; set to null by clearLocationInfo, which does
     * not write the stored value.
     */
    private String lastSearchedPostCode;

    /**
     * Preference keys; each must stay unique, since two fields sharing a key would overwrite each
     * other's stored value.
     */
    private static final String PREF_PW = "pw";
    private static final String PREF_GOOGLE_LOGIN_PASSWORD = "googleLoginPassword";
    private static final String PREF_UUID = "uuid";
    private static final String PREF_EMAIL = "email";
    private static final String PREF_MEMBER_TYPE = "membertype";
    private static final String PREF_FB_TOKEN = "fbtoken";
    private static final String PREF_LAST_SEARCHED_POSTCODE = "lastSearchedPostCode";
    private static final String PREVIOUSLY_ORDERED = "previouslyOrdered";
    private static final String PREF_LAST_LOGGED_BUSINESS_ORDER_ID = "lastLoggedBusinessOrderId";
    private static final String PREF_USER_OPENS_THE_APP_FOR_THE_FIRST_TIME = "userOpensTheAppForTheFirstTime";
    private static final String PREF_USER_HITS_CHECK_OUT = "userHitsCheckOut";
    private static final String PREF_USER_REPEAT_ORDER = "userRepeatOrder";
    private static final String PREF_ITEM_CATEGORY_NAME = "itemCategoryName";
    private static final String PREF_ITEM_CATEGORY_ID = "itemCategoryID";
    private static final String PREF_ITEM_OR_CHILD = "itemOrChild";
    private static final String PREF_MENTION_ME_DASHBOARD_URL = "dashboardUrl";
    private static final String PREF_MENTION_ME_DASHBOARD_TEXT = "dashboardText";
    private static final String PREF_MENTION_ME_REFEREE_URL = "mentionMeRefereeUrl";
    private static final String PREF_MENTION_ME_REFEREE_TEXT = "mentionMeRefereeCallToActionText";
    private static final String PREF_MENTION_ME_COUPON_CODE = "mentionMeCouponCode";
    private static final String PREF_MENTION_ME_APPLY_COUPON_CODE = "applyCouponCode";
    private static final String PREF_BUSINESS_ORDER_ID = "businessOrderID";

    /**
     * Volatile makes each write visible to other threads without a lock, but latitude and
     * longitude are separate writes, so a reader can see one updated before the other.
     */
    public volatile Double latitude;
    public volatile Double longitude;
    public volatile String postcodeForSearching;

    /**
     * Emitted on mobileVerificationRequestSubject; the four INVITE_* values below go on a separate
     * stream, so the shared value 1 cannot be confused.
     */
    public static final int MOBILE_VERIFICATION_REQUESTED = 1;
    public static final int INVITE_VERIFICATION_STATUS_SENT = 1;
    public static final int INVITE_VERIFICATION_STATUS_SENT_FROM_REGISTRATION = 2;
    public static final int INVITE_VERIFICATION_STATUS_FAILED = 3;
    public static final int INVITE_VERIFICATION_STATUS_FAILED_FROM_REGISTRATION = 4;

    /**
     * These verification and referral fields live only in memory and are filled by setUserInfo.
     */
    private double referFriendBalance;
    private String referFriendCode;
    private boolean inviteNotValidated;
    private MobileNotValidated mobileNotValidated;

    /**
     * Only the array reference is volatile; writes to its elements get no such visibility
     * guarantee.
     */
    public volatile JStoreProfile[] storeProfiles;

    /**
     * Starts true and is recomputed only by refreshNoSavedPostcode, so it stays true until billing
     * or profile data supplies a postcode.
     */
    private boolean noSavedPostcode = true;

    public static final String TYPE_CUSTOMER = "customer";
    public static final String TYPE_DRIVER = "driver";

    /**
     * Backing store for every persisted field; edits use apply(), which updates the in-memory
     * preference map at once and writes to disk in the background.
     */
    private final SharedPreferences prefs;

    private String id;
    private String loyaltyOrders;
    private String type;
    private String phoneOrders;

    /**
     * Profile fields start as empty strings and are not restored from preferences, so they stay
     * empty after a restart until setUserInfo-related setters or billing setters fill them.
     */
    private String firstName = "";
    private String lastName = "";
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String town = "";
    private String postcode = "";
    private String country = "";
    private String telephone = "";
    private String email;
    private String password;
    private String googleLoginPassword;
    private String fbAccessToken;
    /**
     * These subjects are not serialized; PublishSubject delivers only values emitted after an
     * observer subscribes, so late subscribers miss earlier events.
     */
    private PublishSubject<String> tipValue = PublishSubject.create();
    private PublishSubject<Boolean> mentionMeDashboardCredentials = PublishSubject.create();
    private PublishSubject<Boolean> mentionMeApplyCouponCode = PublishSubject.create();
    private PublishSubject<Boolean> mentionMeNotValidCouponCode = PublishSubject.create();
    private PublishSubject<String> uuidCredential = PublishSubject.create();
    private String uuid;
    private boolean marketingOptIn;
    private int deliveryAddressCount;

    private String dob;
    private Boolean clearDob;
    private String fcmToken;
    private String iterableUserId;
    private String iterableJWTToken;
    private String firebaseDeviceToken;

    /**
     * SerializedSubject lets onNext be called from several threads without breaking the
     * one-at-a-time delivery Rx requires.
     */
    private final Subject<Boolean, Boolean> loggedInSubject = new SerializedSubject<>(PublishSubject.<Boolean>create());
    private final Subject<Boolean, Boolean> userDetailsSubject = new SerializedSubject<>(PublishSubject.<Boolean>create());
    private final Subject<Integer, Integer> inviteVerificationStatusSubject = new SerializedSubject<>(PublishSubject.<Integer>create());
    private final Subject<Integer, Integer> mobileVerificationRequestSubject = new SerializedSubject<>(PublishSubject.<Integer>create());

    public EndDriverShiftRestrictions endDriverShiftRestrictions;

    /**
     * Driver permissions are copied from the member in setUserInfo and reset to false in clear.
     */
    public boolean automaticEnRouteDetection;
    public boolean canRefundItems;
    public boolean canRequestUnassignedOrders;

    /**
     * Always false on a new instance, since the constructor resets it; it is never persisted.
     */
    private boolean notificationTriggeredStartUp;

    private boolean previouslyOrdered;

    private int lastLoggedBusinessOrderId;

    /**
     * Delivery address id is kept in memory only and is not touched by clear.
     */
    public void setDeliveryAddressId(Integer deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public Integer getDeliveryAddressId() {
        return deliveryAddressId;
    }

    private Integer deliveryAddressId;

    /**
     * Reloads persisted credentials, member type, last searched postcode and app flags; string
     * credentials default to "" when absent, so isLoggedIn is false on a fresh install.
     */
    public UserDetailsCache(SharedPreferences prefs) {
        this.prefs = prefs;
        password = prefs.getString(PREF_PW, "");
        email = prefs.getString(PREF_EMAIL, "");
        fbAccessToken = prefs.getString(PREF_FB_TOKEN, "");
        googleLoginPassword = prefs.getString(PREF_GOOGLE_LOGIN_PASSWORD, "");
        uuid = prefs.getString(PREF_UUID, "");
        lastSearchedPostCode = prefs.getString(PREF_LAST_SEARCHED_POSTCODE, "");
        type = prefs.getString(PREF_MEMBER_TYPE, "");
        previouslyOrdered = prefs.getBoolean(PREVIOUSLY_ORDERED, false);
        lastLoggedBusinessOrderId = prefs.getInt(PREF_LAST_LOGGED_BUSINESS_ORDER_ID, 0);
        setNotificationTriggeredStartUp(false);
        // Defaults to true, so an install with no stored value is treated as a new user until
        // setNewUserStatus(false) is saved.
        newUser = prefs.getBoolean(PREF_USER_OPENS_THE_APP_FOR_THE_FIRST_TIME, true);
        userHitsCheckOut = prefs.getBoolean(PREF_USER_HITS_CHECK_OUT, false);
        userRepeatOrder = prefs.getBoolean(PREF_USER_REPEAT_ORDER, false);
        // Category and mentionMe strings default to null rather than "", so callers must
        // null-check them.
        categoryName = prefs.getString(PREF_ITEM_CATEGORY_NAME, null);
        categoryID = prefs.getInt(PREF_ITEM_CATEGORY_ID, 0);
        itemOrChild = prefs.getBoolean(PREF_ITEM_OR_CHILD, false);
        mentionMeDashboardURL = prefs.getString(PREF_MENTION_ME_DASHBOARD_URL, null);
        mentionMeDashboardText = prefs.getString(PREF_MENTION_ME_DASHBOARD_TEXT, null);
        mentionMeRefereeURL = prefs.getString(PREF_MENTION_ME_REFEREE_URL, null);
        mentionMeRefereeText = prefs.getString(PREF_MENTION_ME_REFEREE_TEXT, null);
        mentionMeCouponCode = prefs.getString(PREF_MENTION_ME_COUPON_CODE, null);
        applyMentionMeCouponCode = prefs.getBoolean(PREF_MENTION_ME_APPLY_COUPON_CODE, false);
        // getInt unboxes into the Integer field; an absent key yields 0.
        businessOrderID = prefs.getInt(PREF_BUSINESS_ORDER_ID, 0);
    }

    public boolean noSavedPostcode() {
        return noSavedPostcode;
    }

    public double getReferFriendBalance() {
        return referFriendBalance;
    }

    public String getReferFriendCode() {
        return referFriendCode;
    }

    public void setReferFriendCode(String referFriendCode) {
        this.referFriendCode = referFriendCode;
    }

    public boolean isInviteNotValidated() {
        return inviteNotValidated;
    }

    public void setReferFriendBalance(double referFriendBalance) {
        this.referFriendBalance = referFriendBalance;
    }

    public void setInviteNotValidated(boolean inviteNotValidated) {
        this.inviteNotValidated = inviteNotValidated;
    }

    /**
     * Only CODE_NOT_SENT and CODE_SENT count as unvalidated; null or any other MobileNotValidated
     * value returns false.
     */
    private boolean isMobileNotValidated() {
        return mobileNotValidated != null && (mobileNotValidated == MobileNotValidated.CODE_NOT_SENT || mobileNotValidated == MobileNotValidated.CODE_SENT);
    }

    public MobileNotValidated getMobileNotValidated() {
        return mobileNotValidated;
    }

    public void setMobileNotValidated(MobileNotValidated mobileNotValidated) {
        this.mobileNotValidated = mobileNotValidated;
    }

    /**
     * True when either the invite check or the mobile check is still pending; for example
     * inviteNotValidated false with CODE_SENT still returns true.
     */
    public boolean requiresMobileVerification() {
        return isInviteNotValidated() || isMobileNotValidated();
    }

    /**
     * Needs both a complete credential set and a stored type equal to "driver"; type is restored
     * from preferences, so this can be true right after a restart.
     */
    public boolean isDriverLoggedIn() {
        return isLoggedIn() && TYPE_DRIVER.equals(getType());
    }

    /**
     * Synchronized accessors lock this instance, the same monitor used by setUserInfo,
     * setLoginData, clear and the other synchronized setters, so a read waits for any of them to
     * finish and sees their writes.
     */
    public synchronized String getId() {
        return id;
    }

    public synchronized String getType() {
        return type;
    }

    public synchronized String getPhoneOrders() {
        return phoneOrders;
    }

    public synchronized String getLoyaltyOrders() {
        return loyaltyOrders;
    }

    public synchronized String getUUID() {
        return uuid;
    }

    public EndDriverShiftRestrictions getEndDriverShiftRestrictions() {
        return endDriverShiftRestrictions;
    }

    public synchronized String getlastSearchedPostCode() {
        return lastSearchedPostCode;
    }

    /**
     * Writes the postcode key first, then calls persistUserCredentials(false), which rewrites it
     * together with the credentials; when no credential branch matches, the first write alone
     * keeps the postcode stored.
     */
    public synchronized void setLastSearchedPostCode(String lastSearchedPostCode) {
        this.lastSearchedPostCode = lastSearchedPostCode;
        prefs.edit().putString(PREF_LAST_SEARCHED_POSTCODE, lastSearchedPostCode).apply();
        persistUserCredentials(false);
    }

    /**
     * Changes memory only: the stored postcode is left in preferences, so a new instance restores
     * it.
     */
    public void clearLocationInfo() {
        postcodeForSearching = null;
        latitude = null;
        longitude = null;
        this.lastSearchedPostCode = null;
    }

    /**
     * A postcode alone is enough, but coordinates count only as a pair; latitude set with
     * longitude null returns false.
     */
    public boolean hasUserLocation() {
        return postcodeForSearching != null || (longitude != null && latitude != null);
    }

    /**
     * addressLine2 and town are not required; every other listed field must be non-null and
     * non-empty.
     */
    public boolean hasUserDetails() {
        return isSet(email)
                && isSet(firstName)
                && isSet(lastName)
                && isSet(addressLine1)
                && isSet(postcode)
                && isSet(country)
                && isSet(telephone);
    }

    public boolean isSet(String attr) {
        return attr != null && !attr.isEmpty();
    }

    public boolean hasNotificationTriggeredStartUp() {
        return notificationTriggeredStartUp;
    }

    public void setNotificationTriggeredStartUp(boolean notificationTriggeredStartUp) {
        this.notificationTriggeredStartUp = notificationTriggeredStartUp;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized String getFbAccessToken() {
        return fbAccessToken;
    }

    public synchronized String getGoogleLoginPassword() {
        return googleLoginPassword;
    }

    public synchronized String getFirstName() {
        return firstName;
    }

    public synchronized String getLastName() {
        return lastName;
    }

    public synchronized String getFullName() {
        // Returns null unless both parts are present; firstName "Ann" with lastName "" gives null,
        // while "Ann" and "Lee" give "Ann Lee".
        if (firstName == null || firstName.isEmpty() || lastName == null || lastName.isEmpty()) {
            return null;
        }
        return firstName + " " + lastName;
    }

    public synchronized String getAddressLine1() {
        return addressLine1;
    }

    public synchronized String getAddressLine2() {
        return addressLine2;
    }

    public synchronized String getTown() {
        return town;
    }

    public synchronized String getPostcode() {
        return postcode;
    }

    public synchronized String getCountry() {
        return country;
    }

    public synchronized String getTelephone() {
        return telephone;
    }

    public synchronized boolean isMarketingOptIn() {
        return marketingOptIn;
    }

    public synchronized int getDeliveryAddressCount() {
        return deliveryAddressCount;
    }

    public synchronized String getDob() {
        return dob;
    }

    public synchronized Boolean getClearDob() {
        return clearDob;
    }

    public synchronized String getFcmToken() {
        return fcmToken;
    }

    public synchronized void setEmail(String email) {
        this.email = email;
    }

    public synchronized void setPassword(String password) {
        this.password = password;
    }

    public synchronized void setFbAccessToken(String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
    }

    /**
     * Emits on userDetailsSubject so observers refresh whenever the address count changes.
     */
    public void setDeliveryAddressCount(int deliveryAddressCount) {
        this.deliveryAddressCount = deliveryAddressCount;
        userDetailsSubject.onNext(true);
    }

    public void setMarketingOptIn(boolean marketingOptIn) {
        this.marketingOptIn = marketingOptIn;
    }

    public synchronized void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /**
     * Email is always replaced; credentials follow a fixed precedence of Facebook token, then
     * password, then Google password, and the chosen one clears the other two. With token "t" and
     * password "p" only the token is kept; with all three empty or null, only email changes and
     * the previous credentials stay.
     */
    public synchronized void setLoginData(String email, String password, String fbAccessToken, String googleLoginPassword) {
        this.email = email;

        if (fbAccessToken != null && !fbAccessToken.isEmpty()) {
            this.fbAccessToken = fbAccessToken;
            this.password = "";
            this.googleLoginPassword = "";
        } else if (password != null && !password.isEmpty()) {
            this.fbAccessToken = "";
            this.password = password;
            this.googleLoginPassword = "";
        } else if (googleLoginPassword != null && !googleLoginPassword.isEmpty()) {
            this.googleLoginPassword = googleLoginPassword;
            this.password = "";
            this.fbAccessToken = "";
        }
    }

    /**
     * These flag setters store their own key immediately, unlike the credentials, which need
     * persistUserCredentials.
     */
    public void setPreviouslyOrdered(boolean previouslyOrdered) {
        this.previouslyOrdered = previouslyOrdered;
        prefs.edit().putBoolean(PREVIOUSLY_ORDERED, previouslyOrdered).apply();
    }

    public boolean hasPreviouslyOrdered() {
        return previouslyOrdered;
    }

    public void setLastLoggedBusinessOrderId(int lastLoggedBusinessOrderId) {
        this.lastLoggedBusinessOrderId = lastLoggedBusinessOrderId;
        prefs.edit().putInt(PREF_LAST_LOGGED_BUSINESS_ORDER_ID, lastLoggedBusinessOrderId).apply();
    }

    public int getLastLoggedBusinessOrderId() {
        return lastLoggedBusinessOrderId;
    }

    /**
     * Snapshots the credentials through the synchronized getters, then writes one batch of keys
     * chosen by branch; nothing is written when no branch matches, for example when email is empty
     * and ignoreFBAccessToken is false.
     */
    public void persistUserCredentials(boolean ignoreFBAccessToken) {
        final String email = getEmail();
        final String password = getPassword();
        final String fbAccessToken = getFbAccessToken();
        final String googleLoginPassword = getGoogleLoginPassword();
        final String uuid = getUUID();

        // Writes every credential key as it stands, including empty strings; clear relies on this
        // to overwrite the stored credentials after resetting the fields.
        if (ignoreFBAccessToken) {
            prefs.edit()
                    .putString(PREF_EMAIL, email)
                    .putString(PREF_PW, password)
                    .putString(PREF_FB_TOKEN, fbAccessToken)
                    .putString(PREF_LAST_SEARCHED_POSTCODE, lastSearchedPostCode)
                    .putString(PREF_MEMBER_TYPE, type)
                    .putString(PREF_UUID, uuid)
                    .putString(PREF_GOOGLE_LOGIN_PASSWORD, googleLoginPassword)
                    .apply();
        } else if (email != null && email.length() > 0 && password != null && password.length() > 0) {

            // Password takes priority over the Facebook token here, and the keys not written in
            // this branch keep whatever value they already had in preferences.
            prefs.edit()
                    .putString(PREF_EMAIL, email)
                    .putString(PREF_PW, password)
                    .putString(PREF_LAST_SEARCHED_POSTCODE, lastSearchedPostCode)
                    .putString(PREF_MEMBER_TYPE, type)
                    .apply();

        } else if (email != null && email.length() > 0 && fbAccessToken != null && fbAccessToken.length() > 0) {

            // Reached only when the password is empty; with email "a@b", password "" and token
            // "t", this stores email, token, postcode and type.
            prefs.edit()
                    .putString(PREF_EMAIL, email)
                    .putString(PREF_FB_TOKEN, fbAccessToken)
                    .putString(PREF_LAST_SEARCHED_POSTCODE, lastSearchedPostCode)
                    .putString(PREF_MEMBER_TYPE, type)
                    .apply();
        } else if (email != null && email.length() > 0 && uuid != null && uuid.length() > 0 && googleLoginPassword != null && googleLoginPassword.length() > 0) {

            // Google login needs email, uuid and Google password all non-empty, matching the uuid
            // rule in isLoggedIn.
            prefs.edit()
                    .putString(PREF_EMAIL, email)
                    .putString(PREF_GOOGLE_LOGIN_PASSWORD, googleLoginPassword)
                    .putString(PREF_UUID, uuid)
                    .putString(PREF_LAST_SEARCHED_POSTCODE, lastSearchedPostCode)
                    .putString(PREF_MEMBER_TYPE, type)
                    .apply();
        }
    }

    /**
     * Copies all eight billing fields as given, so null values from the JSON replace existing
     * ones, then recomputes noSavedPostcode from the new postcode.
     */
    public synchronized void setBillingDetailsFromJSON(JBasket.JBillingDetails jsonBillingDetails) {
        this.firstName = jsonBillingDetails.firstName;
        this.lastName = jsonBillingDetails.lastName;
        this.addressLine1 = jsonBillingDetails.addressLine1;
        this.addressLine2 = jsonBillingDetails.addressLine2;
        this.town = jsonBillingDetails.town;
        this.postcode = jsonBillingDetails.postcode;
        this.telephone = jsonBillingDetails.telephone;
        this.country = jsonBillingDetails.country;
        refreshNoSavedPostcode();
    }

    /**
     * Must run after every postcode change, since noSavedPostcode is stored, not computed on read.
     */
    private void refreshNoSavedPostcode() {
        noSavedPostcode = postcode == null || postcode.isEmpty();
    }

    /**
     * Leaves name, country and telephone unchanged and, unlike setFromProfileUpdate, emits no
     * user-details event.
     */
    public synchronized void setBillingDetails(String addressLine1, String addressLine2, String town, String postcode) {
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.town = town;
        this.postcode = postcode;
        refreshNoSavedPostcode();
    }

    /**
     * Copies the member's server-side state, converting the string fields through fromString, then
     * emits the uuid and a user-details event; none of it is written to preferences here.
     */
    public synchronized void setUserInfo(JMember member) {
        marketingOptIn = member.marketingOptIn;
        deliveryAddressCount = member.deliveryAddressCount;
        dob = member.dob;
        id = member.id;
        loyaltyOrders = member.loyaltyOrders;
        type = member.type;
        phoneOrders = member.phoneOrders;
        canRequestUnassignedOrders = member.canRequestUnassignedOrders;
        canRefundItems = member.canRefundItems;
        // clear uses fromString(null) for the same field, so whatever that yields for null is the
        // logged-out default.
        endDriverShiftRestrictions = EndDriverShiftRestrictions.fromString(member.endDriverShiftRestrictions);
        automaticEnRouteDetection = member.automaticEnRouteDetection;
        referFriendBalance = member.referFriendBalance;
        referFriendCode = member.referFriendCode;
        inviteNotValidated = member.inviteNotValidated;
        mobileNotValidated = MobileNotValidated.fromString(member.mobileNotValidated);
        uuid = member.uuid;
        // Emits member.uuid after assigning it, so observers that read getUUID in response see the
        // new value.
        uuidCredential.onNext(member.uuid);
        userDetailsSubject.onNext(true);
    }

    public synchronized void setDob(String dob) {
        this.dob = dob;
    }

    public synchronized void setClearDob(Boolean clearDob) {
        this.clearDob = clearDob;
    }

    /**
     * Replaces every profile field from the edit form, recomputes noSavedPostcode, then tells
     * user-details observers.
     */
    public synchronized void setFromProfileUpdate(String firstName, String lastName, String addressLine1, String addressLine2,
                                                  String town, String postcode, String country, String telephone,
                                                  boolean marketingOptIn, String dob, Boolean clearDob) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.town = town;
        this.postcode = postcode;
        this.country = country;
        this.telephone = telephone;
        this.marketingOptIn = marketingOptIn;
        this.dob = dob;
        this.clearDob = clearDob;
        refreshNoSavedPostcode();
        userDetailsSubject.onNext(true);
    }

    public boolean hasPhoneSaved() {
        return telephone != null && !telephone.isEmpty();
    }

    /**
     * setLoginData and clear's field resets do not emit on their own; this pushes the current
     * isLoggedIn result to subscribers.
     */
    public void invalidateLoginState() {
        loggedInSubject.onNext(isLoggedIn());
    }

    /**
     * Unsynchronized check: email plus one of password, Facebook token, or uuid with Google
     * password. Email "a@b", uuid "u" and Google password "" gives false.
     */
    public boolean isLoggedIn() {
        final boolean hasEmail = email != null && !email.isEmpty();
        final boolean hasPw = password != null && !password.isEmpty();
        final boolean hasFb = fbAccessToken != null && !fbAccessToken.isEmpty();
        final boolean hasGoogl = googleLoginPassword != null && !googleLoginPassword.isEmpty();
        // A uuid counts only together with a Google password, so a uuid alone never logs the user
        // in.
        final boolean hasUUID = uuid != null && !uuid.isEmpty() && hasGoogl;
        return hasEmail && (hasPw || hasFb || hasUUID);
    }

    /**
     * Every subscriber gets values on the main thread, whichever thread called onNext.
     */
    public Observable<Boolean> loggedInStateObservableOnMain() {
        return loggedInSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> userDetailsStateObservableOnMain() {
        return userDetailsSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resets the fields before persisting, so persistUserCredentials(true) overwrites stored
     * email, passwords, token, uuid and type with empty strings; lastSearchedPostCode is not
     * reset, so it is rewritten unchanged.
     */
    public synchronized void clear() {
        this.id = "";
        this.loyaltyOrders = "";
        this.type = "";
        this.phoneOrders = "";
        this.firstName = "";
        this.lastName = "";
        this.addressLine1 = "";
        this.addressLine2 = "";
        this.town = "";
        this.postcode = "";
        this.country = "";
        this.telephone = "";
        this.email = "";
        this.password = "";
        this.fbAccessToken = "";
        this.googleLoginPassword = "";
        this.uuid = "";
        this.marketingOptIn = false;
        this.dob = null;
        this.clearDob = null;
        this.canRequestUnassignedOrders = false;
        this.canRefundItems = false;
        this.endDriverShiftRestrictions = EndDriverShiftRestrictions.fromString(null);
        this.automaticEnRouteDetection = false;

        this.referFriendBalance = 0;
        this.referFriendCode = "";
        this.inviteNotValidated = false;
        this.mobileNotValidated = MobileNotValidated.fromString(null);

        refreshNoSavedPostcode();
        // Also ends the Facebook SDK session, so its cached token is not reused on the next login.
        LoginManager.getInstance().logOut();

        persistUserCredentials(true);
        // Runs after the reset, so subscribers receive false because email is now empty.
        invalidateLoginState();
        // These assignments change memory only; their stored preferences stay, so a new instance
        // reloads them.
        categoryName = null;
        mentionMeRefereeURL = null;
        mentionMeRefereeText = null;
        userDetailsSubject.onNext(true);
        mentionMeDashboardURL = null;
        mentionMeDashboardText = null;
    }

    public Observable<Integer> inviteVerificationStatusObservableOnMain() {
        return inviteVerificationStatusSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> mobileVerificationRequestObservableOnMain() {
        return mobileVerificationRequestSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the exact string "SENT" counts as success and also marks the mobile code as sent; any
     * other value, null included, emits a failure. For example "FAILED" with fromRegistration true
     * emits 4.
     */
    public void onInviteVerificationStatus(String status, boolean fromRegistration) {
        if ("SENT".equals(status)) {
            setMobileNotValidated(MobileNotValidated.CODE_SENT);
            inviteVerificationStatusSubject.onNext(fromRegistration ?
                    INVITE_VERIFICATION_STATUS_SENT_FROM_REGISTRATION :
                    INVITE_VERIFICATION_STATUS_SENT);
        } else {
            inviteVerificationStatusSubject.onNext(fromRegistration ?
                    INVITE_VERIFICATION_STATUS_FAILED_FROM_REGISTRATION :
                    INVITE_VERIFICATION_STATUS_FAILED);
        }
    }

    /**
     * Emits a request only; no field changes, so observers act on it themselves.
     */
    public void requestMobileVerification() {
        mobileVerificationRequestSubject.onNext(MOBILE_VERIFICATION_REQUESTED);
    }

    public String getIterableUserId() {
        return iterableUserId;
    }

    public void setIterableUserId(String iterableUserId) {
        this.iterableUserId = iterableUserId;
    }

    public String getIterableJWTToken() {
        return iterableJWTToken;
    }

    public void setIterableJWTToken(String iterableJWTToken) {
        this.iterableJWTToken = iterableJWTToken;
    }

    public String getFirebaseDeviceToken() {
        // Null becomes "", so callers never receive null.
        return firebaseDeviceToken == null ? "" : firebaseDeviceToken;
    }

    public void setFirebaseDeviceToken(String firebaseDeviceToken) {
        this.firebaseDeviceToken = firebaseDeviceToken;
    }

    private boolean newUser;

    /**
     * Stored immediately, so the flag survives a restart.
     */
    public void setNewUserStatus(boolean newUserStatus) {
        newUser=newUserStatus;
        prefs.edit().putBoolean(PREF_USER_OPENS_THE_APP_FOR_THE_FIRST_TIME, newUser).apply();
    }

    public boolean newUser() {
        return newUser;
    }

    private boolean userHitsCheckOut;

    public void setCheckOut(boolean hitsCheckOut) {
        userHitsCheckOut=hitsCheckOut;
        prefs.edit().putBoolean(PREF_USER_HITS_CHECK_OUT, userHitsCheckOut).apply();
    }

    public boolean isCheckOutPressed() {
        return userHitsCheckOut;
    }

    private boolean userRepeatOrder;

    public void setRepeatOrder(boolean repeatOrder) {
        userRepeatOrder = repeatOrder;
        prefs.edit().putBoolean(PREF_USER_REPEAT_ORDER, userRepeatOrder).apply();
    }

    public boolean isOrderRepeated() {
        return userRepeatOrder;
    }

    public Observable<String> obsDriverTip() {
        return tipValue.observeOn(AndroidSchedulers.mainThread());
    }

    private String categoryName;
    private int categoryID;
    private boolean itemOrChild;

    public void setCategoryName(String name) {
        categoryName = name;
        prefs.edit().putString(PREF_ITEM_CATEGORY_NAME, categoryName).apply();
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryID(int categoryId) {
        categoryID = categoryId;
        prefs.edit().putInt(PREF_ITEM_CATEGORY_ID, categoryId).apply();
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setItemOrChild(boolean isChild) {
        itemOrChild = isChild;
        prefs.edit().putBoolean(PREF_ITEM_OR_CHILD, itemOrChild).apply();
    }

    public boolean isItemOrChild() {
        return itemOrChild;
    }

    //Mention me dashboard credentials

    private String mentionMeDashboardURL;
    private String mentionMeDashboardText;

    public void setMentionMeDashboardURL(String mentionMeDashboardURL) {
        this.mentionMeDashboardURL = mentionMeDashboardURL;
        prefs.edit().putString(PREF_MENTION_ME_DASHBOARD_URL, mentionMeDashboardURL).apply();
    }

    public String getMentionMeDashboardURL() {
        return mentionMeDashboardURL;
    }

    public void setMentionMeDashboardText(String mentionMeDashboardText) {
        this.mentionMeDashboardText = mentionMeDashboardText;
        prefs.edit().putString(PREF_MENTION_ME_DASHBOARD_TEXT, mentionMeDashboardText).apply();
    }

    public String getMentionMeDashboardText() {
        return mentionMeDashboardText;
    }

    /**
     * Stores nothing; it only signals observers, which read the dashboard URL and text through the
     * getters.
     */
    public void setMentionMeCredentials() {
        mentionMeDashboardCredentials.onNext(true);
    }

    public Observable<Boolean> obsMentionMeDashboard() {
        return mentionMeDashboardCredentials.observeOn(AndroidSchedulers.mainThread());
    }

    //Mention me referee credentials

    private String mentionMeRefereeURL;
    private String mentionMeRefereeText;

    public void setMentionMeRefereeURL(String mentionMeRefereeURL) {
        this.mentionMeRefereeURL = mentionMeRefereeURL;
        prefs.edit().putString(PREF_MENTION_ME_REFEREE_URL, mentionMeRefereeURL).apply();
    }

    public String getMentionMeRefereeURL() {
        return mentionMeRefereeURL;
    }

    public void setMentionMeRefereeText(String text) {
        this.mentionMeRefereeText = text;
        prefs.edit().putString(PREF_MENTION_ME_REFEREE_TEXT, mentionMeRefereeText).apply();
    }

    public String getMentionMeRefereeText() {
        return mentionMeRefereeText;
    }

    /**
     * Both values must be non-empty; a URL with null text returns false.
     */
    public boolean hasMentionMeRefereeCredentials() {
        boolean hasURL = mentionMeRefereeURL != null && !mentionMeRefereeURL.isEmpty();
        boolean hasText = mentionMeRefereeText != null && !mentionMeRefereeText.isEmpty();
        return hasURL && hasText;
    }

    //Mention me coupon code

    private String mentionMeCouponCode;
    /**
     * Boxed, but never null in practice: the constructor loads it from getBoolean and the setter
     * takes a primitive, so the unboxing in hasMentionMeCode does not fail.
     */
    private Boolean applyMentionMeCouponCode;

    public void setMentionMeCouponCode(String couponCode) {
        this.mentionMeCouponCode = couponCode;
        prefs.edit().putString(PREF_MENTION_ME_COUPON_CODE, mentionMeCouponCode).apply();
    }

    public String getMentionMeCouponCode() {
        return mentionMeCouponCode;
    }

    public void setMentionMeCouponStatus(boolean applyCouponCode) {
        this.applyMentionMeCouponCode = applyCouponCode;
        prefs.edit().putBoolean(PREF_MENTION_ME_APPLY_COUPON_CODE, applyMentionMeCouponCode).apply();
    }

    public boolean hasMentionMeCode() {
        return applyMentionMeCouponCode;
    }

    /**
     * The valid and not-valid coupon signals go on separate subjects, so observers subscribe to
     * each outcome independently.
     */
    public void setMentionMeHasValidCouponCode() {
        mentionMeApplyCouponCode.onNext(true);
    }

    public Observable<Boolean> obsMentionMeApplyCoupon() {
        return mentionMeApplyCouponCode.observeOn(AndroidSchedulers.mainThread());
    }


    public void setMentionMeHasNotValidCouponCode() {
        mentionMeNotValidCouponCode.onNext(true);
    }

    public Observable<Boolean> obsMentionMeHasNotValidCouponCode() {
        return mentionMeNotValidCouponCode.observeOn(AndroidSchedulers.mainThread());
    }

    private Integer businessOrderID;

    /**
     * orderID must be non-null, since putInt unboxes it and null throws NullPointerException.
     */
    public void setBusinessOrderID(Integer orderID) {
        businessOrderID = orderID;
        prefs.edit().putInt(PREF_BUSINESS_ORDER_ID, businessOrderID).apply();
    }

    public Integer getBusinessOrderID() {
        return businessOrderID;
    }

    /**
     * Emits each uuid passed through setUserInfo, delivered on the main thread.
     */
    public Observable<String> obsUUIDCredential() {
        return uuidCredential.observeOn(AndroidSchedulers.mainThread());
    }
}
