/*
 * Turns a JStoreProfile into the app's Store model, and for each payment setting takes the store's
 * own value when set, otherwise the BusinessProfile value, otherwise a disabled default. The
 * constructor does all the work in one pass: it copies plain fields, wraps nested profile objects
 * in model types, builds the logo URL from Constants and the logo path list, and picks defaults
 * for anything absent. After construction the query methods only read these resolved fields; the
 * exceptions are the user location data, the holiday message and the public non-final fields,
 * which callers may change. Distance labels depend on setStoreUserLocationData being called first
 * and are empty strings until then.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.google.GooglePayGateway;
import com.garrevio.whitelabel.logic.usecases.store.HeardAboutUs;
import com.garrevio.whitelabel.logic.usecases.store.JContactScenarios;
import com.garrevio.whitelabel.logic.usecases.store.JStoreLogoPath;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeSegment;
import com.garrevio.whitelabel.models.PaymentCardSaving;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.RealexMode;
import com.garrevio.whitelabel.models.retailermembership.Retailer;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import timber.log.Timber;

public final class Store {
    public final int storeId;
    public final int businessId;
    public final String name;
    public final String timeZone;
    public final boolean isActive;
    public final boolean hasDeliveries;
    public final boolean hasCollections;
    public final boolean hasOrderToTable;
    public final boolean acceptsCashPayments;
    public final boolean tableOrdersAcceptCashPayments;
    public final boolean cashCollectionOnly;
    public final String addressLine1;
    public final String addressLine2;
    public final String addressLine3;
    public final String city;
    public final String state;
    public final String country;
    public final String countryIsoCode;
    public final String postCode;
    public final String contactPhoneNumber;
    public final String contactEmail;
    public final double latitude;
    public final double longitude;
    public final String distanceDisplayMetric;
    public final int currencyId;
    public final String currencyCode;
    public final String currencyCharSymbol;
    public final boolean orderOverloadPause;
    public final String orderOverloadMessage;
    public final StoreTimeSegment restrictedItemSaleSegment;
    public final int earlyCashPaymentsTimeRestrictionEndMinutes;
    public final String basketNotePlaceholderText;
    public final String customerItemInstructionsPlaceholderText;
    public final int menuGroupId;
    public final int collectionBuildTimeMins;
    /**
     * When the profile has days, only timeTableMultipleDays is set; when it has only times, only
     * timeTableToday is set; when it has neither, both are null.
     */
    public final StoreTimeTableMultipleDays timeTableMultipleDays;
    public final StoreTimeTableDay timeTableToday;
    /**
     * Null when the profile has no beacons or an empty array, never an empty array.
     */
    public final Beacon[] beacons;
    public final String logo;
    public final DeliveryRedirect deliveryRedirect;
    public final String deliveryText;
    /**
     * Never null; empty when the profile or the store type list is missing.
     */
    public final List<Integer> types;
    public final String discountText;
    public final boolean useTimeTableSlots;
    /**
     * isLoyaltyRewardsCategory compares these against a menu group id, and 0 means none assigned.
     */
    public int loyaltyCategory5;
    public int loyaltyCategory10;
    /**
     * Left null when the profile has no table times.
     */
    public StoreTimeSegment[] tableTimeSegment;
    /**
     * Stay at 0 unless the profile supplies both the average and the count.
     */
    public double averageCustomerRating = 0;
    public int totalCustomerRatings = 0;

    private final String paypalClientId;
    private final String stripeKeyPublic;
    private final String squareApplicationId;
    private final String squareLocationId;
    private final RealexMode realexMode;
    private final String realexMerchantAccount;
    private final boolean realexUseApi;
    private final RealexHostedPaymentVersion realexHostedPaymentVersion;
    public boolean use3DSecure2;
    private final PaymentCardSaving paymentCardSaving;
    /**
     * GooglePayGateway.NONE when neither the store nor the business sets a gateway.
     */
    private GooglePayGateway googlePayGateway;
    private final String googlePayMerchantId;
    private final boolean googlePayLive;
    public boolean googlePayCheckoutIsLive;
    /**
     * Empty string rather than null when the profile has no checkoutcom block.
     */
    public final String googlePayCheckoutPublicKey;
    public StoreSubscription[] storeSubscription;

    public  List<StoreContactScenario> storeContactScenarios = new ArrayList<>();

    public CancelSubscriptionAction cancelSubscriptionAction;

    private boolean driverTipsEnabled;

    /**
     * Matched case-sensitively by isAddressFinderEnabled, so "gb" is not found.
     */
    private final List<String> ADDRESS_FINDER_SUPPORTED_COUNTRIES_ISO_CODES = new ArrayList<>(Arrays.asList("GB", "UK"));

    public final OrderTimeModel orderTimeModel;

    public final Integer driverAtStoreRadiusMetres;
    public final Integer enRouteCustomerRadiusMetres;
    public final Integer enRouteTimeWindowMinutes;
    public final boolean excludeFromReferLoyaltySystem;

    /**
     * Null until setStoreUserLocationData is called, and getDistanceLabel returns "" while it is
     * null.
     */
    private StoreUserLocationData storeUserLocationData;

    public boolean orderPause;
    private static final String DISTANCE_DISPLAY_METRIC_MILE = "mile";
    private static final String DISTANCE_DISPLAY_METRIC_KM = "km";
    public boolean showOrderDateOnly;

    public final String retailerMembershipIdFieldPlaceholder;
    public final String retailerMembershipIdPromptText;
    private Retailer retailer;
    private boolean forceMemberRegistration;
    //Indeterminate hours prompt label
    public String indeterminateTimeText;

    public boolean isPharmacy;
    public final StorePharmacyInfo storePharmacyInfo;
    public String cashOrderCutOff;
    public List<PaymentGateway> preferredPaymentCardGateway;
    public String orderSuccessMessage;
    public List<HeardAboutUs> heardAboutUsList;
    public StoreFoodHygieneLogo foodHygieneLogo;


    /**
     * deviceTimeZoneOffset is only handed on to the timetable constructors; constants supplies the
     * scale factor and asset domain for the logo; businessProfile is the fallback source for
     * loyalty and payment settings.
     */
    public Store(BusinessProfile businessProfile, JStoreProfile storeProfile, OrderTimeModel orderTimeModel,
                 Constants constants,
                 JStoreLogoPath[] logoPath, List<StoreType> storeTypes, int deviceTimeZoneOffset) {
        this.orderTimeModel = orderTimeModel;
        this.storeId = storeProfile.id;
        this.businessId = storeProfile.businessId;
        this.name = storeProfile.name;
        this.timeZone = storeProfile.timeZone;
        this.isActive = storeProfile.isActive;
        this.hasDeliveries = storeProfile.hasDelivers;
        this.hasCollections = storeProfile.hasCollections;
        this.hasOrderToTable = storeProfile.hasOrderToTable;
        this.acceptsCashPayments = storeProfile.acceptsCashPayments;
        this.tableOrdersAcceptCashPayments = storeProfile.tableOrdersAcceptCashPayments;
        this.cashCollectionOnly = storeProfile.cashCollectionOnly;
        this.addressLine1 = storeProfile.address1;
        this.addressLine2 = storeProfile.address2;
        this.addressLine3 = storeProfile.address3;
        this.city = storeProfile.city;
        this.state = storeProfile.state;
        this.country = storeProfile.country;
        this.countryIsoCode = storeProfile.countryIsoCode;
        this.postCode = storeProfile.postcode;
        this.contactPhoneNumber = storeProfile.contactPhoneNumber;
        this.contactEmail = storeProfile.contactEmail;
        this.latitude = storeProfile.latitude;
        this.longitude = storeProfile.longitude;
        this.distanceDisplayMetric = storeProfile.distanceDisplayMetric;
        this.currencyId = storeProfile.currencyId;
        this.currencyCode = storeProfile.currencyCode;
        this.currencyCharSymbol = storeProfile.currencyCharSymbol;
        // Only the value 1 counts as paused; 0, 2 or any other number gives false.
        this.orderOverloadPause = storeProfile.orderOverloadPause == 1;
        this.orderOverloadMessage = storeProfile.orderOverloadMessage;
        // A segment is built only when both the start and end are present; one end alone gives
        // null.
        if (storeProfile.saleStartTimeForRestrictedItems != null && storeProfile.saleEndTimeForRestrictedItems != null) {
            this.restrictedItemSaleSegment = new StoreTimeSegment(storeProfile.saleStartTimeForRestrictedItems, storeProfile.saleEndTimeForRestrictedItems);
        } else {
            this.restrictedItemSaleSegment = null;
        }
        this.earlyCashPaymentsTimeRestrictionEndMinutes = storeProfile.earlyCashPaymentsTimeRestrictionEndMins;
        this.basketNotePlaceholderText = storeProfile.basketNotePlaceholderText;
        this.customerItemInstructionsPlaceholderText = storeProfile.customerItemInstructionsPlaceholderText;
        this.menuGroupId = storeProfile.menuGroupId;
        this.collectionBuildTimeMins = storeProfile.collectionBuildTimeMins;
        // storeDays wins when both are present, so storeTimes is ignored in that case.
        if (storeProfile.storeDays != null) {
            this.timeTableMultipleDays = new StoreTimeTableMultipleDays(storeProfile.storeDays, deviceTimeZoneOffset);
            timeTableToday = null;
        } else if (storeProfile.storeTimes != null) {
            this.timeTableToday = new StoreTimeTableDay(storeProfile.storeTimes, deviceTimeZoneOffset);
            timeTableMultipleDays = null;
        } else {
            //The store is out of order
            Timber.i("The store is out of order - id: " + storeId + " , is likely to be open soon.");
            timeTableToday = null;
            timeTableMultipleDays = null;
        }
        if (storeProfile.beacons != null && storeProfile.beacons.length > 0) {
            int count = storeProfile.beacons.length;
            this.beacons = new Beacon[count];
            for (int i = 0; i < count; i++) {
                this.beacons[i] = new Beacon(storeProfile.beacons[i]);
            }
        } else {
            beacons = null;
        }
        // The logo URL is the asset domain, then the folder for the device scale factor, then the
        // file name. Without a logo name, a path list or a path for the scale factor, the logo is
        // null.
        if (storeProfile.logo != null && logoPath != null
                && getScaledImagePath(logoPath, constants.SCALE_FACTOR) != null) {
            // For example, a path entry with scale 2.0 and path "img/2x", with SCALE_FACTOR 2.0
            // and logo "a.png", gives the asset domain + "img/2x/a.png". The lookup runs twice,
            // once for the check and once for the value.
            logo = constants.getAssetDomain()
                    + getScaledImagePath(logoPath, constants.SCALE_FACTOR)
                    + storeProfile.logo;
        } else {
            logo = null;
        }

        if (storeProfile.deliveryRedirect != null) {
            deliveryRedirect = new DeliveryRedirect(storeProfile.deliveryRedirect);
        } else {
            deliveryRedirect = null;
        }
        deliveryText = storeProfile.deliveryText;
        // storeTypes is only tested for null and its contents are not read, so types copies the
        // profile's ids whenever both are present.
        if (storeProfile.types != null && storeTypes != null) {
            types = new ArrayList<>();
            types.addAll(Arrays.asList(storeProfile.types));
        } else {
            types = new ArrayList<>();
        }
        discountText = storeProfile.discountText;
        useTimeTableSlots = storeProfile.useTimeTableSlots;
        //use BusinessProfile loyalty category value if the MenuGroup based loyalty is not assigned
        //If a Menu Group is chosen then loyalty attribute must have a valid value. If not, display with zero loyalty.
        if (storeProfile.loyaltyCategory5 > 0 || storeProfile.loyaltyCategory10 > 0) {
            // For example, store values 0 and 7 take this branch because one is positive, so
            // loyaltyCategory5 becomes 0 and is not taken from the business.
            loyaltyCategory5 = storeProfile.loyaltyCategory5;
            loyaltyCategory10 = storeProfile.loyaltyCategory10;
        } else {
            //if business is not using MenuGroup
            if (!businessProfile.useMenuGroups) {
                loyaltyCategory5 = businessProfile.getLoyaltyCategory5();
                loyaltyCategory10 = businessProfile.getLoyaltyCategory10();
            } else {
                // A business that uses menu groups, with a store that has no positive category,
                // gets zero for both.
                loyaltyCategory5 = 0;
                loyaltyCategory10 = 0;
            }
        }

        // A tableTimes object with a null or empty times array leaves tableTimeSegment null, the
        // same as no tableTimes.
        if (storeProfile.tableTimes != null && storeProfile.tableTimes.times != null && storeProfile.tableTimes.times.length > 0) {
            List<StoreTimeSegment> tableTimeSegments = new ArrayList<>();
            for (JStoreTimeSegment time : storeProfile.tableTimes.times) {
                tableTimeSegments.add(new StoreTimeSegment(time));
            }
            tableTimeSegment = new StoreTimeSegment[tableTimeSegments.size()];
            tableTimeSegments.toArray(tableTimeSegment);
        }
        //PayPal
        if (isSet(storeProfile.paypalClientId)) {
            // isSet treats "" as unset, so an empty store id falls through to the business id.
            // Each gateway below resolves in the same order: store, then business, then null.
            this.paypalClientId = storeProfile.paypalClientId;
        } else if (isSet(businessProfile.paypalClientId)) {
            this.paypalClientId = businessProfile.paypalClientId;
        } else {
            this.paypalClientId = null;
        }
        //Stripe
        if (isSet(storeProfile.stripeKeyPublic)) {
            this.stripeKeyPublic = storeProfile.stripeKeyPublic;
        } else if (isSet(businessProfile.stripeKeyPublic)) {
            this.stripeKeyPublic = businessProfile.stripeKeyPublic;
        } else {
            this.stripeKeyPublic = null;
        }

        // Square
        if (isSet(storeProfile.squareApplicationId)) {
            // The location id always comes from the same profile as the application id, even when
            // it is empty there, so a store application id is never paired with a business
            // location id.
            this.squareApplicationId = storeProfile.squareApplicationId;
            this.squareLocationId = storeProfile.squareLocationId;
        } else if (isSet(businessProfile.squareApplicationId)) {
            this.squareApplicationId = businessProfile.squareApplicationId;
            this.squareLocationId = businessProfile.squareLocationId;
        } else {
            this.squareApplicationId = null;
            this.squareLocationId = null;
        }

        //RealEx
        if (isSet(storeProfile.realexMode)) {
            // The store branch parses the hosted payment version string, while the business branch
            // copies the business profile's already typed value.
            this.realexMode = RealexMode.fromString(storeProfile.realexMode);
            this.realexMerchantAccount = storeProfile.realexMerchantAccount;
            this.realexUseApi = storeProfile.realexUseApi;
            this.realexHostedPaymentVersion = RealexHostedPaymentVersion.fromString(storeProfile.realexHostedPaymentVersion);
        } else if (isSet(businessProfile.realexMode)) {
            this.realexMode = RealexMode.fromString(businessProfile.realexMode);
            this.realexMerchantAccount = businessProfile.realexMerchantAccount;
            this.realexUseApi = businessProfile.realexUseApi;
            this.realexHostedPaymentVersion = businessProfile.realexHostedPaymentVersion;
        } else {
            // The disabled default makes acceptsRealexBase, and so every Realex check, return
            // false.
            this.realexMode = RealexMode.disabled;
            this.realexMerchantAccount = null;
            this.realexUseApi = false;
            this.realexHostedPaymentVersion = RealexHostedPaymentVersion.NO_INFO;
        }
        // Either the store or the business flag is enough to turn it on.
        this.use3DSecure2 = storeProfile.use3DSecure2 || businessProfile.use3DSecure2;

        // Payment card saving
        PaymentCardSaving storepaymentCardSaving = PaymentCardSaving.fromString(storeProfile.paymentCardSaving);
        PaymentCardSaving businessPaymentCardSaving = PaymentCardSaving.fromString(businessProfile.paymentCardSaving);
        // none counts as unset, so a store value of none with a business value of stripe resolves
        // to stripe.
        if (storepaymentCardSaving != null && storepaymentCardSaving != PaymentCardSaving.none) {
            this.paymentCardSaving = storepaymentCardSaving;
        } else if (businessPaymentCardSaving != null &&
                businessPaymentCardSaving != PaymentCardSaving.none) {
            this.paymentCardSaving = businessPaymentCardSaving;
        } else {
            this.paymentCardSaving = PaymentCardSaving.none;
        }

        // Google pay settings
        if (isSet(storeProfile.googlePayGateway)) {
            // The merchant id and live flag come from the same profile as the gateway, even when
            // they are empty there.
            this.googlePayGateway = GooglePayGateway.fromString(storeProfile.googlePayGateway);
            this.googlePayMerchantId = storeProfile.googlePayMerchantId;
            this.googlePayLive = storeProfile.googlePayLive;
        }
        else if (isSet(businessProfile.googlePayGateway)) {
            this.googlePayGateway = GooglePayGateway.fromString(businessProfile.googlePayGateway);
            this.googlePayMerchantId = businessProfile.googlePayMerchantId;
            this.googlePayLive = businessProfile.googlePayLive;
        } else {
            this.googlePayGateway = GooglePayGateway.NONE;
            this.googlePayMerchantId = null;
            this.googlePayLive = false;
        }

        // These values come only from the store profile; there is no business fallback for them.
        if (storeProfile.checkoutcom != null) {
            this.googlePayCheckoutIsLive = storeProfile.checkoutcom.liveMode;
            this.googlePayCheckoutPublicKey = storeProfile.checkoutcom.publicKey;
        } else {
            this.googlePayCheckoutIsLive = false;
            this.googlePayCheckoutPublicKey = "";
        }

        // Null when the profile has no subscriptions or an empty array, as with beacons.
        if (storeProfile.storeSubscription != null && storeProfile.storeSubscription.length > 0) {
            int count = storeProfile.storeSubscription.length;
            this.storeSubscription = new StoreSubscription[count];
            for (int i = 0; i < count; i++) {
                this.storeSubscription[i] = new StoreSubscription(storeProfile.storeSubscription[i]);
            }
        } else {
            storeSubscription = null;
        }

        cancelSubscriptionAction = CancelSubscriptionAction.fromString(storeProfile.cancelSubscriptionAction);

        driverTipsEnabled = storeProfile.driverTipsEnabled;
        // Defaults when the profile omits a value: 150 m at the store, 2500 m en route, and a
        // 60-minute window.
        driverAtStoreRadiusMetres = storeProfile.driverAtStoreRadiusMetres != null ?
                storeProfile.driverAtStoreRadiusMetres : 150;
        enRouteCustomerRadiusMetres = storeProfile.enRouteCustomerRadiusMetres != null ?
                storeProfile.enRouteCustomerRadiusMetres : 2500;
        enRouteTimeWindowMinutes = storeProfile.enRouteTimeWindowMinutes != null ?
                storeProfile.enRouteTimeWindowMinutes : 60;
        excludeFromReferLoyaltySystem = storeProfile.excludeFromReferLoyaltySystem;
        orderPause = storeProfile.orderPause;
        showOrderDateOnly = storeProfile.showOrderDateOnly;
        retailerMembershipIdFieldPlaceholder = storeProfile.retailerMembershipIdFieldPlaceholder;
        retailerMembershipIdPromptText = storeProfile.retailerMembershipIdPromptText;
        // A retailer is built only with an id and at least one question; the name may still be
        // null.
        if (storeProfile.retailerId != null && storeProfile.retailerQuestions != null && storeProfile.retailerQuestions.length > 0) {
            retailer = new Retailer(storeProfile.retailerId, storeProfile.retailerNameForQuestions, storeProfile.retailerQuestions);
        } else {
            retailer = null;
        }
        forceMemberRegistration = storeProfile.forceMemberRegistration;
        indeterminateTimeText = storeProfile.indeterminateTimeText;
        isPharmacy = storeProfile.isPharmacy;
        if (storeProfile.storePharmacyInfo != null) {
            storePharmacyInfo = new StorePharmacyInfo(storeProfile.storePharmacyInfo);
        } else {
            storePharmacyInfo = null;
        }

        // If only one of the two is present, neither is copied and both stay 0.
        if (storeProfile.averageCustomerRating != null && storeProfile.totalCustomerRatings != null) {
            averageCustomerRating = storeProfile.averageCustomerRating;
            totalCustomerRatings = storeProfile.totalCustomerRatings;
        }

        cashOrderCutOff = storeProfile.cashOrderCutoff;

        // An absent list gives an empty list, so acceptsCheckoutCom then returns false.
        if (storeProfile.preferredPaymentCardGateway != null) {
            preferredPaymentCardGateway = getPreferredPaymentCardGateway(storeProfile.preferredPaymentCardGateway);
        } else {
                preferredPaymentCardGateway = new ArrayList<>();
        }
        orderSuccessMessage = storeProfile.orderSuccessMessage;

        // The profile's list is filtered to Android entries, and the default prompt is put first.
        heardAboutUsList = getHeardAboutUsList(storeProfile.heardAboutUsList);
        // This is the list from the field initialiser, so it is already empty; scenarios are then
        // appended in profile order.
        storeContactScenarios.clear();
        if (storeProfile.contactScenarios != null && !storeProfile.contactScenarios.isEmpty()) {
            for (JContactScenarios item : storeProfile.contactScenarios) {
                storeContactScenarios.add(new StoreContactScenario(item.telephoneNumber, item.text));
            }
        }
        // Null when the profile has no food hygiene logo, so callers must check before use.
        if (storeProfile.foodHygieneLogo != null) {
            foodHygieneLogo = new StoreFoodHygieneLogo(storeProfile.foodHygieneLogo.image,
                 storeProfile.foodHygieneLogo.findOutMoreLink, storeProfile.foodHygieneLogo.lastInspection);
        } else {
            foodHygieneLogo = null;
        }
    }


    /**
     * Each gateway needs its own credentials: REALEX needs a merchant id, STRIPE needs the
     * resolved stripeKeyPublic, and CHECKOUTCOM needs both a merchant id and the checkoutcom
     * public key. The stripe key may come from a different profile than the gateway. NONE and any
     * other value return false.
     */
    public boolean acceptsGooglePay() {
        boolean accepts = false;
        if ((googlePayGateway != null) && (googlePayGateway == GooglePayGateway.REALEX) &&
                (googlePayMerchantId != null) && !googlePayMerchantId.isEmpty()) {
            accepts = true;
        }
        if ((googlePayGateway != null) && (googlePayGateway == GooglePayGateway.STRIPE) &&
                (stripeKeyPublic != null) && !stripeKeyPublic.isEmpty()) {
            accepts = true;
        }
        if ((googlePayGateway != null) && (googlePayGateway == GooglePayGateway.CHECKOUTCOM) &&
                (googlePayMerchantId != null) && !googlePayMerchantId.isEmpty()
                && (googlePayCheckoutPublicKey != null) && !googlePayCheckoutPublicKey.isEmpty()) {
            accepts = true;
        }
        return accepts;
    }

    public void setStoreUserLocationData(StoreUserLocationData storeUserLocationData) {
        this.storeUserLocationData = storeUserLocationData;
    }

    public StoreUserLocationData getStoreUserLocationData() {
        return storeUserLocationData;
    }

    /**
     * Both null and "" count as unset; the constructor uses this for every store-then-business
     * fallback.
     */
    public boolean isSet(String field) {
        return (field != null) && !field.isEmpty();
    }

    public StoreTimeSegment[] getTableTimeSegments() {
        return tableTimeSegment;
    }

    public boolean acceptsPayPal() {
        return (paypalClientId != null) && !paypalClientId.isEmpty();
    }

    public boolean acceptsStripe() {
        return (stripeKeyPublic != null) && !stripeKeyPublic.isEmpty();
    }

    public boolean acceptsSquare() {
        return (squareApplicationId != null) && !squareApplicationId.isEmpty();
    }

    /**
     * The mode must be live or test and a merchant account must be present; the mode alone is not
     * enough.
     */
    public boolean acceptsRealexBase() {
        return (realexMode != null) &&
                (realexMode == RealexMode.live || realexMode == RealexMode.test)
                && (realexMerchantAccount != null) && !realexMerchantAccount.isEmpty();
    }

    /**
     * Depends only on the preferred gateway list, not on any key being present.
     */
    public boolean acceptsCheckoutCom() {
        return (preferredPaymentCardGateway != null) && preferredPaymentCardGateway.contains(PaymentGateway.CHECKOUT);
    }


    /**
     * Both checks read resolved values, so a store key combined with a business-level stripe
     * saving setting still passes.
     */
    public boolean canManageStripeCards() {
        //You can only manage cards if :
        // - You have the ability to save cards &
        // - Your payment gateway is Stripe.
        return acceptsStripe() &&
                ((paymentCardSaving != null) && (paymentCardSaving == PaymentCardSaving.stripe));
    }

    /**
     * Needs the base Realex setup, realex card saving, and realexUseApi; hosted-only setups return
     * false.
     */
    public boolean canManageRealexCards() {
        return acceptsRealexBase() &&
                ((paymentCardSaving != null) && (paymentCardSaving == PaymentCardSaving.realex) &&
                        realexUseApi);
    }

    /**
     * Unlike the other gateways, Square card management also needs a non-empty location id.
     */
    public boolean canManageSquareCards() {
        return acceptsSquare() &&
                (squareLocationId != null) && !squareLocationId.isEmpty()
                && ((paymentCardSaving != null) && (paymentCardSaving == PaymentCardSaving.square));
    }

    /**
     * Requires the same base setup as acceptsRealexBase plus realexUseApi, with no card saving
     * condition.
     */
    public boolean canUseNativeRealexPayment() {
        return acceptsRealexBase() && realexUseApi;
    }


    public RealexMode getRealexMode() {
        return realexMode;
    }


    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getStripeKeyPublic() {
        return stripeKeyPublic;
    }

    public String getSquareApplicationId() {
        return squareApplicationId;
    }

    public String getSquareLocationId() {
        return squareLocationId;
    }

    public String getRealexMerchantAccount() {
        return realexMerchantAccount;
    }

    public boolean isGooglePayLive() { return this.googlePayLive; }

    public GooglePayGateway getGooglePayGateway() { return this.googlePayGateway; }

    public String getGooglePayMerchantId() { return this.googlePayMerchantId; }

    /**
     * Compares scales with exact double equality and returns the first match with a trailing "/".
     * For example, 2.0 matches an entry with scale 2.0, but a scale of 1.5 with entries 1.0 and
     * 2.0 returns null.
     */
    private String getScaledImagePath(final JStoreLogoPath[] logoPath, final double scaleFactor) {
        for(final JStoreLogoPath path:logoPath) {
            if (path.scale == scaleFactor) return path.path+"/";
        }
        return null;
    }

    /**
     * For example, with loyaltyCategory5 = 12, the call (5, 12) gives true, (10, 12) gives false
     * unless loyaltyCategory10 is also 12, and any other category number gives false.
     */
    @SuppressWarnings("unused")
    public boolean isLoyaltyRewardsCategory(int loyaltyRewardsCategory, int menuGroupId) {
        return (loyaltyRewardsCategory == 5 && menuGroupId == loyaltyCategory5) ||
                (loyaltyRewardsCategory == 10 && menuGroupId == loyaltyCategory10);
    }

    public RealexHostedPaymentVersion getRealexHostedPaymentVersion() {
        return realexHostedPaymentVersion;
    }

    public boolean driverTipsEnabled() {
        return driverTipsEnabled;
    }

    /**
     * Requires an exact, case-sensitive "GB" or "UK" code; a null code gives false.
     */
    public boolean isAddressFinderEnabled() {
        return this.countryIsoCode != null && this.ADDRESS_FINDER_SUPPORTED_COUNTRIES_ISO_CODES.contains(this.countryIsoCode);
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    /**
     * For example, a store named Central with id 7 gives "{name=Central, id=7}".
     */
    @Override
    public String toString() {
        return "{name=" + name
                + ", id=" + storeId
                + "}";
    }

    /**
     * Converts the stored metre distance into the store's unit, drops to a smaller unit below 0.1,
     * and formats with the device locale, so the decimal separator may be a comma. Any metric
     * other than "mile", including null, uses kilometres.
     */
    public String getDistanceLabel(boolean enclosedInBrackets) {
        if (storeUserLocationData != null) {
            double distanceSuffix = storeUserLocationData.distanceMetres;
            String metric;
            if (DISTANCE_DISPLAY_METRIC_MILE.equals(distanceDisplayMetric)) {
                // For example, 100 m gives 0.062137 miles, which is below 0.1, so it becomes about
                // 328.08 feet.
                distanceSuffix = distanceSuffix * 0.00062137;  // Convert to miles from metres
                if (distanceSuffix < 0.1) {
                    distanceSuffix = distanceSuffix * 5280;
                    metric = "feet";
                } else {
                    metric = "miles";
                }

            } else {
                // For example, 50 m gives 0.05 km, below 0.1, so it becomes 50 metres; 5000 m
                // gives 5.0 km.
                distanceSuffix = distanceSuffix * 0.001;  // Convert to kilometres from metres
                if (distanceSuffix < 0.1) {
                    distanceSuffix = distanceSuffix * 1000;
                    metric = "metres";
                } else {
                    metric = DISTANCE_DISPLAY_METRIC_KM;
                }
            }
            StringBuilder sb = new StringBuilder();
            // Values above 100 are rounded half up to whole numbers, so 328.08 gives floor(328.58)
            // = 328 and the label reads "328 feet".
            if (distanceSuffix > 100.0) {
                double helper = Math.floor(distanceSuffix + 0.5);
                sb.append(String.format(Locale.getDefault(),"%.0f", helper));
            } else if (distanceSuffix > 0.0) {
                // Values in (0, 100] keep one decimal, so 50 metres gives "50.0 metres".
                sb.append(String.format(Locale.getDefault(), "%.1f", distanceSuffix));
            } else {
                //default when no location info present
                sb.append("?");
            }
            // The non-breaking space keeps the number and unit together. A zero distance in
            // kilometre mode first becomes 0 metres, so the label reads "? metres".
            sb.append("\u00A0").append(metric);
            if (enclosedInBrackets) {
                return  "(" + sb.toString() + ")";
            } else {
                return sb.toString();
            }
        }
        return "";
    }

    /**
     * For example, "Central (1.2 km)" with location data, or just "Central" without it, because
     * the label is then "".
     */
    public String getNameWithDistance() {
        String distanceLabel =  getDistanceLabel(true);
        return name + (isSet(distanceLabel) ? " " + distanceLabel : "");
    }

    /**
     * Only a single-day timetable stores the message; with a multi-day timetable, or none, the
     * call does nothing.
     */
    public void setHolidayMessage(String holidayMessage) {
        if (timeTableToday != null) {
            timeTableToday.setHolidayMessage(holidayMessage);
        }
    }

    /**
     * Returns null whenever timeTableToday is null, including for multi-day stores.
     */
    public String getHolidayMessage() {
        return (timeTableToday != null) ? timeTableToday.holidayMessage : null;
    }

    /**
     * Both the prompt text and the field placeholder must be non-empty.
     */
    public boolean hasRetailerMembership() {
        return retailerMembershipIdPromptText != null && !retailerMembershipIdPromptText.isEmpty() &&
                (retailerMembershipIdFieldPlaceholder != null && !retailerMembershipIdFieldPlaceholder.isEmpty());
    }

    public Retailer getRetailer() {
        return retailer;
    }

    public boolean isMemberRegistrationRequired() {
        return forceMemberRegistration;
    }

    /**
     * Any non-null text, even "", marks the store as timeless.
     */
    public boolean isTimelessStore() {
        return indeterminateTimeText != null;
    }

    public String getCashOrderCutOffLabel() {
        return cashOrderCutOff;
    }

    public String getOrderSuccessMessage() {
        return orderSuccessMessage;
    }

    /**
     * Keeps the input order and any duplicates, and drops entries for which
     * PaymentGateway.fromString returns null.
     */
    private List<PaymentGateway> getPreferredPaymentCardGateway(List<String> gateways) {
        List<PaymentGateway> list = new ArrayList<>();
        for (String gateway : gateways) {
            PaymentGateway paymentGateway = PaymentGateway.fromString(gateway);
            if (paymentGateway != null) list.add(paymentGateway);
        }
        return list;
    }

    private List<HeardAboutUs> getHeardAboutUsList(List<HeardAboutUs> heardAboutUsList) {

        //retrieve only HeardAboutUs items with platform = "android"
        List<HeardAboutUs> aboutUsList = new ArrayList<>();
        // getPlatforms is used without a null check, so each form must return a list.
        for (HeardAboutUs queryForm : heardAboutUsList) {
            List<String> platforms = queryForm.getPlatforms();
            if (!platforms.isEmpty() && platforms.contains("android")) {
                aboutUsList.add(queryForm);
            }
        }

        //add a default HeardAboutUs item to the list (will appear first)
        HeardAboutUs defaultQueryForm = getDefaultQueryForm();
        // contains relies on HeardAboutUs equality, so a profile entry equal to the default stops
        // a second copy from being added.
        if (!aboutUsList.contains(defaultQueryForm)) aboutUsList.add(0, defaultQueryForm);
        return aboutUsList;
    }

    public List<HeardAboutUs> getHeardAboutUsList() {
        return heardAboutUsList;
    }

    /**
     * Returns a new object on each call with id 0 and the "android" platform, so it would itself
     * pass the platform filter above.
     */
    public HeardAboutUs getDefaultQueryForm() {
        HeardAboutUs heardAboutUs = new HeardAboutUs();
        heardAboutUs.setId(0);
        heardAboutUs.setText("How did you hear about us?");
        List<String> platforms = new ArrayList<>();
        platforms.add("android");
        heardAboutUs.setPlatforms(platforms);
        return heardAboutUs;
    }

    /**
     * Only a multi-day timetable is consulted, so single-day stores always get false.
     */
    public boolean is24HourDelivery() {
        if (timeTableMultipleDays != null && timeTableMultipleDays.days != null) {
            DateTime now = Util.getCurrentTime();
            for (StoreTimeTableDay storeTimeTableDay : timeTableMultipleDays.days) {
                // The first day matching today's date decides the result: true if any of its
                // delivery segments is 24-hour, otherwise false. Later days with the same date are
                // never checked.
                if (storeTimeTableDay.date.equals(now.toLocalDate())) {
                    if (storeTimeTableDay.timeSegmentsDelivery != null) {
                        for (StoreTimeSegment segment : storeTimeTableDay.timeSegmentsDelivery) {
                            if (segment.is24Hour()) {
                                return true;
                            }
                        }
                        return false;
                    }
                    else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Works like is24HourDelivery but reads the collection segments of the first day dated today.
     */
    public boolean is24HourCollection() {
        if (timeTableMultipleDays != null && timeTableMultipleDays.days != null) {
            DateTime now = Util.getCurrentTime();
            for (StoreTimeTableDay storeTimeTableDay : timeTableMultipleDays.days) {
                if (storeTimeTableDay.date.equals(now.toLocalDate())) {
                    if (storeTimeTableDay.timeSegmentsCollection != null) {
                        for (StoreTimeSegment segment : storeTimeTableDay.timeSegmentsCollection) {
                            if (segment.is24Hour()) {
                                return true;
                            }
                        }
                        return false;
                    }
                    else {
                        return false;
                    }
                }
            }
        }
        return false;
    }
}
