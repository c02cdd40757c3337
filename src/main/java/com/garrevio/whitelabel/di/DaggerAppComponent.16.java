package com.garrevio.whitelabel.di;

import coil.ImageLoader;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.StoreHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RefereeDialogFragment;
import com.garrevio.whitelabel.fragments.basket.RefereeDialogFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.AdvertsViewPagerAdapter;
import com.garrevio.whitelabel.fragments.menu.AdvertsViewPagerAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuGridAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog_MembersInjector;

import javax.inject.Provider;

/**
 * Wires dependencies into objects that were created elsewhere. Each inject method writes the
 * members of the instance it is given and returns that same instance, so a caller can inject and
 * use the result in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method runs. A field that is still
   * null makes its get() call throw NullPointerException partway through an injection, leaving the
   * earlier members set and the later ones empty.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<WhitelabelApp> appProvider;
  private Provider<AppStyleProvider> appStyleProvider;
  private Provider<Basket> basketProvider;
  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  private Provider<BusinessProfile> businessProfileProvider;
  private Provider<CollectionOrderCache> collectionOrderCacheProvider;
  private Provider<Constants> constantsProvider;
  private Provider<CountryDataHelper> countryDataHelperProvider;
  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
  /**
   * Despite its name, this field supplies the OrdersCache.
   */
  private Provider<OrdersCache> myOrdersDataProvider;
  /**
   * Supplies the Coil ImageLoader shared by the adapters, dialogs and fragments below that load
   * images.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<UCMentionMeConsumerOrder> provideMentionMeConsumerOrderProvider;
  private Provider<UCMentionMe> provideMentionMeProvider;
  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;
  private Provider<ProgressStack> providesProgressStackProvider;
  private Provider<SearchResultsCache> searchResultsCacheProvider;
  private Provider<Session> sessionProvider;
  private Provider<StoreCache> storeCacheProvider;
  private Provider<StoreHelper> storeHelperProvider;
  private Provider<StyleConstants> styleConstantsProvider;
  private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;
  private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;
  private Provider<UCSearchGeneralPractitionerPractices> ucSearchGeneralPractitionerPracticesProvider;
  private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;
  /**
   * Despite its name, this field supplies the UserDetailsCache.
   */
  private Provider<UserDetailsCache> userDetailsProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * get() is called on every provider at the moment of injection. Whether two injected objects end
   * up with the same Basket, Session or cache depends on how each provider is bound, not on this
   * method.
   */
  private RealexHPPFragment injectRealexHPPFragment(RealexHPPFragment instance) {
    // The FragmentBase member is set before the RealexHPPFragment members, so the base-class view
    // model factory is in place before any subclass field is.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RealexHPPFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    RealexHPPFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    RealexHPPFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    RealexHPPFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    RealexHPPFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    RealexHPPFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    RealexHPPFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RealexHPPFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    RealexHPPFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    RealexHPPFragment_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    RealexHPPFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * Sets the same FragmentBase member first, then the image loader and store cache.
   */
  private PharmacyInfoFragment injectPharmacyInfoFragment(PharmacyInfoFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PharmacyInfoFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    PharmacyInfoFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Only the user details cache is set here; no FragmentBase injector runs for this type.
   */
  private RefereeDialogFragment injectRefereeDialogFragment(RefereeDialogFragment instance) {
    RefereeDialogFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  private AdvertsViewPagerAdapter injectAdvertsViewPagerAdapter(AdvertsViewPagerAdapter instance) {
    AdvertsViewPagerAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * The basket user details cache is the only member set on this cache.
   */
  private MemberDeliveryAddressesCache injectMemberDeliveryAddressesCache(
      MemberDeliveryAddressesCache instance) {
    MemberDeliveryAddressesCache_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  private DateOfBirthStrategy injectDateOfBirthStrategy(DateOfBirthStrategy instance) {
    DateOfBirthStrategy_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DateOfBirthStrategy_MembersInjector.injectConstants(instance, constantsProvider.get());
    DateOfBirthStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Besides the store cache, this adapter also receives StoreHelper and SearchResultsCache. A new
   * dependency has to be added here as well as in its members injector.
   */
  private MenuListAdapter injectMenuListAdapter(MenuListAdapter instance) {
    MenuListAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    MenuListAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MenuListAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MenuListAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MenuListAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    MenuListAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MenuListAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    return instance;
  }

  /**
   * Unlike MenuListAdapter, this adapter gets no store cache, store helper or business profile.
   */
  private MenuGridAdapter injectMenuGridAdapter(MenuGridAdapter instance) {
    MenuGridAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MenuGridAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    MenuGridAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MenuGridAdapter_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    return instance;
  }

  private RetailerQuestionsAdapter injectRetailerQuestionsAdapter(
      RetailerQuestionsAdapter instance) {
    RetailerQuestionsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private PastOrderOptionsDialog injectPastOrderOptionsDialog(PastOrderOptionsDialog instance) {
    PastOrderOptionsDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Needs both the DeliveryLocationCache and the driver-location use case. The cache it receives
   * comes from deliveryLocationCacheProvider, not from injectDeliveryLocationCache below.
   */
  private DriverLocationDialog injectDriverLocationDialog(DriverLocationDialog instance) {
    DriverLocationDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DriverLocationDialog_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    DriverLocationDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    DriverLocationDialog_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    DriverLocationDialog_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    DriverLocationDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    DriverLocationDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  private DriverEnRouteWarningDialog injectDriverEnRouteWarningDialog(
      DriverEnRouteWarningDialog instance) {
    DriverEnRouteWarningDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * The practice search use case is stored under the member name gpSearch.
   */
  private PatientPracticeDialog injectPatientPracticeDialog(PatientPracticeDialog instance) {
    PatientPracticeDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    PatientPracticeDialog_MembersInjector.injectGpSearch(instance, ucSearchGeneralPractitionerPracticesProvider.get());
    return instance;
  }

  /**
   * Members-injects a DeliveryLocationCache instance. It needs the application object and the
   * activity ContextStack, so those two providers must be usable when this runs.
   */
  private DeliveryLocationCache injectDeliveryLocationCache(DeliveryLocationCache instance) {
    DeliveryLocationCache_MembersInjector.injectApp(instance, appProvider.get());
    DeliveryLocationCache_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DeliveryLocationCache_MembersInjector.injectConstants(instance, constantsProvider.get());
    DeliveryLocationCache_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    return instance;
  }

  private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
    SearchResultsAdapter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    SearchResultsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Sets eleven members, including both mention-me use cases and the ProgressStack. If any one
   * provider fails, the dialog is left partly injected.
   */
  private StoreReviewDialog injectStoreReviewDialog(StoreReviewDialog instance) {
    StoreReviewDialog_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StoreReviewDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    StoreReviewDialog_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StoreReviewDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StoreReviewDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StoreReviewDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StoreReviewDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    StoreReviewDialog_MembersInjector.injectUcRecordPopupDisplay(instance, ucRecordPopupDisplayProvider.get());
    StoreReviewDialog_MembersInjector.injectMentionMe(instance, provideMentionMeProvider.get());
    StoreReviewDialog_MembersInjector.injectMentionMeConsumerOrder(instance, provideMentionMeConsumerOrderProvider.get());
    StoreReviewDialog_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * The country helper comes from countryDataHelperProvider. Its own business profile and store
   * cache are set only when injectCountryDataHelper is applied to that helper.
   */
  private RVCountriesAdapter injectRVCountriesAdapter(RVCountriesAdapter instance) {
    RVCountriesAdapter_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    RVCountriesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private CountryDataHelper injectCountryDataHelper(CountryDataHelper instance) {
    CountryDataHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    CountryDataHelper_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Members-injects a StoreHelper instance with the business profile and the application object.
   * The adapters below receive theirs through storeHelperProvider instead.
   */
  private StoreHelper injectStoreHelper(StoreHelper instance) {
    StoreHelper_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StoreHelper_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
    return instance;
  }

  private StorePickerAdapter injectStorePickerAdapter(StorePickerAdapter instance) {
    StorePickerAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    StorePickerAdapter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * Takes the same five members as StorePickerAdapter in a different order. Each call sets a
   * separate member, so the order matters only if a get() call has effects of its own.
   */
  private StorePickerAdapterForTable injectStorePickerAdapterForTable(
      StorePickerAdapterForTable instance) {
    StorePickerAdapterForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerAdapterForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerAdapterForTable_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    StorePickerAdapterForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerAdapterForTable_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * SurchargesAdapter, DiscountsAdapter and PastOrderDiscountsAdapter take the same five
   * dependencies in the same order. A change to one usually has to be repeated in the other two.
   */
  private SurchargesAdapter injectSurchargesAdapter(SurchargesAdapter instance) {
    SurchargesAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    SurchargesAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    SurchargesAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    SurchargesAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    SurchargesAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private DiscountsAdapter injectDiscountsAdapter(DiscountsAdapter instance) {
    DiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    DiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    DiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private PastOrderDiscountsAdapter injectPastOrderDiscountsAdapter(
      PastOrderDiscountsAdapter instance) {
    PastOrderDiscountsAdapter_MembersInjector.injectBasket(instance, basketProvider.get());
    PastOrderDiscountsAdapter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PastOrderDiscountsAdapter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    PastOrderDiscountsAdapter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderDiscountsAdapter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Needs the ProgressStack together with the password-reset-code use case. Both are set before
   * the instance is returned.
   */
  private PreForgetPasswordController injectPreForgetPasswordController(
      PreForgetPasswordController instance) {
    PreForgetPasswordController_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PreForgetPasswordController_MembersInjector.injectUcUserSendPasswordResetCode(instance, ucUserSendPasswordResetCodeProvider.get());
    return instance;
  }
}
