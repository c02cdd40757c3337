package com.garrevio.whitelabel.di;

import coil.ImageLoader;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;

import javax.inject.Provider;

/**
 * Generated dependency-injection component. Holds the provider fields for shared objects
 * and the private helpers that inject them into the menu, basket, account and
 * edit-member-profile screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field is a javax.inject Provider, and get() is called only while an inject helper runs.
   * Whether a call yields a shared object or a fresh one depends on the binding's scope, not on
   * this class. Every field must be assigned before any helper below runs; get() on an unset field
   * throws NullPointerException.
   */
  private Provider<WhitelabelApp> appProvider;

  private Provider<Constants> constantsProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<ProgressStack> providesProgressStackProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<Session> sessionProvider;

  private Provider<Basket> basketProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private Provider<SearchResultsCache> searchResultsCacheProvider;

  private Provider<OrdersCache> myOrdersDataProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<NotificationActionCache> notificationActionCacheProvider;

  private Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<IterableManager> iterableManagerProvider;

  private Provider<CountryDataHelper> countryDataHelperProvider;

  private Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;

  private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider;

  private Provider<UCSubmitForgetMemberCode> ucSubmitForgetMemberCodeProvider;

  private Provider<UCGetCategoriesAndItems> ucItemGetCategoriesProvider;

  private Provider<UCItemGetItem> ucItemGetItemProvider;

  private Provider<UCGlobalSearch> ucGlobalSearchProvider;

  private Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider;

  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;

  private Provider<SearchedItemStateCache> providesSearchedItemStateCacheProvider;

  private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;

  private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private Provider<PromoterManager> promoterManagerProvider;

  private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

  private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

  private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

  private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

  private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

  private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  private Provider<UCMentionMe> provideMentionMeProvider;

  private Provider<UCMentionMeNotLoggedIn> provideMentionMeNotLoggedInProvider;

  private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;

  private Provider<UCUpdateProfile> ucUpdateProfileProvider;

  private Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider;

  private Provider<UCTriggerForgetMemberEmail> ucTriggerForgetMemberEmailProvider;

  private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;

  private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;

  private Provider<NetworkStateObservable> networkStateObservableProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Field-injects a menu screen the framework has already constructed, so these values cannot
   * arrive through a constructor. The FragmentBase view model factory is set first, in line with
   * Dagger's rule that supertype members are injected before subtype members. The same instance is
   * returned, so a caller can inject and use it in one expression.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MenuFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MenuFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MenuFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MenuFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    MenuFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MenuFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    MenuFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    MenuFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MenuFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MenuFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MenuFragment_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    // The application object is injected only into the menu screen, not into the other screens
    // handled here.
    MenuFragment_MembersInjector.injectApp(instance, appProvider.get());
    MenuFragment_MembersInjector.injectUcGlobalSearch(instance, ucGlobalSearchProvider.get());
    MenuFragment_MembersInjector.injectUcGetGlobalSearchDetails(instance, ucGetGlobalSearchDetailsProvider.get());
    // The field is named ucItemGetCategoriesProvider, but it supplies UCGetCategoriesAndItems.
    MenuFragment_MembersInjector.injectUcGetCategoriesAndItems(instance, ucItemGetCategoriesProvider.get());
    MenuFragment_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    MenuFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    // The SearchedItemStateCache and the global search use cases are injected together, and of the
    // screens here only the menu screen gets them.
    MenuFragment_MembersInjector.injectSearchedItemStateCache(instance, providesSearchedItemStateCacheProvider.get());
    return instance;
  }

  /**
   * MenuControllerImpl does not pass through FragmentBase_MembersInjector, so it gets no view
   * model factory. It is the only target here that receives Session. It draws basket, item cache
   * and store cache from the same providers as the screens, so a scoped binding gives it the very
   * objects those screens hold.
   */
  private MenuControllerImpl injectMenuControllerImpl(MenuControllerImpl instance) {
    MenuControllerImpl_MembersInjector.injectSession(instance, sessionProvider.get());
    MenuControllerImpl_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MenuControllerImpl_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MenuControllerImpl_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MenuControllerImpl_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    MenuControllerImpl_MembersInjector.injectBasket(instance, basketProvider.get());
    MenuControllerImpl_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    // Both the item-quantity and the line-quantity use cases are injected here, while the basket
    // screen gets only the line-quantity one.
    MenuControllerImpl_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    MenuControllerImpl_MembersInjector.injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    MenuControllerImpl_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    MenuControllerImpl_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    MenuControllerImpl_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * This helper covers the screen with the widest dependency set, 31 assignments in all. An
   * injected member of BasketFragment that has no call here is not set by this helper, so adding
   * one means adding its provider call as well.
   */
  private BasketFragment injectBasketFragment(BasketFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasketFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    BasketFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasketFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    BasketFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    BasketFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    BasketFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    BasketFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    BasketFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    BasketFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    BasketFragment_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    BasketFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    BasketFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    // The coupon presenter goes only to the basket screen. Applying a coupon from the menu side
    // uses UCBasketApplyCoupon on MenuControllerImpl instead.
    BasketFragment_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    BasketFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    BasketFragment_MembersInjector.injectUcBasketToggleSurcharge(instance, ucBasketToggleSurchargeProvider.get());
    BasketFragment_MembersInjector.injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    // The best-store and change-store use cases are injected as a pair, and nothing else here
    // receives them.
    BasketFragment_MembersInjector.injectUcUserPickBestStore(instance, ucUserPickBestStoreProvider.get());
    BasketFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    BasketFragment_MembersInjector.injectUcBasketRemoveRestrictedItems(instance, ucBasketRemoveRestrictedItemsProvider.get());
    // The redeem and remove loyalty-point use cases come as a pair, together with the member
    // summary and loyalty lookups below.
    BasketFragment_MembersInjector.injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
    BasketFragment_MembersInjector.injectUcBasketRemoveLoyaltyPoints(instance, ucBasketRemoveLoyaltyPointsProvider.get());
    BasketFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    BasketFragment_MembersInjector.injectUcUserGetMemberLoyalty(instance, ucUserGetMemberLoyaltyProvider.get());
    BasketFragment_MembersInjector.injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
    BasketFragment_MembersInjector.injectUcRevertToCurrentSubscription(instance, ucRevertToCurrentSubscriptionProvider.get());
    BasketFragment_MembersInjector.injectUcUpdateSubscription(instance, ucUpdateSubscriptionProvider.get());
    BasketFragment_MembersInjector.injectUcCheckRetailerMembership(instance, ucCheckRetailerMembershipProvider.get());
    // Both MentionMe variants, logged-in and not-logged-in, are injected whatever the session
    // state. This helper does not choose between them.
    BasketFragment_MembersInjector.injectMentionMe(instance, provideMentionMeProvider.get());
    BasketFragment_MembersInjector.injectMentionMeNotLoggedIn(instance, provideMentionMeNotLoggedInProvider.get());
    BasketFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * Like the other screen helpers, this one sets the FragmentBase view model factory before any
   * AccountFragment member and returns the same instance.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    AccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    // The orders cache comes from myOrdersDataProvider; the field name differs from the
    // OrdersCache type it yields.
    AccountFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    AccountFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    AccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    AccountFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    AccountFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    AccountFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    AccountFragment_MembersInjector.injectUcCancelSubscription(instance, ucCancelSubscriptionProvider.get());
    AccountFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    // UCCheckRetailerMembership is injected here and into the basket screen, from the same
    // provider.
    AccountFragment_MembersInjector.injectUcCheckRetailerMembership(instance, ucCheckRetailerMembershipProvider.get());
    AccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    AccountFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    AccountFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    AccountFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    // Only the logged-in MentionMe variant is injected here, unlike the basket screen, which gets
    // both.
    AccountFragment_MembersInjector.injectMentionMe(instance, provideMentionMeProvider.get());
    return instance;
  }

  /**
   * The FragmentBase view model factory is set first here too, and the same instance is returned.
   */
  private EditMemberProfileFragment injectEditMemberProfileFragment(EditMemberProfileFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    EditMemberProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    EditMemberProfileFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    EditMemberProfileFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    EditMemberProfileFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    EditMemberProfileFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    EditMemberProfileFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    EditMemberProfileFragment_MembersInjector.injectUcUpdateProfile(instance, ucUpdateProfileProvider.get());
    // This screen can set the basket address through UCBasketSetAddress, although it receives no
    // Basket itself.
    EditMemberProfileFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    EditMemberProfileFragment_MembersInjector.injectUcFreeDeliveryRegistration(instance, ucFreeDeliveryRegistrationProvider.get());
    // These two injector methods drop the Uc prefix that the other use-case setters carry, so
    // searching for injectUc will not find them. Both use cases come from the accountdeletion
    // package and are always injected together.
    EditMemberProfileFragment_MembersInjector.injectTriggerForgetMemberEmail(instance, ucTriggerForgetMemberEmailProvider.get());
    EditMemberProfileFragment_MembersInjector.injectSubmitForgetMemberCode(instance, ucSubmitForgetMemberCodeProvider.get());
    EditMemberProfileFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    // The country data helper and the promoter manager are injected only into this screen.
    EditMemberProfileFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    EditMemberProfileFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    EditMemberProfileFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }
}
