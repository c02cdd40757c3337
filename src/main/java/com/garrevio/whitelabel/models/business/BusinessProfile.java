/*
 * Holds the business-wide app configuration and manages reCAPTCHA tokens. set copies a fetched
 * UCGetBusinessProfile.JBusinessProfile into this object's fields, fills in defaults and
 * normalises a few values. It then marks the instance initialized and emits true on a serialized
 * publish subject, which observers read on the main thread. The resource helpers turn the postcode
 * prompt format, business name model and table model into drawable or string resource ids. For
 * reCAPTCHA, initializeRecaptchaClient first obtains a client asynchronously.
 * startRecaptchaVerifyToken then fetches a token at once and refetches it every 60 seconds through
 * a Handler until stopRecaptchaVerifyToken cancels it, and getVerifyToken returns the latest
 * token.
 */
package com.garrevio.whitelabel.models.business;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.basket.LoyaltySystem;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

public final class BusinessProfile {
    /**
     * set compares the incoming request time formats against this constant by exact equality; only
     * a match selects TimePickerFormat.RANGE, and any other value, null included, selects EXACT.
     */
    public final static String TIME_PICKER_FORMAT_RANGE = "XX:XX - XX:XX";
    public final static String TIME_PICKER_FORMAT_EXACT = "XX:XX";
    /**
     * The three PPF values are matched case-sensitively against postcodePromptFormat by getResID
     * and getResourceIdForCollectionBtn; a value outside these three falls through to the default
     * resource.
     */
    public final static String PPF_POSTCODE = "postcode";
    public final static String PPF_POSTAL_CODE = "postal_code";
    public final static String PPF_ZIPCODE = "zip_code";
    public final static String STORE_STYLE_HIDE_TELEPHONE = "hide_telephone";
    public final static String STORE_STYLE_SHOW_TELEPHONE = "show_telephone";
    public final static String START_SCREEN_APP_CONTINUE_BUTTON_SEPARATE_OPTIONS = "separate_options";
    public final static String START_SCREEN_APP_CONTINUE_BUTTON_DEFAULT_TO_DELIVERY = "default_to_delivery";

    public int businessId;
    public int appWhiteLabelProfileId;
    public String appWhiteLabelName;
    public String businessName;
    public String rootCategoryTitle;
    public boolean hasGallery;
    public String androidAppStoreUrl;
    public boolean hasVouchers;
    /**
     * These explicit false defaults only hold until set runs, since set overwrites each of them
     * from the fetched profile.
     */
    public boolean useMenuGroups = false;
    public boolean useDeliveryFirms = false;
    public boolean storePickerHasAllDeliveryingStores = false;
    public boolean storePickerDisplayedAutomatically = false;
    public boolean showOrderDateOnly;
    public boolean show_removed_defaults_only;
    public String paymentCardSaving;
    public String menuGroupStoreStyle;
    public boolean clearBasketForNewPostcodeRestart = false;
    public boolean menuDisplayedAutomatically = false;
    public String realexMerchantAccount;
    public String realexMode;
    public boolean realexUseApi;
    public RealexHostedPaymentVersion realexHostedPaymentVersion;
    public boolean use3DSecure2;
    public String googlePayGateway;
    public String googlePayMerchantId;
    public boolean googlePayLive;
    public String appleAndGooglePayButtonStyle;
    public boolean prefixCurrencySymbol;
    public boolean dotForDecimalPointPrice;
    public boolean locationCheckOnLoad;
    public String stripeKeyPublic;
    public String squareApplicationId;
    public String squareLocationId;
    public String paypalClientId;
    public TableModelName tableModelName;
    public OrderTimeModel orderTimeModel;
    public BillingAddressRequired billingAddressRequired;
    public boolean hasIntroductionSlides;
    public boolean useGlobalSearch;
    public boolean sendNotificationIdsWithPostalCodeSearch;
    public boolean goDirectlyToMenuAfterStorePickerSelection;
    /**
     * Private and exposed only through getComingSoonText; set assigns it from the fetched profile.
     */
    private String comingSoonText;

    public TimePickerFormat deliveryTimePickerFormat;
    public TimePickerFormat collectionTimePickerFormat;
    public int orderRequestTimeMinutesWindow;
    public int orderRequestTimeMinutesInterval;
    public int checkoutTimeout;

