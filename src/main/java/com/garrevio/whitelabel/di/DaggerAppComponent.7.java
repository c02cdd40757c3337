package com.garrevio.whitelabel.di;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketApplyCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeLineQuantity;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketClear;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketGet;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRedeemLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveCoupon;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLine;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveLoyaltyPoints;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketRemoveRestrictedItems;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketSetAddress;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketToggleSurcharge;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.views.AutofitTextViewStyled;
import com.garrevio.whitelabel.views.CustomToggleButton;
import com.garrevio.whitelabel.views.EditTextSimple;
import com.garrevio.whitelabel.views.FacebookPromotionButton;
import com.garrevio.whitelabel.views.FacebookShareButton;
import com.garrevio.whitelabel.views.GrayToggleButton;
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.QuantityButtonStyled;
import com.garrevio.whitelabel.views.StyledButton;
import com.garrevio.whitelabel.views.StyledHorizontalDivider;
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TintableImageView;

/**
 * Implements every inject overload declared by AppComponent, one per target type, and each one
 * only hands the instance to its matching injectX method, which sets that instance's members. A
 * new target type needs an overload declared in AppComponent as well as here. The class is final,
 * so the set of targets cannot be widened by subclassing it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The overload is picked from the static type at the call site, not from the runtime class. A
   * subclass of PatientPracticeDialog passed through a PatientPracticeDialog reference lands here,
   * and members declared only on the subclass are left unset. The same rule holds for every
   * overload below.
   */
  @Override
  public void inject(final PatientPracticeDialog patientPracticeDialog) {
    injectPatientPracticeDialog(patientPracticeDialog);
  }

  @Override
  public void inject(final DeliveryLocationCache deliveryLocationCache) {
    injectDeliveryLocationCache(deliveryLocationCache);
  }

  @Override
  public void inject(final SearchResultsAdapter searchResultsAdapter) {
    injectSearchResultsAdapter(searchResultsAdapter);
  }

  @Override
  public void inject(final StoreReviewDialog storeReviewDialog) {
    injectStoreReviewDialog(storeReviewDialog);
  }

  @Override
  public void inject(final RVCountriesAdapter rvCountriesAdapter) {
    injectRVCountriesAdapter(rvCountriesAdapter);
  }

  @Override
  public void inject(final CountryDataHelper countryDataHelper) {
    injectCountryDataHelper(countryDataHelper);
  }

  @Override
  public void inject(final StoreHelper storeHelper) {
    injectStoreHelper(storeHelper);
  }

  @Override
  public void inject(final StorePickerAdapter storePickerAdapter) {
    injectStorePickerAdapter(storePickerAdapter);
  }

  @Override
  public void inject(final StorePickerAdapterForTable storePickerAdapterForTable) {
    injectStorePickerAdapterForTable(storePickerAdapterForTable);
  }

  @Override
  public void inject(final SurchargesAdapter surchargesAdapter) {
    injectSurchargesAdapter(surchargesAdapter);
  }

  @Override
  public void inject(final DiscountsAdapter discountsAdapter) {
    injectDiscountsAdapter(discountsAdapter);
  }

  @Override
  public void inject(final PastOrderDiscountsAdapter pastOrderDiscountsAdapter) {
    injectPastOrderDiscountsAdapter(pastOrderDiscountsAdapter);
  }

  @Override
  public void inject(final PreForgetPasswordController preForgetPasswordController) {
    injectPreForgetPasswordController(preForgetPasswordController);
  }

  /**
   * Nested holder types have their own overloads, separate from their enclosing adapters. A
   * holder's members are set only when the holder itself is passed in. Injecting
   * StorePickerAdapter is a separate call.
   */
  @Override
  public void inject(final StorePickerAdapter.StoreHolderWithLogo storeHolderWithLogo) {
    injectStoreHolderWithLogo(storeHolderWithLogo);
  }

  /**
   * Same rule as StoreHolderWithLogo. The table holder is injected on its own, apart from
   * StorePickerAdapterForTable.
   */
  @Override
  public void inject(final StorePickerAdapterForTable.StoreHolderForTable storeHolderForTable) {
    injectStoreHolderForTable(storeHolderForTable);
  }

  @Override
  public void inject(final LoyaltyDrawingsProvider loyaltyDrawingsProvider) {
    injectLoyaltyDrawingsProvider(loyaltyDrawingsProvider);
  }

  @Override
  public void inject(final ToolbarForDialogHelper toolbarForDialogHelper) {
    injectToolbarForDialogHelper(toolbarForDialogHelper);
  }

  /**
   * Each view type is listed on its own. A new view subclass needs its own overload. Otherwise a
   * call resolves to the nearest listed supertype and only that type's members are set, or it
   * fails to compile if no supertype is listed.
   */
  @Override
  public void inject(final TextViewStyled textViewStyled) {
    injectTextViewStyled(textViewStyled);
  }

  @Override
  public void inject(final ImageViewStyled imageViewStyled) {
    injectImageViewStyled(imageViewStyled);
  }

  @Override
  public void inject(final AutofitTextViewStyled autofitTextViewStyled) {
    injectAutofitTextViewStyled(autofitTextViewStyled);
  }

  @Override
  public void inject(final CustomToggleButton customToggleButton) {
    injectCustomToggleButton(customToggleButton);
  }

  @Override
  public void inject(final TintableImageView tintableImageView) {
    injectTintableImageView(tintableImageView);
  }

  @Override
  public void inject(final StyledButton styledButton) {
    injectStyledButton(styledButton);
  }

  @Override
  public void inject(final QuantityButtonStyled quantityButtonStyled) {
    injectQuantityButtonStyled(quantityButtonStyled);
  }

  @Override
  public void inject(final StyledHorizontalDivider styledHorizontalDivider) {
    injectStyledHorizontalDivider(styledHorizontalDivider);
  }

  @Override
  public void inject(final EditTextSimple editTextSimple) {
    injectEditTextSimple(editTextSimple);
  }

  @Override
  public void inject(final GrayToggleButton grayToggleButton) {
    injectGrayToggleButton(grayToggleButton);
  }

  @Override
  public void inject(final FacebookShareButton facebookShareButton) {
    injectFacebookShareButton(facebookShareButton);
  }

  @Override
  public void inject(final FacebookPromotionButton facebookPromotionButton) {
    injectFacebookPromotionButton(facebookPromotionButton);
  }

  /**
   * Use cases arrive here as already-built instances. These methods set their members but never
   * create them. Any member this component would set keeps its default (null for references) until
   * the instance has been passed to its overload.
   */
  @Override
  public void inject(final UCGetBusinessProfile uCGetBusinessProfile) {
    injectUCGetBusinessProfile(uCGetBusinessProfile);
  }

  @Override
  public void inject(final UCRestoreSession uCRestoreSession) {
    injectUCRestoreSession(uCRestoreSession);
  }

  @Override
  public void inject(final UCGetCategoriesAndItems uCGetCategoriesAndItems) {
    injectUCGetCategoriesAndItems(uCGetCategoriesAndItems);
  }

  @Override
  public void inject(final UCItemGetItem uCItemGetItem) {
    injectUCItemGetItem(uCItemGetItem);
  }

  @Override
  public void inject(final UCGlobalSearch uCGlobalSearch) {
    injectUCGlobalSearch(uCGlobalSearch);
  }

  @Override
  public void inject(final UCGetGlobalSearchDetails uCGetGlobalSearchDetails) {
    injectUCGetGlobalSearchDetails(uCGetGlobalSearchDetails);
  }

  @Override
  public void inject(final UCBasketApplyCoupon uCBasketApplyCoupon) {
    injectUCBasketApplyCoupon(uCBasketApplyCoupon);
  }

  @Override
  public void inject(final UCBasketChangeLineQuantity uCBasketChangeLineQuantity) {
    injectUCBasketChangeLineQuantity(uCBasketChangeLineQuantity);
  }

  @Override
  public void inject(final UCBasketToggleSurcharge uCBasketToggleSurcharge) {
    injectUCBasketToggleSurcharge(uCBasketToggleSurcharge);
  }

  @Override
  public void inject(final UCBasketSetAddress uCBasketSetAddress) {
    injectUCBasketSetAddress(uCBasketSetAddress);
  }

  @Override
  public void inject(final UCBasketRemoveRestrictedItems uCBasketRemoveRestrictedItems) {
    injectUCBasketRemoveRestrictedItems(uCBasketRemoveRestrictedItems);
  }

  @Override
  public void inject(final UCBasketRemoveLine uCBasketRemoveLine) {
    injectUCBasketRemoveLine(uCBasketRemoveLine);
  }

  @Override
  public void inject(final UCBasketChangeItemQuantity uCBasketChangeItemQuantity) {
    injectUCBasketChangeItemQuantity(uCBasketChangeItemQuantity);
  }

  @Override
  public void inject(final UCBasketRedeemLoyaltyPoints uCBasketRedeemLoyaltyPoints) {
    injectUCBasketRedeemLoyaltyPoints(uCBasketRedeemLoyaltyPoints);
  }

  @Override
  public void inject(final UCBasketRemoveCoupon uCBasketRemoveCoupon) {
    injectUCBasketRemoveCoupon(uCBasketRemoveCoupon);
  }

  @Override
  public void inject(final UCBasketGet uCBasketGet) {
    injectUCBasketGet(uCBasketGet);
  }

  @Override
  public void inject(final UCBasketRemoveLoyaltyPoints uCBasketRemoveLoyaltyPoints) {
    injectUCBasketRemoveLoyaltyPoints(uCBasketRemoveLoyaltyPoints);
  }

  @Override
  public void inject(final UCBasketClear uCBasketClear) {
    injectUCBasketClear(uCBasketClear);
  }

  @Override
  public void inject(final UCRevertToCurrentSubscription uCRevertToCurrentSubscription) {
    injectUCRevertToCurrentSubscription(uCRevertToCurrentSubscription);
  }

  @Override
  public void inject(final UCCancelSubscription uCCancelSubscription) {
    injectUCCancelSubscription(uCCancelSubscription);
  }

  @Override
  public void inject(final UCUpdateSubscription uCUpdateSubscription) {
    injectUCUpdateSubscription(uCUpdateSubscription);
  }

  @Override
  public void inject(final UCSetDriverTip uCSetDriverTip) {
    injectUCSetDriverTip(uCSetDriverTip);
  }

  @Override
  public void inject(final UCUserLogin uCUserLogin) {
    injectUCUserLogin(uCUserLogin);
  }

  @Override
  public void inject(final UCUserLogout uCUserLogout) {
    injectUCUserLogout(uCUserLogout);
  }

  @Override
  public void inject(final UCUserPasswordReset uCUserPasswordReset) {
    injectUCUserPasswordReset(uCUserPasswordReset);
  }

  @Override
  public void inject(final UCUpdateProfile uCUpdateProfile) {
    injectUCUpdateProfile(uCUpdateProfile);
  }

  @Override
  public void inject(final UCUserSendPasswordResetCode uCUserSendPasswordResetCode) {
    injectUCUserSendPasswordResetCode(uCUserSendPasswordResetCode);
  }

  @Override
  public void inject(final UCUserRegisterFCM uCUserRegisterFCM) {
    injectUCUserRegisterFCM(uCUserRegisterFCM);
  }

  @Override
  public void inject(final UCUserSetLocation uCUserSetLocation) {
    injectUCUserSetLocation(uCUserSetLocation);
  }

  @Override
  public void inject(final UCUserPickBestStore uCUserPickBestStore) {
    injectUCUserPickBestStore(uCUserPickBestStore);
  }

  @Override
  public void inject(final UCUserChangeSelectedStore uCUserChangeSelectedStore) {
    injectUCUserChangeSelectedStore(uCUserChangeSelectedStore);
  }

  @Override
  public void inject(final UCRequestVerificationCode uCRequestVerificationCode) {
    injectUCRequestVerificationCode(uCRequestVerificationCode);
  }

  @Override
  public void inject(final UCCheckMobileVerificationCode uCCheckMobileVerificationCode) {
    injectUCCheckMobileVerificationCode(uCCheckMobileVerificationCode);
  }

  /**
   * Order, payment and checkout use cases each have their own overload. Passing one does not reach
   * another, so a flow that uses several of them needs every instance passed in separately.
   */
  @Override
  public void inject(final UCOrderCreate uCOrderCreate) {
    injectUCOrderCreate(uCOrderCreate);
  }

  @Override
  public void inject(final UCCreateSourceOrder uCCreateSourceOrder) {
    injectUCCreateSourceOrder(uCCreateSourceOrder);
  }

  @Override
  public void inject(final UCConfirmPayment uCConfirmPayment) {
    injectUCConfirmPayment(uCConfirmPayment);
  }

  @Override
  public void inject(final UCOrderVerifyPayment uCOrderVerifyPayment) {
    injectUCOrderVerifyPayment(uCOrderVerifyPayment);
  }

  @Override
  public void inject(final UCVerifyCheckoutCom uCVerifyCheckoutCom) {
    injectUCVerifyCheckoutCom(uCVerifyCheckoutCom);
  }

  @Override
  public void inject(final UCMyOrdersGet uCMyOrdersGet) {
    injectUCMyOrdersGet(uCMyOrdersGet);
  }

  @Override
  public void inject(final UCGetPastOrder uCGetPastOrder) {
    injectUCGetPastOrder(uCGetPastOrder);
  }

  @Override
  public void inject(final UCMyOrdersRepeatOrder uCMyOrdersRepeatOrder) {
    injectUCMyOrdersRepeatOrder(uCMyOrdersRepeatOrder);
  }

  @Override
  public void inject(final UCGetDriverLocationForOrder uCGetDriverLocationForOrder) {
    injectUCGetDriverLocationForOrder(uCGetDriverLocationForOrder);
  }

  @Override
  public void inject(final UCGetHelpSlides uCGetHelpSlides) {
    injectUCGetHelpSlides(uCGetHelpSlides);
  }

  @Override
  public void inject(final UCGalleryGet uCGalleryGet) {
    injectUCGalleryGet(uCGalleryGet);
  }

  @Override
  public void inject(final UCBeaconUpdate uCBeaconUpdate) {
    injectUCBeaconUpdate(uCBeaconUpdate);
  }

  @Override
  public void inject(final UCComingSoonSubmission uCComingSoonSubmission) {
    injectUCComingSoonSubmission(uCComingSoonSubmission);
  }

  @Override
  public void inject(final UCGetNotificationAction uCGetNotificationAction) {
    injectUCGetNotificationAction(uCGetNotificationAction);
  }

  @Override
  public void inject(final UCRecordPopupDisplay uCRecordPopupDisplay) {
    injectUCRecordPopupDisplay(uCRecordPopupDisplay);
  }

  @Override
  public void inject(final UCGetLocationMatchingCampaign uCGetLocationMatchingCampaign) {
    injectUCGetLocationMatchingCampaign(uCGetLocationMatchingCampaign);
  }

  @Override
  public void inject(final UCCheckRetailerMembership uCCheckRetailerMembership) {
    injectUCCheckRetailerMembership(uCCheckRetailerMembership);
  }

  @Override
  public void inject(final UCUpdateRetailerMemberAnswers uCUpdateRetailerMemberAnswers) {
    injectUCUpdateRetailerMemberAnswers(uCUpdateRetailerMemberAnswers);
  }

  /**
   * The complex-item holders follow the same rule as the other holders. Each holder instance must
   * be passed in itself before its injected members are read.
   */
  @Override
  public void inject(final GridAddersHolder gridAddersHolder) {
    injectGridAddersHolder(gridAddersHolder);
  }

  @Override
  public void inject(final SteppedOptionsInstanceViewHolder steppedOptionsInstanceViewHolder) {
    injectSteppedOptionsInstanceViewHolder(steppedOptionsInstanceViewHolder);
  }

  @Override
  public void inject(final GridCheckboxHolder gridCheckboxHolder) {
    injectGridCheckboxHolder(gridCheckboxHolder);
  }

  /**
   * Basket view holders are listed separately from the menu-list DiscountMissedMultiSectionVH
   * further down. The two lookalike types do not share an overload, so each must be passed under
   * its own type.
   */
  @Override
  public void inject(final BasketItemVH basketItemVH) {
    injectBasketItemVH(basketItemVH);
  }

  @Override
  public void inject(final BasketMissedMultiSectionDiscountVH basketMissedMultiSectionDiscountVH) {
    injectBasketMissedMultiSectionDiscountVH(basketMissedMultiSectionDiscountVH);
  }

  @Override
  public void inject(final BasketMissedDiscountVH basketMissedDiscountVH) {
    injectBasketMissedDiscountVH(basketMissedDiscountVH);
  }

  @Override
  public void inject(final PastOrderLineViewHolder pastOrderLineViewHolder) {
    injectPastOrderLineViewHolder(pastOrderLineViewHolder);
  }

  @Override
  public void inject(final PastOrderViewHolder pastOrderViewHolder) {
    injectPastOrderViewHolder(pastOrderViewHolder);
  }

  @Override
  public void inject(final DiscountMissedMultiSectionVH discountMissedMultiSectionVH) {
    injectDiscountMissedMultiSectionVH(discountMissedMultiSectionVH);
  }

  @Override
  public void inject(final UCGetMemberDeliveryAddresses uCGetMemberDeliveryAddresses) {
    injectUCGetMemberDeliveryAddresses(uCGetMemberDeliveryAddresses);
  }

  @Override
  public void inject(final UCAddressLookUp uCAddressLookUp) {
    injectUCAddressLookUp(uCAddressLookUp);
  }

  @Override
  public void inject(final UCUpdateUserAddress uCUpdateUserAddress) {
    injectUCUpdateUserAddress(uCUpdateUserAddress);
  }

  @Override
  public void inject(final UCDeleteUserAddress uCDeleteUserAddress) {
    injectUCDeleteUserAddress(uCDeleteUserAddress);
  }

  @Override
  public void inject(final UCUserGetMemberSummary uCUserGetMemberSummary) {
    injectUCUserGetMemberSummary(uCUserGetMemberSummary);
  }

  @Override
  public void inject(final UCUserGetMemberLoyalty uCUserGetMemberLoyalty) {
    injectUCUserGetMemberLoyalty(uCUserGetMemberLoyalty);
  }

  @Override
  public void inject(final UCGetStoreTimeSlots uCGetStoreTimeSlots) {
    injectUCGetStoreTimeSlots(uCGetStoreTimeSlots);
  }

  @Override
  public void inject(final UCGetStoreTables uCGetStoreTables) {
    injectUCGetStoreTables(uCGetStoreTables);
  }

  @Override
  public void inject(final UCGetSubscriptionHolidays uCGetSubscriptionHolidays) {
    injectUCGetSubscriptionHolidays(uCGetSubscriptionHolidays);
  }

  @Override
  public void inject(final UCAddSubscriptionHoliday uCAddSubscriptionHoliday) {
    injectUCAddSubscriptionHoliday(uCAddSubscriptionHoliday);
  }

  @Override
  public void inject(final UCDeleteSubscriptionHoliday uCDeleteSubscriptionHoliday) {
    injectUCDeleteSubscriptionHoliday(uCDeleteSubscriptionHoliday);
  }

  @Override
  public void inject(final UCGetStripeCustomer uCGetStripeCustomer) {
    injectUCGetStripeCustomer(uCGetStripeCustomer);
  }

  @Override
  public void inject(final UCUpdateStripeSource uCUpdateStripeSource) {
    injectUCUpdateStripeSource(uCUpdateStripeSource);
  }

  @Override
  public void inject(final UCUpdateStripePaymentMethod uCUpdateStripePaymentMethod) {
    injectUCUpdateStripePaymentMethod(uCUpdateStripePaymentMethod);
  }

  @Override
  public void inject(final UCCreateStripeSetupIntent uCCreateStripeSetupIntent) {
    injectUCCreateStripeSetupIntent(uCCreateStripeSetupIntent);
  }

  @Override
  public void inject(final UCGetRealexCards uCGetRealexCards) {
    injectUCGetRealexCards(uCGetRealexCards);
  }

  @Override
  public void inject(final UCRealexDeleteCard uCRealexDeleteCard) {
    injectUCRealexDeleteCard(uCRealexDeleteCard);
  }

  @Override
  public void inject(final UCRealexAddCard uCRealexAddCard) {
    injectUCRealexAddCard(uCRealexAddCard);
  }

}
