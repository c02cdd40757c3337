package com.garrevio.whitelabel.di;

import coil.ImageLoader;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter_StoreHolderWithLogo_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable_StoreHolderForTable_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem_MembersInjector;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.AutofitTextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.CustomToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.EditTextSimple_MembersInjector;
import com.garrevio.whitelabel.views.FacebookPromotionButton;
import com.garrevio.whitelabel.views.FacebookPromotionButton_MembersInjector;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.FacebookShareButton_MembersInjector;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.GrayToggleButton_MembersInjector;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.ImageViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled_MembersInjector;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledButton_MembersInjector;
import com.garrevio.whitelabel.views.StyledHorizontalDivider;
import com.garrevio.whitelabel.views.StyledHorizontalDivider_MembersInjector;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewStyled_MembersInjector;
import com.garrevio.whitelabel.views.TintableImageView;
import com.garrevio.whitelabel.views.TintableImageView_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of objects that already exist. Views, view holders and use cases reach these
 * methods fully constructed, so their injected fields are still unset while their own constructors
 * run. Each method hands back the same instance it was given, so a caller can inject and use it in
 * one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One Provider per dependency type. get() is called each time an object is injected, never
   * earlier. Whether two injected objects share one instance depends only on how the provider
   * behaves; nothing in this class caches the result.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<WhitelabelApp> appProvider;

  private Provider<AppStyleProvider> appStyleProvider;

  private Provider<Basket> basketProvider;

  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;

  private Provider<BusinessProfile> businessProfileProvider;

  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<Constants> constantsProvider;

  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;

  private Provider<ItemCache> itemCacheProvider;

  private Provider<IterableManager> iterableManagerProvider;

  /**
   * Holds the OrdersCache despite the field name. It feeds only
   * FacebookPromotionButton.injectOrdersCache.
   */
  private Provider<OrdersCache> myOrdersDataProvider;

  /**
   * The ImageLoader source. Only StoreHolderWithLogo and ToolbarForDialogHelper draw from it.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;

  private Provider<SearchResultsCache> searchResultsCacheProvider;

  private Provider<Session> sessionProvider;

  private Provider<StoreCache> storeCacheProvider;

  private Provider<StoreHelper> storeHelperProvider;

  private Provider<StyleConstants> styleConstantsProvider;

  private Provider<UCFacebookShare> ucFacebookShareProvider;

  /**
   * Holds the UserDetailsCache despite the field name. Every injectUserDetailsCache call draws
   * from it.
   */
  private Provider<UserDetailsCache> userDetailsProvider;

  /**
   * Resolves five providers on every call. Injecting N holders makes 5 × N get() calls, for
   * example 100 calls for 20 holders.
   */
  private StorePickerAdapter.StoreHolderWithLogo injectStoreHolderWithLogo(StorePickerAdapter.StoreHolderWithLogo instance) {
    StorePickerAdapter_StoreHolderWithLogo_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StorePickerAdapter_StoreHolderWithLogo_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerAdapter_StoreHolderWithLogo_MembersInjector.injectApp(instance, appProvider.get());
    StorePickerAdapter_StoreHolderWithLogo_MembersInjector.injectConstants(instance, constantsProvider.get());
    StorePickerAdapter_StoreHolderWithLogo_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * Unlike the holder with a logo, the table holder receives only BusinessProfile. It gets no
   * ImageLoader, app, constants or StoreHelper.
   */
  private StorePickerAdapterForTable.StoreHolderForTable injectStoreHolderForTable(
      StorePickerAdapterForTable.StoreHolderForTable instance) {
    StorePickerAdapterForTable_StoreHolderForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Needs both BusinessProfile and StoreCache. Both are read from their providers at the moment of
   * injection.
   */
  private LoyaltyDrawingsProvider injectLoyaltyDrawingsProvider(LoyaltyDrawingsProvider instance) {
    LoyaltyDrawingsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    LoyaltyDrawingsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Mixes style sources: AppStyleProvider and StyleConstants both come in here, alongside
   * ImageLoader and Constants.
   */
  private ToolbarForDialogHelper injectToolbarForDialogHelper(ToolbarForDialogHelper instance) {
    ToolbarForDialogHelper_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    ToolbarForDialogHelper_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    ToolbarForDialogHelper_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    ToolbarForDialogHelper_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * The styled views below take their styling fields only through these methods. Anything a view
   * reads from them before injection runs sees the field unset.
   */
  private TextViewStyled injectTextViewStyled(TextViewStyled instance) {
    TextViewStyled_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    return instance;
  }

  private ImageViewStyled injectImageViewStyled(ImageViewStyled instance) {
    ImageViewStyled_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    return instance;
  }

  private AutofitTextViewStyled injectAutofitTextViewStyled(AutofitTextViewStyled instance) {
    AutofitTextViewStyled_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    return instance;
  }

  /**
   * Receives Constants, not a style provider, unlike the other toggle button.
   */
  private CustomToggleButton injectCustomToggleButton(CustomToggleButton instance) {
    CustomToggleButton_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  private TintableImageView injectTintableImageView(TintableImageView instance) {
    TintableImageView_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    return instance;
  }

  private StyledButton injectStyledButton(StyledButton instance) {
    StyledButton_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StyledButton_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private QuantityButtonStyled injectQuantityButtonStyled(QuantityButtonStyled instance) {
    QuantityButtonStyled_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private StyledHorizontalDivider injectStyledHorizontalDivider(StyledHorizontalDivider instance) {
    StyledHorizontalDivider_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    return instance;
  }

  private EditTextSimple injectEditTextSimple(EditTextSimple instance) {
    EditTextSimple_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Gets both AppStyleProvider and StyleConstants, while CustomToggleButton gets only Constants.
   */
  private GrayToggleButton injectGrayToggleButton(GrayToggleButton instance) {
    GrayToggleButton_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    GrayToggleButton_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * The share and promotion buttons draw from the same callbackManagerProvider and
   * ucFacebookShareProvider. They hold the same CallbackManager only if that provider returns one
   * object on every get().
   */
  private FacebookShareButton injectFacebookShareButton(FacebookShareButton instance) {
    FacebookShareButton_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    FacebookShareButton_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    FacebookShareButton_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    FacebookShareButton_MembersInjector.injectUcFacebookShare(instance, ucFacebookShareProvider.get());
    return instance;
  }

  /**
   * Takes orders data and Analytics where the share button takes BusinessProfile and
   * StyleConstants. The two Facebook buttons overlap only in the callback manager and share use
   * case.
   */
  private FacebookPromotionButton injectFacebookPromotionButton(FacebookPromotionButton instance) {
    FacebookPromotionButton_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    FacebookPromotionButton_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FacebookPromotionButton_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    FacebookPromotionButton_MembersInjector.injectUcFacebookShare(instance, ucFacebookShareProvider.get());
    return instance;
  }

  private UCGetBusinessProfile injectUCGetBusinessProfile(UCGetBusinessProfile instance) {
    UCGetBusinessProfile_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetBusinessProfile_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Pulls seven dependencies, the most of any session or profile use case. The calls do not depend
   * on each other here. Reordering them only changes the order in which the providers are asked.
   */
  private UCRestoreSession injectUCRestoreSession(UCRestoreSession instance) {
    UCRestoreSession_MembersInjector.injectBasket(instance, basketProvider.get());
    UCRestoreSession_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCRestoreSession_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UCRestoreSession_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCRestoreSession_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    UCRestoreSession_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCRestoreSession_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  /**
   * Besides the caches, this use case receives Analytics and UserDetailsCache, which UCItemGetItem
   * does not.
   */
  private UCGetCategoriesAndItems injectUCGetCategoriesAndItems(UCGetCategoriesAndItems instance) {
    UCGetCategoriesAndItems_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetCategoriesAndItems_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    UCGetCategoriesAndItems_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetCategoriesAndItems_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCGetCategoriesAndItems_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  private UCItemGetItem injectUCItemGetItem(UCItemGetItem instance) {
    UCItemGetItem_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCItemGetItem_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * Receives SearchResultsCache, which no other method here injects. UCGetGlobalSearchDetails
   * receives ItemCache in its place.
   */
  private UCGlobalSearch injectUCGlobalSearch(UCGlobalSearch instance) {
    UCGlobalSearch_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGlobalSearch_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGlobalSearch_MembersInjector.injectSearchResultsCache(instance, searchResultsCacheProvider.get());
    UCGlobalSearch_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  private UCGetGlobalSearchDetails injectUCGetGlobalSearchDetails(UCGetGlobalSearchDetails instance) {
    UCGetGlobalSearchDetails_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetGlobalSearchDetails_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetGlobalSearchDetails_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * Every basket use case draws from basketProvider. They act on a single shared basket only if
   * that provider yields the same Basket object on each get(); this class does not enforce it.
   */
  private UCBasketApplyCoupon injectUCBasketApplyCoupon(UCBasketApplyCoupon instance) {
    UCBasketApplyCoupon_MembersInjector.injectSession(instance, sessionProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectBasket(instance, basketProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectApp(instance, appProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCBasketApplyCoupon_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Receives Session, while UCBasketChangeItemQuantity receives everything else here but not
   * Session. The two quantity paths differ in exactly that dependency.
   */
  private UCBasketChangeLineQuantity injectUCBasketChangeLineQuantity(
      UCBasketChangeLineQuantity instance) {
    UCBasketChangeLineQuantity_MembersInjector.injectSession(instance, sessionProvider.get());
    UCBasketChangeLineQuantity_MembersInjector.injectBasket(instance, basketProvider.get());
    UCBasketChangeLineQuantity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCBasketChangeLineQuantity_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Surcharge, restricted-item removal, loyalty redeem and remove, coupon removal, get and clear
   * each receive only the Basket. None of them gets Session, the app or any cache from this
   * component.
   */
  private UCBasketToggleSurcharge injectUCBasketToggleSurcharge(UCBasketToggleSurcharge instance) {
    UCBasketToggleSurcharge_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * The widest basket injection, with nine dependencies. It is the only place
   * RetailerMembershipCache is handed out, and it also receives BasketUserDetailsCache.
   */
  private UCBasketSetAddress injectUCBasketSetAddress(UCBasketSetAddress instance) {
    UCBasketSetAddress_MembersInjector.injectSession(instance, sessionProvider.get());
    UCBasketSetAddress_MembersInjector.injectBasket(instance, basketProvider.get());
    UCBasketSetAddress_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UCBasketSetAddress_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCBasketSetAddress_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCBasketSetAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCBasketSetAddress_MembersInjector.injectApp(instance, appProvider.get());
    UCBasketSetAddress_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCBasketSetAddress_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  private UCBasketRemoveRestrictedItems injectUCBasketRemoveRestrictedItems(
      UCBasketRemoveRestrictedItems instance) {
    UCBasketRemoveRestrictedItems_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Needs Session as well as the Basket, unlike the other single-purpose basket removals.
   */
  private UCBasketRemoveLine injectUCBasketRemoveLine(UCBasketRemoveLine instance) {
    UCBasketRemoveLine_MembersInjector.injectBasket(instance, basketProvider.get());
    UCBasketRemoveLine_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Has no Session injected, although UCBasketChangeLineQuantity does.
   */
  private UCBasketChangeItemQuantity injectUCBasketChangeItemQuantity(
      UCBasketChangeItemQuantity instance) {
    UCBasketChangeItemQuantity_MembersInjector.injectBasket(instance, basketProvider.get());
    UCBasketChangeItemQuantity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCBasketChangeItemQuantity_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  private UCBasketRedeemLoyaltyPoints injectUCBasketRedeemLoyaltyPoints(
      UCBasketRedeemLoyaltyPoints instance) {
    UCBasketRedeemLoyaltyPoints_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private UCBasketRemoveCoupon injectUCBasketRemoveCoupon(UCBasketRemoveCoupon instance) {
    UCBasketRemoveCoupon_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private UCBasketGet injectUCBasketGet(UCBasketGet instance) {
    UCBasketGet_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private UCBasketRemoveLoyaltyPoints injectUCBasketRemoveLoyaltyPoints(
      UCBasketRemoveLoyaltyPoints instance) {
    UCBasketRemoveLoyaltyPoints_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Receives the Basket alone. Clearing through this use case touches no session, user or store
   * cache injected here.
   */
  private UCBasketClear injectUCBasketClear(UCBasketClear instance) {
    UCBasketClear_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }
}
