/*
 * Declares a Dagger object graph that hands dependencies to objects the app builds itself or that
 * Android builds for it. Nearly every member is a members-injection method. Given an activity,
 * fragment, presenter, adapter, view holder, custom view, analytics event, cache or use case that
 * already exists, it fills that object's @Inject fields and methods from bindings in the four
 * listed modules. The seven methods that take no argument instead return objects straight from the
 * graph, for code that is not itself injected. An object's injected fields stay null until it has
 * been passed to its matching inject call, and Java picks that call from the argument's
 * compile-time type.
 */
package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredDialog;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenterBasket;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.basket.RefereeDialogFragment;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PrescriptionPresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.DateTimeTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SubscriptionTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.ItemDetailsPresenter;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.menu.AdvertsViewPagerAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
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
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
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
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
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
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.gps.LocationHelper;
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
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {LogicModule.class, NetworkingModule.class, AppModule.class, VMModule.class})
public interface AppComponent {

    // Android creates activities, so they receive graph objects only through a call like this. The
    // overload is chosen from the argument's static type. Code in ActivityBase that passes this
    // resolves here and fills only members declared on ActivityBase and its superclasses, even
    // when the runtime object is a subclass. A subclass's own @Inject fields are filled only by a
    // call typed as that subclass.
    void inject(ActivityBase activityBase);
    // An Analytics instance gets its injected members only once it is passed here; anything it
    // reads from those fields before then is null.
    void inject(Analytics analytics);


    // A fragment extending FragmentBase that declares its own @Inject fields needs a call typed as
    // that fragment class. In such a call Dagger fills superclass members before subclass members,
    // so the base fields are set too. Calling both this overload and the subclass one assigns the
    // base fields twice. For unscoped bindings, the second pass replaces the first objects with
    // new ones.
    void inject(FragmentBase fragmentBase);

    void inject(AccountFragment accountFragment);

    void inject(MenuFragment menuFragment);

    void inject(OrderTimeFragment orderTimeFragment);

    void inject(UserDetailsFragment userDetailsFragment);

    void inject(BasketFragment basketFragment);

    void inject(RefereeDialogFragment refereeDialogFragment);

    // Holders are injected one instance at a time, so each holder object has to be passed here on
    // its own. Unscoped dependencies are created fresh for every holder, while @Singleton ones are
    // the same object in all of them.
    void inject(BasketItemVH basketItemVH);

    // Members injection also covers @Inject methods. Within each class Dagger calls them after
    // setting that class's fields, superclass first, so such a method can rely on the fields above
    // it being set.
    void inject(ItemDetailsPresenter itemDetailsPresenter);

    void inject(ComplexItemFragment complexItemFragment);

    void inject(GridCheckboxHolder gridCheckboxHolder);

    void inject(GridAddersHolder gridAdderHolder);

    void inject(MultiInstanceValueHolder multiInstanceValueHolder);

    void inject(MapFragment mapFragment);

    void inject(WebViewWrappedPaymentGateways webViewWrappedPaymentGateways);

    void inject(PaymentNavigationHelper paymentNavigationHelper);

    void inject(SurchargesAdapter surchargesAdapter);

    void inject(DeliveryAddressFragment deliveryAddressFragment);

    void inject(UpdateAddressFragment updateAddressFragment);

    void inject(AddressLookupHelper addressLookupHelper);

    void inject(PastOrderLineViewHolder pastOrderLineViewHolder);

    void inject(SteppedOptionsFragment steppedOptionsFragment);

    void inject(SteppedOptionsInstanceViewHolder steppedOptionsInstanceViewHolder);

    void inject(DateAndTimePresenter dateAndTimePresenter);

    void inject(StorePickerFragment storePickerFragment);

    void inject(StorePickerAdapter storePickerAdapter);

    // A nested class takes its own overload. Injecting the enclosing StorePickerAdapter does not
    // reach any holder instances, so each StoreHolderWithLogo must be passed here separately.
    void inject(StorePickerAdapter.StoreHolderWithLogo storeHolderWithLogo);

