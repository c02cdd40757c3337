/*
 * Fetches the business-wide configuration and stores it in the injected BusinessProfile and
 * StoreCache. requestRaw builds the request from app constants and from what the store cache
 * already knows, then posts it. A current-version reply with status true is handed whole to
 * businessProfile.set, its store profiles and logo paths go to storeCache.update, and the Single
 * emits true. Any other outcome emits false and leaves both holders untouched. The nested classes
 * are Gson shapes for objects inside that profile.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetBusinessProfile extends UseCase<Void, Boolean> {

    /**
     * Filled from the storeReviewSettings JSON object; the threshold is a boxed Integer, so it
     * stays null when the key is absent instead of defaulting to 0.
     */
    public static class StoreReviewSettings{
        public String reviewTitle;
        public String reviewPlaceholderAboveCommentThreshold;
        public String reviewPlaceholderBelowCommentThreshold;
        public Integer storeReviewRatingCommentsThreshold;
        public String submittedReviewTitle;
        public String submittedReviewMessage;
    }

    /**
     * Filled from the JSON key marketingText, through the annotation on the field that holds it.
     */
    public static class MarketingInfo{
        public String emailTickBox;
        public String smsTickBox;
        public String directMailTickBox;
        public String telephoneTickBox;
        public String notificationTickBox;
        public String androidRemoteNotificationTickBox;
        public String marketingPreferencesIntro;
        public String marketingPreferencesGuestIntro;
    }

    /**
     * active is a boxed Boolean, so a missing key leaves null rather than false, and readers must
     * allow for null.
     */
    public static class OrderSuccessCampaign{
        public Boolean active;
        public String campaignName;
        public String url;
        public String displayText;
    }

    public static final class JFacebookShare {
        public String contentDescription;
        public String contentTitle;
        public boolean displayForAbout;
        public boolean displayForOrderConfirmation;
        public boolean displayForSearchPostcode;
        public String imageUrl;
        public String url;
    }

    //region - injected
    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;
    //endregion

    public UCGetBusinessProfile(UseCaseDependencies di) {
        super(di, "getBusinessProfile.json");
        DI.getAppComponent().inject(this);
    }


    //region - request and response
    public static final class Request {
        // required for all requests
        public int businessId;
        // request specific parameters (not included in all requests)
        public String deviceIdentifier;
        public String deviceDate;
        public String platform;
        public String build;
        public int appWhiteLabelProfileId;
        public boolean daysAheadCompatible = true;
        public boolean radiusBasedCompatible;
        public Integer[] knownStoreIds;
    }

    public static final class Response extends BaseResponse {
        /**
         * Stays null until Gson finds a result key in the reply.
         */
        public JBusinessProfile result = null;
    }

    /**
     * Extends BaseResult, so it carries the status flag that requestRaw tests along with the
     * configuration. Fields without SerializedName must match their JSON key exactly, which is why
     * some keep snake_case names such as show_removed_defaults_only and facebook_login.
     */
    public static final class JBusinessProfile extends BaseResult {
        public String accountProfileInfo;
        public String comingSoonText;
        public String businessName;
        public int businessId;
        /**
         * The annotation repeats the field name, so it does not change the mapping; the same holds
         * for allowGiftOrders, useMenuGroups, mentionMeEnabled and others below.
         */
        @SerializedName("membersHaveForgetOption")
        public boolean membersHaveForgetOption;
        public int minimumPostcodeLength;
        public String brandingLabel;
        public String brandingName;
        public String whiteLabelName;
        public String postcodeSearchButton;
        public String billingAddressRequired;
        public boolean locationCheckOnLoad;
        @SerializedName("payment_card_saving")
        public String paymentCardSaving;

        @SerializedName("has_vouchers")
        public boolean hasVouchers;

        public String androidAppStoreURL;
        public String androidUpdateURL;
        public String appBuildUpdateDescription;

        public String googlePlacesApiKey;
        public String realexMode;
        public String realexHostedPaymentVersion;
        public String realexMerchantAccount;
        /**
         * The boxed Double and Integer stay null for an absent key, so code reading them can tell
         * a missing value from 0.
         */
        public Double androidMinOSForUpdate;
        public Integer androidBuildUpdateVersion;
        public String googleAnalyticsId;

        @SerializedName("realex_use_api")
        public boolean realexUseApi;
        @SerializedName("stripe_key_public")
        public String stripeKeyPublic;

        public String forgottenPasswordLink;
        public boolean hideStoresList;
        public boolean hideStoreDistances;
        public boolean storePickerDisplayedAutomatically;
        public String startScreenAppContinueButton;
        public boolean useGlobalSearch;
        public boolean fullAddressStoreSearch;
        public String paypalClientId;
        public boolean showOrderDateOnly;
        public boolean show_removed_defaults_only;
        public String globalSubstitutionOptionText;
        @SerializedName("dot_for_decimal_point_price")
        public boolean dotForDecimalPointPrice;

        public boolean menuDisplayedAutomatically;
        public JFacebookShare facebookShare;

        @SerializedName("marketingText")
        public MarketingInfo marketingInfo;

        @SerializedName("loyalty_system")
        public String loyaltySystem;

        public String loyaltyPointsName;

        /**
         * Some loyalty values are declared as numbers and others, such as loyalty_orders_10 and
         * loyalty_order_minimum_earn_basket_value, as strings; a non-numeric JSON string for a
         * number field makes Gson parsing fail.
         */
        @SerializedName("loyalty_category_5")
        public int loyaltyCategory5;

        @SerializedName("loyalty_category_10")
        public int loyaltyCategory10;

        @SerializedName("loyalty_orders_10")
        public String loyaltyOrders10;

        @SerializedName("loyalty_orders_5")
        public String loyaltyOrders5;

        @SerializedName("loyalty_minimum_basket_value")
        public double loyaltyMinimumBasketValue;

        @SerializedName("loyalty_order_minimum_earn_basket_value")
        public String loyaltyOrderMinimumEarnBasketValue;

        @SerializedName("allowGiftOrders")
        public boolean allowGiftOrders;

        public boolean orderPlacedPreviously;

        //Public Members Field
        public boolean forceMemberRegistration;
        public String collectDobReason;
        public boolean collectDob;
        public String appleAndGooglePayButtonStyle;
        public boolean hasIntroductionSlides;
        public JStoreProfile[] storeProfiles;
        public JStoreLogoPath[] storeLogoPaths;

        public double driverTipIncrement;

        public String loginTitle;

        public String loginSubtitle;

        @SerializedName("overview_price_includes_delivery")
        public boolean overviewPriceIncludesDelivery ;

        public double referFriendSpendReward;

        public double referFriendNewCustomerReward;

        public String referFriendNewCustomerText;

        public String referFriendExistingCustomerText;

        public double referFriendSpendThreshold;

        public String referFriendLinkURL;

        @SerializedName("orderSuccessCampaign")
        public OrderSuccessCampaign orderSuccessCampaign;

        /**
         * The JSON key referFriendHideReferralsUI fills a field with a different name, so true
         * here means the key was true.
         */
        @SerializedName("referFriendHideReferralsUI")
        public boolean isInviteFriendsReferralDisabled;

        public boolean referFriendHideCodeUntilOrder;

        public String iterableMobileApiKey;

        public boolean facebook_login;

        public String googleSignInClientId = "";

        public String privacyPolicyLink;

        @SerializedName("postcode_prompt_format")
        public String postcodePromptFormat;

        public String marketingMessagesPermissionText;

        public String collectionRequestTimeFormat;

        @SerializedName("mentionMeEnabled")
        public boolean mentionMeEnabled ;

        @SerializedName("clear_basket_on_app_startup")
        public boolean clearBasketOnAppStartup;

        @SerializedName("order_time_model")
        public String orderTimeModel;

        @SerializedName("storeReviewSettings")
        public StoreReviewSettings storeReviewSettings;

        /**
         * These currency and country keys map to more descriptive field names, for example
         * currency to currencyCode and country_code to countryIsoCode.
         */
        @SerializedName("currency")
        public String currencyCode;

        @SerializedName("currency_symbol")
        public String currencySymbol;

        @SerializedName("country_code")
        public String countryIsoCode;

        @SerializedName("prefix_currency_symbol")
        public boolean prefixCurrencySymbol;

        public boolean sendNotificationIdsWithPostalCodeSearch;
        public String orderRequestTimeFormat;
        public int orderRequestTimeMinutesWindow;
        public int orderRequestTimeMinutesInterval;
        public String googlePayMerchantId;
        public String googlePayGateway;
        public boolean googlePayLive;
        public String squareApplicationId;
        public String squareLocationId;
        public boolean clearBasketForNewPostcodeRestart;
        public String rootCategoryTitle;
        @SerializedName("useMenuGroups")
        public boolean useMenuGroups;
        public boolean useDeliveryFirms;
        @SerializedName("storePickerHasAllDeliveryingStores")
        public boolean storePickerHasAllDeliveryingStores;
        public boolean goDirectlyToMenuAfterStorePickerSelection;
        public boolean hasGallery;
        public String menuGroupStoreStyle;
        public String fullLocationPlaceholder;
        public int checkoutTimeout;
        public boolean use3DSecure2;

        @SerializedName("table_model_name")
        public String tableModelName;

        public boolean hasExcludedReferLoyaltySystemStores;

        public int minimumDOBAge;
        public boolean hidePasswordUpdate;

        @SerializedName("business_name_model")
        public String businessNameModel;

        @SerializedName("siteKeyAndroid")
        public String siteKeyAndroid;
    }
    //endregion

    //region - request block
    @Override
    public Single<Boolean> requestRaw(Void rawRequest) {
        final Request request = new Request();

        request.deviceIdentifier = constants.DEVICE_ID;
        request.businessId = constants.BUSINESS_ID;

        // Set to 0 on every call, as in the coming-soon submission.
        request.appWhiteLabelProfileId = 0;

        request.platform = "android";
        request.build = String.valueOf(3000603);
        // Both values reflect the cache as it was before this call, because storeCache.update runs
        // only after a successful reply.
        request.radiusBasedCompatible = this.storeCache.isRadiusBasedCompatible();
        request.knownStoreIds = this.storeCache.getKnownStoreIds();

        debugRequest(request);

        return api.getBusinessProfile(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            // The version check comes before updateSessionToken, so an outdated reply's token is
            // discarded along with its data.
            if (weNeedNewerVersion(response)) {
                return false;
            } else {
                updateSessionToken(response);
                if (response.result.status) {
                    // Only this path changes shared state: the full result goes to BusinessProfile
                    // first, then its storeProfiles and storeLogoPaths arrays go to StoreCache.
                    this.businessProfile.set(response.result, 0);
                    this.storeCache.update(response.result.storeProfiles, response.result.storeLogoPaths);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    //endregion
}