    public String privacyPolicyLink;
    public String brandingLabel;
    public String brandingName;

    public String globalSubstitutionOptionText;

    // Facebook
    public String fbUrl;
    public String fbContentTitle;
    public String fbContentDescription;
    public String fbImageUrl;
    public boolean fbDisplayForSearchPostcode;
    public boolean fbDisplayForAbout;
    public boolean fbDisplayForOrderConfirmation;
    public boolean collectDob;
    public int minimumDOBAge;
    public String collectDobReason;
    public String marketingMessagesPermissionText;
    public String forgottenPasswordLink;
    public boolean hidePasswordUpdate;
    public String accountProfileInfo;
    public String loginTitle;
    public String loginSubtitle;
    public String postcodeSearchButton;
    public String startScreenAppContinueButton;

    public boolean facebookLogin;

    public String googleSignInClientId;

    /**
     * Parsed from the profile's string by LoyaltySystem.fromString inside set and read through
     * getLoyaltySystem.
     */
    private LoyaltySystem loyaltySystem;

    public String referFriendExistingCustomerText;
    public String referFriendNewCustomerText;
    public String referFriendLinkURL;
    public String loyaltyPointsName;
    public String loyaltyOrders5;
    public String loyaltyOrders10;
    public String loyaltyOrderMinimumEarnBasketValue;
    public double loyaltyMinimumBasketValue;
    public double referFriendSpendThreshold;
    public double referFriendSpendReward;
    public double referFriendNewCustomerReward;
    public boolean overviewPriceIncludesDelivery;
    public boolean clearBasketOnAppStartup;
    public double driverTipIncrement;

    public String iterableMobileApiKey;
    /**
     * Copied as-is from the profile; it stays 0 until set runs, and no range check is applied.
     */
    private int minimumPostcodeLength;
    public String postcodePromptFormat;

    public boolean referFriendHideCodeUntilOrder;
    public boolean hasExcludedReferLoyaltySystemStores;

    private int loyaltyCategory5;
    private int loyaltyCategory10;
    public String notificationsCheckboxText;
    public String emailCheckboxText;
    public String smsCheckboxText;
    public String phoneCheckboxText;
    public String directMailCheckboxText;
    public String marketingPreferencesIntro;
    public String marketingPreferencesGuestIntro;
    private String countryIsoCode;
    public boolean fullAddressStoreSearch;

    public String fullLocationPlaceholder;
    private String googlePlacesApiKey;
    public String currencyCode;
    public String currencySymbol;
    public Double androidMinOSForUpdate;
    public Integer androidBuildUpdateVersion;
    public String androidUpdateURL;
    public String appBuildUpdateDescription;
    /**
     * A new Handler is created on each startRecaptchaVerifyToken call; runnableVerifyToken posts
     * itself back onto whichever handler is stored here.
     */
    private Handler tokenHandler;
    public String accountOptInText;
    public boolean mentionMeEnabled;
    public String reviewTitle;
    public String reviewPlaceholderAboveCommentThreshold;
    public String reviewPlaceholderBelowCommentThreshold;
    public int storeReviewRatingCommentsThreshold;
    public String submittedReviewTitle;
    public String submittedReviewMessage;
    public boolean isInviteFriendsReferralDisabled;
    public boolean membersHaveForgetOption;
    public boolean allowGiftOrders;
    public UCGetBusinessProfile.OrderSuccessCampaign orderSuccessCampaign;

    private boolean forceMemberRegistration;
    //reCaptcha Android implementation
    public String siteKeyAndroid;
    /**
     * Captured by startRecaptchaVerifyToken; executeRefresh binds its success and failure
     * listeners to this activity and skips the request while it is null.
     */
    private Activity reCaptchaActivity;
    /**
     * The custom action name passed to RecaptchaAction.custom on every refresh; a null value makes
     * executeRefresh clear the token instead.
     */
    private String reCaptchaEventName;

    public String getComingSoonText() {
        return comingSoonText;
    }