    void inject(OrderCompleteFragment orderCompleteFragment);

    // Custom views are built by code outside Dagger, so they have no dependencies until passed
    // here. Anything the view reads from an injected field before this call, for instance during
    // its own construction, is null.
    void inject(ImageViewStyled imageViewStyled);

    // If a caller holds a strategy through a TimeStrategy reference, Java resolves to this
    // overload at compile time and only TimeStrategy's members are filled. The four overloads that
    // follow take effect only when the argument's static type is that exact class.
    void inject(TimeStrategy timeStrategy);

    void inject(TimeSlotsTimeStrategy timeSlotsTimeStrategy);

    void inject(SubscriptionTimeStrategy subscriptionTimeStrategy);

    void inject(DateTimeTimeStrategy dateTimeTimeStrategy);

    void inject(TimeTableTimeStrategy timeTableTimeStrategy);

    void inject(BasketMissedDiscountVH basketMissedDiscountVH);

    void inject(DiscountsAdapter discountsAdapter);

    // The fragment and the provider on the next lines are injected separately. Filling the
    // fragment does not fill a provider object it holds, unless Dagger built that provider through
    // an @Inject constructor; in that case the provider's members are injected as part of building
    // it.
    void inject(PastOrderDetailsFragment pastOrderDetailsFragment);

    void inject(PastOrderDetailsProvider pastOrderDetailsProvider);

    void inject(PastOrderDiscountsAdapter pastOrderDiscountsAdapter);

    void inject(TextViewStyled textViewStyled);

    void inject(EditTextSimple editTextSimple);

    void inject(CuisinePickerFragment cuisinePickerFragment);


    void inject(PastOrderDialog pastOrderDialog);

    void inject(LoginForCheckoutFragment loginForCheckoutFragment);

    void inject(MyOrdersFragment myOrdersFragment);

    void inject(AboutFragment aboutFragment);

    void inject(MarketingChannelsView marketingChannelsView);

    void inject(SearchResultsAdapter searchResultsAdapter);

    void inject(ForgetPasswordFragment fragment);

    // Members injection runs only on the instance passed here. Dagger does not run it on an object
    // returned from a @Provides method. So if app() below serves this type from a module method,
    // the object it returns carries injected fields only if it also went through this call.
    void inject(WhitelabelApp whitelabelApp);

    void inject(BasketMissedMultiSectionDiscountVH basketMultiItemDiscounts);

    void inject(FacebookPromotionButton facebookPromotionButton);

    void inject(BackgroundWorkPresenter backgroundWorkPresenter);

    void inject(DriverLocationDialog dialog);

    void inject(PastOrderOptionsDialog dialog);

    void inject(PastOrderViewHolder pastOrderViewHolder);

    // The presenter and the dialog each have an overload because injecting one does not inject the
    // other. A presenter created with new stays empty until it is itself passed here.
    void inject(AccountVerificationRequiredPresenter presenter);

    void inject(AccountVerificationRequiredDialog dialog);

    void inject(CustomToggleButton customToggleButton);

    void inject(GrayToggleButton grayToggleButton);

    void inject(MarketingPreferencesFragment marketingPreferencesFragment);

    void inject(RetailerQuestionsAdapter retailerQuestionsAdapter);

    void inject(CountryDataHelper countryData);

    void inject(AppUpdateFragment appUpdateFragment);

    void inject(PharmacyInfoFragment pharmacyInfoFragment);

    void inject(PaymentPresenter paymentPresenter);

    void inject(DateOfBirthStrategy dateOfBirthStrategy);


    void inject(QuantityButtonsStrategy quantityButtonsStrategy);

    void inject(LoginPresenter loginPresenter);

    // Android constructs StartActivity, so this call is how it receives graph objects. The
    // presenters from the same package, such as LoginPresenter, HelperPresenter and
    // AppStylePresenter, have overloads of their own. They are not filled by this call unless
    // Dagger constructs them.
    void inject(StartActivity activity);

