/*
 * Fills the dependency fields of a BasketFragment that already exists, through Dagger's
 * MembersInjector contract. The constructor only stores one javax.inject.Provider per dependency,
 * 31 in all, and asks none of them for a value. When injectMembers runs, it calls get on each
 * provider in turn and passes the result to a setter that assigns it straight into the fragment's
 * field. The view-model factory goes through FragmentBase_MembersInjector, and the other thirty
 * values go through this class's own static injectX methods. Callers obtain an injector from
 * create and must call injectMembers before the fragment reads any of these fields.
 */
package com.garrevio.whitelabel.fragments.basket;

import androidx.lifecycle.ViewModelProvider;

import coil.ImageLoader;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so each value is fetched when a fragment is
 * injected, not when the injector is built. Reusing one injector for several fragments calls every
 * provider again each time. Whether the fragments then share an instance or get a fresh one
 * depends on how each provider was bound. This class does not decide that.
 */
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  /**
   * This is the only provider whose value is not written by a setter in this class. injectMembers
   * hands its value to FragmentBase_MembersInjector, so how that field is stored is decided there.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the Basket object the fragment will hold. The fragment sees exactly the instance
   * returned by get at injection time, so any sharing of basket state with other screens comes
   * from the provider's binding.
   */
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<MemberSummaryCache> memberSummaryCacheProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Constants> constantsProvider;

  private final Provider<NotificationActionCache> notificationActionCacheProvider;

  private final Provider<ItemCache> itemCacheProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;

  private final Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;

  private final Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;

  private final Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;

  private final Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;

  private final Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;

  private final Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;

  private final Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private final Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider;

  private final Provider<UCGetStoreTables> ucGetStoreTablesProvider;

  private final Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;

  private final Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

  private final Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider;

  /**
   * The field name drops the uc prefix that most use-case providers carry. The matching setter is
   * injectMentionMe, so searches by the type name alone will not find the setter.
   */
  private final Provider<UCMentionMe> mentionMeProvider;

  private final Provider<UCMentionMeNotLoggedIn> mentionMeNotLoggedInProvider;

  /**
   * Supplies a Coil ImageLoader, a library type rather than one of the app's own classes. Like the
   * rest, it is resolved only when injectMembers runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Takes one provider per dependency in a fixed order. Every parameter has a distinct Provider
   * type argument, so passing arguments in the wrong order fails to compile instead of wiring the
   * wrong value. No argument is checked for null here. A null provider would only surface as a
   * NullPointerException when injectMembers calls get on it.
   */
  public BasketFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Constants> constantsProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider,
      Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider,
      Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider,
      Provider<UCMentionMe> mentionMeProvider,
      Provider<UCMentionMeNotLoggedIn> mentionMeNotLoggedInProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // The assignments follow the parameter order. Adding a dependency means touching five places
    // together: a field, this constructor, create, injectMembers and a new setter. If one is
    // missed, a fragment field stays at its Java default.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.analyticsProvider = analyticsProvider;
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.memberSummaryCacheProvider = memberSummaryCacheProvider;
    this.progressStackProvider = progressStackProvider;
    this.constantsProvider = constantsProvider;
    this.notificationActionCacheProvider = notificationActionCacheProvider;
    this.itemCacheProvider = itemCacheProvider;
    this.storeHelperProvider = storeHelperProvider;
    this.couponPresenterProvider = couponPresenterProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.ucBasketToggleSurchargeProvider = ucBasketToggleSurchargeProvider;
    this.ucBasketChangeLineQuantityProvider = ucBasketChangeLineQuantityProvider;
    this.ucUserPickBestStoreProvider = ucUserPickBestStoreProvider;
    this.ucUserChangeSelectedStoreProvider = ucUserChangeSelectedStoreProvider;
    this.ucBasketRemoveRestrictedItemsProvider = ucBasketRemoveRestrictedItemsProvider;
    this.ucBasketRedeemLoyaltyPointsProvider = ucBasketRedeemLoyaltyPointsProvider;
    this.ucBasketRemoveLoyaltyPointsProvider = ucBasketRemoveLoyaltyPointsProvider;
    this.ucUserGetMemberSummaryProvider = ucUserGetMemberSummaryProvider;
    this.ucUserGetMemberLoyaltyProvider = ucUserGetMemberLoyaltyProvider;
    this.ucGetStoreTablesProvider = ucGetStoreTablesProvider;
    this.ucRevertToCurrentSubscriptionProvider = ucRevertToCurrentSubscriptionProvider;
    this.ucUpdateSubscriptionProvider = ucUpdateSubscriptionProvider;
    this.ucCheckRetailerMembershipProvider = ucCheckRetailerMembershipProvider;
    this.mentionMeProvider = mentionMeProvider;
    this.mentionMeNotLoggedInProvider = mentionMeNotLoggedInProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * A static factory that returns the MembersInjector interface instead of the concrete class.
   * Callers depend only on injectMembers and cannot reach the stored providers. It does no work of
   * its own beyond the constructor call.
   */
  public static MembersInjector<BasketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Analytics> analyticsProvider,
      Provider<Basket> basketProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<StoreCache> storeCacheProvider, Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<MemberSummaryCache> memberSummaryCacheProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Constants> constantsProvider,
      Provider<NotificationActionCache> notificationActionCacheProvider,
      Provider<ItemCache> itemCacheProvider, Provider<StoreHelper> storeHelperProvider,
      Provider<CouponPresenter> couponPresenterProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider,
      Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider,
      Provider<UCUserPickBestStore> ucUserPickBestStoreProvider,
      Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider,
      Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider,
      Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider,
      Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider,
      Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider,
      Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider,
      Provider<UCGetStoreTables> ucGetStoreTablesProvider,
      Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider,
      Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider,
      Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider,
      Provider<UCMentionMe> mentionMeProvider,
      Provider<UCMentionMeNotLoggedIn> mentionMeNotLoggedInProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Forwards all 31 providers positionally. The order must match the constructor's, which the
    // distinct provider types enforce at compile time.
    return new BasketFragment_MembersInjector(viewModelFactoryProvider, styleConstantsProvider, analyticsProvider, basketProvider, businessProfileProvider, storeCacheProvider, userDetailsCacheProvider, memberSummaryCacheProvider, progressStackProvider, constantsProvider, notificationActionCacheProvider, itemCacheProvider, storeHelperProvider, couponPresenterProvider, iterableManagerProvider, ucBasketToggleSurchargeProvider, ucBasketChangeLineQuantityProvider, ucUserPickBestStoreProvider, ucUserChangeSelectedStoreProvider, ucBasketRemoveRestrictedItemsProvider, ucBasketRedeemLoyaltyPointsProvider, ucBasketRemoveLoyaltyPointsProvider, ucUserGetMemberSummaryProvider, ucUserGetMemberLoyaltyProvider, ucGetStoreTablesProvider, ucRevertToCurrentSubscriptionProvider, ucUpdateSubscriptionProvider, ucCheckRetailerMembershipProvider, mentionMeProvider, mentionMeNotLoggedInProvider, imageLoaderProvider);
  }

  /**
   * Writes the fragment's fields in a fixed sequence, the base-class factory first and then the
   * rest in declaration order. Each get happens just before its own assignment. If a provider
   * throws, the fields set before it keep their new values and the later ones are left untouched,
   * so the fragment ends up only partly injected. Nothing is returned; the fragment passed in is
   * changed in place.
   */
  @Override
  public void injectMembers(BasketFragment instance) {
    // Putting the factory first means that, by the time the basket-specific values are assigned,
    // the base-class field already holds its value. How it is assigned is left to
    // FragmentBase_MembersInjector.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectConstants(instance, constantsProvider.get());
    injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    injectItemCache(instance, itemCacheProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    // From here on, the values are use-case objects rather than caches or helpers. They are set in
    // the same one-get-then-assign pattern, so their order here matters only when a provider has
    // side effects or can throw.
    injectUcBasketToggleSurcharge(instance, ucBasketToggleSurchargeProvider.get());
    injectUcBasketChangeLineQuantity(instance, ucBasketChangeLineQuantityProvider.get());
    injectUcUserPickBestStore(instance, ucUserPickBestStoreProvider.get());
    injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    injectUcBasketRemoveRestrictedItems(instance, ucBasketRemoveRestrictedItemsProvider.get());
    injectUcBasketRedeemLoyaltyPoints(instance, ucBasketRedeemLoyaltyPointsProvider.get());
    injectUcBasketRemoveLoyaltyPoints(instance, ucBasketRemoveLoyaltyPointsProvider.get());
    injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    injectUcUserGetMemberLoyalty(instance, ucUserGetMemberLoyaltyProvider.get());
    injectUcGetStoreTables(instance, ucGetStoreTablesProvider.get());
    injectUcRevertToCurrentSubscription(instance, ucRevertToCurrentSubscriptionProvider.get());
    injectUcUpdateSubscription(instance, ucUpdateSubscriptionProvider.get());
    injectUcCheckRetailerMembership(instance, ucCheckRetailerMembershipProvider.get());
    injectMentionMe(instance, mentionMeProvider.get());
    injectMentionMeNotLoggedIn(instance, mentionMeNotLoggedInProvider.get());
    // The ImageLoader is the last value written. A failure in any earlier provider therefore
    // leaves this field unset.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The setters are public and static, so other code can assign a single field without building
   * the whole injector. Each one is a plain field assignment with no null check. It overwrites
   * whatever value the field held, and passing null simply stores null.
   */
  public static void injectStyleConstants(BasketFragment instance,
      StyleConstants styleConstants) {
    // Writing the field directly, with no accessor, requires that the field is not private. The
    // assignment compiles only because this class shares the fragment's package.
    instance.styleConstants = styleConstants;
  }

  public static void injectAnalytics(BasketFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Replaces the fragment's basket reference outright. Anything the fragment derived from the
   * previous Basket object is not refreshed by this call.
   */
  public static void injectBasket(BasketFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(BasketFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectStoreCache(BasketFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectUserDetailsCache(BasketFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectMemberSummaryCache(BasketFragment instance,
      MemberSummaryCache memberSummaryCache) {
    instance.memberSummaryCache = memberSummaryCache;
  }

  /**
   * Stores the ProgressStack object the fragment will use. Calling this again swaps the reference
   * but does nothing with the instance it replaces.
   */
  public static void injectProgressStack(BasketFragment instance, ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectConstants(BasketFragment instance, Constants constants) {
    instance.constants = constants;
  }

  public static void injectNotificationActionCache(BasketFragment instance,
      NotificationActionCache notificationActionCache) {
    instance.notificationActionCache = notificationActionCache;
  }

  public static void injectItemCache(BasketFragment instance, ItemCache itemCache) {
    instance.itemCache = itemCache;
  }

  /**
   * Stores the StoreHelper exactly as passed, with no copy or wrapping. The fragment and whoever
   * supplied it therefore hold the same object.
   */
  public static void injectStoreHelper(BasketFragment instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }

  public static void injectCouponPresenter(BasketFragment instance,
      CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }

  public static void injectIterableManager(BasketFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  /**
   * Sets the use-case object for surcharge toggling. This setter has no effect on the basket
   * itself, which is assigned separately by injectBasket.
   */
  public static void injectUcBasketToggleSurcharge(BasketFragment instance,
      UCBasketToggleSurcharge ucBasketToggleSurcharge) {
    instance.ucBasketToggleSurcharge = ucBasketToggleSurcharge;
  }

  public static void injectUcBasketChangeLineQuantity(BasketFragment instance,
      UCBasketChangeLineQuantity ucBasketChangeLineQuantity) {
    instance.ucBasketChangeLineQuantity = ucBasketChangeLineQuantity;
  }

  /**
   * The best-store picker and the selected-store changer just below are two independent fields.
   * Setting one does not set or check the other.
   */
  public static void injectUcUserPickBestStore(BasketFragment instance,
      UCUserPickBestStore ucUserPickBestStore) {
    instance.ucUserPickBestStore = ucUserPickBestStore;
  }

  public static void injectUcUserChangeSelectedStore(BasketFragment instance,
      UCUserChangeSelectedStore ucUserChangeSelectedStore) {
    instance.ucUserChangeSelectedStore = ucUserChangeSelectedStore;
  }

  public static void injectUcBasketRemoveRestrictedItems(BasketFragment instance,
      UCBasketRemoveRestrictedItems ucBasketRemoveRestrictedItems) {
    instance.ucBasketRemoveRestrictedItems = ucBasketRemoveRestrictedItems;
  }

  /**
   * The redeem and remove loyalty-points use cases are assigned by two separate setters. Neither
   * checks the other, so calling only one of them directly leaves the fragment holding one without
   * its counterpart.
   */
  public static void injectUcBasketRedeemLoyaltyPoints(BasketFragment instance,
      UCBasketRedeemLoyaltyPoints ucBasketRedeemLoyaltyPoints) {
    instance.ucBasketRedeemLoyaltyPoints = ucBasketRedeemLoyaltyPoints;
  }

  public static void injectUcBasketRemoveLoyaltyPoints(BasketFragment instance,
      UCBasketRemoveLoyaltyPoints ucBasketRemoveLoyaltyPoints) {
    instance.ucBasketRemoveLoyaltyPoints = ucBasketRemoveLoyaltyPoints;
  }

  public static void injectUcUserGetMemberSummary(BasketFragment instance,
      UCUserGetMemberSummary ucUserGetMemberSummary) {
    instance.ucUserGetMemberSummary = ucUserGetMemberSummary;
  }

  public static void injectUcUserGetMemberLoyalty(BasketFragment instance,
      UCUserGetMemberLoyalty ucUserGetMemberLoyalty) {
    instance.ucUserGetMemberLoyalty = ucUserGetMemberLoyalty;
  }

  /**
   * Assigns the store-tables use case. Like every setter here, it accepts any instance of the
   * declared type, so a test can pass a substitute object.
   */
  public static void injectUcGetStoreTables(BasketFragment instance,
      UCGetStoreTables ucGetStoreTables) {
    instance.ucGetStoreTables = ucGetStoreTables;
  }

  /**
   * The revert and update subscription use cases below are injected as separate objects. Any
   * coordination between them happens in the fragment, not in this class.
   */
  public static void injectUcRevertToCurrentSubscription(BasketFragment instance,
      UCRevertToCurrentSubscription ucRevertToCurrentSubscription) {
    instance.ucRevertToCurrentSubscription = ucRevertToCurrentSubscription;
  }

  public static void injectUcUpdateSubscription(BasketFragment instance,
      UCUpdateSubscription ucUpdateSubscription) {
    instance.ucUpdateSubscription = ucUpdateSubscription;
  }

  /**
   * Assigns the retailer-membership check use case. Running the check, and deciding when to run
   * it, is left to the fragment.
   */
  public static void injectUcCheckRetailerMembership(BasketFragment instance,
      UCCheckRetailerMembership ucCheckRetailerMembership) {
    instance.ucCheckRetailerMembership = ucCheckRetailerMembership;
  }

  /**
   * The field is named mentionMe rather than after its type. The two MentionMe variants, here and
   * in the next setter, fill two different fields, so both must be set for the fragment to hold
   * both.
   */
  public static void injectMentionMe(BasketFragment instance, UCMentionMe mentionMe) {
    instance.mentionMe = mentionMe;
  }

  /**
   * Stores the variant typed UCMentionMeNotLoggedIn. Its assignment is independent of
   * injectMentionMe, and the order of the two calls does not affect the result.
   */
  public static void injectMentionMeNotLoggedIn(BasketFragment instance,
      UCMentionMeNotLoggedIn mentionMeNotLoggedIn) {
    instance.mentionMeNotLoggedIn = mentionMeNotLoggedIn;
  }

  /**
   * Assigns the Coil ImageLoader the fragment will use. Replacing it after injection changes only
   * this fragment's reference, not the object other holders received from the same provider.
   */
  public static void injectImageLoader(BasketFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