    /**
     * Picks one of three drawables from postcodePromptFormat. Null or empty gives the default,
     * "postal_code" gives postalCodeDrawableId, and "zip_code" gives zipCodeDrawableId.
     * "postcode", and any other string such as "Zip_Code" (the comparison is case-sensitive),
     * gives the default.
     */
    public int getResID(final int defaultDrawableId, final int postalCodeDrawableId, final int zipCodeDrawableId) {

        if (postcodePromptFormat == null || postcodePromptFormat.isEmpty()) {
            return defaultDrawableId;
        }

        if(this.postcodePromptFormat.equals(PPF_POSTCODE)){
            return defaultDrawableId;
        } else if(this.postcodePromptFormat.equals(PPF_POSTAL_CODE)){
            return postalCodeDrawableId;
        }

        if (postcodePromptFormat.equals(PPF_ZIPCODE)) {
            return zipCodeDrawableId;
        }
        return defaultDrawableId;

    }

    /**
     * Two-way choice: "postal_code" and "zip_code" both return alternativeDrawableId. Null, empty,
     * "postcode" or any unrecognised value returns defaultDrawableId.
     */
    public int getResourceIdForCollectionBtn(final int defaultDrawableId, final int alternativeDrawableId) {

        if (postcodePromptFormat == null || postcodePromptFormat.isEmpty()) {
            return defaultDrawableId;
        }

        if(this.postcodePromptFormat.equals(PPF_POSTCODE)){
            return defaultDrawableId;
        } else if(this.postcodePromptFormat.equals(PPF_POSTAL_CODE) || postcodePromptFormat.equals(PPF_ZIPCODE)){
            return alternativeDrawableId;
        }


        return defaultDrawableId;
    }

    public int getMinimumPostcodeLength() {
        return minimumPostcodeLength;
    }