    void inject(QuantityButtonStyled quantityButtonStyled);

    void inject(AdvertsViewPagerAdapter advertsViewPagerAdapter);


    // The static-type rule applies here too. An object handled through an AgeProofBaseFrag
    // reference matches this overload and gets only those members. The five overloads after it
    // fill the members of each named class and its superclasses.
    void inject(AgeProofBaseFrag ageProofRegisterBaseFrag);

    void inject(AgeProofStartFrag ageProofStartFrag);

    void inject(AgeProofIDTypeFrag ageProofIDTypeFrag);

    void inject(AgeProofCashCollectedFrag ageProofCashCollectedFrag);

    void inject(AgeProofSignatureFrag ageProofSignatureFrag);

    void inject(AgeProofDOBFrag ageProofDOBFrag);



    void inject(LoginForAccountFragment loginForAccountFragment);

    void inject(DeliveryAddressesListFragment deliveryAddressesListFragment);

    void inject(CouponPresenter couponPresenter);

    void inject(NewUserPopUpPresenter newUserPopUpPresenter);

    void inject(DeepLinkPresenter deepLinkPresenter);

    void inject(LoyaltyDrawingsProvider loyaltyDrawingsProvider);

    void inject(LoyaltyCirclesFragment loyaltyCirclesFragment);

    void inject(TintableImageView tintableImageView);


    void inject(DriverTipsFragment driverTipsFragment);

    void inject(QuantityUpdateFragment quantityUpdateFragment);

    void inject(DriverToolbarPresenter driverToolbarPresenter);


    void inject(DriverOrderListFragment driverOrderListFragment);


    void inject(DriverOrderDetailsFragment driverOrderDetailsFragment);


    void inject(DriverUnableToDeliverFragment driverUnableToDeliverFragment);


    void inject(DriverCashOwedFragment driverCashOwedFragment);


    void inject(DriverOrderUpdatePresenter driverOrderUpdatePresenter);

    void inject(LocationUpdatesPresenter locationUpdatesPresenter);

    void inject(EnRouteOrderCheckPresenter enRouteOrderCheckPresenter);

    void inject(DriverActivity driverActivity);

    void inject(QRScannerFragment qrScannerFragment);

    void inject(StoreReviewPresenter presenter);

    void inject(StoreReviewDialog storeReviewDialog);

    void inject(NotificationHelper notificationHelper);

    void inject(DeliveryLocationCache deliveryLocationCache);

    // Each event class needs a matching overload. A call whose argument type is neither one of the
    // classes declared here nor a subtype of one does not compile. A subtype compiles against the
    // nearest declared supertype and gets only that supertype's members.
    void inject(FlyerEvent facebookEvent);

    void inject(FacebookEvent facebookEvent);

    void inject(FirebaseEvent firebaseEvent);

    void inject(IterableEvent iterableEvent);

    void inject(RecommendedItemsPresenter recommendedItemsPresenter);

    void inject(DriverTipPresenter driverTipPresenter);

    void inject(StoresResultsPresenter storesResultsPresenter);

    // The receiver gets its dependencies through this call. networkStateObservable() further down
    // exposes a NetworkStateObservable from the graph. If that binding is @Singleton, the
    // receiver's field of that type and every caller of the provision method share one instance.
    void inject(NetworkStateReceiver networkStateReceiver);

    void inject(ImageDetailActivity activity);

    // The nested fragment has its own overload, so injecting ImageDetailActivity leaves any
    // ImageDetailFragment instance untouched until that fragment is passed here.
    void inject(ImageDetailActivity.ImageDetailFragment fragment);




    void inject(AutofitTextViewStyled autofitTextViewStyled);

    void inject(EnRouteOrderCheckProvider enRouteOrderCheckProvider);

    void inject(DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider);

    void inject(FacebookShareButton facebookShareButton);

    void inject(MainActivity activity);

    void inject(DriverTipPresenterBasket driverTipPresenterBasket);

