package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.DateTimeTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.DateTimeTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SubscriptionTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;

import javax.inject.Provider;

/**
 * Component that fills the injectable fields of objects it did not construct. Each inject method
 * takes an already-built instance, sets its members from the providers below and returns the same
 * reference. Every provider field must be assigned before any inject method runs; otherwise the
 * first get() on it throws NullPointerException. Whether repeated get() calls hand back one shared
 * object or a fresh one is decided by each Provider, not by this class.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;
    private Provider<BusinessProfile> businessProfileProvider;
    private Provider<UserDetailsCache> userDetailsProvider;
    private Provider<StyleConstants> styleConstantsProvider;
    private Provider<ProgressStack> providesProgressStackProvider;
    private Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider;
    private Provider<IterableManager> iterableManagerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Basket> basketProvider;
    private Provider<StoreCache> storeCacheProvider;
    /**
     * Despite its name, this supplies the OrdersCache that the fragments and presenters receive
     * through injectOrdersCache.
     */
    private Provider<OrdersCache> myOrdersDataProvider;
    private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;
    private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
    private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;
    private Provider<Constants> constantsProvider;
    private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;
    private Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider;
    private Provider<UCBasketGet> ucBasketGetProvider;
    private Provider<StoreHelper> storeHelperProvider;
    private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;
    private Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;
    private Provider<UCConfirmPayment> ucConfirmPaymentProvider;
    private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;
    /**
     * Despite its name, this supplies UCVerifyCheckoutCom, which PaymentPresenter receives through
     * injectUcVerifyCheckoutCom.
     */
    private Provider<UCVerifyCheckoutCom> ucVerifyGooglePayProvider;
    private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;
    private Provider<UCUserLogout> ucUserLogoutProvider;
    private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;
    private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;
    private Provider<UCAddressLookUp> ucAddressLookUpProvider;
    private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;
    private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Sets the base-class view-model factory and then every field DeliveryAddressesListFragment
     * declares. This is the widest injection here, touching sixteen providers. Any one of them
     * left unset makes the whole call fail part-way, leaving the fragment only partly filled.
     */
    private DeliveryAddressesListFragment injectDeliveryAddressesListFragment(
            DeliveryAddressesListFragment instance) {
        // The FragmentBase member is set before the subclass members in every fragment method
        // here. A subclass injection step may therefore assume the base-class field is already
        // present.
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectStyleConstants(
                instance, styleConstantsProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUserDetailsCache(
                instance, userDetailsProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUcMyOrdersGet(
                instance, ucMyOrdersGetProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUcUserLogout(
                instance, ucUserLogoutProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(
                instance, ucGetMemberDeliveryAddressesProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUcUserChangeSelectedStore(
                instance, ucUserChangeSelectedStoreProvider.get());
        // The fragment calls this member addressesCache; the value comes from
        // memberDeliveryAddressesCacheProvider.
        DeliveryAddressesListFragment_MembersInjector.injectAddressesCache(
                instance, memberDeliveryAddressesCacheProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectBasketUserDetailsCache(
                instance, basketUserDetailsCacheProvider.get());
        // The member is named addressLookUp but takes the UCAddressLookUp use case, not an
        // AddressLookupHelper.
        DeliveryAddressesListFragment_MembersInjector.injectAddressLookUp(
                instance, ucAddressLookUpProvider.get());
        DeliveryAddressesListFragment_MembersInjector.injectUcDeleteUserAddress(
                instance, ucDeleteUserAddressProvider.get());
        return instance;
    }

    /**
     * Fills the base view-model factory and the membership, profile, styling, progress, analytics
     * and IterableManager members for MarketingPreferencesFragment.
     */
    private MarketingPreferencesFragment injectMarketingPreferencesFragment(
            MarketingPreferencesFragment instance) {
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectRetailerMembershipCache(
                instance, retailerMembershipCacheProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectUserDetailsCache(
                instance, userDetailsProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectStyleConstants(
                instance, styleConstantsProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectUcUpdateRetailerMemberAnswers(
                instance, ucUpdateRetailerMemberAnswersProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectIterableManager(
                instance, iterableManagerProvider.get());
        MarketingPreferencesFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    /**
     * AddressLookupHelper gets no view-model factory, because it goes through no FragmentBase
     * injection. It receives only progress, lookup use case and business profile.
     */
    private AddressLookupHelper injectAddressLookupHelper(AddressLookupHelper instance) {
        AddressLookupHelper_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        AddressLookupHelper_MembersInjector.injectAddressLookUp(
                instance, ucAddressLookUpProvider.get());
        AddressLookupHelper_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        return instance;
    }

    /**
     * Only four members beyond the base factory. Anything else UpdateAddressFragment needs must
     * come from somewhere other than this method.
     */
    private UpdateAddressFragment injectUpdateAddressFragment(UpdateAddressFragment instance) {
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        UpdateAddressFragment_MembersInjector.injectUcUpdateUserAddress(
                instance, ucUpdateUserAddressProvider.get());
        UpdateAddressFragment_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        UpdateAddressFragment_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        UpdateAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    /**
     * Loyalty screen needs the basket and the redeem use case together, so both come from the same
     * component graph as the other checkout screens.
     */
    private LoyaltyCirclesFragment injectLoyaltyCirclesFragment(LoyaltyCirclesFragment instance) {
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectUcBasketRedeemLoyaltyPoints(
                instance, ucBasketRedeemLoyaltyPointsProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        LoyaltyCirclesFragment_MembersInjector.injectUserDetailsCache(
                instance, userDetailsProvider.get());
        return instance;
    }

    /**
     * OrderTimeFragment receives PaymentNavigationHelper through paymentNavigationHelperProvider.
     * The object it gets is whatever that provider returns, not an instance passed through
     * injectPaymentNavigationHelper below.
     */
    private OrderTimeFragment injectOrderTimeFragment(OrderTimeFragment instance) {
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        OrderTimeFragment_MembersInjector.injectBasket(instance, basketProvider.get());
        OrderTimeFragment_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        OrderTimeFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        OrderTimeFragment_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        OrderTimeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        OrderTimeFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
        OrderTimeFragment_MembersInjector.injectStyleConstants(
                instance, styleConstantsProvider.get());
        OrderTimeFragment_MembersInjector.injectUcCreateSourceOrder(
                instance, ucCreateSourceOrderProvider.get());
        OrderTimeFragment_MembersInjector.injectUcUpdatePrescriptionPatient(
                instance, ucUpdatePrescriptionPatientProvider.get());
        OrderTimeFragment_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
        OrderTimeFragment_MembersInjector.injectUserDetailsCache(
                instance, userDetailsProvider.get());
        OrderTimeFragment_MembersInjector.injectBasketUserDetailsCache(
                instance, basketUserDetailsCacheProvider.get());
        OrderTimeFragment_MembersInjector.injectPaymentNavigationHelper(
                instance, paymentNavigationHelperProvider.get());
        return instance;
    }

    /**
     * Payment fragment: receives the orders cache and the confirm-payment use case in addition to
     * the basket and store members.
     */
    private WebViewWrappedPaymentGateways injectWebViewWrappedPaymentGateways(
            WebViewWrappedPaymentGateways instance) {
        FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectStoreCache(
                instance, storeCacheProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectBasket(instance, basketProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectOrdersCache(
                instance, myOrdersDataProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectUcBasketGet(
                instance, ucBasketGetProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectUserDetailsCache(
                instance, userDetailsProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectBasketUserDetailsCache(
                instance, basketUserDetailsCacheProvider.get());
        WebViewWrappedPaymentGateways_MembersInjector.injectUcConfirmPayment(
                instance, ucConfirmPaymentProvider.get());
        return instance;
    }

    /**
     * Presenter with no FragmentBase step, so it receives no view-model factory. Its four members
     * are set in the order shown, and none depends on another being set first.
     */
    private DateAndTimePresenter injectDateAndTimePresenter(DateAndTimePresenter instance) {
        DateAndTimePresenter_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        DateAndTimePresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        DateAndTimePresenter_MembersInjector.injectBasket(instance, basketProvider.get());
        DateAndTimePresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        return instance;
    }

    /**
     * PaymentPresenter shares the basket, store, orders-cache and progress providers with the
     * payment fragments. Whether they see the same objects follows from the providers' own
     * behaviour.
     */
    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
        PaymentPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
        PaymentPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
        PaymentPresenter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
        PaymentPresenter_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        PaymentPresenter_MembersInjector.injectProgressStack(
                instance, providesProgressStackProvider.get());
        PaymentPresenter_MembersInjector.injectUcOrderVerifyPayment(
                instance, ucOrderVerifyPaymentProvider.get());
        PaymentPresenter_MembersInjector.injectUcVerifyCheckoutCom(
                instance, ucVerifyGooglePayProvider.get());
        PaymentPresenter_MembersInjector.injectPaymentNavigationHelper(
                instance, paymentNavigationHelperProvider.get());
        return instance;
    }

    /**
     * Needs only the basket and business profile. The same type is also supplied ready-made by
     * paymentNavigationHelperProvider, so changing members here does not by itself change what
     * that provider yields.
     */
    private PaymentNavigationHelper injectPaymentNavigationHelper(
            PaymentNavigationHelper instance) {
        PaymentNavigationHelper_MembersInjector.injectBasket(instance, basketProvider.get());
        PaymentNavigationHelper_MembersInjector.injectBusinessProfile(
                instance, businessProfileProvider.get());
        return instance;
    }

    /**
     * TimeStrategy subtypes first receive the two TimeStrategy members (business profile, basket)
     * through TimeStrategy_MembersInjector. They then receive their own. This one adds only
     * StoreHelper.
     */
    private TimeTableTimeStrategy injectTimeTableTimeStrategy(TimeTableTimeStrategy instance) {
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        TimeTableTimeStrategy_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        return instance;
    }

    /**
     * Base strategy type: the two members shared by every subtype, and nothing else.
     */
    private TimeStrategy injectTimeStrategy(TimeStrategy instance) {
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        return instance;
    }

    /**
     * Adds the store time-slot use case on top of the shared TimeStrategy members.
     */
    private TimeSlotsTimeStrategy injectTimeSlotsTimeStrategy(TimeSlotsTimeStrategy instance) {
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        TimeSlotsTimeStrategy_MembersInjector.injectUcGetStoreTimeSlots(
                instance, ucGetStoreTimeSlotsProvider.get());
        return instance;
    }

    /**
     * Combines both extras used by the other strategies, the time-slot use case and StoreHelper,
     * after the shared members.
     */
    private DateTimeTimeStrategy injectDateTimeTimeStrategy(DateTimeTimeStrategy instance) {
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        DateTimeTimeStrategy_MembersInjector.injectUcGetStoreTimeSlots(
                instance, ucGetStoreTimeSlotsProvider.get());
        DateTimeTimeStrategy_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
        return instance;
    }

    /**
     * Receives only the shared TimeStrategy members. SubscriptionTimeStrategy has no injector of
     * its own here, so any extra dependency it needs would not be set by this method.
     */
    private SubscriptionTimeStrategy injectSubscriptionTimeStrategy(
            SubscriptionTimeStrategy instance) {
        TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
        TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
        return instance;
    }
}