    /**
     * Because the underlying subject is a PublishSubject, a subscriber only receives emissions
     * made after it subscribes; code that subscribes after set has already run gets nothing and
     * should check isInitialized instead. Emissions are delivered on the Android main thread.
     */
    public Observable<Boolean> businessProfileSubjectStateObservableOnMain() {
        return businessProfileSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wrapped in SerializedSubject so that onNext calls arriving from different threads are
     * delivered one at a time to subscribers.
     */
    private final Subject<Boolean, Boolean> businessProfileSubject;

    public int getLoyaltyCategory5() {
        return loyaltyCategory5;
    }

    public int getLoyaltyCategory10() {
        return loyaltyCategory10;
    }

    /**
     * Filled by DI.getAppComponent().inject at the start of set and null before that; set calls it
     * to store whether an order was placed previously.
     */
    @Inject
    UserDetailsCache userDetailsCache;

    /**
     * Only the subject is built here; every configuration field keeps its Java default until set
     * is called.
     */
    public BusinessProfile() {
        businessProfileSubject = new SerializedSubject<Boolean, Boolean>(PublishSubject.create());
    }

    /**
     * Synchronized so two concurrent calls cannot interleave their field writes; the getters
     * themselves are not synchronized. Injection must come first because userDetailsCache is used
     * further down. Fields taken from the nested facebookShare, marketingInfo and
     * storeReviewSettings objects are only overwritten when that object is present, so a later
     * profile without them keeps the earlier values.
     */
    public synchronized void set(UCGetBusinessProfile.JBusinessProfile jb, int whiteLabelId) {
        DI.getAppComponent().inject(this);
        businessId = jb.businessId;
        appWhiteLabelProfileId = whiteLabelId;
        appWhiteLabelName = jb.whiteLabelName;
        businessName = jb.businessName;
        rootCategoryTitle = jb.rootCategoryTitle;
        hasGallery = jb.hasGallery;
        androidAppStoreUrl = jb.androidAppStoreURL;
        hasVouchers = jb.hasVouchers;
        overviewPriceIncludesDelivery = jb.overviewPriceIncludesDelivery;
        orderTimeModel = OrderTimeModel.fromString(jb.orderTimeModel);
        businessNameModel = BusinessNameModel.fromString(jb.businessNameModel);
        // A null table model name falls back to TABLE; a non-null value goes through
        // TableModelName.fromString unchanged.
        tableModelName = (jb.tableModelName != null) ? TableModelName.fromString(jb.tableModelName) : TableModelName.TABLE;
        billingAddressRequired = BillingAddressRequired.Companion.fromString(jb.billingAddressRequired);
        loyaltyPointsName = jb.loyaltyPointsName;
        loyaltySystem = LoyaltySystem.fromString(jb.loyaltySystem);
        loyaltyOrders5 = jb.loyaltyOrders5;
        loyaltyOrders10 = jb.loyaltyOrders10;
        loyaltyCategory5 = jb.loyaltyCategory5;
        loyaltyCategory10 = jb.loyaltyCategory10;
        loyaltyOrderMinimumEarnBasketValue = jb.loyaltyOrderMinimumEarnBasketValue;
        loyaltyMinimumBasketValue = jb.loyaltyMinimumBasketValue;
        referFriendSpendThreshold = jb.referFriendSpendThreshold;
        referFriendSpendReward = jb.referFriendSpendReward;
        referFriendNewCustomerReward = jb.referFriendNewCustomerReward;
        referFriendExistingCustomerText = jb.referFriendExistingCustomerText;
        referFriendNewCustomerText = jb.referFriendNewCustomerText;
        referFriendLinkURL = jb.referFriendLinkURL;
        referFriendHideCodeUntilOrder = jb.referFriendHideCodeUntilOrder;
        hasExcludedReferLoyaltySystemStores = jb.hasExcludedReferLoyaltySystemStores;
        forceMemberRegistration = jb.forceMemberRegistration;
        useMenuGroups = jb.useMenuGroups;
        useDeliveryFirms = jb.useDeliveryFirms;
        storePickerHasAllDeliveryingStores = jb.storePickerHasAllDeliveryingStores;
        storePickerDisplayedAutomatically = jb.storePickerDisplayedAutomatically;
        clearBasketForNewPostcodeRestart = jb.clearBasketForNewPostcodeRestart;
        menuDisplayedAutomatically = jb.menuDisplayedAutomatically;
        showOrderDateOnly = jb.showOrderDateOnly;
        show_removed_defaults_only = jb.show_removed_defaults_only;
        if (jb.privacyPolicyLink != null) {
            if (!jb.privacyPolicyLink.startsWith("http://") && !jb.privacyPolicyLink.startsWith("https://")) {
                this.privacyPolicyLink = "https://" + jb.privacyPolicyLink;
            } else {
                this.privacyPolicyLink = jb.privacyPolicyLink;
            }
        } else {
            this.privacyPolicyLink = null;
        }
        // Ensures the label ends with a space, for example "made by" becomes "made by "; a label
        // already ending in a space is untouched. A missing label becomes "powered by ".
        if (jb.brandingLabel != null) {
            brandingLabel = jb.brandingLabel;
            if (!brandingLabel.endsWith(" ")) brandingLabel += " ";
        } else {
            brandingLabel = "powered by ";
        }
        // A missing branding name falls back to the fixed "examplebrand" string.
        if (jb.brandingName != null) {
            brandingName = jb.brandingName;
        } else {
            brandingName = "examplebrand";
        }

        // When facebookShare is absent, the seven fb fields keep their previous values: null or
        // false on the first call.
        if (jb.facebookShare != null) {
            fbUrl = jb.facebookShare.url;
            fbContentTitle = jb.facebookShare.contentTitle;
            fbImageUrl = jb.facebookShare.imageUrl;
            fbContentDescription = jb.facebookShare.contentDescription;
            fbDisplayForSearchPostcode = jb.facebookShare.displayForSearchPostcode;
            fbDisplayForAbout = jb.facebookShare.displayForAbout;
            fbDisplayForOrderConfirmation = jb.facebookShare.displayForOrderConfirmation;
        }

        facebookLogin = jb.facebook_login;

        googleSignInClientId = jb.googleSignInClientId;

        minimumPostcodeLength = jb.minimumPostcodeLength;
        // Delivery and collection pickers are decided independently, so one can be RANGE while the
        // other is EXACT.
        deliveryTimePickerFormat = TIME_PICKER_FORMAT_RANGE.equals(jb.orderRequestTimeFormat) ? TimePickerFormat.RANGE : TimePickerFormat.EXACT;
        collectionTimePickerFormat = TIME_PICKER_FORMAT_RANGE.equals(jb.collectionRequestTimeFormat) ? TimePickerFormat.RANGE : TimePickerFormat.EXACT;
        orderRequestTimeMinutesWindow = jb.orderRequestTimeMinutesWindow;
        orderRequestTimeMinutesInterval = jb.orderRequestTimeMinutesInterval;
        hideStoreDistances = jb.hideStoreDistances;
        postcodePromptFormat = jb.postcodePromptFormat;
        menuGroupStoreStyle = jb.menuGroupStoreStyle;
        stripeKeyPublic = jb.stripeKeyPublic;
        squareApplicationId = jb.squareApplicationId;
        squareLocationId = jb.squareLocationId;
        paypalClientId = jb.paypalClientId;
        realexMode = jb.realexMode;
        paymentCardSaving = jb.paymentCardSaving;
        realexMerchantAccount = jb.realexMerchantAccount;
        realexUseApi = jb.realexUseApi;
        realexHostedPaymentVersion = RealexHostedPaymentVersion.fromString(jb.realexHostedPaymentVersion);
        use3DSecure2 = jb.use3DSecure2;
        googlePayGateway = jb.googlePayGateway;
        googlePayMerchantId = jb.googlePayMerchantId;
        googlePayLive = jb.googlePayLive;
        appleAndGooglePayButtonStyle = jb.appleAndGooglePayButtonStyle;
        prefixCurrencySymbol = jb.prefixCurrencySymbol;
        dotForDecimalPointPrice = jb.dotForDecimalPointPrice;
        useGlobalSearch = jb.useGlobalSearch;
        hideStoresList = jb.hideStoresList;
        collectDob = jb.collectDob;
        minimumDOBAge = jb.minimumDOBAge;
        collectDobReason = jb.collectDobReason;
        marketingMessagesPermissionText = jb.marketingMessagesPermissionText;
        forgottenPasswordLink = jb.forgottenPasswordLink;
        hidePasswordUpdate = jb.hidePasswordUpdate;
        accountProfileInfo = jb.accountProfileInfo;
        loginTitle = jb.loginTitle;
        loginSubtitle = jb.loginSubtitle;
        collectDob = jb.collectDob;
        minimumDOBAge = jb.minimumDOBAge;
        collectDobReason = jb.collectDobReason;
        marketingMessagesPermissionText = jb.marketingMessagesPermissionText;
        forgottenPasswordLink = jb.forgottenPasswordLink;
        hidePasswordUpdate = jb.hidePasswordUpdate;
        accountProfileInfo = jb.accountProfileInfo;
        loginTitle = jb.loginTitle;
        loginSubtitle = jb.loginSubtitle;
        postcodeSearchButton = jb.postcodeSearchButton;
        hasIntroductionSlides = jb.hasIntroductionSlides;
        locationCheckOnLoad = jb.locationCheckOnLoad;
        globalSubstitutionOptionText = jb.globalSubstitutionOptionText;
        startScreenAppContinueButton = jb.startScreenAppContinueButton;
        comingSoonText = jb.comingSoonText;
        sendNotificationIdsWithPostalCodeSearch = jb.sendNotificationIdsWithPostalCodeSearch;
        clearBasketOnAppStartup = jb.clearBasketOnAppStartup;
        driverTipIncrement = jb.driverTipIncrement;
        countryIsoCode = jb.countryIsoCode;
        fullAddressStoreSearch = jb.fullAddressStoreSearch;
        fullLocationPlaceholder = jb.fullLocationPlaceholder;
        googlePlacesApiKey = jb.googlePlacesApiKey;
        currencyCode = jb.currencyCode;
        currencySymbol = jb.currencySymbol;
        checkoutTimeout = jb.checkoutTimeout;
        goDirectlyToMenuAfterStorePickerSelection = jb.goDirectlyToMenuAfterStorePickerSelection;
        iterableMobileApiKey = jb.iterableMobileApiKey;

        // Without marketingInfo, the checkbox and intro texts keep whatever they held before, null
        // on first use.
        if (jb.marketingInfo != null) {
            this.accountOptInText = jb.marketingInfo.androidRemoteNotificationTickBox;
            this.notificationsCheckboxText = jb.marketingInfo.notificationTickBox;
            this.emailCheckboxText = jb.marketingInfo.emailTickBox;
            this.smsCheckboxText = jb.marketingInfo.smsTickBox;
            this.phoneCheckboxText = jb.marketingInfo.telephoneTickBox;
            this.directMailCheckboxText = jb.marketingInfo.directMailTickBox;
            this.marketingPreferencesIntro = jb.marketingInfo.marketingPreferencesIntro;
            this.marketingPreferencesGuestIntro = jb.marketingInfo.marketingPreferencesGuestIntro;
        }
        this.membersHaveForgetOption = jb.membersHaveForgetOption;
        this.mentionMeEnabled = jb.mentionMeEnabled;
        // Pushes the server's previously-ordered flag into the user cache as a side effect of
        // loading the profile.
        userDetailsCache.setPreviouslyOrdered(jb.orderPlacedPreviously);
        isInviteFriendsReferralDisabled = jb.isInviteFriendsReferralDisabled;
        allowGiftOrders = jb.allowGiftOrders;
        orderSuccessCampaign = jb.orderSuccessCampaign;
        androidBuildUpdateVersion = jb.androidBuildUpdateVersion;
        androidMinOSForUpdate = jb.androidMinOSForUpdate;
        appBuildUpdateDescription = jb.appBuildUpdateDescription;
        androidUpdateURL = jb.androidUpdateURL;
        // Review texts and the comment threshold are only replaced when storeReviewSettings is
        // present; otherwise the threshold keeps its prior value, 0 initially.
        if (jb.storeReviewSettings != null){
            reviewTitle = jb.storeReviewSettings.reviewTitle;
            reviewPlaceholderAboveCommentThreshold = jb.storeReviewSettings.reviewPlaceholderAboveCommentThreshold;
            reviewPlaceholderBelowCommentThreshold = jb.storeReviewSettings.reviewPlaceholderBelowCommentThreshold;
            submittedReviewTitle = jb.storeReviewSettings.submittedReviewTitle;
            submittedReviewMessage = jb.storeReviewSettings.submittedReviewMessage;
            storeReviewRatingCommentsThreshold = jb.storeReviewSettings.storeReviewRatingCommentsThreshold;

        }
        siteKeyAndroid = jb.siteKeyAndroid;
        // Set before onNext and backed by a volatile field, so an observer reacting to the
        // emission, on any thread, sees isInitialized as true.
        isInitialized = true;
        businessProfileSubject.onNext(true);
    }

    /**
     * Stays null until the asynchronous client request in initializeRecaptchaClient succeeds;
     * executeRefresh does nothing useful before then.
     */
    private RecaptchaTasksClient recaptchaTasksClient = null;
    /**
     * Latest token from executeRefresh. It is cleared on any failed or skipped refresh and read by
     * getVerifyToken.
     */
    private String verifyToken = null;


    /**
     * Returns at once when a client is already stored. Without a site key it clears the token and
     * stops. Otherwise it requests a client and stores it in the success callback. The listeners
     * are scoped to the given activity, so results arriving after that activity stops are not
     * delivered.
     */
    public void initializeRecaptchaClient(final Application application, final Activity activity) {

        if (recaptchaTasksClient != null) {
            Timber.d("reCaptcha: Already initialised");
            return;
        }

        // The site key only arrives through set, so calling this before the profile is loaded
        // always takes this branch.
        if (siteKeyAndroid == null || siteKeyAndroid.isEmpty()) {
            Timber.d("reCaptcha: Key is not set on the business profile, cannot initialise reCaptcha client");
            verifyToken = null;
            return;
        }

        Recaptcha.getTasksClient(application, siteKeyAndroid)
                .addOnSuccessListener(
                        activity,
                        client -> {
                            recaptchaTasksClient = client;
                            Timber.d("reCaptcha: initialised successfully");
                        })
                .addOnFailureListener(
                        activity,
                        e -> Timber.e(e, "reCaptcha: Failed to initialise the reCaptcha client with key: " + siteKeyAndroid));
    }

    /**
     * Returns null in two distinguishable log cases. Without a site key the token is not expected,
     * which logs at debug level. With a key but no token yet, or after a failed refresh, the call
     * logs an error.
     */
    public String getVerifyToken() {
        if (siteKeyAndroid == null || siteKeyAndroid.isEmpty()){
            Timber.d("reCaptcha: Not configured from business profile so not expected in the request");
            return null;
        }
        if (verifyToken == null){
            Timber.e("reCaptcha: Failed to set an expected token in the request");
        }
        return verifyToken;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread. The first refresh runs synchronously inside this
     * call, and later ones follow at 60-second intervals.
     */
    public void startRecaptchaVerifyToken(Activity activity, String reCaptchaEventName){
        tokenHandler = new Handler();
        reCaptchaActivity = activity;
        this.reCaptchaEventName = reCaptchaEventName;
        runnableVerifyToken.run();
    }

    /**
     * Only cancels pending reposts on the current handler; an in-flight token request still
     * completes, and verifyToken is left as it is.
     */
    public void stopRecaptchaVerifyToken(){
        if (tokenHandler == null){
            return;
        }
        tokenHandler.removeCallbacks(runnableVerifyToken);
    }

    /**
     * Refreshes and then reposts itself after 60000 ms, so the loop runs until
     * stopRecaptchaVerifyToken removes it. If the client is not ready yet, that tick clears the
     * token, but the loop keeps going and picks the client up on a later tick.
     */
    Runnable runnableVerifyToken = new Runnable() {
        @Override
        public void run() {
            executeRefresh();
            // refresh the token every minute
            tokenHandler.postDelayed(runnableVerifyToken, 60*1000);
        }
    };

    /**
     * Asynchronous: verifyToken changes only when the task's callback fires. Before that, callers
     * keep seeing the previous token, or null if the guard below cleared it.
     */
    private void executeRefresh(){

        // Any missing piece clears the token, so a stale token is never reported while no new one
        // can be requested.
        if (recaptchaTasksClient == null || reCaptchaActivity == null || reCaptchaEventName == null){
            verifyToken = null;
            return;
        }

        recaptchaTasksClient.executeTask(RecaptchaAction.custom(reCaptchaEventName))
                .addOnSuccessListener(reCaptchaActivity, token -> {
                    verifyToken = token;
                    Timber.d("reCaptcha: Token fetched successfully for event: " + reCaptchaEventName);
                })
                .addOnFailureListener(reCaptchaActivity, e -> {
                    verifyToken = null;
                    Timber.e(e, "reCaptcha: Failed to generate a new token");
                });
    }

    // feature: toggle hide store distances
    public boolean hideStoreDistances;

    /**
     * @return true if the member registration is required
     */
    public boolean isMemberRegistrationRequired() {
        // A SUBSCRIPTION order time model forces registration even when the server's
        // forceMemberRegistration flag is false.
        return forceMemberRegistration || orderTimeModel == OrderTimeModel.SUBSCRIPTION;
    }

    /**
     * Singular form of the store name resource.
     */
    public int getStoreNamePerNameModel(boolean initialCap) {
        return getStoreNamePerNameModel(initialCap, false);
    }


    /**
     * Maps the business name model to a string resource. A null model is treated as STORE, and any
     * enum value not listed falls into the takeaway strings. For example, HOTEL with plural true
     * and initialCap true returns R.string.hotels_cap, while a null model with both flags false
     * returns R.string.store.
     */
    public int getStoreNamePerNameModel(final boolean initialCap, final boolean plural) {
        final BusinessNameModel model = businessNameModel != null ? businessNameModel : BusinessNameModel.STORE;
        if (plural) {
            switch (model) {
                case STORE:
                    return initialCap ? R.string.stores_cap : R.string.stores;
                case RESTAURANT:
                    return initialCap ? R.string.restaurants_cap : R.string.restaurants;
                case DROP_POINT:
                    return initialCap ? R.string.drop_points_cap : R.string.drop_points;
                case COLLECTION_POINT:
                    return initialCap ? R.string.collection_points_cap : R.string.collection_points;
                case BRANCH:
                    return initialCap ? R.string.branches_cap : R.string.branches;
                case TAKEOUT:
                    return initialCap ? R.string.takeouts_cap : R.string.takeouts;
                case BAR:
                    return initialCap ? R.string.bars_cap : R.string.bars;
                case ROUTE:
                    return initialCap ? R.string.routes_cap : R.string.routes;
                case STAND:
                    return initialCap ? R.string.stands_cap : R.string.stands;
                case HOTEL:
                    return initialCap ? R.string.hotels_cap : R.string.hotels;
                case HOSPITAL:
                    return initialCap ? R.string.hospitals_cap : R.string.hospitals;
                case CAFE:
                    return initialCap ? R.string.cafes_cap : R.string.cafes;
                case LOCATION:
                    return initialCap ? R.string.locations_cap : R.string.locations;
                default:
                    return initialCap ? R.string.takeaways_cap : R.string.takeaways;
            }
        }

        switch (model) {
            case STORE:
                return initialCap ? R.string.store_cap : R.string.store;
            case RESTAURANT:
                return initialCap ? R.string.restaurant_cap : R.string.restaurant;
            case DROP_POINT:
                return initialCap ? R.string.drop_point_cap : R.string.drop_point;
            case COLLECTION_POINT:
                return initialCap ? R.string.collection_point_cap : R.string.collection_point;
            case BRANCH:
                return initialCap ? R.string.branch_cap : R.string.branch;
            case TAKEOUT:
                return initialCap ? R.string.takeout_cap : R.string.takeout;
            case BAR:
                return initialCap ? R.string.bar_cap : R.string.bar;
            case ROUTE:
                return initialCap ? R.string.route_cap : R.string.route;
            case STAND:
                return initialCap ? R.string.stand_cap : R.string.stand;
            case HOTEL:
                return initialCap ? R.string.hotel_cap : R.string.hotel;
            case HOSPITAL:
                return initialCap ? R.string.hospital_cap : R.string.hospital;
            case CAFE:
                return initialCap ? R.string.cafe_cap : R.string.cafe;
            case LOCATION:
                return initialCap ? R.string.location_cap : R.string.location;
            default:
                return initialCap ? R.string.takeaway_cap : R.string.takeaway;
        }
    }

    /**
     * Singular form of the table name resource.
     */
    public int getTableNamePerNameModel(boolean initialCap) {
        return getTableNamePerNameModel(initialCap, false);
    }


    /**
     * A null model returns R.string.table regardless of initialCap and plural. Otherwise ROOM and
     * SEAT have their own strings, and every other value uses the table strings; for example, SEAT
     * plural lowercase gives R.string.seats.
     */
    public int getTableNamePerNameModel(final boolean initialCap, final boolean plural) {
        if (tableModelName == null) {
            return R.string.table;
        }
        if (plural) {
            switch (tableModelName) {
                case ROOM:
                    return initialCap ? R.string.rooms_cap : R.string.rooms;
                case SEAT:
                    return initialCap ? R.string.seats_cap : R.string.seats;
                default:
                    return initialCap ? R.string.tables_cap : R.string.tables;
            }
        }

        switch (tableModelName) {
            case ROOM:
                return initialCap ? R.string.room_cap : R.string.room;
            case SEAT:
                return initialCap ? R.string.seat_cap : R.string.seat;
            default:
                return initialCap ? R.string.table_cap : R.string.table;
        }
    }


    public LoyaltySystem getLoyaltySystem() {
        return loyaltySystem;
    }

    public RealexHostedPaymentVersion getRealexHostedPaymentVersion() {
        return realexHostedPaymentVersion;
    }

    public String getGooglePlacesApiKey() {
        return googlePlacesApiKey;
    }

    public boolean useFullAddressStoreSearch() {
        return fullAddressStoreSearch;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Volatile so that a read from another thread after set sees true without needing the monitor
     * held by set.
     */
    private volatile boolean isInitialized = false;

    public BusinessNameModel businessNameModel;

    public OrderTimeModel getOrderTimeModel() {
        return orderTimeModel;
    }

    public int getOrderRequestTimeMinutesWindow() {
        return orderRequestTimeMinutesWindow;
    }

    public boolean hideStoresList;

    /**
     * True only for PAYMENT_CARD. Any other value, null included, gives false.
     */
    public boolean getBillingAddressOnlyForCardPayments() {
        return billingAddressRequired == BillingAddressRequired.PAYMENT_CARD;
    }
}