    void inject(StyledButton styledButton);

    void inject(PromoterRegistrationDialog dialog);

    void inject(CarouselDialog carouselDialog);

    // Injected objects stay in the cache's fields for as long as the cache instance lives, even
    // when their bindings are unscoped. Dagger only assigns references and never clears them.
    void inject(MemberDeliveryAddressesCache memberDeliveryAddressesCache);

    void inject(RealexHPPFragment realexHPPFragment);

    void inject(ToolbarForDialogHelper toolbarForDialogHelper);

    void inject(AppStylePresenter presenter);

    void inject(ReferFriendInfoFragment referFriendInfoFragment);

    void inject(InviteVerificationDialog inviteVerificationDialog);

    void inject(MobileVerificationPresenter referFriendDataHelper);

    void inject(PatientPracticeDialog patientPracticeDialog);

    void inject(PrescriptionPresenter prescriptionPresenter);

    void inject(HelperPresenter helperPresenter);

    void inject(LocationHelper locationHelper);

    void inject(DeepLinkDialog deepLinkDialog);

    // Dagger only sets fields on an object that already exists. Injected dependencies are
    // therefore unavailable to a constructor unless that constructor makes this call before using
    // them.
    void inject(UCFreeDeliveryRegistration ucFreeDeliveryRegistration);
    void inject(GalleryCategoryFragment fragment);
    void inject(GalleryImagesFragment fragment);
    void inject(StoreTypePickerFragment fragment);
    void inject(StoreTypePickerViewModel viewModel);
    void inject(StorePromotionPresenter presenter);
    void inject(UCStorePromotionsCheck ucStorePromotionsCheck);
    void inject(PromotionDeliveryAddressFragment promotionDeliveryAddressFragment);
    void inject(UCFreeDeliveryCoupon ucFreeDeliveryCoupon);
    void inject(StorePickerFragmentForTable storePickerFragmentForTable);
    void inject(StorePickerAdapterForTable storePickerAdapter);
    void inject(StorePickerAdapterForTable.StoreHolderForTable storeHolder);
    // Parameter names play no part in Dagger's matching; only the declared parameter type decides
    // which class's members are filled. These three methods therefore serve LocationReceiver,
    // UCGetStoreTimeSlots and UCGetStoreTables in turn.
    void inject(LocationReceiver storePickerAdapterForTable);
    void inject(UCGetStoreTimeSlots storePickerAdapterForTable);
    void inject(UCGetStoreTables storePickerAdapterForTable);
    void inject(BillingAddressViewModel billingAddressViewModel);
    void inject(DriverEnRouteWarningDialog driverEnRouteWarningDialog);
    void inject(BillingAddressFragment billingAddressFragment);
    void inject(RVCountriesAdapter rvCountriesAdapter);
    // The messaging service is instantiated by Android, not by Dagger, so this call is how it
    // obtains graph objects. Any callback it runs before the call sees null fields.
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    // Provision methods return graph objects to code that is not itself injected. Dagger matches
    // bindings on the full type, so this one needs a binding for ContextStack<ActivityBase>
    // exactly. A binding for ContextStack with another type argument, or for a raw ContextStack,
    // does not satisfy it.
    ContextStack<ActivityBase> contextStack();
    // Each provision call asks the graph again. A @Singleton binding returns the same object every
    // time, and an unscoped one returns a new object per call. Whether callers here share state
    // therefore depends on that binding's scope.
    NetworkStateObservable networkStateObservable();
    WhitelabelApp app();
    StoreCache storeCache();
    BusinessProfile businessProfile();
    AppStyleProvider appStyle();
    Constants constants();
    // Member order in this interface has no meaning to Dagger. Injection and provision methods can
    // be mixed freely, and a new one works wherever it is added.
    void inject(MenuListAdapter menuListAdapter);
    void inject(DiscountMissedMultiSectionVH discountMissedMultiSectionVH);
    void inject(SubscriptionHolidaysFragment subscriptionHolidaysFragment);
    void inject(SubscriptionHolidayPickerDialog subscriptionHolidayPickerDialog);
    void inject(MenuGridAdapter menuGridAdapter);
    // The concrete class is the parameter here. A controller held through any other reference type
    // would not resolve to this overload at compile time.
    void inject(MenuControllerImpl menuController);
    void inject(DriverAppSettingsCache driverAppSettingsCache);
    void inject(OrderMethodPickerDialog viewModel);
    void inject(LocationFinderPresenter locationFinderPresenter);
    void inject(PreForgetPasswordController preForgetPasswordController);
    void inject(RefreshContentPresenter refreshContentPresenter);
    void inject(StoreHelper storeHelper);
    void inject(AutocompletePlacesPresenter autocompletePlacesPresenter);
    void inject(SingleInstanceViewHolder singleInstanceViewHolder);
    void inject(DismissedCampaignProvider dismissedCampaignProvider);
    void inject(EditMemberProfileFragment editMemberProfileFragment);
    // appStyle() and this overload use the same type for different jobs. appStyle() fetches an
    // instance, and this method fills the @Inject members of whatever instance it receives.
    // Passing the fetched instance here works. If its binding is @Singleton, every other holder of
    // that instance sees the filled fields.
    void inject(AppStyleProvider appStyleProvider);
    void inject(BusinessProfile businessProfile);
    void inject(StyledHorizontalDivider styledHorizontalDivider);
    void inject(DriverOrderNotesFragment driverOrderNotesFragment);
    void inject(RefundOptionsDialog refundOptionsDialog);

    // The use-case overloads below let each use case pull its dependencies from the graph after it
    // is built. They never construct a use case; Dagger builds one only where the class has an
    // @Inject constructor. The argument's static type must be the concrete use-case class for that
    // class's own fields to be filled.
    void inject(UCBeaconUpdate useCase);
    void inject(UCComingSoonSubmission useCase);
    void inject(UCGalleryGet useCase);
    void inject(UCGetBusinessProfile useCase);
    void inject(UCGetHelpSlides useCase);
    void inject(UCRestoreSession useCase);
    void inject(UCSearchGeneralPractitionerPractices useCase);
    void inject(UCUpdatePrescriptionPatient useCase);
    void inject(UCSubmitForgetMemberCode useCase);
    void inject(UCTriggerForgetMemberEmail useCase);
    void inject(UCAddressLookUp useCase);
    void inject(UCDeleteUserAddress useCase);
    void inject(UCGetMemberDeliveryAddresses useCase);
    void inject(UCUpdateUserAddress useCase);
    void inject(UCAppStyleCheckUpdate useCase);
    void inject(UCGetAppStyle useCase);
    void inject(UCGetNotificationColor useCase);
    void inject(UCCheckShowCollectionArrivalPrompt useCase);
    void inject(UCSetCustomerArrival useCase);
    void inject(UCBasketApplyCoupon useCase);
    void inject(UCBasketChangeItemQuantity useCase);
    void inject(UCBasketChangeLineQuantity useCase);
    // Injecting the same use case twice reassigns its fields. For unscoped bindings this replaces
    // objects it may already be using, so each instance is best passed once, right after
    // construction.
    void inject(UCBasketClear useCase);
    void inject(UCBasketGet useCase);
    void inject(UCBasketRedeemLoyaltyPoints useCase);
    void inject(UCBasketRemoveCoupon useCase);
    void inject(UCBasketRemoveLine useCase);
    void inject(UCBasketRemoveLoyaltyPoints useCase);
    void inject(UCBasketRemoveRestrictedItems useCase);
    void inject(UCBasketSetAddress useCase);
    void inject(UCBasketToggleSurcharge useCase);
    void inject(UCSetDriverTip useCase);
    void inject(UCGetNotificationAction useCase);
    void inject(UCRecordPopupDisplay useCase);
    void inject(UCEndDriverShift useCase);
    void inject(UCGetDriverOrders useCase);
    void inject(UCUpdateDriverLocation useCase);
    void inject(UCUpdateDriverOrder useCase);
    void inject(UCVerifyCheckoutCom useCase);
    void inject(UCGetCategoriesAndItems useCase);
    void inject(UCGetGlobalSearchDetails useCase);
    void inject(UCGlobalSearch useCase);
    void inject(UCItemGetItem useCase);
    void inject(UCFetchIterableUserId useCase);
    void inject(UCGetDisplayedMarketingOptions useCase);
    void inject(UCGetIterableJWTToken useCase);
    void inject(UCIterableDeepLinkAction useCase);
    void inject(UCTriggerOTPEmail useCase);
    void inject(UCTriggerOTPSMS useCase);
    void inject(UCMentionMe useCase);
    void inject(UCMentionMeConsumerOrder useCase);
    void inject(UCMentionMeNotLoggedIn useCase);
    void inject(UCGetLocationMatchingCampaign useCase);
    // When an injected field's type has an @Inject constructor, Dagger builds that object and
    // fills its @Inject members within the same call. Such nested objects need no separate inject
    // call.
    void inject(UCConfirmPayment useCase);
    void inject(UCCreateSourceOrder useCase);
    void inject(UCGetDriverLocationForOrder useCase);
    void inject(UCGetOrderCheckoutStatus useCase);
    void inject(UCGetPastOrder useCase);
    void inject(UCMyOrdersGet useCase);
    void inject(UCMyOrdersRepeatOrder useCase);
    void inject(UCOrderCreate useCase);
    void inject(UCOrderVerifyPayment useCase);
    void inject(UCGetRealexCards useCase);
    void inject(UCRealexAddCard useCase);
    void inject(UCRealexDeleteCard useCase);
    void inject(UCCheckMobileValidationState useCase);
    void inject(UCCheckMobileVerificationCode useCase);
    void inject(UCRequestVerificationCode useCase);
    void inject(UCCheckRetailerMembership useCase);
    void inject(UCUpdateRetailerMemberAnswers useCase);
    void inject(UCGetSquareCards useCase);
    void inject(UCSquareAddCard useCase);
    void inject(UCSquareDeleteCard useCase);
    void inject(UCSubmitStoreReview useCase);
    void inject(UCCreateStripeSetupIntent useCase);
    void inject(UCGetStripeCustomer useCase);
    void inject(UCUpdateStripePaymentMethod useCase);
    void inject(UCUpdateStripeSource useCase);
    void inject(UCAddSubscriptionHoliday useCase);
    // Each overload is independent: injecting one use case does nothing for any other instance.
    // Every use case object created outside the graph needs its own call.
    void inject(UCCancelSubscription useCase);
    void inject(UCDeleteSubscriptionHoliday useCase);
    void inject(UCGetSubscriptionHolidays useCase);
    void inject(UCRevertToCurrentSubscription useCase);
    void inject(UCUpdateSubscription useCase);
    void inject(UCUpdateProfile useCase);
    void inject(UCUpdateSubscriptionPaymentCard useCase);
    void inject(UCUserChangeSelectedStore useCase);
    void inject(UCUserGetMemberLoyalty useCase);
    void inject(UCUserGetMemberSummary useCase);
    // Any @Singleton-scoped binding injected into the login and logout use cases is the same
    // object that other injected classes receive. State such an object keeps is shared across the
    // whole graph, not held per use case.
    void inject(UCUserLogin useCase);
    void inject(UCUserLogout useCase);
    void inject(UCUserPasswordReset useCase);
    void inject(UCUserPickBestStore useCase);
    void inject(UCUserRegisterFCM useCase);
    void inject(UCUserSendPasswordResetCode useCase);
    // A new use case needs a matching overload here before it can pass itself by its own type.
    // Without one, the call fails to compile, or, if an overload for a supertype exists, it
    // quietly fills only that supertype's members.
    void inject(UCUserSetLocation useCase);

}
