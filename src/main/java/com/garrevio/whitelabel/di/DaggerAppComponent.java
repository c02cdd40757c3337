package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import coil.ImageLoader;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.NetworkStateObservable;
import com.garrevio.whitelabel.NetworkStateReceiver;
import com.garrevio.whitelabel.NetworkStateReceiver_MembersInjector;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.WhitelabelApp_MembersInjector;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.ActivityBase_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity;
import com.garrevio.whitelabel.activities.ImageDetailActivity_ImageDetailFragment_MembersInjector;
import com.garrevio.whitelabel.activities.ImageDetailActivity_MembersInjector;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.MainActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter;
import com.garrevio.whitelabel.activities.startactivity.LoginPresenter_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StartActivity_MembersInjector;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter_MembersInjector;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.analytics.Analytics_MembersInjector;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddToCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddedBillingInfo;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerApplyCouponEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCallPastOrderStoreEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCompleteRegistrationEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCouponRejectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerDeepLinkEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstOpenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFutureContactEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInstance;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPEmailEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPLoginEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPResetFailedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerOTPSmsEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPaymentFailureEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessCreditEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerProcessRefundEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPromoterLinkFollowed;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerReferrerPromptEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSessionStartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerShareEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerStoreSelectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerUpdateCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewItemContentEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewPromotionEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerViewScreenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerStoreSearchEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerViewContentListEvent;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent;
import com.garrevio.whitelabel.analytics.appsflyer.FlyerEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.facebook.FacebookAddToCartEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent;
import com.garrevio.whitelabel.analytics.facebook.FacebookEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.facebook.FacebookPurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddShippingInfoEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseAddToCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseApplyCouponEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBeginCheckoutEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseBillingDetailsEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCannotDeliverToThisLocationEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCardPaymentFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCashPaymentClickEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseChooseTimePaymentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseContinueAsGuestEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponAppliedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseCouponRejectedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseDeliveryAddressEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.firebase.FirebaseFacebookPromotion;
import com.garrevio.whitelabel.analytics.firebase.FirebaseInterestFormSubmittedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithFacebookEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoggedInWithGoogleEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseLoginUserNamePasswordFailedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeDashboardEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeOfferEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMentionMeRefereeEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseMinimumSpendWarningEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordEmailSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordPresentedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSignedInEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordSmsSentEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseOneTimePasswordWrongEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePasswordResetSuccessEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessCreditEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundErrorEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProcessRefundEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseProductFilterEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebasePurchaseEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRemoveFromCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseRepeatOrderEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSearchResultClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSelectStoreEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStartViewStoreSearch;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreClosedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseStoreSearchEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseSuccessCampaignClickedEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponNotApplicableEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyForCouponPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseVerifyPromptEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCartEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewCategoryListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewItemListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewProductListEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseViewPromotionEvent;
import com.garrevio.whitelabel.analytics.firebase.FirebaseYourDetailsScreenEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableEvent_MembersInjector;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;
import com.garrevio.whitelabel.contextstack.ContextStack;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService_MembersInjector;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment;
import com.garrevio.whitelabel.fragments.ForgetPasswordFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.MapFragment;
import com.garrevio.whitelabel.fragments.MapFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog;
import com.garrevio.whitelabel.fragments.OrderMethodPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController;
import com.garrevio.whitelabel.fragments.PreForgetPasswordController_MembersInjector;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter;
import com.garrevio.whitelabel.fragments.RefreshContentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.StoreHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper;
import com.garrevio.whitelabel.fragments.ToolbarForDialogHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.about.AboutFragment;
import com.garrevio.whitelabel.fragments.about.AboutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.account.AccountFragment;
import com.garrevio.whitelabel.fragments.account.AccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredDialog;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter;
import com.garrevio.whitelabel.fragments.accountverification.AccountVerificationRequiredPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper;
import com.garrevio.whitelabel.fragments.addresses.AddressLookupHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment;
import com.garrevio.whitelabel.fragments.addresses.DeliveryAddressesListFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment;
import com.garrevio.whitelabel.fragments.addresses.UpdateAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment;
import com.garrevio.whitelabel.fragments.appupdate.AppUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter;
import com.garrevio.whitelabel.fragments.autocompleteplaces.AutocompletePlacesPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketFragment;
import com.garrevio.whitelabel.fragments.basket.BasketFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH;
import com.garrevio.whitelabel.fragments.basket.BasketItemVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH;
import com.garrevio.whitelabel.fragments.basket.BasketMissedMultiSectionDiscountVH_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter;
import com.garrevio.whitelabel.fragments.basket.DiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenterBasket;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenterBasket_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.DriverTipPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter;
import com.garrevio.whitelabel.fragments.basket.RecommendedItemsPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.RefereeDialogFragment;
import com.garrevio.whitelabel.fragments.basket.RefereeDialogFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter;
import com.garrevio.whitelabel.fragments.basket.SurchargesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment;
import com.garrevio.whitelabel.fragments.checkout.DeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment;
import com.garrevio.whitelabel.fragments.checkout.LoginForCheckoutFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper;
import com.garrevio.whitelabel.fragments.checkout.PaymentNavigationHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter;
import com.garrevio.whitelabel.fragments.checkout.PaymentPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment;
import com.garrevio.whitelabel.fragments.checkout.UserDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways;
import com.garrevio.whitelabel.fragments.checkout.WebViewWrappedPaymentGateways_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper;
import com.garrevio.whitelabel.fragments.checkout.address.CountryDataHelper_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter;
import com.garrevio.whitelabel.fragments.checkout.address.RVCountriesAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.DateAndTimePresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment;
import com.garrevio.whitelabel.fragments.checkout.ordertime.OrderTimeFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PatientPracticeDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.prescription.PrescriptionPresenter;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.DateTimeTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.DateTimeTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.SubscriptionTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeSlotsTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy;
import com.garrevio.whitelabel.fragments.checkout.ordertime.time.TimeTableTimeStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment;
import com.garrevio.whitelabel.fragments.complexitem.ComplexItemFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridAddersHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder;
import com.garrevio.whitelabel.fragments.complexitem.GridCheckboxHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.MultiInstanceValueHolder;
import com.garrevio.whitelabel.fragments.complexitem.QuantityButtonsStrategy;
import com.garrevio.whitelabel.fragments.complexitem.SingleInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder;
import com.garrevio.whitelabel.fragments.complexitem.SteppedOptionsInstanceViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.complexitem.itemdetails.ItemDetailsPresenter;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment;
import com.garrevio.whitelabel.fragments.cuisinepicker.CuisinePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider;
import com.garrevio.whitelabel.fragments.deeplink.DismissedCampaignProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.deeplink.State;
import com.garrevio.whitelabel.fragments.deeplink.State_Factory;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache_MembersInjector;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog;
import com.garrevio.whitelabel.fragments.driverlocation.DriverLocationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryCategoryFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment;
import com.garrevio.whitelabel.fragments.gallery.GalleryImagesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog;
import com.garrevio.whitelabel.fragments.introductioncarousel.CarouselDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyCirclesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider;
import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment;
import com.garrevio.whitelabel.fragments.marketingpreferences.MarketingPreferencesFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter;
import com.garrevio.whitelabel.fragments.marketingpreferences.RetailerQuestionsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy;
import com.garrevio.whitelabel.fragments.memberprofile.DateOfBirthStrategy_MembersInjector;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment;
import com.garrevio.whitelabel.fragments.memberprofile.EditMemberProfileFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.AdvertsViewPagerAdapter;
import com.garrevio.whitelabel.fragments.menu.AdvertsViewPagerAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.MenuFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuGridAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuGridAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter;
import com.garrevio.whitelabel.fragments.menu.MenuListAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl;
import com.garrevio.whitelabel.fragments.menu.controller.MenuControllerImpl_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH;
import com.garrevio.whitelabel.fragments.menu.list.viewholders.DiscountMissedMultiSectionVH_MembersInjector;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter;
import com.garrevio.whitelabel.fragments.menu.search.global.SearchResultsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter;
import com.garrevio.whitelabel.fragments.newuserpopup.NewUserPopUpPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment;
import com.garrevio.whitelabel.fragments.ordercomplete.OrderCompleteFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.CollectionOrderCache;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment;
import com.garrevio.whitelabel.fragments.pastorders.LoginForAccountFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment;
import com.garrevio.whitelabel.fragments.pastorders.MyOrdersFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDetailsProvider_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderDiscountsAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderLineViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder;
import com.garrevio.whitelabel.fragments.pastorders.PastOrderViewHolder_MembersInjector;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment;
import com.garrevio.whitelabel.fragments.pharmacy.PharmacyInfoFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog;
import com.garrevio.whitelabel.fragments.promoter.PromoterRegistrationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment;
import com.garrevio.whitelabel.fragments.realex.RealexHPPFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog;
import com.garrevio.whitelabel.fragments.refer.InviteVerificationDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter;
import com.garrevio.whitelabel.fragments.refer.MobileVerificationPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment;
import com.garrevio.whitelabel.fragments.refer.ReferFriendInfoFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerAdapter_StoreHolderWithLogo_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.store.StorePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerAdapterForTable_StoreHolderForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable;
import com.garrevio.whitelabel.fragments.store.picker.store.table.StorePickerFragmentForTable_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel;
import com.garrevio.whitelabel.fragments.store.picker.type.StoreTypePickerViewModel_Factory;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidayPickerDialog_MembersInjector;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment;
import com.garrevio.whitelabel.fragments.subscription.SubscriptionHolidaysFragment_MembersInjector;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter;
import com.garrevio.whitelabel.fragments.voucher.CouponPresenter_MembersInjector;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.MarketingChannelsView;
import com.garrevio.whitelabel.iterable.MarketingChannelsView_MembersInjector;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.kotlin.ErrorHandler;
import com.garrevio.whitelabel.kotlin.base.BaseDialogFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.base.BaseFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressFragment_MembersInjector;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel;
import com.garrevio.whitelabel.kotlin.billing.BillingAddressViewModel_Factory;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter;
import com.garrevio.whitelabel.kotlin.promotions.StorePromotionPresenter_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryCoupon_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration;
import com.garrevio.whitelabel.kotlin.promotions.UCFreeDeliveryRegistration_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck;
import com.garrevio.whitelabel.kotlin.promotions.UCStorePromotionsCheck_MembersInjector;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment;
import com.garrevio.whitelabel.kotlin.promotions.delivery.PromotionDeliveryAddressFragment_MembersInjector;
import com.garrevio.whitelabel.logic.Api;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate;
import com.garrevio.whitelabel.logic.usecases.UCBeaconUpdate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission;
import com.garrevio.whitelabel.logic.usecases.UCComingSoonSubmission_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCFacebookShare;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;
import com.garrevio.whitelabel.logic.usecases.UCGalleryGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides;
import com.garrevio.whitelabel.logic.usecases.UCGetHelpSlides_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTables_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession;
import com.garrevio.whitelabel.logic.usecases.UCRestoreSession_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.UCSearchGeneralPractitionerPractices;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCSubmitForgetMemberCode;
import com.garrevio.whitelabel.logic.usecases.accountdeletion.UCTriggerForgetMemberEmail;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp;
import com.garrevio.whitelabel.logic.usecases.addresses.UCAddressLookUp_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCDeleteUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses;
import com.garrevio.whitelabel.logic.usecases.addresses.UCGetMemberDeliveryAddresses_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleCheckUpdate;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetAppStyle;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCGetNotificationColor;
import com.garrevio.whitelabel.logic.usecases.arrival.UCCheckShowCollectionArrivalPrompt;
import com.garrevio.whitelabel.logic.usecases.arrival.UCSetCustomerArrival;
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
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay;
import com.garrevio.whitelabel.logic.usecases.deeplink.UCRecordPopupDisplay_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder_Factory;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCEndDriverShift;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;
import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverLocation_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems;
import com.garrevio.whitelabel.logic.usecases.items.UCGetCategoriesAndItems_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails;
import com.garrevio.whitelabel.logic.usecases.items.UCGetGlobalSearchDetails_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;
import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetItem_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail_Factory;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS_Factory;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeConsumerOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMeNotLoggedIn_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.mentionme.UCMentionMe_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCConfirmPayment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCCreateSourceOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetDriverLocationForOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCGetPastOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersRepeatOrder_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.orders.UCProcessCreditDecision;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileValidationState;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCCheckMobileVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode;
import com.garrevio.whitelabel.logic.usecases.refer.UCRequestVerificationCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCCheckRetailerMembership_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareAddCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard;
import com.garrevio.whitelabel.logic.usecases.square.UCSquareDeleteCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.storereview.UCSubmitStoreReview;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent;
import com.garrevio.whitelabel.logic.usecases.stripe.UCCreateStripeSetupIntent_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripeSource_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCAddSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday;
import com.garrevio.whitelabel.logic.usecases.subscription.UCDeleteSubscriptionHoliday_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCRevertToCurrentSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription;
import com.garrevio.whitelabel.logic.usecases.subscription.UCUpdateSubscription_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateProfile_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard;
import com.garrevio.whitelabel.logic.usecases.user.UCUpdateSubscriptionPaymentCard_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberLoyalty_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;
import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogout_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPasswordReset_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserPickBestStore_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSendPasswordResetCode_MembersInjector;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation;
import com.garrevio.whitelabel.logic.usecases.user.UCUserSetLocation_MembersInjector;
import com.garrevio.whitelabel.models.SearchedItemStateCache;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache;
import com.garrevio.whitelabel.models.addresses.MemberDeliveryAddressesCache_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider;
import com.garrevio.whitelabel.models.appstyle.AppStyleProvider_MembersInjector;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketUserDetailsCache;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.BusinessProfile_MembersInjector;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.deeplink.NotificationActionCache;
import com.garrevio.whitelabel.models.driverappsettings.DriverAppSettingsCache;
import com.garrevio.whitelabel.models.gallery.GalleryData;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.payments.PaymentsMethodsCache;
import com.garrevio.whitelabel.models.retailermembership.RetailerMembershipCache;
import com.garrevio.whitelabel.models.search.SearchResultsCache;
import com.garrevio.whitelabel.models.subscription.SubscriptionHolidaysCache;
import com.garrevio.whitelabel.models.user.MemberSummaryCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.ViewModelFactory;
import com.garrevio.whitelabel.util.ViewModelFactory_Factory;
import com.garrevio.whitelabel.util.gps.LocationHelper;
import com.garrevio.whitelabel.util.gps.LocationHelper_MembersInjector;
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
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter;
import com.garrevio.whitelabel.youmesushistyling.LocationUpdatesPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity;
import com.garrevio.whitelabel.youmesushistyling.activities.DriverActivity_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.YMSFragmentBase_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverEnRouteWarningDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverOrderUpdatePresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverToolbarPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverUnableToDeliverFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.QRScannerFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofBaseFrag_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofCashCollectedFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofDOBFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofIDTypeFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofSignatureFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ageprooffrag.AgeProofStartFrag;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckPresenter_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute.EnRouteOrderCheckProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.cashowed.DriverCashOwedFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate.DelayedDriverOrderUpdateProvider_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderdetails.DriverOrderDetailsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist.DriverOrderListFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.DriverOrderNotesFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes.RefundOptionsDialog_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.quantityupdate.QuantityUpdateFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.tips.DriverTipsFragment_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver;
import com.garrevio.whitelabel.youmesushistyling.location.LocationReceiver_MembersInjector;
import com.garrevio.whitelabel.youmesushistyling.models.AgeProofCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;
import com.garrevio.whitelabel.youmesushistyling.models.DriverOrdersCache;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dependency-injection component class that implements AppComponent. It holds one Provider per
 * binding: the provider and factory fields below cover analytics events, caches, presenters and API
 * clients. The constructor's initialize steps assign these fields, and the accessor methods read
 * them to hand single bindings to code that asks for them directly. Providers wrapped in DoubleCheck
 * give out a single instance for the life of this component; fields typed as a concrete *_Factory
 * are unscoped and build a new object on every get().
 *
 * <p>The inject methods fill the members of objects that already exist, which is how activities and
 * fragments created by Android get their dependencies. Views, view holders and use cases reach them
 * fully constructed, so their injected fields are still unset while their own constructors run.
 * Each private injectX helper sets the members of the instance it is given through that type's
 * MembersInjector, never constructs it, and returns that same instance, so a caller can inject and
 * use it in one expression. Every provider field must be assigned before any inject method runs;
 * otherwise the first get() on it throws NullPointerException and leaves the target half injected.
 * Whether repeated get() calls hand back one shared object or a fresh one is decided by each
 * Provider, not by this class.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every field here is private and non-final, so each stays null until it is assigned inside this
   * class, and calling get() on one that was never assigned throws a NullPointerException. Each
   * holds a javax.inject.Provider rather than the object itself. Whether get() returns one shared
   * instance or a new one is set by the binding behind the field, not by the field's type.
   */
  private Provider<CollectionOrderCache> collectionOrderCacheProvider;
  private Provider<DriverNotificationCache> driverNotificationCacheProvider;
  private Provider<PaymentsMethodsCache> paymentsMethodsCacheProvider;
  private Provider<Constants> constantsProvider;
  private Provider<DBHelper> dbHelperProvider;
  /**
   * The name ends in "Provider", but the type is Provider<AppStyleProvider>. get() returns the
   * AppStyleProvider object, so reaching what that object supplies takes a second step.
   */
  private Provider<AppStyleProvider> appStyleProvider;
  private Provider<PromoterManager> promoterManagerProvider;
  private Provider<FirebaseFacebookPromotion> firebaseFacebookPromotionProvider;
  private Provider<MemberDeliveryAddressesCache> memberDeliveryAddressesCacheProvider;
  private Provider<GalleryData> galleryDataProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Api> provideApiProvider;
  private Provider<MemberSummaryCache> memberSummaryCacheProvider;
  private Provider<BasketUserDetailsCache> basketUserDetailsCacheProvider;
  private Provider<NetworkStateObservable> networkStateObservableProvider;
  /**
   * One cache instance per component. Anything written through it by one injected user is seen by
   * every other user of this component.
   */
  private Provider<OrderStatusCache> orderStatusCacheProvider;
  private Provider<BusinessProfile> businessProfileProvider;
  private Provider<DeliveryLocationCache> deliveryLocationCacheProvider;
  private Provider<ItemCache> itemCacheProvider;
  /**
   * Basket and the cache types hold state. Code that must see one consistent object should keep
   * the result of a single get() call rather than assume that repeated calls return the same
   * instance.
   */
  private Provider<Basket> basketProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<CallbackManager> callbackManagerProvider;
  /**
   * The name says analytics, but the type is the Facebook AppEventsLogger. Go by the type when
   * tracing where it is used.
   */
  private Provider<AppEventsLogger> facebookAnalyticsProvider;
  /**
   * The name says orders data, but the declared type is OrdersCache. Every injectOrdersCache call
   * takes its value from here.
   */
  private Provider<OrdersCache> myOrdersDataProvider;
  private Provider<AppsFlyerInstance> providesAppsFlyerInstanceProvider;
  private Provider<NotificationActionCache> notificationActionCacheProvider;
  /**
   * Supplies the WhitelabelApp instance. The Firebase and Facebook factories capture this
   * provider, so it must already be assigned when initialize3 runs.
   */
  private Provider<WhitelabelApp> appProvider;
  /**
   * Analytics loggers built from the app instance. Like the other providers, they are created on
   * the first get(), not when initialize3 runs.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<NotificationHelper> notificationHelperProvider;
  private Provider<DriverOrdersCache> driverOrdersCacheProvider;
  private Provider<CouponPresenter> couponPresenterProvider;
  /**
   * get() returns a DelayedDriverOrderUpdateProvider object, which is one step removed from any
   * order update it supplies.
   */
  private Provider<DelayedDriverOrderUpdateProvider> delayedDriverOrderUpdateProvider;
  private Provider<DriverOrderNotesCache> driverOrderNotesCacheProvider;
  /**
   * Cached by DoubleCheck, so every injection of CountryDataHelper from this component gets the
   * same object.
   */
  private Provider<CountryDataHelper> countryDataHelperProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<AppStylePresenter> appStylePresenterProvider;
  private Provider<ErrorHandler> errorHandlerProvider;
  private Provider<PaymentNavigationHelper> paymentNavigationHelperProvider;
  /**
   * Names in this AppsFlyer group vary between "provide" and "provides" and shorten some type
   * names; for example, providesAppsFlyerCheckOutEventProvider holds
   * AppsFlyerInitiatedCheckOutEvent. The declared type, not the name, identifies each binding.
   */
  private Provider<AppsFlyerCompleteRegistrationEvent>
      providesAppsFlyerCompleteRegistrationEventProvider;
  private Provider<AppsFlyerFirstOpenEvent> providesAppsFlyerFirstOpenEventProvider;
  private Provider<AppsFlyerFirstPurchaseEvent> providesAppsFlyerFirstPurchaseEventProvider;
  private Provider<AppsFlyerLoginEvent> providesAppsFlyerLoginEventProvider;
  private Provider<AppsFlyerReferrerPromptEvent> provideAppsFlyerReferrerEventProvider;
  private Provider<AppsFlyerApplyCouponEvent> providesAppsFlyerApplyCouponEventProvider;
  private Provider<AppsFlyerCouponRejectEvent> providesAppsFlyerCouponRejectEventProvider;
  private Provider<AppsFlyerCallPastOrderStoreEvent> providesAppsFlyerCallPastOrderEventProvider;
  private Provider<AppsFlyerInitiatedCheckOutEvent> providesAppsFlyerCheckOutEventProvider;
  private Provider<AppsFlyerAddedBillingInfo> providesAppsFlyerAddedBillingInfoProvider;
  private Provider<AppsFlyerDeepLinkEvent> providesAppsFlyerDeepLinkEventProvider;
  private Provider<AppsFlyerMentionMeEvent> providesAppsFlyerMentionMeEventProvider;
  private Provider<AppsFlyerMentionMeOfferEvent> providesAppsFlyerMentionMeOfferEventProvider;
  private Provider<AppsFlyerMentionMeDashboardEvent> providesAppsFlyerDashboardEventProvider;
  private Provider<AppsFlyerOTPEmailEvent> providesAppsFlyerOneTimePasswordEmailEventProvider;
  private Provider<AppsFlyerOTPResetEvent> providesAppsFlyerOneTimePasswordResetEventProvider;
  private Provider<AppsFlyerOTPResetFailedEvent>
      providesAppsFlyerOneTimePasswordResetFailedEventProvider;
  private Provider<AppsFlyerOTPLoginEvent> providesAppsFlyerOneTimePasswordLoginEventProvider;
  private Provider<FirebaseSuccessCampaignClickedEvent>
      firebaseSuccessCampaignClickedEventProvider;
  /**
   * Supplies the Coil ImageLoader shared by the adapters, dialogs and fragments below that load
   * images.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;
  /**
   * One presenter instance per component. Any state it keeps is shared by every screen that
   * injects it.
   */
  private Provider<AccountVerificationRequiredPresenter>
      accountVerificationRequiredPresenterProvider;
  private Provider<FirebaseAddShippingInfoEvent> firebaseAddShippingInfoEventProvider;
  private Provider<FirebaseLoginUserNamePasswordFailedEvent>
      firebaseLoginUserNamePasswordFailedEventProvider;
  private Provider<FirebaseLoginEvent> firebaseLoginEventProvider;
  private Provider<FirebaseLoggedInWithFacebookEvent> firebaseLoggedInWithFacebookEventProvider;
  private Provider<FirebaseLoggedInWithGoogleEvent> firebaseLoggedInWithGoogleEventProvider;
  private Provider<FirebaseCardPaymentClickEvent> firebaseCardPaymentClickEventProvider;
  private Provider<FirebaseCardPaymentFailedEvent> firebaseCardPaymentFailedEventProvider;
  private Provider<FirebaseChooseTimePaymentEvent> firebaseChooseTimePaymentEventProvider;
  private Provider<FirebaseCashPaymentClickEvent> firebaseCashPaymentClickEventProvider;
  private Provider<FirebaseApplyCouponEvent> firebaseApplyCouponEventProvider;
  private Provider<FirebaseCouponAppliedEvent> firebaseCouponAppliedEventProvider;
  private Provider<FirebaseCouponRejectedEvent> firebaseCouponRejectedEventProvider;
  private Provider<FirebasePasswordResetEvent> firebasePasswordResetEventProvider;
  /**
   * The name says "PasswordUpdated", but the type is FirebasePasswordResetSuccessEvent. That is a
   * different type from the one in firebasePasswordResetEventProvider on the line above.
   */
  private Provider<FirebasePasswordResetSuccessEvent> firebasePasswordUpdatedEventProvider;
  private Provider<FirebaseMinimumSpendWarningEvent> firebaseMinimumSpendWarningEventProvider;
  private Provider<DriverAppSettingsCache> driverAppSettingsCacheProvider;
  private Provider<IterableManager> iterableManagerProvider;
  /**
   * Iterable event providers. After initialize3 each one is wrapped in DoubleCheck, so every
   * injection site gets the same event object for the life of this component.
   */
  private Provider<IterableStoreSearchEvent> iterableStoreSearchEventProvider;
  private Provider<IterableViewCartEvent> iterableViewCartEventProvider;
  private Provider<IterableViewMenuCategoryEvent> iterableViewMenuCategoryEventProvider;
  private Provider<IterableViewMenuItemEvent> iterableViewMenuItemEventProvider;
  private Provider<FirebaseBeginCheckoutEvent> firebaseBeginCheckoutEventProvider;
  private Provider<FirebaseViewCartEvent> firebaseViewCartEventProvider;
  private Provider<FirebasePurchaseEvent> firebasePurchaseEventProvider;
  private Provider<FirebaseRepeatOrderEvent> firebaseRepeatOrderEventProvider;
  /**
   * Holds FirebaseCannotDeliverToThisLocationEvent under a shorter name that matches its factory,
   * AppModule_FirebaseCannotDeliverEventFactory.
   */
  private Provider<FirebaseCannotDeliverToThisLocationEvent> firebaseCannotDeliverEventProvider;
  private Provider<FirebaseBillingDetailsEvent> firebaseBillingDetailsEventProvider;
  private Provider<FirebaseAddToCartEvent> firebaseAddToCartEventProvider;
  /**
   * AppsFlyer event providers, one per event type. Each field is paired with the factory of the
   * same name, but field names do not always match the type they hold. For example,
   * providesAppsFlyerCheckOutEventProvider yields AppsFlyerInitiatedCheckOutEvent and
   * providesAppsFlyerDashboardEventProvider yields AppsFlyerMentionMeDashboardEvent, so go by the
   * declared type when changing one.
   */
  private Provider<AppsFlyerAddToCartEvent> providesAppsFlyerAddToCartEventProvider;
  private Provider<FirebaseStoreClosedEvent> firebaseStoreClosedEventProvider;
  private Provider<FirebaseSelectStoreEvent> firebaseSelectStoreEventProvider;
  private Provider<FirebaseStoreSearchEvent> firebaseStoreSearchEventProvider;
  private Provider<FirebaseViewCategoryListEvent> firebaseViewCategoryListEventProvider;
  private Provider<FirebaseInterestFormSubmittedEvent> firebaseInterestFormSubmittedEventProvider;
  private Provider<FacebookAddToCartEvent> facebookAddToCartEventProvider;
  /**
   * The analytics event providers below are all per-component singletons. An event object is
   * reused for every injection, so any fields it sets stay set between logs.
   */
  private Provider<FacebookPurchaseEvent> facebookPurchaseEventProvider;
  private Provider<FirebaseViewPromotionEvent> firebaseViewPromotionEventProvider;
  private Provider<FirebaseVerifyPromptEvent> firebaseVerifyPromptEventProvider;
  private Provider<FirebaseVerifyForCouponPromptEvent> firebaseVerifyForCouponPromptEventProvider;
  private Provider<FirebaseVerifyForCouponNotApplicableEvent>
      firebaseVerifyForCouponNotApplicableEventProvider;
  private Provider<FirebaseViewItemEvent> firebaseViewItemEventProvider;
  private Provider<FirebaseViewItemListEvent> firebaseViewItemListEventProvider;
  private Provider<FirebaseSearchEvent> firebaseSearchEventProvider;
  private Provider<FirebaseSearchResultClickedEvent> firebaseSearchResultClickedEventProvider;
  private Provider<FirebaseOneTimePasswordPresentedEvent>
      firebaseOneTimePasswordPresentedEventProvider;
  /**
   * The field name says "OneTimeEmailSent", but the type is FirebaseOneTimePasswordEmailSentEvent.
   * It is filled from AppModule_FirebaseOneTimeEmailSentEventFactory, so search by the field name,
   * not the type.
   */
  private Provider<FirebaseOneTimePasswordEmailSentEvent> firebaseOneTimeEmailSentEventProvider;
  /**
   * The type is the SMS event, although the name says only "Sent". The email event lives in
   * firebaseOneTimeEmailSentEventProvider.
   */
  private Provider<FirebaseOneTimePasswordSmsSentEvent> firebaseOneTimePasswordSentEventProvider;
  private Provider<FirebaseOneTimePasswordSignedInEvent>
      firebaseOneTimePasswordSignedInEventProvider;
  private Provider<FirebaseOneTimePasswordWrongEvent> firebaseOneTimePasswordWrongEventProvider;
  private Provider<FirebaseRemoveFromCartEvent> firebaseRemoveFromCartEventProvider;
  /**
   * The name is spelled "AppsFly", but the type is AppsFlyerRemoveFromCartEvent. It is a separate
   * type from the Firebase remove-from-cart event on the line above, so changing one leaves the
   * other untouched.
   */
  private Provider<AppsFlyerRemoveFromCartEvent> provideAppsFlyRemoveFromCartEventProvider;
  /**
   * A plain module reference, not a Provider, assigned from the builder in initialize2, so it is
   * null until that method runs. getGeocoderWrapper passes it directly to the module factory. The
   * providers in initialize3 are built from builder.appModule, the same module object.
   */
  private AppModule appModule;
  /**
   * Unlike the neighbouring fields, this one is typed as the concrete
   * BillingAddressViewModel_Factory rather than a Provider. Changing how that view model is built
   * therefore means changing this field's declared type, not only its value.
   */
  private BillingAddressViewModel_Factory billingAddressViewModelProvider;
  /**
   * get() returns the DismissedCampaignProvider object itself, not a campaign value.
   */
  private Provider<DismissedCampaignProvider> dismissedCampaignProvider;
  private Provider<EnRouteOrderCheckPresenter> enRouteOrderCheckPresenterProvider;
  private Provider<DriverOrderUpdatePresenter> driverOrderUpdatePresenterProvider;
  /**
   * get() returns the EnRouteOrderCheckProvider object. This is a different type from the one held
   * by enRouteOrderCheckPresenterProvider two lines above, which supplies
   * EnRouteOrderCheckPresenter.
   */
  private Provider<EnRouteOrderCheckProvider> enRouteOrderCheckProvider;
  private Provider<AgeProofCache> ageProofCacheProvider;
  private Provider<DriverLocationUpdatesCache> driverLocationUpdatesCacheProvider;
  /**
   * This is also a concrete factory type, AppModule_GeocoderWrapperFactory, not a Provider, so the
   * note on the billing factory field applies here too. It is unscoped, so every injection site
   * gets its own geocoder wrapper.
   */
  private AppModule_GeocoderWrapperFactory geocoderWrapperProvider;
  /**
   * This map is keyed by ViewModel subclass, and the map itself sits behind a Provider. get() on
   * this field returns the map, and a second get() on an entry returns the ViewModel. Map.get
   * returns null for a class that has no entry, so callers must handle that case or register the
   * class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;
  private Provider<UCMentionMe> provideMentionMeProvider;
  private Provider<UCMentionMeConsumerOrder> provideMentionMeConsumerOrderProvider;
  private Provider<UCMentionMeNotLoggedIn> provideMentionMeNotLoggedInProvider;
  private Provider<Session> sessionProvider;
  /**
   * The context stack is typed to ActivityBase, so any activity built on ActivityBase, such as
   * DriverActivity, can receive it.
   */
  private Provider<ContextStack<ActivityBase>> providesContextStackProvider;
  /**
   * Among others, the ProgressStack goes to OrderCompleteFragment, LoginForAccountFragment,
   * PastOrderDetailsProvider, MyOrdersFragment and SubscriptionHolidaysFragment. Whether they
   * share one stack depends on this binding's scope.
   */
  private Provider<ProgressStack> providesProgressStackProvider;
  private Provider<StyleConstants> styleConstantsProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<State> stateProvider;
  private Provider<SubscriptionHolidaysCache> subscriptionHolidaysCacheProvider;
  private Provider<SearchedItemStateCache> providesSearchedItemStateCacheProvider;
  private Provider<RetailerMembershipCache> retailerMembershipCacheProvider;
  private Provider<SearchResultsCache> searchResultsCacheProvider;
  private Provider<StoreCache> storeCacheProvider;
  private Provider<StoreHelper> storeHelperProvider;
  private Provider<AppsFlyerMentionMeRefereeEvent> providesAppsFlyerRefereeEventProvider;
  private Provider<AppsFlyerPurchaseEvent> providesAppsFlyerPurchaseEventProvider;
  private Provider<AppsFlyerSessionStartEvent> providesAppsFlyerSessionStartEventProvider;
  private Provider<AppsFlyerUpdateCartEvent> providesAppsFlyerUpdateCartEventProvider;
  private Provider<AppsFlyerViewCartEvent> providesAppsFlyerViewCartEventProvider;
  private Provider<AppsFlyerViewScreenEvent> providesAppsFlyerViewScreenEventProvider;
  private Provider<AppsFlyerSuccessCampaignClickedEvent> providesAppsFlyerSuccessCampaignClickedEventProvider;
  private Provider<AppsFlyerOTPSmsEvent> providesAppsFlyerOneTimeSmsEventProvider;
  private Provider<AppsFlyerPromoterLinkFollowed> providesAppsFlyerPromoterLinkFollowedProvider;
  private Provider<AppsFlyerSearchEvent> providesAppsFlyerSearchEventProvider;
  private Provider<AppsflyerViewContentListEvent> providesAppsFlyerViewContentListEventProvider;
  private Provider<AppsFlyerViewItemContentEvent> providesAppsFlyerViewItemContentEvenProvider;
  private Provider<AppsFlyerViewPromotionEvent> providesAppsFlyerViewPromotionEventProvider;
  private Provider<AppsFlyerShareEvent> providesAppsFlyerShareEventProvider;
  private Provider<AppsFlyerPaymentFailureEvent> providesAppsFlyerPaymentFailureEventProvider;
  private Provider<AppsFlyerFutureContactEvent> providesFutureContactEventProvider;
  /**
   * The type here is AppsflyerStoreSearchEvent with a lowercase f, unlike the other AppsFlyer
   * types.
   */
  private Provider<AppsflyerStoreSearchEvent> providesAppsFlyerStoreSearchEventProvider;
  private Provider<AppsFlyerStoreSelectEvent> providesAppsFlyerStoreSelectEventProvider;
  private Provider<AppsFlyerProcessCreditEvent> providesAppsFlyerProcessCreditEventProvider;
  private Provider<AppsFlyerProcessCreditErrorEvent> providesAppsFlyerProcessCreditErrorEventProvider;
  private Provider<AppsFlyerProcessRefundEvent> providesAppsFlyerProcessRefundEventProvider;
  private Provider<AppsFlyerProcessRefundErrorEvent> providesAppsFlyerProcessRefundErrorEventProvider;
  private Provider<FirebaseMentionMeEvent> providesFirebaseMentionMeEventProvider;
  private Provider<FirebaseYourDetailsScreenEvent> providesCustomerDetailsEventProvider;
  private Provider<FirebaseDeliveryAddressEvent> providesFirebaseDeliveryAddressEventProvider;
  private Provider<FirebaseContinueAsGuestEvent> providesFirebaseContinueAsGuestEventProvider;
  private Provider<FirebaseMentionMeOfferEvent> providesFirebaseMentionOfferEventProvider;
  private Provider<FirebaseMentionMeDashboardEvent> providesFirebaseDashboardEventProvider;
  private Provider<FirebaseMentionMeRefereeEvent> providesFirebaseMentionMeRefereeEventProvider;
  private Provider<FirebaseProcessCreditEvent> providesFirebaseProcessCreditEventProvider;
  private Provider<FirebaseProcessCreditErrorEvent> providesFirebaseProcessCreditErrorEventProvider;
  private Provider<FirebaseProcessRefundEvent> providesFirebaseProcessRefundEventProvider;
  private Provider<FirebaseProcessRefundErrorEvent> providesFirebaseProcessRefundErrorEventProvider;
  private Provider<FirebaseViewProductListEvent> providesFirebaseProductListEventProvider;
  private Provider<FirebaseProductFilterEvent> providesFirebaseProductFilterEventProvider;
  private Provider<FirebaseStartViewStoreSearch> providesStartViewStoreSearchEventProvider;
  private Provider<RefreshContentPresenter> refreshContentPresenterProvider;
  private StoreTypePickerViewModel_Factory storeTypePickerViewModelProvider;
  private UCGetIterableJWTToken_Factory uCGetIterableJWTTokenProvider;
  /**
   * The Iterable use-case fields hold bare factories, so each get() builds a new use case instead
   * of reusing one.
   */
  private UCFetchIterableUserId_Factory uCFetchIterableUserIdProvider;
  private UCTriggerOTPEmail_Factory uCTriggerOTPEmailProvider;
  private UCTriggerOTPSMS_Factory uCTriggerOTPSMSProvider;
  private UCIterableDeepLinkAction_Factory uCIterableDeepLinkActionProvider;
  private UCGetDisplayedMarketingOptions_Factory uCGetDisplayedMarketingOptionsProvider;
  private Provider<UCRestoreSession> ucRestoreSessionProvider;
  private Provider<UCBasketClear> ucBasketClearProvider;
  private Provider<UCStorePromotionsCheck> ucStorePromotionsCheckProvider;
  private Provider<UCBasketRemoveRestrictedItems> ucBasketRemoveRestrictedItemsProvider;
  private Provider<UCBasketGet> ucBasketGetProvider;
  private Provider<UCBasketToggleSurcharge> ucBasketToggleSurchargeProvider;
  private Provider<UCFreeDeliveryRegistration> ucFreeDeliveryRegistrationProvider;
  private Provider<UCBasketRemoveCoupon> ucBasketRemoveCouponProvider;
  private Provider<UCBasketApplyCoupon> ucBasketApplyCouponProvider;
  private Provider<StorePromotionPresenter> storePromotionPresenterProvider;
  private Provider<UCFreeDeliveryCoupon> ucFreeDeliveryCouponProvider;
  private Provider<UCCheckShowCollectionArrivalPrompt> ucCheckShowCollectionArrivalPromptProvider;
  private Provider<UCSetCustomerArrival> ucSetCustomerArrivalProvider;
  private Provider<UCAddressLookUp> ucAddressLookUpProvider;
  private Provider<UCDeleteUserAddress> ucDeleteUserAddressProvider;
  private Provider<UCGetMemberDeliveryAddresses> ucGetMemberDeliveryAddressesProvider;
  private Provider<UCAppStyleCheckUpdate> ucAppStyleCheckUpdateProvider;
  private Provider<UCGetAppStyle> ucGetAppStyleProvider;
  private Provider<UCRecordPopupDisplay> ucRecordPopupDisplayProvider;
  private Provider<UCGetLocationMatchingCampaign> ucGetLocationMatchingCampaignProvider;
  private Provider<UCConfirmPayment> ucConfirmPaymentProvider;
  private Provider<UCOrderVerifyPayment> ucOrderVerifyPaymentProvider;
  private Provider<UCCreateSourceOrder> ucCreateSourceOrderProvider;
  private Provider<UCGetPastOrder> ucGetPastOrderProvider;
  private Provider<UCMyOrdersGet> ucMyOrdersGetProvider;
  private Provider<UCMyOrdersRepeatOrder> ucMyOrdersRepeatOrderProvider;
  private Provider<UCGetDriverLocationForOrder> ucGetDriverLocationForOrderProvider;
  private Provider<UCCheckMobileValidationState> ucCheckMobileValidationStateProvider;
  private Provider<UCCheckMobileVerificationCode> ucCheckMobileVerificationCodeProvider;
  private Provider<UCRequestVerificationCode> ucRequestVerificationCodeProvider;
  private Provider<UCAddSubscriptionHoliday> ucAddSubscriptionHolidayProvider;
  private Provider<UCGetSubscriptionHolidays> ucGetSubscriptionHolidaysProvider;
  private Provider<UCDeleteSubscriptionHoliday> ucDeleteSubscriptionHolidayProvider;
  private Provider<UCCancelSubscription> ucCancelSubscriptionProvider;
  private Provider<UCRevertToCurrentSubscription> ucRevertToCurrentSubscriptionProvider;
  private Provider<UCGlobalSearch> ucGlobalSearchProvider;
  private Provider<UCGetCategoriesAndItems> ucItemGetCategoriesProvider;
  private Provider<UCItemGetItem> ucItemGetItemProvider;
  private Provider<UCBasketChangeItemQuantity> ucBasketChangeItemQuantityProvider;
  private Provider<UCBasketChangeLineQuantity> ucBasketChangeLineQuantityProvider;
  private Provider<UCBasketSetAddress> ucBasketSetAddressProvider;
  private Provider<UCSetDriverTip> ucSetDriverTipProvider;
  private Provider<UCBasketRemoveLine> ucBasketRemoveLineProvider;
  private Provider<UCBasketRemoveLoyaltyPoints> ucBasketRemoveLoyaltyPointsProvider;
  private Provider<UCBasketRedeemLoyaltyPoints> ucBasketRedeemLoyaltyPointsProvider;
  private Provider<UCGetGlobalSearchDetails> ucGetGlobalSearchDetailsProvider;
  private Provider<UCGetStoreTables> ucGetStoreTablesProvider;
  private Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;
  private Provider<UCSubmitStoreReview> ucSubmitStoreReviewProvider;
  private Provider<UCSearchGeneralPractitionerPractices> ucSearchGeneralPractitionerPracticesProvider;
  private Provider<UCUpdateDriverLocation> ucUpdateDriverLocationProvider;
  private Provider<UCEndDriverShift> ucEndDriverShiftProvider;
  private Provider<UCGetDriverOrders> ucGetDriverOrdersProvider;
  private Provider<UCGetHelpSlides> ucGetHelpSlidesProvider;
  private Provider<UCGetBusinessProfile> ucGetBusinessProfileProvider;
  private Provider<UCGalleryGet> ucGalleryGetProvider;
  private Provider<UCGetVersionUrl> ucGetVersionUrlProvider;
  private Provider<UCComingSoonSubmission> ucComingSoonSubmissionProvider;
  private Provider<UCFacebookShare> ucFacebookShareProvider;
  private Provider<UCCheckRetailerMembership> ucCheckRetailerMembershipProvider;
  private Provider<UCGetNotificationAction> ucGetNotificationActionProvider;
  private Provider<UCTriggerForgetMemberEmail> ucTriggerForgetMemberEmailProvider;
  private Provider<UCSubmitForgetMemberCode> ucSubmitForgetMemberCodeProvider;
  /**
   * Despite the field name, this supplies UserDetailsCache. It is the value passed to every
   * injectUserDetailsCache call below.
   */
  private Provider<UserDetailsCache> userDetailsProvider;
  private Provider<UseCaseDependencies> useCaseDependenciesProvider;
  private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;
  private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;
  private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;
  private Provider<UCUserLogout> ucUserLogoutProvider;
  private Provider<UCUserLogin> ucUserLoginProvider;
  /**
   * Despite its name, this supplies UCVerifyCheckoutCom, which PaymentPresenter receives through
   * injectUcVerifyCheckoutCom.
   */
  private Provider<UCVerifyCheckoutCom> ucVerifyGooglePayProvider;
  private Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider;
  private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;
  private Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider;
  private Provider<UCUpdateProfile> ucUpdateProfileProvider;
  private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;
  private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;
  private Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider;
  private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;
  /**
   * This holds a use case rather than a cache or model. UCUserPickBestStore is the only use case
   * here that receives another use case. Whether the received UCUserChangeSelectedStore already
   * has its own members set depends on what this provider returns.
   */
  private Provider<UCUserChangeSelectedStore> ucUserChangeSelectedStoreProvider;
  private Provider<UCUserPickBestStore> ucUserPickBestStoreProvider;
  private Provider<UCUserSetLocation> ucUserSetLocationProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor is private, so instances come only through builder(). All three initialize
   * steps run in this order before any getter can be called.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads appModule and appProvider on each call, so both must be set during initialization.
   */
  private GeocoderWrapper getGeocoderWrapper() {
    return AppModule_GeocoderWrapperFactory.proxyGeocoderWrapper(appModule, appProvider.get());
  }

  /**
   * Each call builds a new instance with `new`. Its dependencies are fetched from the providers at
   * call time.
   */
  private UCProcessCreditDecision getUCProcessCreditDecision() {
    return new UCProcessCreditDecision(useCaseDependenciesProvider.get(), analyticsProvider.get());
  }

  /**
   * The factory's instance passes through injectUCAssignDriverOrder before it is returned. Callers
   * only receive it after that step.
   */
  private UCAssignDriverOrder getUCAssignDriverOrder() {
    return injectUCAssignDriverOrder(UCAssignDriverOrder_Factory.newUCAssignDriverOrder(useCaseDependenciesProvider.get()));
  }

  /**
   * Wires every provider in dependency order. Each create() call stores the provider references
   * passed to it at that moment. A field passed before it is assigned is still null, so the
   * factory holding it fails on its first get(). DoubleCheck delays building each object until its
   * first get(), so this method creates no app objects itself. The unchecked suppression covers
   * the raw Provider casts in the view model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.deliveryLocationCacheProvider =
        DoubleCheck.provider(AppModule_DeliveryLocationCacheFactory.create(builder.appModule));
    this.networkStateObservableProvider =
        DoubleCheck.provider(AppModule_NetworkStateObservableFactory.create(builder.appModule));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkingModule_ProvideGsonFactory.create(builder.networkingModule));
    // appProvider must be assigned before the OkHttp client, constants, preferences and every
    // other binding that takes the app.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideOkHttpClientFactory.create(
                builder.networkingModule, appProvider));
    // Constants is declared first among the fields, but it can only be assigned here. It must come
    // after appProvider and before the Api provider that reads it.
    this.constantsProvider =
        DoubleCheck.provider(AppModule_ConstantsFactory.create(builder.appModule, appProvider));
    // Api is built from the single shared Gson and OkHttpClient instances. Configuration on either
    // one therefore applies to every API call.
    this.provideApiProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideApiFactory.create(
                builder.networkingModule,
                provideGsonProvider,
                provideOkHttpClientProvider,
                constantsProvider));
    this.providesContextStackProvider =
        DoubleCheck.provider(AppModule_ProvidesContextStackFactory.create(builder.appModule));
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_SharedPreferencesFactory.create(builder.appModule, appProvider));
    // Session reads from the shared SharedPreferences instance, so the preferences provider is
    // assigned on the line before.
    this.sessionProvider =
        DoubleCheck.provider(
            AppModule_SessionFactory.create(builder.appModule, sharedPreferencesProvider));
    this.connectivityManagerProvider =
        DoubleCheck.provider(AppModule_ConnectivityManagerFactory.create(builder.appModule));
    // Bundles network state, Api, Gson, context stack, constants, session and connectivity manager
    // into one dependency. Every LogicModule use case below takes only this bundle, so it must be
    // assigned before the first of them.
    this.useCaseDependenciesProvider =
        DoubleCheck.provider(
            AppModule_UseCaseDependenciesFactory.create(
                builder.appModule,
                networkStateObservableProvider,
                provideApiProvider,
                provideGsonProvider,
                providesContextStackProvider,
                constantsProvider,
                sessionProvider,
                connectivityManagerProvider));
    // Assigned this early, apart from the other driver use cases, because the notification helper
    // further down takes it as an argument.
    this.ucGetDriverLocationForOrderProvider =
        DoubleCheck.provider(
            LogicModule_UcGetDriverLocationForOrderFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.refreshContentPresenterProvider =
        DoubleCheck.provider(AppModule_RefreshContentPresenterFactory.create(builder.appModule));
    // No module is involved here. State comes from its own factory, and DoubleCheck keeps one
    // shared instance.
    this.stateProvider = DoubleCheck.provider(State_Factory.create());
    this.businessProfileProvider =
        DoubleCheck.provider(AppModule_BusinessProfileFactory.create(builder.appModule));
    // StoreCache needs the business profile, so that provider is assigned on the line before.
    this.storeCacheProvider =
        DoubleCheck.provider(
            AppModule_StoreCacheFactory.create(
                builder.appModule, constantsProvider, businessProfileProvider));
    this.providesAppsFlyerInstanceProvider =
        DoubleCheck.provider(
            AppModule_ProvidesAppsFlyerInstanceFactory.create(
                builder.appModule, appProvider, storeCacheProvider));
    this.userDetailsProvider =
        DoubleCheck.provider(
            AppModule_UserDetailsFactory.create(builder.appModule, sharedPreferencesProvider));
    this.providesProgressStackProvider =
        DoubleCheck.provider(
            AppModule_ProvidesProgressStackFactory.create(builder.appModule, appProvider));
    this.callbackManagerProvider =
        DoubleCheck.provider(AppModule_CallbackManagerFactory.create(builder.appModule));
    this.collectionOrderCacheProvider =
        DoubleCheck.provider(
            AppModule_CollectionOrderCacheFactory.create(
                builder.appModule, sharedPreferencesProvider));
    this.ucCheckShowCollectionArrivalPromptProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckShowCollectionArrivalPromptFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucSetCustomerArrivalProvider =
        DoubleCheck.provider(
            LogicModule_UcSetCustomerArrivalFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    // These use cases are not wrapped in DoubleCheck, so each get() returns a fresh instance. The
    // IterableManager below receives the factories themselves.
    this.uCFetchIterableUserIdProvider =
        UCFetchIterableUserId_Factory.create(useCaseDependenciesProvider);
    this.uCGetIterableJWTTokenProvider =
        UCGetIterableJWTToken_Factory.create(useCaseDependenciesProvider);
    this.uCGetDisplayedMarketingOptionsProvider =
        UCGetDisplayedMarketingOptions_Factory.create(
            useCaseDependenciesProvider, businessProfileProvider);
    this.basketUserDetailsCacheProvider =
        DoubleCheck.provider(AppModule_BasketUserDetailsCacheFactory.create(builder.appModule));
    this.storeHelperProvider =
        DoubleCheck.provider(AppModule_StoreHelperFactory.create(builder.appModule));
    // Basket needs the basket user details, store cache, store helper, constants and Gson. All
    // five are assigned above this line.
    this.basketProvider =
        DoubleCheck.provider(
            AppModule_BasketFactory.create(
                builder.appModule,
                basketUserDetailsCacheProvider,
                storeCacheProvider,
                storeHelperProvider,
                constantsProvider,
                provideGsonProvider));
    this.itemCacheProvider =
        DoubleCheck.provider(AppModule_ItemCacheFactory.create(builder.appModule, provideGsonProvider));
    this.uCIterableDeepLinkActionProvider =
        UCIterableDeepLinkAction_Factory.create(
            useCaseDependenciesProvider,
            businessProfileProvider,
            userDetailsProvider,
            basketProvider,
            storeCacheProvider,
            itemCacheProvider);
    this.uCTriggerOTPEmailProvider = UCTriggerOTPEmail_Factory.create(useCaseDependenciesProvider);
    this.uCTriggerOTPSMSProvider = UCTriggerOTPSMS_Factory.create(useCaseDependenciesProvider);
    this.ucUserRegisterFCMProvider =
        DoubleCheck.provider(
            LogicModule_UcUserRegisterFCMFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserLoginProvider =
        DoubleCheck.provider(
            LogicModule_UcUserLoginFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Reuses the shared OkHttpClient instance, so image loading and API calls go through the same
    // client.
    this.provideImageLoaderProvider =
        DoubleCheck.provider(
            NetworkingModule_ProvideImageLoaderFactory.create(
                builder.networkingModule, appProvider, provideOkHttpClientProvider));
    // Depends on the image loader and the driver-location use case, which is why both are assigned
    // earlier in this method.
    this.notificationHelperProvider =
        DoubleCheck.provider(
            AppModule_NotificationHelperFactory.create(
                builder.appModule,
                appProvider,
                sharedPreferencesProvider,
                deliveryLocationCacheProvider,
                providesContextStackProvider,
                ucGetDriverLocationForOrderProvider,
                provideImageLoaderProvider));
    // Mixes the unscoped Iterable use-case factories with the DoubleCheck-scoped login and FCM
    // registration use cases. Every argument must already be assigned by this point.
    this.iterableManagerProvider =
        DoubleCheck.provider(
            AppModule_IterableManagerFactory.create(
                builder.appModule,
                appProvider,
                providesProgressStackProvider,
                sharedPreferencesProvider,
                businessProfileProvider,
                userDetailsProvider,
                uCFetchIterableUserIdProvider,
                uCGetIterableJWTTokenProvider,
                uCGetDisplayedMarketingOptionsProvider,
                uCIterableDeepLinkActionProvider,
                uCTriggerOTPEmailProvider,
                uCTriggerOTPSMSProvider,
                ucUserRegisterFCMProvider,
                ucUserLoginProvider,
                notificationHelperProvider));
    this.analyticsProvider =
        DoubleCheck.provider(AppModule_AnalyticsFactory.create(builder.appModule));
    this.promoterManagerProvider =
        DoubleCheck.provider(
            AppModule_PromoterManagerFactory.create(
                builder.appModule,
                appProvider,
                sharedPreferencesProvider,
                analyticsProvider,
                userDetailsProvider));
    // Style constants depend on the app style provider, so that provider is assigned first.
    this.appStyleProvider =
        DoubleCheck.provider(
            AppModule_AppStyleFactory.create(builder.appModule, provideGsonProvider, appProvider));
    this.styleConstantsProvider =
        DoubleCheck.provider(
            AppModule_StyleConstantsFactory.create(
                builder.appModule, appProvider, appStyleProvider));
    this.couponPresenterProvider =
        DoubleCheck.provider(AppModule_CouponPresenterFactory.create(builder.appModule));
    this.ucBasketClearProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketClearFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketGetProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketGetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketApplyCouponProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketApplyCouponFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.notificationActionCacheProvider =
        DoubleCheck.provider(AppModule_NotificationActionCacheFactory.create(builder.appModule));
    this.storePromotionPresenterProvider =
        DoubleCheck.provider(AppModule_StorePromotionPresenterFactory.create(builder.appModule));
    this.ucUserChangeSelectedStoreProvider =
        DoubleCheck.provider(
            LogicModule_UcUserChangeSelectedStoreFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserPickBestStoreProvider =
        DoubleCheck.provider(
            LogicModule_UcUserPickBestStoreFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucComingSoonSubmissionProvider =
        DoubleCheck.provider(
            LogicModule_UcComingSoonSubmissionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetBusinessProfileProvider =
        DoubleCheck.provider(
            LogicModule_UcGetBusinessProfileFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRestoreSessionProvider =
        DoubleCheck.provider(
            LogicModule_UcRestoreSessionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucItemGetCategoriesProvider =
        DoubleCheck.provider(
            LogicModule_UcItemGetCategoriesFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGalleryGetProvider =
        DoubleCheck.provider(
            LogicModule_UcGalleryGetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetVersionUrlProvider =
        DoubleCheck.provider(
            LogicModule_UcGetVersionUrlFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucMyOrdersGetProvider =
        DoubleCheck.provider(
            LogicModule_UcMyOrdersGetFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.myOrdersDataProvider =
        DoubleCheck.provider(AppModule_MyOrdersDataFactory.create(builder.appModule));
    this.appStylePresenterProvider =
        DoubleCheck.provider(AppModule_AppStylePresenterFactory.create(builder.appModule));
    this.ucAppStyleCheckUpdateProvider =
        DoubleCheck.provider(
            LogicModule_UcAppStyleCheckUpdateFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetAppStyleProvider =
        DoubleCheck.provider(
            LogicModule_UcGetAppStyleFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Unlike most bindings here, the geocoder wrapper is not wrapped in DoubleCheck.
    this.geocoderWrapperProvider =
        AppModule_GeocoderWrapperFactory.create(builder.appModule, appProvider);
    this.ucUserSetLocationProvider =
        DoubleCheck.provider(
            LogicModule_UcUserSetLocationFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucGetNotificationActionProvider =
        DoubleCheck.provider(
            LogicModule_UcGetNotificationActionFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.dismissedCampaignProvider =
        DoubleCheck.provider(AppModule_DismissedCampaignProviderFactory.create(builder.appModule));
    this.ucSubmitStoreReviewProvider =
        DoubleCheck.provider(
            LogicModule_UcSubmitStoreReviewFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRequestVerificationCodeProvider =
        DoubleCheck.provider(
            LogicModule_UcRequestVerificationCodeFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckMobileVerificationCodeProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckMobileVerificationCodeFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.memberSummaryCacheProvider =
        DoubleCheck.provider(AppModule_MemberSummaryCacheFactory.create(builder.appModule));
    this.ucGetLocationMatchingCampaignProvider =
        DoubleCheck.provider(
            LogicModule_UcGetLocationMatchingCampaignFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.dbHelperProvider =
        DoubleCheck.provider(AppModule_DbHelperFactory.create(builder.appModule, appProvider));
    this.ucSetDriverTipProvider =
        DoubleCheck.provider(
            LogicModule_UcSetDriverTipFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveCouponProvider =
        DoubleCheck.provider(
            LogicModule_UcBasketRemoveCouponFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckMobileValidationStateProvider =
        DoubleCheck.provider(
            LogicModule_UcCheckMobileValidationStateFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.driverOrdersCacheProvider =
        DoubleCheck.provider(AppModule_DriverOrdersCacheFactory.create(builder.appModule));
    this.driverNotificationCacheProvider =
        DoubleCheck.provider(AppModule_DriverNotificationCacheFactory.create(builder.appModule));
    this.ucGetDriverOrdersProvider =
        DoubleCheck.provider(
            LogicModule_UcGetDriverOrdersFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.driverOrderUpdatePresenterProvider =
        DoubleCheck.provider(AppModule_DriverOrderUpdatePresenterFactory.create(builder.appModule));
    this.enRouteOrderCheckPresenterProvider =
        DoubleCheck.provider(AppModule_EnRouteOrderCheckPresenterFactory.create(builder.appModule));
    this.ucUpdateDriverLocationProvider =
        DoubleCheck.provider(
            LogicModule_UcUpdateDriverLocationFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucUserLogoutProvider =
        DoubleCheck.provider(
            LogicModule_UcUserLogoutFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateDriverOrderProvider =
        DoubleCheck.provider(
            LogicModule_UcUpdateDriverOrderFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucEndDriverShiftProvider =
        DoubleCheck.provider(
            LogicModule_UcEndDriverShiftFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.driverAppSettingsCacheProvider =
        DoubleCheck.provider(
            AppModule_DriverAppSettingsCacheFactory.create(builder.appModule, appProvider));
    this.ageProofCacheProvider = DoubleCheck.provider(AppModule_AgeProofCacheFactory.create(builder.appModule));
    this.driverOrderNotesCacheProvider =
        DoubleCheck.provider(AppModule_DriverOrderNotesCacheFactory.create(builder.appModule));
    this.driverLocationUpdatesCacheProvider =
        DoubleCheck.provider(AppModule_DriverLocationUpdatesCacheFactory.create(builder.appModule));
    this.delayedDriverOrderUpdateProvider =
        DoubleCheck.provider(AppModule_DelayedDriverOrderUpdateProviderFactory.create(builder.appModule));
    this.enRouteOrderCheckProvider =
        DoubleCheck.provider(AppModule_EnRouteOrderCheckProviderFactory.create(builder.appModule));
    this.galleryDataProvider = DoubleCheck.provider(AppModule_GalleryDataFactory.create(builder.appModule));
    this.ucGetHelpSlidesProvider =
        DoubleCheck.provider(
            LogicModule_UcGetHelpSlidesFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    this.ucRecordPopupDisplayProvider =
        DoubleCheck.provider(
            LogicModule_UcRecordPopupDisplayFactory.create(
                builder.logicModule, useCaseDependenciesProvider));
    // The error handler needs the context stack. Both view model factories below take the error
    // handler.
    this.errorHandlerProvider =
        DoubleCheck.provider(
            AppModule_ErrorHandlerFactory.create(builder.appModule, providesContextStackProvider));
    // These are plain factories, not DoubleCheck, so each get() constructs a new view model.
    this.billingAddressViewModelProvider = BillingAddressViewModel_Factory.create(errorHandlerProvider);
    this.storeTypePickerViewModelProvider =
        StoreTypePickerViewModel_Factory.create(
            errorHandlerProvider, storeCacheProvider, storeHelperProvider);
    // The map is sized for the two entries put below. When another view model class gets a
    // binding, add a put() and raise the count. The raw Provider casts let
    // Provider<BillingAddressViewModel> and Provider<StoreTypePickerViewModel> be stored in a map
    // of Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(BillingAddressViewModel.class, (Provider) billingAddressViewModelProvider)
            .put(StoreTypePickerViewModel.class, (Provider) storeTypePickerViewModelProvider)
            .build();
    // ViewModelFactory is a single instance, but it still gets new view models through the
    // unscoped providers in the map.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.searchResultsCacheProvider =
        DoubleCheck.provider(AppModule_SearchResultsCacheFactory.create(builder.appModule));
    this.ucGlobalSearchProvider =
        DoubleCheck.provider(
            LogicModule_UcGlobalSearchFactory.create(builder.logicModule, useCaseDependenciesProvider));
  }

  // Every provider assigned in initialize2 is wrapped in DoubleCheck, so each binding yields one
  // instance per component, created on first get() and returned on every later call.

  /**
   * Fills the providers from the builder's logicModule and appModule. Nothing is constructed here:
   * DoubleCheck.provider only wraps a factory, and the first get() creates the object. So the
   * order of these lines only matters where one provider is passed into another factory's create
   * call. In this method the only such value is useCaseDependenciesProvider.
   */
  private void initialize2(final Builder builder) {
    // useCaseDependenciesProvider is read, not assigned, in this method, so it must already hold
    // its provider before initialize2 runs. Each LogicModule factory gets whatever reference the
    // field holds at this moment, and a later reassignment does not reach them.
    this.ucGetGlobalSearchDetailsProvider = DoubleCheck.provider(LogicModule_UcGetGlobalSearchDetailsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucItemGetItemProvider = DoubleCheck.provider(LogicModule_UcItemGetItemFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // AppModule caches such as this one, the member delivery addresses, retailer membership,
    // subscription holidays and payment methods caches, are single instances per component. Two
    // screens injecting the same cache see each other's writes. For example, an entry stored after
    // a search is still there when another screen reads the cache.
    this.providesSearchedItemStateCacheProvider = DoubleCheck.provider(AppModule_ProvidesSearchedItemStateCacheFactory.create(builder.appModule));
    // The basket use cases are separate singletons that share the same
    // useCaseDependenciesProvider. Any coordination between them has to go through those shared
    // dependencies, not through each other.
    this.ucBasketChangeItemQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeItemQuantityFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketChangeLineQuantityProvider = DoubleCheck.provider(LogicModule_UcBasketChangeLineQuantityFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketToggleSurchargeProvider = DoubleCheck.provider(LogicModule_UcBasketToggleSurchargeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveRestrictedItemsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveRestrictedItemsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRedeemLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRedeemLoyaltyPointsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketRemoveLoyaltyPointsProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLoyaltyPointsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserGetMemberSummaryProvider = DoubleCheck.provider(LogicModule_UcUserGetMemberSummaryFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserGetMemberLoyaltyProvider = DoubleCheck.provider(LogicModule_UcUserGetMemberLoyaltyFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetStoreTablesProvider = DoubleCheck.provider(LogicModule_UcGetStoreTablesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucRevertToCurrentSubscriptionProvider = DoubleCheck.provider(LogicModule_UcRevertToCurrentSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateSubscriptionProvider = DoubleCheck.provider(LogicModule_UcUpdateSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCheckRetailerMembershipProvider = DoubleCheck.provider(LogicModule_UcCheckRetailerMembershipFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // The two MentionMe providers come from different LogicModule methods, one for the signed-in
    // case and one for the not-logged-in case. They are distinct bindings, so each caches its own
    // instance.
    this.provideMentionMeProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.provideMentionMeNotLoggedInProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeNotLoggedInFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCancelSubscriptionProvider = DoubleCheck.provider(LogicModule_UcCancelSubscriptionFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateProfileProvider = DoubleCheck.provider(LogicModule_UcUpdateProfileFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucBasketSetAddressProvider = DoubleCheck.provider(LogicModule_UcBasketSetAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucFreeDeliveryRegistrationProvider = DoubleCheck.provider(LogicModule_UcFreeDeliveryRegistrationFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucTriggerForgetMemberEmailProvider = DoubleCheck.provider(LogicModule_UcTriggerForgetMemberEmailFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucSubmitForgetMemberCodeProvider = DoubleCheck.provider(LogicModule_UcSubmitForgetMemberCodeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // This replaces any earlier value of countryDataHelperProvider. Only calls to get() made after
    // this point return the cached CountryDataHelper.
    this.countryDataHelperProvider = DoubleCheck.provider(AppModule_CountryDataHelperFactory.create(builder.appModule));
    this.ucGetMemberDeliveryAddressesProvider = DoubleCheck.provider(LogicModule_UcGetMemberDeliveryAddressesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.memberDeliveryAddressesCacheProvider = DoubleCheck.provider(AppModule_MemberDeliveryAddressesCacheFactory.create(builder.appModule));
    this.ucAddressLookUpProvider = DoubleCheck.provider(LogicModule_UcAddressLookUpFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucDeleteUserAddressProvider = DoubleCheck.provider(LogicModule_UcDeleteUserAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.retailerMembershipCacheProvider = DoubleCheck.provider(AppModule_RetailerMembershipCacheFactory.create(builder.appModule));
    this.ucUpdateRetailerMemberAnswersProvider = DoubleCheck.provider(LogicModule_UcUpdateRetailerMemberAnswersFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdateUserAddressProvider = DoubleCheck.provider(LogicModule_UcUpdateUserAddressFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucCreateSourceOrderProvider = DoubleCheck.provider(LogicModule_UcCreateSourceOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUpdatePrescriptionPatientProvider = DoubleCheck.provider(LogicModule_UcUpdatePrescriptionPatientFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // One PaymentNavigationHelper per component. The payment confirm and verify use cases that
    // follow are separate bindings and do not receive it through these create calls.
    this.paymentNavigationHelperProvider = DoubleCheck.provider(AppModule_PaymentNavigationHelperFactory.create(builder.appModule));
    this.ucConfirmPaymentProvider = DoubleCheck.provider(LogicModule_UcConfirmPaymentFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucOrderVerifyPaymentProvider = DoubleCheck.provider(LogicModule_UcOrderVerifyPaymentFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucVerifyGooglePayProvider = DoubleCheck.provider(LogicModule_UcVerifyGooglePayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetStoreTimeSlotsProvider = DoubleCheck.provider(LogicModule_UcGetStoreTimeSlotsFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucStorePromotionsCheckProvider = DoubleCheck.provider(LogicModule_UcStorePromotionsCheckFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // The module is stored on the component midway through this method. Reads of appModule by code
    // that runs before initialize2 reaches this line would see null. The AppModule factories above
    // are unaffected, because they take builder.appModule directly.
    this.appModule = builder.appModule;
    this.ucUserPasswordResetProvider = DoubleCheck.provider(LogicModule_UcUserPasswordResetFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Built from appModule alone, with no use-case dependency. Its single instance is shared like
    // the caches.
    this.accountVerificationRequiredPresenterProvider = DoubleCheck.provider(AppModule_AccountVerificationRequiredPresenterFactory.create(builder.appModule));
    this.ucBasketRemoveLineProvider = DoubleCheck.provider(LogicModule_UcBasketRemoveLineFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // A third MentionMe binding, for consumer orders. It has its own cached instance, separate
    // from the two above.
    this.provideMentionMeConsumerOrderProvider = DoubleCheck.provider(LogicModule_ProvideMentionMeConsumerOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucGetPastOrderProvider = DoubleCheck.provider(LogicModule_UcGetPastOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucMyOrdersRepeatOrderProvider = DoubleCheck.provider(LogicModule_UcMyOrdersRepeatOrderFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.subscriptionHolidaysCacheProvider = DoubleCheck.provider(AppModule_SubscriptionHolidaysCacheFactory.create(builder.appModule));
    this.ucGetSubscriptionHolidaysProvider = DoubleCheck.provider(LogicModule_UcGetSubscriptionHolidaysFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucAddSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcAddSubscriptionHolidayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucDeleteSubscriptionHolidayProvider = DoubleCheck.provider(LogicModule_UcDeleteSubscriptionHolidayFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucSearchGeneralPractitionerPracticesProvider = DoubleCheck.provider(LogicModule_UcSearchGeneralPractitionerPracticesFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucUserSendPasswordResetCodeProvider = DoubleCheck.provider(LogicModule_UcUserSendPasswordResetCodeFactory.create(builder.logicModule, useCaseDependenciesProvider));
    this.ucFacebookShareProvider = DoubleCheck.provider(LogicModule_UcFacebookShareFactory.create(builder.logicModule, useCaseDependenciesProvider));
    // Per-component cache of payment methods. Every injector shares its contents for as long as
    // the component lives.
    this.paymentsMethodsCacheProvider = DoubleCheck.provider(AppModule_PaymentsMethodsCacheFactory.create(builder.appModule));
    // From here on, every provider comes from an AppModule analytics factory that takes only the
    // module. Adding a new event means declaring a field above and assigning it here from
    // builder.appModule.
    this.facebookPurchaseEventProvider = DoubleCheck.provider(AppModule_FacebookPurchaseEventFactory.create(builder.appModule));
    this.facebookAddToCartEventProvider = DoubleCheck.provider(AppModule_FacebookAddToCartEventFactory.create(builder.appModule));
    this.firebasePurchaseEventProvider = DoubleCheck.provider(AppModule_FirebasePurchaseEventFactory.create(builder.appModule));
    this.firebaseAddToCartEventProvider = DoubleCheck.provider(AppModule_FirebaseAddToCartEventFactory.create(builder.appModule));
    this.firebaseRemoveFromCartEventProvider = DoubleCheck.provider(AppModule_FirebaseRemoveFromCartEventFactory.create(builder.appModule));
    this.firebaseLoginEventProvider = DoubleCheck.provider(AppModule_FirebaseLoginEventFactory.create(builder.appModule));
    this.firebaseBeginCheckoutEventProvider = DoubleCheck.provider(AppModule_FirebaseBeginCheckoutEventFactory.create(builder.appModule));
    this.firebaseViewCartEventProvider = DoubleCheck.provider(AppModule_FirebaseViewCartEventFactory.create(builder.appModule));
    this.firebaseViewItemEventProvider = DoubleCheck.provider(AppModule_FirebaseViewItemEventFactory.create(builder.appModule));
    this.firebaseViewItemListEventProvider = DoubleCheck.provider(AppModule_FirebaseViewItemListEventFactory.create(builder.appModule));
    this.firebaseViewPromotionEventProvider = DoubleCheck.provider(AppModule_FirebaseViewPromotionEventFactory.create(builder.appModule));
    this.firebaseSearchEventProvider = DoubleCheck.provider(AppModule_FirebaseSearchEventFactory.create(builder.appModule));
    this.firebaseSelectStoreEventProvider = DoubleCheck.provider(AppModule_FirebaseSelectStoreEventFactory.create(builder.appModule));
    this.firebaseAddShippingInfoEventProvider = DoubleCheck.provider(AppModule_FirebaseAddShippingInfoEventFactory.create(builder.appModule));
    this.firebaseStoreSearchEventProvider = DoubleCheck.provider(AppModule_FirebaseStoreSearchEventFactory.create(builder.appModule));
    this.firebaseRepeatOrderEventProvider = DoubleCheck.provider(AppModule_FirebaseRepeatOrderEventFactory.create(builder.appModule));
    // Coupon verification has two separate event bindings: the not-applicable case and the prompt
    // case. Neither is derived from the other.
    this.firebaseVerifyForCouponNotApplicableEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyForCouponNotApplicableEventFactory.create(builder.appModule));
    this.firebaseVerifyForCouponPromptEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyForCouponPromptEventFactory.create(builder.appModule));
    this.firebaseVerifyPromptEventProvider = DoubleCheck.provider(AppModule_FirebaseVerifyPromptEventFactory.create(builder.appModule));
    // Fills the field declared for the email one-time-password event. See its declaration for how
    // the names line up.
    this.firebaseOneTimeEmailSentEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimeEmailSentEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordPresentedEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordPresentedEventFactory.create(builder.appModule));
    // Fills the SMS one-time-password event, despite the shorter factory name.
    this.firebaseOneTimePasswordSentEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordSentEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordSignedInEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordSignedInEventFactory.create(builder.appModule));
    this.firebaseOneTimePasswordWrongEventProvider = DoubleCheck.provider(AppModule_FirebaseOneTimePasswordWrongEventFactory.create(builder.appModule));
    this.firebaseFacebookPromotionProvider = DoubleCheck.provider(AppModule_FirebaseFacebookPromotionFactory.create(builder.appModule));
    this.firebaseCannotDeliverEventProvider = DoubleCheck.provider(AppModule_FirebaseCannotDeliverEventFactory.create(builder.appModule));
    this.firebaseChooseTimePaymentEventProvider = DoubleCheck.provider(AppModule_FirebaseChooseTimePaymentEventFactory.create(builder.appModule));
    this.firebaseStoreClosedEventProvider = DoubleCheck.provider(AppModule_FirebaseStoreClosedEventFactory.create(builder.appModule));
    this.firebaseCardPaymentClickEventProvider = DoubleCheck.provider(AppModule_FirebaseCardPaymentClickEventFactory.create(builder.appModule));
    this.firebaseCashPaymentClickEventProvider = DoubleCheck.provider(AppModule_FirebaseCashPaymentClickEventFactory.create(builder.appModule));
    this.firebaseBillingDetailsEventProvider = DoubleCheck.provider(AppModule_FirebaseBillingDetailsEventFactory.create(builder.appModule));
    this.firebaseInterestFormSubmittedEventProvider = DoubleCheck.provider(AppModule_FirebaseInterestFormSubmittedEventFactory.create(builder.appModule));
    this.firebaseViewCategoryListEventProvider = DoubleCheck.provider(AppModule_FirebaseViewCategoryListEventFactory.create(builder.appModule));
    // This event provider keeps the "provides" prefix of its module method, unlike the other event
    // fields. Look it up under that name.
    this.providesFirebaseProductListEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProductListEventFactory.create(builder.appModule));
    this.firebaseSearchResultClickedEventProvider = DoubleCheck.provider(AppModule_FirebaseSearchResultClickedEventFactory.create(builder.appModule));
    this.firebaseMinimumSpendWarningEventProvider = DoubleCheck.provider(AppModule_FirebaseMinimumSpendWarningEventFactory.create(builder.appModule));
    this.firebaseApplyCouponEventProvider = DoubleCheck.provider(AppModule_FirebaseApplyCouponEventFactory.create(builder.appModule));
    this.firebaseCouponAppliedEventProvider = DoubleCheck.provider(AppModule_FirebaseCouponAppliedEventFactory.create(builder.appModule));
    this.firebaseCouponRejectedEventProvider = DoubleCheck.provider(AppModule_FirebaseCouponRejectedEventFactory.create(builder.appModule));
    this.firebaseLoginUserNamePasswordFailedEventProvider = DoubleCheck.provider(AppModule_FirebaseLoginUserNamePasswordFailedEventFactory.create(builder.appModule));
    this.firebaseLoggedInWithFacebookEventProvider = DoubleCheck.provider(AppModule_FirebaseLoggedInWithFacebookEventFactory.create(builder.appModule));
    this.firebaseLoggedInWithGoogleEventProvider = DoubleCheck.provider(AppModule_FirebaseLoggedInWithGoogleEventFactory.create(builder.appModule));
    this.firebasePasswordResetEventProvider = DoubleCheck.provider(AppModule_FirebasePasswordResetEventFactory.create(builder.appModule));
    this.firebaseSuccessCampaignClickedEventProvider = DoubleCheck.provider(AppModule_FirebaseSuccessCampaignClickedEventFactory.create(builder.appModule));
    // The PasswordUpdated factory supplies FirebasePasswordResetSuccessEvent. See the field
    // declaration.
    this.firebasePasswordUpdatedEventProvider = DoubleCheck.provider(AppModule_FirebasePasswordUpdatedEventFactory.create(builder.appModule));
    this.firebaseCardPaymentFailedEventProvider = DoubleCheck.provider(AppModule_FirebaseCardPaymentFailedEventFactory.create(builder.appModule));
  }

  // Provider wiring for the analytics events and the member injection entry points.

  /**
   * Builds the scoped providers from the builder's modules. Factory create calls only capture
   * their arguments, and no module method runs here. Each module method runs on the first get() of
   * its provider, so an exception thrown by a module method shows up at first injection, not at
   * component construction. Line order only matters where a factory takes another provider:
   * appProvider and useCaseDependenciesProvider must be assigned before this runs. Their current
   * field value is captured, and a null captured here would not be replaced by a later assignment.
   */
  private void initialize3(final Builder builder) {
    // DoubleCheck makes the provider lazy and single-instance. Its first get() creates the object
    // under a lock, so concurrent first calls still produce one instance, and later calls return
    // that same object.
    this.providesFirebaseContinueAsGuestEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseContinueAsGuestEventFactory.create(builder.appModule));
    this.providesStartViewStoreSearchEventProvider = DoubleCheck.provider(AppModule_ProvidesStartViewStoreSearchEventFactory.create(builder.appModule));
    this.providesCustomerDetailsEventProvider = DoubleCheck.provider(AppModule_ProvidesCustomerDetailsEventFactory.create(builder.appModule));
    this.providesFirebaseDeliveryAddressEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseDeliveryAddressEventFactory.create(builder.appModule));
    this.providesFirebaseMentionMeEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseMentionMeEventFactory.create(builder.appModule));
    this.providesFirebaseMentionOfferEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseMentionOfferEventFactory.create(builder.appModule));
    this.providesFirebaseDashboardEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseDashboardEventFactory.create(builder.appModule));
    this.providesFirebaseMentionMeRefereeEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseMentionMeRefereeEventFactory.create(builder.appModule));
    // These providers depend only on the module, so their order among themselves can change
    // freely.
    this.iterableViewCartEventProvider = DoubleCheck.provider(AppModule_IterableViewCartEventFactory.create(builder.appModule));
    this.iterableStoreSearchEventProvider = DoubleCheck.provider(AppModule_IterableStoreSearchEventFactory.create(builder.appModule));
    this.iterableViewMenuCategoryEventProvider = DoubleCheck.provider(AppModule_IterableViewMenuCategoryEventFactory.create(builder.appModule));
    this.iterableViewMenuItemEventProvider = DoubleCheck.provider(AppModule_IterableViewMenuItemEventFactory.create(builder.appModule));
    this.providesAppsFlyerAddToCartEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerAddToCartEventFactory.create(builder.appModule));
    this.providesAppsFlyerPurchaseEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerPurchaseEventFactory.create(builder.appModule));
    this.providesAppsFlyerFirstPurchaseEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerFirstPurchaseEventFactory.create(builder.appModule));
    this.providesAppsFlyerFirstOpenEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerFirstOpenEventFactory.create(builder.appModule));
    this.providesAppsFlyerStoreSearchEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerStoreSearchEventFactory.create(builder.appModule));
    this.providesAppsFlyerCheckOutEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerCheckOutEventFactory.create(builder.appModule));
    this.providesAppsFlyerSuccessCampaignClickedEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerSuccessCampaignClickedEventFactory.create(builder.appModule));
    this.providesAppsFlyerCompleteRegistrationEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerCompleteRegistrationEventFactory.create(builder.appModule));
    this.providesAppsFlyerStoreSelectEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerStoreSelectEventFactory.create(builder.appModule));
    this.providesAppsFlyerApplyCouponEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerApplyCouponEventFactory.create(builder.appModule));
    this.providesFutureContactEventProvider = DoubleCheck.provider(AppModule_ProvidesFutureContactEventFactory.create(builder.appModule));
    this.providesAppsFlyerSearchEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerSearchEventFactory.create(builder.appModule));
    this.providesAppsFlyerViewContentListEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerViewContentListEventFactory.create(builder.appModule));
    this.providesAppsFlyerViewItemContentEvenProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerViewItemContentEvenFactory.create(builder.appModule));
    this.providesAppsFlyerPaymentFailureEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerPaymentFailureEventFactory.create(builder.appModule));
    this.providesAppsFlyerShareEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerShareEventFactory.create(builder.appModule));
    this.providesAppsFlyerCouponRejectEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerCouponRejectEventFactory.create(builder.appModule));
    this.providesAppsFlyerViewCartEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerViewCartEventFactory.create(builder.appModule));
    this.provideAppsFlyRemoveFromCartEventProvider = DoubleCheck.provider(AppModule_ProvideAppsFlyRemoveFromCartEventFactory.create(builder.appModule));
    this.providesAppsFlyerUpdateCartEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerUpdateCartEventFactory.create(builder.appModule));
    this.providesAppsFlyerLoginEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerLoginEventFactory.create(builder.appModule));
    this.providesAppsFlyerOneTimePasswordEmailEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerOneTimePasswordEmailEventFactory.create(builder.appModule));
    this.providesAppsFlyerOneTimePasswordResetEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerOneTimePasswordResetEventFactory.create(builder.appModule));
    this.providesAppsFlyerOneTimePasswordLoginEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerOneTimePasswordLoginEventFactory.create(builder.appModule));
    this.providesAppsFlyerOneTimeSmsEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerOneTimeSmsEventFactory.create(builder.appModule));
    this.providesAppsFlyerOneTimePasswordResetFailedEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerOneTimePasswordResetFailedEventFactory.create(builder.appModule));
    this.provideAppsFlyerReferrerEventProvider = DoubleCheck.provider(AppModule_ProvideAppsFlyerReferrerEventFactory.create(builder.appModule));
    this.providesAppsFlyerDeepLinkEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerDeepLinkEventFactory.create(builder.appModule));
    this.providesAppsFlyerViewPromotionEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerViewPromotionEventFactory.create(builder.appModule));
    this.providesAppsFlyerViewScreenEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerViewScreenEventFactory.create(builder.appModule));
    this.providesAppsFlyerSessionStartEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerSessionStartEventFactory.create(builder.appModule));
    this.providesAppsFlyerMentionMeEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerMentionMeEventFactory.create(builder.appModule));
    this.providesAppsFlyerMentionMeOfferEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerMentionMeOfferEventFactory.create(builder.appModule));
    this.providesAppsFlyerDashboardEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerDashboardEventFactory.create(builder.appModule));
    this.providesAppsFlyerRefereeEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerRefereeEventFactory.create(builder.appModule));
    this.providesAppsFlyerPromoterLinkFollowedProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerPromoterLinkFollowedFactory.create(builder.appModule));
    this.providesAppsFlyerCallPastOrderEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerCallPastOrderEventFactory.create(builder.appModule));
    this.providesAppsFlyerAddedBillingInfoProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerAddedBillingInfoFactory.create(builder.appModule));
    this.providesFirebaseProductFilterEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProductFilterEventFactory.create(builder.appModule));
    this.providesAppsFlyerProcessCreditEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerProcessCreditEventFactory.create(builder.appModule));
    this.providesAppsFlyerProcessRefundEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerProcessRefundEventFactory.create(builder.appModule));
    this.providesAppsFlyerProcessCreditErrorEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerProcessCreditErrorEventFactory.create(builder.appModule));
    this.providesAppsFlyerProcessRefundErrorEventProvider = DoubleCheck.provider(AppModule_ProvidesAppsFlyerProcessRefundErrorEventFactory.create(builder.appModule));
    this.providesFirebaseProcessCreditEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProcessCreditEventFactory.create(builder.appModule));
    this.providesFirebaseProcessRefundEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProcessRefundEventFactory.create(builder.appModule));
    this.providesFirebaseProcessCreditErrorEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProcessCreditErrorEventFactory.create(builder.appModule));
    this.providesFirebaseProcessRefundErrorEventProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseProcessRefundErrorEventFactory.create(builder.appModule));
    // Captures appProvider as it is at this moment, so the app provider must be assigned first.
    // The FirebaseAnalytics instance itself is created on the first get().
    this.firebaseAnalyticsProvider = DoubleCheck.provider(AppModule_FirebaseAnalyticsFactory.create(builder.appModule, appProvider));
    // Same rule as the Firebase line: appProvider must already be set, and the logger is created
    // lazily on the first get().
    this.facebookAnalyticsProvider = DoubleCheck.provider(AppModule_FacebookAnalyticsFactory.create(builder.appModule, appProvider));
    this.orderStatusCacheProvider = DoubleCheck.provider(AppModule_OrderStatusCacheFactory.create(builder.appModule));
    // Unlike the lines above, this factory takes builder.logicModule and
    // useCaseDependenciesProvider. Both must be in place before this line, or the coupon provider
    // holds a null reference.
    this.ucFreeDeliveryCouponProvider = DoubleCheck.provider(LogicModule_UcFreeDeliveryCouponFactory.create(builder.logicModule, useCaseDependenciesProvider));
  }

  /**
   * Member injection entry points. Each overload delegates to its own inject helper, and Java
   * chooses the overload at compile time from the argument's declared type. The runtime class
   * plays no part in that choice.
   */
  @Override
  public void inject(WhitelabelApp app) {
    // The app's injected members stay unset until this runs, so it has to come before any code
    // that reads them.
    injectWhitelabelApp(app);
  }

  /**
   * Receives any object whose static type is ActivityBase. A MainActivity or StartActivity held in
   * an ActivityBase variable lands here, not in its own overload.
   */
  @Override
  public void inject(ActivityBase base) {
    injectActivityBase(base);
  }

  /**
   * Requires a reference statically typed as MainActivity; otherwise the ActivityBase overload is
   * chosen.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Requires a reference statically typed as StartActivity; otherwise the ActivityBase overload is
   * chosen.
   */
  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  /**
   * Presenters are injected through the same component as the activities. Any scoped provider they
   * draw on yields the same instance the activities receive.
   */
  @Override
  public void inject(StoresResultsPresenter presenter) {
    injectStoresResultsPresenter(presenter);
  }

  @Override
  public void inject(BackgroundWorkPresenter presenter) {
    injectBackgroundWorkPresenter(presenter);
  }

  @Override
  public void inject(AppStylePresenter presenter) {
    injectAppStylePresenter(presenter);
  }

  @Override
  public void inject(LocationFinderPresenter presenter) {
    injectLocationFinderPresenter(presenter);
  }

  @Override
  public void inject(HelperPresenter presenter) {
    injectHelperPresenter(presenter);
  }

  /**
   * Delegates to injectDeepLinkPresenter. Calling it again on the same presenter runs the
   * injection again.
   */
  @Override
  public void inject(DeepLinkPresenter presenter) {
    injectDeepLinkPresenter(presenter);
  }

  /**
   * Delegates to injectStoreReviewPresenter. Its scoped dependencies come from the providers wired
   * in initialize3, so this should only be called after the component is fully built.
   */
  @Override
  public void inject(StoreReviewPresenter presenter) {
    injectStoreReviewPresenter(presenter);
  }

  // Every inject overload declared by AppComponent, one per target type: each one only hands the
  // instance to its matching injectX method, which sets that instance's members. A new target type
  // needs an overload declared in AppComponent as well as here. The class is final, so the set of
  // targets cannot be widened by subclassing it.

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

  @Override
  public void inject(final AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(final MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(final OrderTimeFragment orderTimeFragment) {
    injectOrderTimeFragment(orderTimeFragment);
  }

  @Override
  public void inject(final UserDetailsFragment userDetailsFragment) {
    injectUserDetailsFragment(userDetailsFragment);
  }

  @Override
  public void inject(final BasketFragment basketFragment) {
    injectBasketFragment(basketFragment);
  }

  @Override
  public void inject(final RefereeDialogFragment refereeDialogFragment) {
    injectRefereeDialogFragment(refereeDialogFragment);
  }

  @Override
  public void inject(final ComplexItemFragment complexItemFragment) {
    injectComplexItemFragment(complexItemFragment);
  }

  @Override
  public void inject(final MapFragment mapFragment) {
    injectMapFragment(mapFragment);
  }

  @Override
  public void inject(final WebViewWrappedPaymentGateways webViewWrappedPaymentGateways) {
    injectWebViewWrappedPaymentGateways(webViewWrappedPaymentGateways);
  }

  @Override
  public void inject(final PaymentNavigationHelper paymentNavigationHelper) {
    injectPaymentNavigationHelper(paymentNavigationHelper);
  }

  @Override
  public void inject(final DeliveryAddressFragment deliveryAddressFragment) {
    injectDeliveryAddressFragment(deliveryAddressFragment);
  }

  @Override
  public void inject(final UpdateAddressFragment updateAddressFragment) {
    injectUpdateAddressFragment(updateAddressFragment);
  }

  @Override
  public void inject(final AddressLookupHelper addressLookupHelper) {
    injectAddressLookupHelper(addressLookupHelper);
  }

  @Override
  public void inject(final SteppedOptionsFragment steppedOptionsFragment) {
    injectSteppedOptionsFragment(steppedOptionsFragment);
  }

  @Override
  public void inject(final DateAndTimePresenter dateAndTimePresenter) {
    injectDateAndTimePresenter(dateAndTimePresenter);
  }

  @Override
  public void inject(final StorePickerFragment storePickerFragment) {
    injectStorePickerFragment(storePickerFragment);
  }

  @Override
  public void inject(final OrderCompleteFragment orderCompleteFragment) {
    injectOrderCompleteFragment(orderCompleteFragment);
  }

  @Override
  public void inject(final TimeStrategy timeStrategy) {
    injectTimeStrategy(timeStrategy);
  }

  @Override
  public void inject(final TimeSlotsTimeStrategy timeSlotsTimeStrategy) {
    injectTimeSlotsTimeStrategy(timeSlotsTimeStrategy);
  }

  @Override
  public void inject(final SubscriptionTimeStrategy subscriptionTimeStrategy) {
    injectSubscriptionTimeStrategy(subscriptionTimeStrategy);
  }

  @Override
  public void inject(final DateTimeTimeStrategy dateTimeTimeStrategy) {
    injectDateTimeTimeStrategy(dateTimeTimeStrategy);
  }

  @Override
  public void inject(final TimeTableTimeStrategy timeTableTimeStrategy) {
    injectTimeTableTimeStrategy(timeTableTimeStrategy);
  }

  @Override
  public void inject(final PastOrderDetailsFragment pastOrderDetailsFragment) {
    injectPastOrderDetailsFragment(pastOrderDetailsFragment);
  }

  @Override
  public void inject(final PastOrderDetailsProvider pastOrderDetailsProvider) {
    injectPastOrderDetailsProvider(pastOrderDetailsProvider);
  }

  @Override
  public void inject(final CuisinePickerFragment cuisinePickerFragment) {
    injectCuisinePickerFragment(cuisinePickerFragment);
  }

  @Override
  public void inject(final PastOrderDialog pastOrderDialog) {
    injectPastOrderDialog(pastOrderDialog);
  }

  @Override
  public void inject(final LoginForCheckoutFragment loginForCheckoutFragment) {
    injectLoginForCheckoutFragment(loginForCheckoutFragment);
  }

  @Override
  public void inject(final MyOrdersFragment myOrdersFragment) {
    injectMyOrdersFragment(myOrdersFragment);
  }

  @Override
  public void inject(final AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  @Override
  public void inject(final ForgetPasswordFragment fragment) {
    injectForgetPasswordFragment(fragment);
  }

  @Override
  public void inject(final DriverLocationDialog dialog) {
    injectDriverLocationDialog(dialog);
  }

  @Override
  public void inject(final PastOrderOptionsDialog dialog) {
    injectPastOrderOptionsDialog(dialog);
  }

  @Override
  public void inject(final AccountVerificationRequiredPresenter presenter) {
    injectAccountVerificationRequiredPresenter(presenter);
  }

  @Override
  public void inject(final MarketingPreferencesFragment marketingPreferencesFragment) {
    injectMarketingPreferencesFragment(marketingPreferencesFragment);
  }

  @Override
  public void inject(final RetailerQuestionsAdapter retailerQuestionsAdapter) {
    injectRetailerQuestionsAdapter(retailerQuestionsAdapter);
  }

  @Override
  public void inject(final AppUpdateFragment appUpdateFragment) {
    injectAppUpdateFragment(appUpdateFragment);
  }

  @Override
  public void inject(final PharmacyInfoFragment pharmacyInfoFragment) {
    injectPharmacyInfoFragment(pharmacyInfoFragment);
  }

  @Override
  public void inject(final PaymentPresenter paymentPresenter) {
    injectPaymentPresenter(paymentPresenter);
  }

  @Override
  public void inject(final DateOfBirthStrategy dateOfBirthStrategy) {
    injectDateOfBirthStrategy(dateOfBirthStrategy);
  }

  @Override
  public void inject(final LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public void inject(final AdvertsViewPagerAdapter advertsViewPagerAdapter) {
    injectAdvertsViewPagerAdapter(advertsViewPagerAdapter);
  }

  @Override
  public void inject(final AgeProofBaseFrag ageProofRegisterBaseFrag) {
    injectAgeProofBaseFrag(ageProofRegisterBaseFrag);
  }

  @Override
  public void inject(final AgeProofStartFrag ageProofStartFrag) {
    injectAgeProofStartFrag(ageProofStartFrag);
  }

  @Override
  public void inject(final AgeProofIDTypeFrag ageProofIDTypeFrag) {
    injectAgeProofIDTypeFrag(ageProofIDTypeFrag);
  }

  @Override
  public void inject(final AgeProofCashCollectedFrag ageProofCashCollectedFrag) {
    injectAgeProofCashCollectedFrag(ageProofCashCollectedFrag);
  }

  @Override
  public void inject(final AgeProofSignatureFrag ageProofSignatureFrag) {
    injectAgeProofSignatureFrag(ageProofSignatureFrag);
  }

  @Override
  public void inject(final AgeProofDOBFrag ageProofDOBFrag) {
    injectAgeProofDOBFrag(ageProofDOBFrag);
  }

  @Override
  public void inject(final LoginForAccountFragment loginForAccountFragment) {
    injectLoginForAccountFragment(loginForAccountFragment);
  }

  @Override
  public void inject(final DeliveryAddressesListFragment deliveryAddressesListFragment) {
    injectDeliveryAddressesListFragment(deliveryAddressesListFragment);
  }

  @Override
  public void inject(final CouponPresenter couponPresenter) {
    injectCouponPresenter(couponPresenter);
  }

  @Override
  public void inject(final NewUserPopUpPresenter newUserPopUpPresenter) {
    injectNewUserPopUpPresenter(newUserPopUpPresenter);
  }

  @Override
  public void inject(final LoyaltyCirclesFragment loyaltyCirclesFragment) {
    injectLoyaltyCirclesFragment(loyaltyCirclesFragment);
  }

  @Override
  public void inject(final DriverTipsFragment driverTipsFragment) {
    injectDriverTipsFragment(driverTipsFragment);
  }

  @Override
  public void inject(final QuantityUpdateFragment quantityUpdateFragment) {
    injectQuantityUpdateFragment(quantityUpdateFragment);
  }

  @Override
  public void inject(final DriverToolbarPresenter driverToolbarPresenter) {
    injectDriverToolbarPresenter(driverToolbarPresenter);
  }

  @Override
  public void inject(final DriverOrderListFragment driverOrderListFragment) {
    injectDriverOrderListFragment(driverOrderListFragment);
  }

  @Override
  public void inject(final DriverOrderDetailsFragment driverOrderDetailsFragment) {
    injectDriverOrderDetailsFragment(driverOrderDetailsFragment);
  }

  @Override
  public void inject(final DriverUnableToDeliverFragment driverUnableToDeliverFragment) {
    injectDriverUnableToDeliverFragment(driverUnableToDeliverFragment);
  }

  @Override
  public void inject(final DriverCashOwedFragment driverCashOwedFragment) {
    injectDriverCashOwedFragment(driverCashOwedFragment);
  }

  @Override
  public void inject(final DriverOrderUpdatePresenter driverOrderUpdatePresenter) {
    injectDriverOrderUpdatePresenter(driverOrderUpdatePresenter);
  }

  @Override
  public void inject(final LocationUpdatesPresenter locationUpdatesPresenter) {
    injectLocationUpdatesPresenter(locationUpdatesPresenter);
  }

  @Override
  public void inject(final EnRouteOrderCheckPresenter enRouteOrderCheckPresenter) {
    injectEnRouteOrderCheckPresenter(enRouteOrderCheckPresenter);
  }

  @Override
  public void inject(final DriverActivity driverActivity) {
    injectDriverActivity(driverActivity);
  }

  @Override
  public void inject(final RecommendedItemsPresenter recommendedItemsPresenter) {
    injectRecommendedItemsPresenter(recommendedItemsPresenter);
  }

  @Override
  public void inject(final DriverTipPresenter driverTipPresenter) {
    injectDriverTipPresenter(driverTipPresenter);
  }

  @Override
  public void inject(final NetworkStateReceiver networkStateReceiver) {
    injectNetworkStateReceiver(networkStateReceiver);
  }

  @Override
  public void inject(final ImageDetailActivity activity) {
    injectImageDetailActivity(activity);
  }

  @Override
  public void inject(final ImageDetailActivity.ImageDetailFragment fragment) {
    injectImageDetailFragment(fragment);
  }

  @Override
  public void inject(final EnRouteOrderCheckProvider enRouteOrderCheckProvider) {
    injectEnRouteOrderCheckProvider(enRouteOrderCheckProvider);
  }

  @Override
  public void inject(final DelayedDriverOrderUpdateProvider delayedDriverOrderUpdateProvider) {
    injectDelayedDriverOrderUpdateProvider(delayedDriverOrderUpdateProvider);
  }

  @Override
  public void inject(final DriverTipPresenterBasket driverTipPresenterBasket) {
    injectDriverTipPresenterBasket(driverTipPresenterBasket);
  }

  @Override
  public void inject(final CarouselDialog carouselDialog) {
    injectCarouselDialog(carouselDialog);
  }

  @Override
  public void inject(final MemberDeliveryAddressesCache memberDeliveryAddressesCache) {
    injectMemberDeliveryAddressesCache(memberDeliveryAddressesCache);
  }

  @Override
  public void inject(final RealexHPPFragment realexHPPFragment) {
    injectRealexHPPFragment(realexHPPFragment);
  }

  @Override
  public void inject(final ReferFriendInfoFragment referFriendInfoFragment) {
    injectReferFriendInfoFragment(referFriendInfoFragment);
  }

  @Override
  public void inject(final InviteVerificationDialog inviteVerificationDialog) {
    injectInviteVerificationDialog(inviteVerificationDialog);
  }

  @Override
  public void inject(final MobileVerificationPresenter referFriendDataHelper) {
    injectMobileVerificationPresenter(referFriendDataHelper);
  }

  @Override
  public void inject(final LocationHelper locationHelper) {
    injectLocationHelper(locationHelper);
  }

  @Override
  public void inject(final DeepLinkDialog deepLinkDialog) {
    injectDeepLinkDialog(deepLinkDialog);
  }

  @Override
  public void inject(final UCFreeDeliveryRegistration ucFreeDeliveryRegistration) {
    injectUCFreeDeliveryRegistration(ucFreeDeliveryRegistration);
  }

  @Override
  public void inject(final GalleryCategoryFragment fragment) {
    injectGalleryCategoryFragment(fragment);
  }

  @Override
  public void inject(final GalleryImagesFragment fragment) {
    injectGalleryImagesFragment(fragment);
  }

  @Override
  public void inject(final StorePromotionPresenter presenter) {
    injectStorePromotionPresenter(presenter);
  }

  @Override
  public void inject(final UCStorePromotionsCheck ucStorePromotionsCheck) {
    injectUCStorePromotionsCheck(ucStorePromotionsCheck);
  }

  @Override
  public void inject(final UCFreeDeliveryCoupon ucFreeDeliveryCoupon) {
    injectUCFreeDeliveryCoupon(ucFreeDeliveryCoupon);
  }

  @Override
  public void inject(final StorePickerFragmentForTable storePickerFragmentForTable) {
    injectStorePickerFragmentForTable(storePickerFragmentForTable);
  }

  @Override
  public void inject(final LocationReceiver storePickerAdapterForTable) {
    injectLocationReceiver(storePickerAdapterForTable);
  }

  @Override
  public void inject(final DriverEnRouteWarningDialog driverEnRouteWarningDialog) {
    injectDriverEnRouteWarningDialog(driverEnRouteWarningDialog);
  }

  @Override
  public void inject(final MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(final MenuListAdapter menuListAdapter) {
    injectMenuListAdapter(menuListAdapter);
  }

  @Override
  public void inject(final SubscriptionHolidaysFragment subscriptionHolidaysFragment) {
    injectSubscriptionHolidaysFragment(subscriptionHolidaysFragment);
  }

  @Override
  public void inject(final SubscriptionHolidayPickerDialog subscriptionHolidayPickerDialog) {
    injectSubscriptionHolidayPickerDialog(subscriptionHolidayPickerDialog);
  }

  @Override
  public void inject(final MenuGridAdapter menuGridAdapter) {
    injectMenuGridAdapter(menuGridAdapter);
  }

  @Override
  public void inject(final MenuControllerImpl menuController) {
    injectMenuControllerImpl(menuController);
  }

  @Override
  public void inject(final OrderMethodPickerDialog viewModel) {
    injectOrderMethodPickerDialog(viewModel);
  }

  @Override
  public void inject(final RefreshContentPresenter refreshContentPresenter) {
    injectRefreshContentPresenter(refreshContentPresenter);
  }

  @Override
  public void inject(final AutocompletePlacesPresenter autocompletePlacesPresenter) {
    injectAutocompletePlacesPresenter(autocompletePlacesPresenter);
  }

  @Override
  public void inject(final DismissedCampaignProvider dismissedCampaignProvider) {
    injectDismissedCampaignProvider(dismissedCampaignProvider);
  }

  @Override
  public void inject(final EditMemberProfileFragment editMemberProfileFragment) {
    injectEditMemberProfileFragment(editMemberProfileFragment);
  }

  @Override
  public void inject(final AppStyleProvider appStyleProvider) {
    injectAppStyleProvider(appStyleProvider);
  }

  @Override
  public void inject(final BusinessProfile businessProfile) {
    injectBusinessProfile(businessProfile);
  }

  @Override
  public void inject(final DriverOrderNotesFragment driverOrderNotesFragment) {
    injectDriverOrderNotesFragment(driverOrderNotesFragment);
  }

  @Override
  public void inject(final RefundOptionsDialog refundOptionsDialog) {
    injectRefundOptionsDialog(refundOptionsDialog);
  }

  /**
   * Each inject overload hands the object to a matching private helper that sets its members in
   * place. The object itself is not replaced, and nothing is returned to the caller.
   */
  @Override
  public void inject(UCUpdateSubscriptionPaymentCard ucUpdateSubscriptionPaymentCard) {
    injectUCUpdateSubscriptionPaymentCard(ucUpdateSubscriptionPaymentCard);
  }

  @Override
  public void inject(UCGetSquareCards ucGetSquareCards) {
    injectUCGetSquareCards(ucGetSquareCards);
  }

  @Override
  public void inject(UCSquareDeleteCard ucSquareDeleteCard) {
    injectUCSquareDeleteCard(ucSquareDeleteCard);
  }

  @Override
  public void inject(UCSquareAddCard ucSquareAddCard) {
    injectUCSquareAddCard(ucSquareAddCard);
  }

  @Override
  public void inject(Analytics analytics) {
    injectAnalytics(analytics);
  }

  @Override
  public void inject(FirebaseEvent firebaseEvent) {
    injectFirebaseEvent(firebaseEvent);
  }

  @Override
  public void inject(FacebookEvent facebookEvent) {
    injectFacebookEvent(facebookEvent);
  }

  @Override
  public void inject(FlyerEvent flyerEvent) {
    injectFlyerEvent(flyerEvent);
  }

  @Override
  public void inject(UCGetDriverOrders ucGetDriverOrders) {
    injectUCGetDriverOrders(ucGetDriverOrders);
  }

  @Override
  public void inject(UCUpdateDriverLocation ucUpdateDriverLocation) {
    injectUCUpdateDriverLocation(ucUpdateDriverLocation);
  }

  @Override
  public void inject(UCUpdateDriverOrder ucUpdateDriverOrder) {
    injectUCUpdateDriverOrder(ucUpdateDriverOrder);
  }

  @Override
  public void inject(UCGetOrderCheckoutStatus ucGetOrderCheckoutStatus) {
    injectUCGetOrderCheckoutStatus(ucGetOrderCheckoutStatus);
  }

  @Override
  public void inject(FragmentBase fragmentBase) {
    injectFragmentBase(fragmentBase);
  }

  @Override
  public void inject(BillingAddressFragment billingAddressFragment) {
    injectBillingAddressFragment(billingAddressFragment);
  }

  @Override
  public void inject(PromotionDeliveryAddressFragment promotionDeliveryAddressFragment) {
    injectPromotionDeliveryAddressFragment(promotionDeliveryAddressFragment);
  }

  @Override
  public void inject(StoreTypePickerFragment storeTypePickerFragment) {
    injectStoreTypePickerFragment(storeTypePickerFragment);
  }

  @Override
  public void inject(UCIterableDeepLinkAction ucIterableDeepLinkAction) {
    injectUCIterableDeepLinkAction(ucIterableDeepLinkAction);
  }

  @Override
  public void inject(MarketingChannelsView marketingChannelsView) {
    injectMarketingChannelsView(marketingChannelsView);
  }

  @Override
  public void inject(IterableEvent iterableEvent) {
    injectIterableEvent(iterableEvent);
  }

  @Override
  public void inject(UCMentionMe ucMentionMe) {
    injectUCMentionMe(ucMentionMe);
  }

  @Override
  public void inject(UCMentionMeConsumerOrder ucMentionMeConsumerOrder) {
    injectUCMentionMeConsumerOrder(ucMentionMeConsumerOrder);
  }

  @Override
  public void inject(UCMentionMeNotLoggedIn ucMentionMeNotLoggedIn) {
    injectUCMentionMeNotLoggedIn(ucMentionMeNotLoggedIn);
  }

  @Override
  public void inject(QRScannerFragment qrScannerFragment) {
    injectQRScannerFragment(qrScannerFragment);
  }

  @Override
  public void inject(PromoterRegistrationDialog promoterRegistrationDialog) {
    injectPromoterRegistrationDialog(promoterRegistrationDialog);
  }

  /**
   * Each accessor calls get() on every invocation. A caller receives a shared instance only when
   * the provider behind it returns one.
   */
  @Override
  public WhitelabelApp app() {
    return appProvider.get();
  }

  @Override
  public Constants constants() {
    return constantsProvider.get();
  }

  @Override
  public ContextStack<ActivityBase> contextStack() {
    return providesContextStackProvider.get();
  }

  @Override
  public AppStyleProvider appStyle() {
    return appStyleProvider.get();
  }

  @Override
  public NetworkStateObservable networkStateObservable() {
    return networkStateObservableProvider.get();
  }

  @Override
  public BusinessProfile businessProfile() {
    return businessProfileProvider.get();
  }

  @Override
  public StoreCache storeCache() {
    return storeCacheProvider.get();
  }

  /**
   * Sets WhitelabelApp's injected members on an existing application object. It must run before
   * any of those members are read, since none of them is set before this call.
   */
  private WhitelabelApp injectWhitelabelApp(WhitelabelApp instance) {
    WhitelabelApp_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    WhitelabelApp_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    WhitelabelApp_MembersInjector.injectUcGetDriverLocationForOrder(
        instance, ucGetDriverLocationForOrderProvider.get());
    WhitelabelApp_MembersInjector.injectRefreshContentPresenter(
        instance, refreshContentPresenterProvider.get());
    WhitelabelApp_MembersInjector.injectState(instance, stateProvider.get());
    WhitelabelApp_MembersInjector.injectAppsFlyerInstance(
        instance, providesAppsFlyerInstanceProvider.get());
    WhitelabelApp_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Sets the members declared on ActivityBase. The same nine calls are repeated inline in
   * injectMainActivity and injectStartActivity rather than calling this method. A member added to
   * ActivityBase therefore has to be added in all three places, or it stays unset on those
   * activities.
   */
  private ActivityBase injectActivityBase(ActivityBase instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Base-class members are set first, then MainActivity's own. Both groups are applied to the same
   * instance before it returns, so none of these fields is usable until this method has run.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    // MainActivity's own members begin here. Each value is resolved now through get(), so every
    // one of these dependencies is built at injection time unless it is already held by its
    // provider.
    MainActivity_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MainActivity_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    MainActivity_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MainActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MainActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MainActivity_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MainActivity_MembersInjector.injectBasket(instance, basketProvider.get());
    MainActivity_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    MainActivity_MembersInjector.injectCouponPresenter(
        instance, couponPresenterProvider.get());
    MainActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MainActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
    MainActivity_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    MainActivity_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    // This one is passed as a Lazy instead of a resolved value. UCUserRegisterFCM is not built
    // until the activity first calls get() on it. After that, DoubleCheck.lazy caches the result,
    // so later get() calls on this handle return the same object even if the provider does not.
    MainActivity_MembersInjector.injectUcUserRegisterFCM(
        instance, DoubleCheck.lazy(ucUserRegisterFCMProvider));
    MainActivity_MembersInjector.injectUcBasketApplyCoupon(
        instance, ucBasketApplyCouponProvider.get());
    MainActivity_MembersInjector.injectNotificationActionCache(
        instance, notificationActionCacheProvider.get());
    MainActivity_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    // This is a second, separate get() for a CallbackManager, this time into MainActivity's own
    // field. The ActivityBase field set above and this one hold the same object only if
    // callbackManagerProvider returns a shared instance.
    MainActivity_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    MainActivity_MembersInjector.injectRefreshContentPresenter(
        instance, refreshContentPresenterProvider.get());
    MainActivity_MembersInjector.injectStorePromotionPresenter(
        instance, storePromotionPresenterProvider.get());
    return instance;
  }

  /**
   * The ActivityBase members are set inline first, then StartActivity's own. As in
   * injectMainActivity, a new ActivityBase member must be added here by hand as well.
   */
  private StartActivity injectStartActivity(StartActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(
        instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(
        instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(
        instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    StartActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    StartActivity_MembersInjector.injectConstants(instance, constantsProvider.get());
    StartActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // IterableManager, CallbackManager and PromoterManager are each fetched again for
    // StartActivity's own fields. That makes two get() calls per type on one activity. Both fields
    // match only when the provider shares its instance.
    StartActivity_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    StartActivity_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StartActivity_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StartActivity_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    StartActivity_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Sets the members of a StoresResultsPresenter. The first group is passed as Lazy handles, so
   * those dependencies are built only when the presenter first reads them. The remaining members
   * are resolved immediately.
   */
  private StoresResultsPresenter injectStoresResultsPresenter(StoresResultsPresenter instance) {
    // Each DoubleCheck.lazy wraps its provider in a new handle for this presenter. The first get()
    // on a handle calls the provider once and keeps the result. Two presenters get separate
    // handles, so they share an object only if the provider does.
    StoresResultsPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    StoresResultsPresenter_MembersInjector.injectItemCacheLazy(
        instance, DoubleCheck.lazy(itemCacheProvider));
    StoresResultsPresenter_MembersInjector.injectAnalyticsLazy(
        instance, DoubleCheck.lazy(analyticsProvider));
    StoresResultsPresenter_MembersInjector.injectUcBasketClearLazy(
        instance, DoubleCheck.lazy(ucBasketClearProvider));
    StoresResultsPresenter_MembersInjector.injectUcUserChangeSelectedStoreLazy(
        instance, DoubleCheck.lazy(ucUserChangeSelectedStoreProvider));
    StoresResultsPresenter_MembersInjector.injectUcUserPickBestStoreLazy(
        instance, DoubleCheck.lazy(ucUserPickBestStoreProvider));
    StoresResultsPresenter_MembersInjector.injectUcComingSoonSubmissionLazy(
        instance, DoubleCheck.lazy(ucComingSoonSubmissionProvider));
    StoresResultsPresenter_MembersInjector.injectImageLoaderLazy(
        instance, DoubleCheck.lazy(provideImageLoaderProvider));
    // These members are resolved through get() at injection time, so the objects behind them are
    // built before the presenter is returned.
    StoresResultsPresenter_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    StoresResultsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StoresResultsPresenter_MembersInjector.injectProgressStack(
        instance, providesProgressStackProvider.get());
    StoresResultsPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StoresResultsPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    StoresResultsPresenter_MembersInjector.injectStyleConstants(
        instance, styleConstantsProvider.get());
    // Analytics is also read eagerly here, alongside the lazy handle set above. analyticsProvider
    // is therefore called during injection in either case, and the lazy handle makes its own later
    // call when first used.
    StoresResultsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Fills a BackgroundWorkPresenter. The first group of members is wrapped with DoubleCheck.lazy,
   * so none of those providers is called until the presenter first calls get() on the wrapper.
   * After that, each wrapper keeps and returns the first value it got. The second group calls
   * get() right away, so those objects are resolved while this method runs.
   */
  private BackgroundWorkPresenter injectBackgroundWorkPresenter(
      BackgroundWorkPresenter instance) {
    // Every call to this method creates new Lazy wrappers. Two presenters therefore share one
    // BusinessProfile only if businessProfileProvider itself returns the same object each time.
    BackgroundWorkPresenter_MembersInjector.injectBusinessProfileLazy(instance,
        DoubleCheck.lazy(businessProfileProvider));
    BackgroundWorkPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGetBusinessProfileLazy(instance,
        DoubleCheck.lazy(ucGetBusinessProfileProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcRestoreSessionLazy(instance,
        DoubleCheck.lazy(ucRestoreSessionProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcItemGetCategoriesLazy(instance,
        DoubleCheck.lazy(ucItemGetCategoriesProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGalleryGetLazy(instance,
        DoubleCheck.lazy(ucGalleryGetProvider));
    // The injector name has no "Lazy" suffix, but the value passed is still a Lazy, so
    // registration is deferred like the lines around it.
    BackgroundWorkPresenter_MembersInjector.injectUcUserRegisterFCM(instance,
        DoubleCheck.lazy(ucUserRegisterFCMProvider));
    BackgroundWorkPresenter_MembersInjector.injectUcGetVersionUrlLazy(instance,
        DoubleCheck.lazy(ucGetVersionUrlProvider));
    BackgroundWorkPresenter_MembersInjector.injectConstantsLazy(instance, DoubleCheck.lazy(constantsProvider));
    // The eager get() calls run in the order written. If one of them throws, the members after it
    // stay unset and the partly filled instance is never returned.
    BackgroundWorkPresenter_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcGetDriverLocationForOrder(instance,
        ucGetDriverLocationForOrderProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectDeliveryLocationCache(instance,
        deliveryLocationCacheProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    // These two get() calls obtain other presenters. Resolving them pulls in their own
    // dependencies during this injection.
    BackgroundWorkPresenter_MembersInjector.injectRefreshContentPresenter(instance,
        refreshContentPresenterProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectAppStylePresenter(instance, appStylePresenterProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    BackgroundWorkPresenter_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    // The same object that was passed in, now with its members set.
    return instance;
  }

  /**
   * Fills an AppStylePresenter. The app and the style provider are resolved now. The two use cases
   * are deferred until the presenter first asks for them.
   */
  private AppStylePresenter injectAppStylePresenter(AppStylePresenter instance) {
    AppStylePresenter_MembersInjector.injectApp(instance, appProvider.get());
    AppStylePresenter_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    // Wrapping here means the update-check use case is not built when a presenter is injected but
    // never checks for updates.
    AppStylePresenter_MembersInjector.injectUcAppStyleCheckUpdateLazy(instance,
        DoubleCheck.lazy(ucAppStyleCheckUpdateProvider));
    AppStylePresenter_MembersInjector.injectUcGetAppStyleLazy(instance, DoubleCheck.lazy(ucGetAppStyleProvider));
    return instance;
  }

  /**
   * Fills a LocationFinderPresenter. Almost everything is deferred. Only the store helper,
   * progress stack and style constants below are resolved during injection.
   */
  private LocationFinderPresenter injectLocationFinderPresenter(
      LocationFinderPresenter instance) {
    LocationFinderPresenter_MembersInjector.injectBusinessProfileLazy(instance,
        DoubleCheck.lazy(businessProfileProvider));
    LocationFinderPresenter_MembersInjector.injectGeocoderWrapperLazy(instance,
        DoubleCheck.lazy(geocoderWrapperProvider));
    LocationFinderPresenter_MembersInjector.injectAnalyticsLazy(instance, DoubleCheck.lazy(analyticsProvider));
    LocationFinderPresenter_MembersInjector.injectStoreCacheLazy(instance, DoubleCheck.lazy(storeCacheProvider));
    LocationFinderPresenter_MembersInjector.injectUserDetailsLazy(instance, DoubleCheck.lazy(userDetailsProvider));
    LocationFinderPresenter_MembersInjector.injectBasketLazy(instance, DoubleCheck.lazy(basketProvider));
    LocationFinderPresenter_MembersInjector.injectUcUserSetLocationLazy(instance,
        DoubleCheck.lazy(ucUserSetLocationProvider));
    LocationFinderPresenter_MembersInjector.injectUcUserPickBestStoreLazy(instance,
        DoubleCheck.lazy(ucUserPickBestStoreProvider));
    // Resolved eagerly, unlike the members above. A failure in these providers shows up here
    // rather than on first use.
    LocationFinderPresenter_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    LocationFinderPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LocationFinderPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Fills a HelperPresenter. Every member is deferred, so injecting it calls none of the
   * providers.
   */
  private HelperPresenter injectHelperPresenter(HelperPresenter instance) {
    HelperPresenter_MembersInjector.injectImageLoaderLazy(instance, DoubleCheck.lazy(provideImageLoaderProvider));
    HelperPresenter_MembersInjector.injectBusinessProfileLazy(instance, DoubleCheck.lazy(businessProfileProvider));
    HelperPresenter_MembersInjector.injectAppStyleLazy(instance, DoubleCheck.lazy(appStyleProvider));
    HelperPresenter_MembersInjector.injectStyleConstantsLazy(instance, DoubleCheck.lazy(styleConstantsProvider));
    HelperPresenter_MembersInjector.injectConstantsLazy(instance, DoubleCheck.lazy(constantsProvider));
    return instance;
  }

  /**
   * Fills a DeepLinkPresenter. All members, including the campaign provider and State, are
   * resolved during injection.
   */
  private DeepLinkPresenter injectDeepLinkPresenter(DeepLinkPresenter instance) {
    DeepLinkPresenter_MembersInjector.injectNotificationActionCache(instance,
        notificationActionCacheProvider.get());
    DeepLinkPresenter_MembersInjector.injectUcGetNotificationAction(instance,
        ucGetNotificationActionProvider.get());
    DeepLinkPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DeepLinkPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    // Obtaining this object goes through dbHelperProvider, because DismissedCampaignProvider is
    // itself filled with a DBHelper.
    DeepLinkPresenter_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    DeepLinkPresenter_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  /**
   * Fills a StoreReviewPresenter. All five members are resolved during injection.
   */
  private StoreReviewPresenter injectStoreReviewPresenter(StoreReviewPresenter instance) {
    StoreReviewPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    StoreReviewPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StoreReviewPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StoreReviewPresenter_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StoreReviewPresenter_MembersInjector.injectUcSubmitStoreReview(instance, ucSubmitStoreReviewProvider.get());
    return instance;
  }

  /**
   * Fills a MobileVerificationPresenter. All members are resolved during injection, including
   * another presenter through couponPresenterProvider.
   */
  private MobileVerificationPresenter injectMobileVerificationPresenter(
      MobileVerificationPresenter instance) {
    MobileVerificationPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MobileVerificationPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcRequestVerificationCode(instance,
        ucRequestVerificationCodeProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcCheckMobileVerificationCode(instance,
        ucCheckMobileVerificationCodeProvider.get());
    MobileVerificationPresenter_MembersInjector.injectMemberSummaryCache(instance,
        memberSummaryCacheProvider.get());
    MobileVerificationPresenter_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    MobileVerificationPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MobileVerificationPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MobileVerificationPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // Obtaining the coupon presenter runs its own provider while this presenter is still being
    // filled.
    MobileVerificationPresenter_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  /**
   * Fills a NewUserPopUpPresenter with the business profile, the campaign lookup use case and the
   * user details cache. All three are resolved during injection.
   */
  private NewUserPopUpPresenter injectNewUserPopUpPresenter(NewUserPopUpPresenter instance) {
    NewUserPopUpPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    NewUserPopUpPresenter_MembersInjector.injectUcGetLocationMatchingCampaign(instance,
        ucGetLocationMatchingCampaignProvider.get());
    NewUserPopUpPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Fills a DismissedCampaignProvider. Its only member is the DBHelper.
   */
  private DismissedCampaignProvider injectDismissedCampaignProvider(
      DismissedCampaignProvider instance) {
    DismissedCampaignProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * Fills a DriverTipPresenter. It shares the tip use case, the basket and the progress stack with
   * DriverTipPresenterBasket. It also takes the store cache, which the basket variant does not.
   */
  private DriverTipPresenter injectDriverTipPresenter(DriverTipPresenter instance) {
    DriverTipPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DriverTipPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    DriverTipPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    DriverTipPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverTipPresenter_MembersInjector.injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    return instance;
  }

  /**
   * Fills the basket variant of the driver tip presenter. Unlike DriverTipPresenter, it takes the
   * user details cache and not the store cache.
   */
  private DriverTipPresenterBasket injectDriverTipPresenterBasket(
      DriverTipPresenterBasket instance) {
    DriverTipPresenterBasket_MembersInjector.injectBasket(instance, basketProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    DriverTipPresenterBasket_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Fills a RecommendedItemsPresenter. The image loader is resolved here, whereas HelperPresenter
   * receives it deferred.
   */
  private RecommendedItemsPresenter injectRecommendedItemsPresenter(
      RecommendedItemsPresenter instance) {
    RecommendedItemsPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    RecommendedItemsPresenter_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * Fills an AutocompletePlacesPresenter with the application object, the business profile and the
   * style constants.
   */
  private AutocompletePlacesPresenter injectAutocompletePlacesPresenter(
      AutocompletePlacesPresenter instance) {
    AutocompletePlacesPresenter_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
    AutocompletePlacesPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    AutocompletePlacesPresenter_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * Fills a RefreshContentPresenter. BackgroundWorkPresenter gets its instance through
   * refreshContentPresenterProvider rather than through this method directly.
   */
  private RefreshContentPresenter injectRefreshContentPresenter(
      RefreshContentPresenter instance) {
    RefreshContentPresenter_MembersInjector.injectUcGetBusinessProfile(instance,
        ucGetBusinessProfileProvider.get());
    RefreshContentPresenter_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    RefreshContentPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Gives AppStyleProvider the database helper and the constants it reads styles with. Both come
   * from get() at the moment this runs.
   */
  private AppStyleProvider injectAppStyleProvider(AppStyleProvider instance) {
    AppStyleProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    AppStyleProvider_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * The coupon presenter gets both the apply and the remove use case, plus the same progress-stack
   * Provider the driver screens use.
   */
  private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenter_MembersInjector.injectUcBasketApplyCoupon(instance, ucBasketApplyCouponProvider.get());
    CouponPresenter_MembersInjector.injectUcBasketRemoveCoupon(instance, ucBasketRemoveCouponProvider.get());
    CouponPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * Sets seven fields on the verification presenter. None of them depend on each other here, so
   * their order makes no difference within this method.
   */
  private AccountVerificationRequiredPresenter injectAccountVerificationRequiredPresenter(AccountVerificationRequiredPresenter instance) {
    AccountVerificationRequiredPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectBasket(instance, basketProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUcRequestVerificationCode(instance, ucRequestVerificationCodeProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectUcCheckMobileValidationState(instance, ucCheckMobileValidationStateProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AccountVerificationRequiredPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Sets the ActivityBase fields first and then DriverActivity's own fields, following the class
   * hierarchy. A new field on ActivityBase belongs in the first group so every activity type gets
   * it.
   */
  private DriverActivity injectDriverActivity(DriverActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance, ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance, ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    DriverActivity_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverActivity_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverActivity_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    DriverActivity_MembersInjector.injectUcGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    DriverActivity_MembersInjector.injectUcRestoreSession(instance, ucRestoreSessionProvider.get());
    // A second get() for the network state observable. It fills DriverActivity's own field, apart
    // from the ActivityBase one above. The two fields hold the same object only if the Provider
    // returns a shared instance.
    DriverActivity_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    DriverActivity_MembersInjector.injectDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    // The en-route check presenter and the driver orders cache also go to LocationReceiver. Both
    // receivers see the same data only when these Providers hand out shared instances.
    DriverActivity_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    DriverActivity_MembersInjector.injectState(instance, stateProvider.get());
    return instance;
  }

  /**
   * LocationReceiver gets the use case that sends driver locations, the orders cache, and the
   * en-route check presenter. No ActivityBase or fragment-base fields are set here.
   */
  private LocationReceiver injectLocationReceiver(LocationReceiver instance) {
    LocationReceiver_MembersInjector.injectUcUpdateDriverLocation(instance, ucUpdateDriverLocationProvider.get());
    LocationReceiver_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    LocationReceiver_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    return instance;
  }

  /**
   * Every driver fragment method starts with the YMSFragmentBase field, the order update
   * presenter, and then sets the fields of its own class. A new driver fragment should follow the
   * same two steps.
   */
  private DriverUnableToDeliverFragment injectDriverUnableToDeliverFragment(DriverUnableToDeliverFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverUnableToDeliverFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The order list fragment is the only fragment here that receives logout and end-shift use
   * cases, along with the order update use case.
   */
  private DriverOrderListFragment injectDriverOrderListFragment(DriverOrderListFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderListFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderListFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderListFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    DriverOrderListFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderListFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    DriverOrderListFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderListFragment_MembersInjector.injectUcEndDriverShift(instance, ucEndDriverShiftProvider.get());
    return instance;
  }

  private DriverCashOwedFragment injectDriverCashOwedFragment(DriverCashOwedFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverCashOwedFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The details fragment and the notes fragment get overlapping caches (orders, notes, app
   * settings, age proof), but each one's set comes from its own get() calls.
   */
  private DriverOrderDetailsFragment injectDriverOrderDetailsFragment(DriverOrderDetailsFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    DriverOrderDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private DriverOrderNotesFragment injectDriverOrderNotesFragment(DriverOrderNotesFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectDriverAppSettingsCache(instance, driverAppSettingsCacheProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderNotesFragment_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  private DriverTipsFragment injectDriverTipsFragment(DriverTipsFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    DriverTipsFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    // The tips fragment gets both the driver orders cache and the general OrdersCache, plus the
    // use case that fetches driver orders.
    DriverTipsFragment_MembersInjector.injectGetDriverOrders(instance, ucGetDriverOrdersProvider.get());
    DriverTipsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    return instance;
  }

  private QuantityUpdateFragment injectQuantityUpdateFragment(QuantityUpdateFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    QuantityUpdateFragment_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    QuantityUpdateFragment_MembersInjector.injectDriverOrderNotesCache(instance, driverOrderNotesCacheProvider.get());
    return instance;
  }

  /**
   * RefundOptionsDialog gets only StyleConstants. It does not go through the YMSFragmentBase step,
   * so it holds no order update presenter from this class.
   */
  private RefundOptionsDialog injectRefundOptionsDialog(RefundOptionsDialog instance) {
    RefundOptionsDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * The toolbar presenter needs only the user details cache.
   */
  private DriverToolbarPresenter injectDriverToolbarPresenter(DriverToolbarPresenter instance) {
    DriverToolbarPresenter_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The location updates presenter needs only the driver location updates cache.
   */
  private LocationUpdatesPresenter injectLocationUpdatesPresenter(LocationUpdatesPresenter instance) {
    LocationUpdatesPresenter_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    return instance;
  }

  /**
   * The presenter that the fragment methods above receive through
   * driverOrderUpdatePresenterProvider. This method sets its own dependencies when it is given an
   * instance to fill.
   */
  private DriverOrderUpdatePresenter injectDriverOrderUpdatePresenter(DriverOrderUpdatePresenter instance) {
    DriverOrderUpdatePresenter_MembersInjector.injectUpdateDriverOrder(instance, ucUpdateDriverOrderProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectNetworkStateObservable(instance, networkStateObservableProvider.get());
    // Updates that cannot be sent right away go to this delayed provider, which is filled by the
    // method below. Changing what the delayed provider needs means updating that method as well.
    DriverOrderUpdatePresenter_MembersInjector.injectDelayedDriverOrderUpdateProvider(instance, delayedDriverOrderUpdateProvider.get());
    DriverOrderUpdatePresenter_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The delayed provider needs the database helper and Gson. It is injected separately from the
   * presenter above and does not depend on it here.
   */
  private DelayedDriverOrderUpdateProvider injectDelayedDriverOrderUpdateProvider(DelayedDriverOrderUpdateProvider instance) {
    DelayedDriverOrderUpdateProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    DelayedDriverOrderUpdateProvider_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  // Private helpers that inject the component's providers into activities, fragments, dialogs,
  // services, presenters and providers.

  /**
   * Each inject method fills the fields of an object it did not construct and returns that same
   * object, so a caller can inject and use it in one expression. Activities, fragments, dialogs,
   * services and receivers are created by the platform with their own constructors, which is why
   * their dependencies arrive through members instead.
   */
  private EnRouteOrderCheckProvider injectEnRouteOrderCheckProvider(
      EnRouteOrderCheckProvider instance) {
    EnRouteOrderCheckProvider_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    return instance;
  }

  /**
   * The presenter receives the en-route check provider from enRouteOrderCheckProvider.get(). It
   * gets no object passed through injectEnRouteOrderCheckProvider above. It also receives the
   * driver order, store and user detail caches.
   */
  private EnRouteOrderCheckPresenter injectEnRouteOrderCheckPresenter(
      EnRouteOrderCheckPresenter instance) {
    EnRouteOrderCheckPresenter_MembersInjector.injectEnRouteOrderCheckProvider(instance,
        enRouteOrderCheckProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    EnRouteOrderCheckPresenter_MembersInjector.injectUserDetailsCache(instance,
        userDetailsProvider.get());
    return instance;
  }

  /**
   * The fragment-base member (driver order update presenter) is set first, then the
   * AgeProofBaseFrag members. The five AgeProof fragment methods below repeat this exact list of
   * injector calls. A member added to AgeProofBaseFrag has to be added to all six methods, or the
   * fragments missing it keep that field unset.
   */
  private AgeProofBaseFrag injectAgeProofBaseFrag(AgeProofBaseFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag, in the same order. This fragment type receives no
   * members of its own here.
   */
  private AgeProofIDTypeFrag injectAgeProofIDTypeFrag(AgeProofIDTypeFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofDOBFrag injectAgeProofDOBFrag(AgeProofDOBFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofSignatureFrag injectAgeProofSignatureFrag(AgeProofSignatureFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofCashCollectedFrag injectAgeProofCashCollectedFrag(
      AgeProofCashCollectedFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Same injections as injectAgeProofBaseFrag. A change to that list must be mirrored here.
   */
  private AgeProofStartFrag injectAgeProofStartFrag(AgeProofStartFrag instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance,
        driverOrderUpdatePresenterProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverOrdersCache(instance,
        driverOrdersCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectDriverAppSettingsCache(instance,
        driverAppSettingsCacheProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    AgeProofBaseFrag_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    AgeProofBaseFrag_MembersInjector.injectUpdateDriverOrder(instance,
        ucUpdateDriverOrderProvider.get());
    AgeProofBaseFrag_MembersInjector.injectAgeProofCache(instance, ageProofCacheProvider.get());
    return instance;
  }

  /**
   * Login, logout and user details are injected as Lazy wrappers from DoubleCheck.lazy, so each
   * provider's get() runs only when the presenter first calls get() on that wrapper, not while it
   * is being injected. Each wrapper then caches that first result for later calls. Progress stack,
   * business profile and analytics are fetched right away, like every other member here.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginPresenter_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // Every call to this method builds a fresh Lazy, so two presenters never share one wrapper.
    // Whether they end up with the same UserDetailsCache depends only on how userDetailsProvider
    // is bound.
    LoginPresenter_MembersInjector.injectUserDetailsLazy(instance,
        DoubleCheck.lazy(userDetailsProvider));
    LoginPresenter_MembersInjector.injectUcUserLogin(instance, DoubleCheck.lazy(ucUserLoginProvider));
    LoginPresenter_MembersInjector.injectUcUserLogout(instance, DoubleCheck.lazy(ucUserLogoutProvider));
    LoginPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * The nine ActivityBase members are set before the gallery data that only this activity
   * declares. Another ActivityBase subclass would need the same nine calls, or those members stay
   * unset.
   */
  private ImageDetailActivity injectImageDetailActivity(ImageDetailActivity instance) {
    ActivityBase_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ActivityBase_MembersInjector.injectContextStack(instance, providesContextStackProvider.get());
    ActivityBase_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    ActivityBase_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    ActivityBase_MembersInjector.injectCollectionOrderCache(instance,
        collectionOrderCacheProvider.get());
    ActivityBase_MembersInjector.injectUcCheckShowCollectionArrival(instance,
        ucCheckShowCollectionArrivalPromptProvider.get());
    ActivityBase_MembersInjector.injectUcSetCustomerArrival(instance,
        ucSetCustomerArrivalProvider.get());
    ActivityBase_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    ActivityBase_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    ImageDetailActivity_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    return instance;
  }

  /**
   * The messaging service is built by the system, so its seven members are only available after
   * this runs. Code in the service that runs before injection cannot rely on them.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectConstants(instance, constantsProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUcUserRegisterFCM(instance,
        ucUserRegisterFCMProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectDriverNotificationCache(instance,
        driverNotificationCacheProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectIterableManager(instance,
        iterableManagerProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectNotificationHelper(instance,
        notificationHelperProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUserDetailsCache(instance,
        userDetailsProvider.get());
    return instance;
  }

  /**
   * The receiver and the activities share one NetworkStateObservable only if
   * networkStateObservableProvider returns the same object on each get().
   */
  private NetworkStateReceiver injectNetworkStateReceiver(NetworkStateReceiver instance) {
    NetworkStateReceiver_MembersInjector.injectNetworkStateObservable(instance,
        networkStateObservableProvider.get());
    return instance;
  }

  /**
   * Only the progress stack is injected into the location helper.
   */
  private LocationHelper injectLocationHelper(LocationHelper instance) {
    LocationHelper_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * This dialog and the invite verification dialog need only the business profile.
   */
  private OrderMethodPickerDialog injectOrderMethodPickerDialog(OrderMethodPickerDialog instance) {
    OrderMethodPickerDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    return instance;
  }

  private InviteVerificationDialog injectInviteVerificationDialog(
      InviteVerificationDialog instance) {
    InviteVerificationDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    return instance;
  }

  /**
   * The carousel takes business profile, style constants, the help slides use case and constants,
   * each fetched when the dialog is injected.
   */
  private CarouselDialog injectCarouselDialog(CarouselDialog instance) {
    CarouselDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    CarouselDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    CarouselDialog_MembersInjector.injectUcGetHelpSlides(instance, ucGetHelpSlidesProvider.get());
    CarouselDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  /**
   * The holiday picker takes only business profile and style constants.
   */
  private SubscriptionHolidayPickerDialog injectSubscriptionHolidayPickerDialog(
      SubscriptionHolidayPickerDialog instance) {
    SubscriptionHolidayPickerDialog_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    SubscriptionHolidayPickerDialog_MembersInjector.injectStyleConstants(instance,
        styleConstantsProvider.get());
    return instance;
  }

  /**
   * This dialog also uses the image loader, from the same provideImageLoaderProvider as the screens
   * and adapters that load images.
   */
  private DeepLinkDialog injectDeepLinkDialog(DeepLinkDialog instance) {
    DeepLinkDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DeepLinkDialog_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    DeepLinkDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DeepLinkDialog_MembersInjector.injectConstants(instance, constantsProvider.get());
    DeepLinkDialog_MembersInjector.injectUcRecordPopupDisplay(instance,
        ucRecordPopupDisplayProvider.get());
    DeepLinkDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * BusinessProfile gets the user details cache as a member, and many of the objects above receive
   * a BusinessProfile from businessProfileProvider. That profile carries a cache only if this
   * method has been applied to it.
   */
  private BusinessProfile injectBusinessProfile(BusinessProfile instance) {
    BusinessProfile_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  // Private helpers that inject the shared objects into the menu, basket, account and
  // edit-member-profile screens.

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
   * model factory. Of the targets in this group, it is the only one that receives Session. It draws
   * basket, item cache and store cache from the same providers as the screens, so a scoped binding
   * gives it the very objects those screens hold.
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
    // Of the screens in this group, the coupon presenter goes only to the basket screen. Applying a
    // coupon from the menu side uses UCBasketApplyCoupon on MenuControllerImpl instead.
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
    // Of the screens in this group, only this one gets the country data helper and the promoter
    // manager.
    EditMemberProfileFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    EditMemberProfileFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    EditMemberProfileFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

    /**
     * Sets the base-class view-model factory and then every field DeliveryAddressesListFragment
     * declares. This is a wide injection, touching sixteen providers. Any one of them left unset
     * makes the whole call fail part-way, leaving the fragment only partly filled.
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

  /**
   * Fills the members of an existing store picker in place and returns the same instance, so a
   * caller can create, inject and use it in one expression. Nothing here creates the fragment. The
   * member order here only sets the order of the get() calls.
   */
  private StorePickerFragment injectStorePickerFragment(StorePickerFragment instance) {
    StorePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    StorePickerFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StorePickerFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StorePickerFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StorePickerFragment_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    StorePickerFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    StorePickerFragment_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    StorePickerFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    StorePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    StorePickerFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Shares most members with injectStorePickerFragment. This variant also receives UCBasketGet and
   * UCUserSetLocation, but not StoreHelper or Analytics. A change to either list has to match the
   * setters that StorePickerFragmentForTable_MembersInjector exposes.
   */
  private StorePickerFragmentForTable injectStorePickerFragmentForTable(
      StorePickerFragmentForTable instance) {
    StorePickerFragmentForTable_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcUserChangeSelectedStore(instance, ucUserChangeSelectedStoreProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcBasketGet(instance, ucBasketGetProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcBasketClear(instance, ucBasketClearProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectBasket(instance, basketProvider.get());
    StorePickerFragmentForTable_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * The only member is UCStorePromotionsCheck, taken straight from its Provider. The presenter
   * gets whatever object that Provider returns, which this method does not route through
   * injectUCStorePromotionsCheck.
   */
  private StorePromotionPresenter injectStorePromotionPresenter(StorePromotionPresenter instance) {
    StorePromotionPresenter_MembersInjector.injectUcStorePromotionsCheck(instance, ucStorePromotionsCheckProvider.get());
    return instance;
  }

  /**
   * The basket, user details and basket user details given here come from the same providers the
   * checkout fragments use. Provider scoping therefore decides whether this check and those
   * screens see one shared state.
   */
  private UCStorePromotionsCheck injectUCStorePromotionsCheck(UCStorePromotionsCheck instance) {
    UCStorePromotionsCheck_MembersInjector.injectBasket(instance, basketProvider.get());
    UCStorePromotionsCheck_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCStorePromotionsCheck_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * Besides the basket, session, membership, user and store data, this receives the application
   * object through appProvider.
   */
  private UCFreeDeliveryRegistration injectUCFreeDeliveryRegistration(
      UCFreeDeliveryRegistration instance) {
    UCFreeDeliveryRegistration_MembersInjector.injectSession(instance, sessionProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBasket(instance, basketProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectApp(instance, appProvider.get());
    UCFreeDeliveryRegistration_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Needs only the basket and its user-details cache. Any new member has to be added both here and
   * in UCFreeDeliveryCoupon_MembersInjector.
   */
  private UCFreeDeliveryCoupon injectUCFreeDeliveryCoupon(UCFreeDeliveryCoupon instance) {
    UCFreeDeliveryCoupon_MembersInjector.injectBasket(instance, basketProvider.get());
    UCFreeDeliveryCoupon_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * Gets four members and no ViewModelFactory, because FragmentBase_MembersInjector is not called
   * for this fragment.
   */
  private CuisinePickerFragment injectCuisinePickerFragment(CuisinePickerFragment instance) {
    CuisinePickerFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    CuisinePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    CuisinePickerFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    CuisinePickerFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * The ViewModelFactory member declared on FragmentBase is set before the fragment's own members.
   * This follows the supertype-first order of member injection, and every fragment below that
   * calls FragmentBase_MembersInjector keeps the same order.
   */
  private AppUpdateFragment injectAppUpdateFragment(AppUpdateFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AppUpdateFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Injects the delivery address screen with basket, store, user and saved-address data plus the
   * use cases that set the location and the basket address. The progress stack and analytics come
   * from the same providers the other checkout fragments use.
   */
  private DeliveryAddressFragment injectDeliveryAddressFragment(DeliveryAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    DeliveryAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    DeliveryAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    DeliveryAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    DeliveryAddressFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    // This is the one member taken from getGeocoderWrapper() instead of a Provider field, so each
    // injection gets whatever that method returns at the time of the call.
    DeliveryAddressFragment_MembersInjector.injectGeocoderWrapper(instance, getGeocoderWrapper());
    DeliveryAddressFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    DeliveryAddressFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcUserSetLocation(instance, ucUserSetLocationProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    DeliveryAddressFragment_MembersInjector.injectUcGetMemberDeliveryAddresses(instance, ucGetMemberDeliveryAddressesProvider.get());
    DeliveryAddressFragment_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
    return instance;
  }

  /**
   * Besides the login use case, this receives the Facebook SDK CallbackManager and the promoter
   * and Iterable managers. All come from their providers at injection time, so replacing one of
   * them only affects fragments injected after the change.
   */
  private LoginForCheckoutFragment injectLoginForCheckoutFragment(LoginForCheckoutFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    LoginForCheckoutFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * Password-reset screen. It gets UCUserPasswordReset along with the user and store caches, but
   * no basket or business profile.
   */
  private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgetPasswordFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ForgetPasswordFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ForgetPasswordFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ForgetPasswordFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    ForgetPasswordFragment_MembersInjector.injectUcUserPasswordReset(instance, ucUserPasswordResetProvider.get());
    return instance;
  }

  /**
   * Gets the most members of any method here: address lookup, logout, basket address, country
   * data, two presenters and the Iterable manager. The presenters come from their own providers,
   * so scoping on those providers decides whether this fragment shares presenter state with other
   * users.
   */
  private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    UserDetailsFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    UserDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UserDetailsFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    UserDetailsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UserDetailsFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    UserDetailsFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // The setter is named injectAddressLookUp, but the value is UCAddressLookUp from
    // ucAddressLookUpProvider.
    UserDetailsFragment_MembersInjector.injectAddressLookUp(instance, ucAddressLookUpProvider.get());
    UserDetailsFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    UserDetailsFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    UserDetailsFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    UserDetailsFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UserDetailsFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    UserDetailsFragment_MembersInjector.injectAccountVerificationRequiredPresenter(instance, accountVerificationRequiredPresenterProvider.get());
    UserDetailsFragment_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
    UserDetailsFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  /**
   * Item detail screen. It gets the item lookup, remove-line and change-quantity use cases next to
   * the shared basket and item cache. Those use cases and the cache all come from providers, so
   * edits through them reach whatever basket object basketProvider hands out.
   */
  private ComplexItemFragment injectComplexItemFragment(ComplexItemFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ComplexItemFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    ComplexItemFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    ComplexItemFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ComplexItemFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    ComplexItemFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    ComplexItemFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    ComplexItemFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    ComplexItemFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ComplexItemFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    ComplexItemFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    ComplexItemFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    ComplexItemFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    ComplexItemFragment_MembersInjector.injectUcBasketRemoveLine(instance, ucBasketRemoveLineProvider.get());
    ComplexItemFragment_MembersInjector.injectUcBasketChangeItemQuantity(instance, ucBasketChangeItemQuantityProvider.get());
    return instance;
  }

  // The private helpers below inject dependencies into various fragments, activities, dialogs
  // and providers.

  /**
   * Sets every injected member of a SteppedOptionsFragment and returns the same instance so the
   * caller can use the result directly. get() is called once per member on each injection, so
   * whether two fragments share one Basket or ItemCache depends on how those bindings are scoped,
   * not on this method.
   */
  private SteppedOptionsFragment injectSteppedOptionsFragment(
      SteppedOptionsFragment instance) {
    // The FragmentBase member is set before the subclass members, supertype before subtype, and
    // every fragment helper below keeps that order.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SteppedOptionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SteppedOptionsFragment_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    SteppedOptionsFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    SteppedOptionsFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    SteppedOptionsFragment_MembersInjector.injectUcItemGetItem(instance, ucItemGetItemProvider.get());
    return instance;
  }

  /**
   * Style reaches this screen and MapFragment as an AppStyleProvider, while the other screens that
   * take style get StyleConstants.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AboutFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AboutFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    AboutFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    AboutFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    AboutFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The gallery category and gallery images fragments both take GalleryData from
   * galleryDataProvider. Only the category fragment also gets the gallery-fetch use case.
   */
  private GalleryCategoryFragment injectGalleryCategoryFragment(
      GalleryCategoryFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryCategoryFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    GalleryCategoryFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    GalleryCategoryFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    GalleryCategoryFragment_MembersInjector.injectUcGalleryGet(instance, ucGalleryGetProvider.get());
    return instance;
  }

  private GalleryImagesFragment injectGalleryImagesFragment(GalleryImagesFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryImagesFragment_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    GalleryImagesFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * OrderCompleteFragment takes the largest set of members here. Its OrdersCache and
   * DeliveryLocationCache come from the same providers MyOrdersFragment uses. Any state the two
   * screens share through them therefore depends on those bindings returning one instance.
   */
  private OrderCompleteFragment injectOrderCompleteFragment(OrderCompleteFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    OrderCompleteFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    OrderCompleteFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    OrderCompleteFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    OrderCompleteFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    OrderCompleteFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    OrderCompleteFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    OrderCompleteFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    OrderCompleteFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    OrderCompleteFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    OrderCompleteFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    OrderCompleteFragment_MembersInjector.injectMentionMe(instance, provideMentionMeProvider.get());
    OrderCompleteFragment_MembersInjector.injectMentionMeConsumerOrder(instance, provideMentionMeConsumerOrderProvider.get());
    OrderCompleteFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    OrderCompleteFragment_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Of the targets in this group, the callback manager, promoter manager and login use case go only
   * to LoginForAccountFragment.
   */
  private LoginForAccountFragment injectLoginForAccountFragment(
      LoginForAccountFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginForAccountFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    LoginForAccountFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    LoginForAccountFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    LoginForAccountFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    LoginForAccountFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    LoginForAccountFragment_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    LoginForAccountFragment_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    LoginForAccountFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    LoginForAccountFragment_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    LoginForAccountFragment_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * ReferFriendInfoFragment gets the member summary cache and the member summary use case, as the
   * account and basket screens do.
   */
  private ReferFriendInfoFragment injectReferFriendInfoFragment(
      ReferFriendInfoFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectUcUserGetMemberSummary(instance, ucUserGetMemberSummaryProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    ReferFriendInfoFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * PastOrderDetailsFragment takes only the view model factory, OrdersCache and Analytics. The
   * basket and repeat-order use case are not given to it; they go to PastOrderDetailsProvider.
   */
  private PastOrderDetailsFragment injectPastOrderDetailsFragment(
      PastOrderDetailsFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PastOrderDetailsFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    PastOrderDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * A PastOrderDialog has no FragmentBase step, so this component gives it no view model factory;
   * only the three members below are set.
   */
  private PastOrderDialog injectPastOrderDialog(PastOrderDialog instance) {
    PastOrderDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PastOrderDialog_MembersInjector.injectUcGetPastOrder(instance, ucGetPastOrderProvider.get());
    return instance;
  }

  /**
   * PastOrderDetailsProvider has no FragmentBase step either. It takes eleven members, including
   * the basket and repeat-order use case that PastOrderDetailsFragment does not receive.
   */
  private PastOrderDetailsProvider injectPastOrderDetailsProvider(
      PastOrderDetailsProvider instance) {
    PastOrderDetailsProvider_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectBasket(instance, basketProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectUcMyOrdersRepeatOrder(instance, ucMyOrdersRepeatOrderProvider.get());
    // The credit-decision use case comes from calling getUCProcessCreditDecision() at injection
    // time rather than from a stored Provider field, so each PastOrderDetailsProvider receives
    // whatever that method returns at that moment.
    PastOrderDetailsProvider_MembersInjector.injectUcProcessCreditDecision(instance, getUCProcessCreditDecision());
    PastOrderDetailsProvider_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PastOrderDetailsProvider_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  private MapFragment injectMapFragment(MapFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MapFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    MapFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MapFragment_MembersInjector.injectAppStyleProvider(instance, appStyleProvider.get());
    MapFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MapFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    MapFragment_MembersInjector.injectStoreHelper(instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * The image detail fragment takes only the image loader, from the same provider used by
   * GalleryImagesFragment and MapFragment. With no FragmentBase step, it gets no view model
   * factory.
   */
  private ImageDetailActivity.ImageDetailFragment injectImageDetailFragment(
      ImageDetailActivity.ImageDetailFragment instance) {
    ImageDetailActivity_ImageDetailFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    return instance;
  }

  /**
   * MyOrdersFragment is the only target given all three of the collection order cache, the driver
   * notification cache and the logout use case.
   */
  private MyOrdersFragment injectMyOrdersFragment(MyOrdersFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyOrdersFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MyOrdersFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    MyOrdersFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    MyOrdersFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    MyOrdersFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MyOrdersFragment_MembersInjector.injectDeliveryLocationCache(instance, deliveryLocationCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectCollectionOrderCache(instance, collectionOrderCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    MyOrdersFragment_MembersInjector.injectUcGetDriverLocationForOrder(instance, ucGetDriverLocationForOrderProvider.get());
    MyOrdersFragment_MembersInjector.injectUcMyOrdersGet(instance, ucMyOrdersGetProvider.get());
    MyOrdersFragment_MembersInjector.injectUcUserLogout(instance, ucUserLogoutProvider.get());
    return instance;
  }

  /**
   * Only this fragment receives the subscription holiday cache and its get, add and delete use
   * cases. It is the single place in this component where they are supplied.
   */
  private SubscriptionHolidaysFragment injectSubscriptionHolidaysFragment(
      SubscriptionHolidaysFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcGetSubscriptionHolidays(instance, ucGetSubscriptionHolidaysProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcAddSubscriptionHoliday(instance, ucAddSubscriptionHolidayProvider.get());
    SubscriptionHolidaysFragment_MembersInjector.injectUcDeleteSubscriptionHoliday(instance, ucDeleteSubscriptionHolidayProvider.get());
    return instance;
  }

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
   * Receives SearchResultsCache, which no other use case gets. UCGetGlobalSearchDetails receives
   * ItemCache in its place.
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
   * The widest basket injection, with nine dependencies. It is the only basket use case given
   * RetailerMembershipCache, and it also receives BasketUserDetailsCache.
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

  // Private helpers that inject the component's providers into use case objects.

  /**
   * Every inject method sets members on an instance that already exists and returns that same
   * instance, so construction and injection can be chained in one expression. Members are set in
   * the order written. If a provider throws partway through, the earlier members stay set and the
   * instance is never returned. The three subscription use cases differ only in type, and each
   * receives the basket alone.
   */
  private UCRevertToCurrentSubscription injectUCRevertToCurrentSubscription(
      UCRevertToCurrentSubscription instance) {
    UCRevertToCurrentSubscription_MembersInjector.injectBasket(
        instance, basketProvider.get());
    return instance;
  }

  private UCCancelSubscription injectUCCancelSubscription(
      UCCancelSubscription instance) {
    UCCancelSubscription_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private UCUpdateSubscription injectUCUpdateSubscription(
      UCUpdateSubscription instance) {
    UCUpdateSubscription_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Session is set before the basket. If sessionProvider.get() throws, neither member is set.
   */
  private UCSetDriverTip injectUCSetDriverTip(UCSetDriverTip instance) {
    UCSetDriverTip_MembersInjector.injectSession(instance, sessionProvider.get());
    UCSetDriverTip_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  /**
   * Login receives six dependencies, among them the orders cache, the driver app settings cache
   * and the basket. It does not receive the delivery location cache, the business profile or the
   * Iterable manager.
   */
  private UCUserLogin injectUCUserLogin(UCUserLogin instance) {
    UCUserLogin_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCUserLogin_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserLogin_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCUserLogin_MembersInjector.injectBasket(instance, basketProvider.get());
    UCUserLogin_MembersInjector.injectDriverAppSettingsCache(
        instance, driverAppSettingsCacheProvider.get());
    UCUserLogin_MembersInjector.injectRetailerMembershipCache(
        instance, retailerMembershipCacheProvider.get());
    return instance;
  }

  /**
   * Logout's dependency set differs from login's. It adds the delivery location cache, the
   * business profile and the Iterable manager, and it has no orders cache, basket or driver app
   * settings cache.
   */
  private UCUserLogout injectUCUserLogout(UCUserLogout instance) {
    UCUserLogout_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserLogout_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserLogout_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCUserLogout_MembersInjector.injectRetailerMembershipCache(
        instance, retailerMembershipCacheProvider.get());
    UCUserLogout_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserLogout_MembersInjector.injectIterableManager(
        instance, iterableManagerProvider.get());
    return instance;
  }

  private UCUserPasswordReset injectUCUserPasswordReset(
      UCUserPasswordReset instance) {
    UCUserPasswordReset_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserPasswordReset_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCUserPasswordReset_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    return instance;
  }

  /**
   * The app object itself is injected alongside the user details cache.
   */
  private UCUpdateProfile injectUCUpdateProfile(UCUpdateProfile instance) {
    UCUpdateProfile_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUpdateProfile_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  private UCUserSendPasswordResetCode injectUCUserSendPasswordResetCode(
      UCUserSendPasswordResetCode instance) {
    UCUserSendPasswordResetCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserSendPasswordResetCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  private UCUserRegisterFCM injectUCUserRegisterFCM(UCUserRegisterFCM instance) {
    UCUserRegisterFCM_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserRegisterFCM_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  private UCUserSetLocation injectUCUserSetLocation(UCUserSetLocation instance) {
    UCUserSetLocation_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserSetLocation_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserSetLocation_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserSetLocation_MembersInjector.injectDismissedCampaignProvider(
        instance, dismissedCampaignProvider.get());
    UCUserSetLocation_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * This use case takes seven dependencies, the most of any user use case, including the app
   * object and the store helper. The change-of-store use case comes from its own provider field
   * and is not built through injectUCUserChangeSelectedStore here.
   */
  private UCUserPickBestStore injectUCUserPickBestStore(UCUserPickBestStore instance) {
    UCUserPickBestStore_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserPickBestStore_MembersInjector.injectBasket(instance, basketProvider.get());
    UCUserPickBestStore_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserPickBestStore_MembersInjector.injectUcUserChangeSelectedStore(
        instance, ucUserChangeSelectedStoreProvider.get());
    UCUserPickBestStore_MembersInjector.injectApp(instance, appProvider.get());
    UCUserPickBestStore_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserPickBestStore_MembersInjector.injectStoreHelper(
        instance, storeHelperProvider.get());
    return instance;
  }

  /**
   * This uses the same five dependency types that UCUserPickBestStore uses besides the app, the
   * store helper and the use case itself. It receives no other use case.
   */
  private UCUserChangeSelectedStore injectUCUserChangeSelectedStore(
      UCUserChangeSelectedStore instance) {
    UCUserChangeSelectedStore_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectBasket(
        instance, basketProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectAnalytics(
        instance, analyticsProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCUserChangeSelectedStore_MembersInjector.injectStoreCache(
        instance, storeCacheProvider.get());
    return instance;
  }

  private UCRequestVerificationCode injectUCRequestVerificationCode(
      UCRequestVerificationCode instance) {
    UCRequestVerificationCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCRequestVerificationCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    return instance;
  }

  private UCCheckMobileVerificationCode injectUCCheckMobileVerificationCode(
      UCCheckMobileVerificationCode instance) {
    UCCheckMobileVerificationCode_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCCheckMobileVerificationCode_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    // The member summary cache is injected under the name summaryCache. Only this use case
    // receives memberSummaryCacheProvider.
    UCCheckMobileVerificationCode_MembersInjector.injectSummaryCache(
        instance, memberSummaryCacheProvider.get());
    return instance;
  }

  private UCOrderCreate injectUCOrderCreate(UCOrderCreate instance) {
    UCOrderCreate_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCOrderCreate_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCOrderCreate_MembersInjector.injectBasket(instance, basketProvider.get());
    UCOrderCreate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * The dependencies are the same nine as UCConfirmPayment, plus the app object.
   */
  private UCCreateSourceOrder injectUCCreateSourceOrder(
      UCCreateSourceOrder instance) {
    UCCreateSourceOrder_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBasket(instance, basketProvider.get());
    UCCreateSourceOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCCreateSourceOrder_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCCreateSourceOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCCreateSourceOrder_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    UCCreateSourceOrder_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * This matches UCCreateSourceOrder's set without the app object. Keep the two in step when
   * adding a dependency to either payment step.
   */
  private UCConfirmPayment injectUCConfirmPayment(UCConfirmPayment instance) {
    UCConfirmPayment_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCConfirmPayment_MembersInjector.injectBasket(instance, basketProvider.get());
    UCConfirmPayment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCConfirmPayment_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCConfirmPayment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCConfirmPayment_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCConfirmPayment_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * This receives the widest set here: the nine used by UCConfirmPayment plus the app and
   * Constants. It and UCCreateStripeSetupIntent are the only use cases given Constants.
   */
  private UCOrderVerifyPayment injectUCOrderVerifyPayment(
      UCOrderVerifyPayment instance) {
    UCOrderVerifyPayment_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectCollectionOrderCache(
        instance, collectionOrderCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectApp(instance, appProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBasket(instance, basketProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectConstants(instance, constantsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectUserDetailsCache(
        instance, userDetailsProvider.get());
    UCOrderVerifyPayment_MembersInjector.injectBasketUserDetailsCache(
        instance, basketUserDetailsCacheProvider.get());
    return instance;
  }

  /**
   * This receives only the store cache and the app. Unlike the other payment use cases, it gets no
   * basket, orders cache or business profile.
   */
  private UCVerifyCheckoutCom injectUCVerifyCheckoutCom(
      UCVerifyCheckoutCom instance) {
    UCVerifyCheckoutCom_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCVerifyCheckoutCom_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  private UCMyOrdersGet injectUCMyOrdersGet(UCMyOrdersGet instance) {
    UCMyOrdersGet_MembersInjector.injectOrdersCache(instance, myOrdersDataProvider.get());
    UCMyOrdersGet_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * This takes the business profile alone. Unlike UCMyOrdersGet and UCMyOrdersRepeatOrder, it does
   * not receive the orders cache.
   */
  private UCGetPastOrder injectUCGetPastOrder(UCGetPastOrder instance) {
    UCGetPastOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Repeating an order needs the basket and the store cache in addition to what UCMyOrdersGet
   * receives.
   */
  private UCMyOrdersRepeatOrder injectUCMyOrdersRepeatOrder(
      UCMyOrdersRepeatOrder instance) {
    UCMyOrdersRepeatOrder_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectBasket(instance, basketProvider.get());
    UCMyOrdersRepeatOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * This takes only the two caches it reads from. It has no business profile or store cache.
   */
  private UCGetDriverLocationForOrder injectUCGetDriverLocationForOrder(
      UCGetDriverLocationForOrder instance) {
    UCGetDriverLocationForOrder_MembersInjector.injectOrdersCache(
        instance, myOrdersDataProvider.get());
    UCGetDriverLocationForOrder_MembersInjector.injectDeliveryLocationCache(
        instance, deliveryLocationCacheProvider.get());
    return instance;
  }

  private UCGetHelpSlides injectUCGetHelpSlides(UCGetHelpSlides instance) {
    UCGetHelpSlides_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCGalleryGet injectUCGalleryGet(UCGalleryGet instance) {
    UCGalleryGet_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    // Of the use cases, only this one gets the gallery data holder.
    UCGalleryGet_MembersInjector.injectGalleryData(instance, galleryDataProvider.get());
    return instance;
  }

  /**
   * The business profile and the store cache are the only members set.
   */
  private UCBeaconUpdate injectUCBeaconUpdate(UCBeaconUpdate instance) {
    UCBeaconUpdate_MembersInjector.injectBusinessProfile(
        instance, businessProfileProvider.get());
    UCBeaconUpdate_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCComingSoonSubmission injectUCComingSoonSubmission(
      UCComingSoonSubmission instance) {
    // The only dependency is the app object.
    UCComingSoonSubmission_MembersInjector.injectApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Members are set one after another in the order written. If any get() throws, the instance
   * keeps the members set before it and lacks the rest, so it should not be used.
   */
  private UCGetNotificationAction injectUCGetNotificationAction(UCGetNotificationAction instance) {
    UCGetNotificationAction_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetNotificationAction_MembersInjector.injectBasket(instance, basketProvider.get());
    UCGetNotificationAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetNotificationAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    UCGetNotificationAction_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    return instance;
  }

  private UCRecordPopupDisplay injectUCRecordPopupDisplay(UCRecordPopupDisplay instance) {
    UCRecordPopupDisplay_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * This method pulls from eight providers, more than any other here. A failure to provide the app
   * object or the DismissedCampaignProvider breaks this use case, even though
   * UCGetNotificationAction, which shares most of its other members, never asks for those two.
   */
  private UCGetLocationMatchingCampaign injectUCGetLocationMatchingCampaign(UCGetLocationMatchingCampaign instance) {
    UCGetLocationMatchingCampaign_MembersInjector.injectApp(instance, appProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectBasket(instance, basketProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectNotificationActionCache(instance, notificationActionCacheProvider.get());
    UCGetLocationMatchingCampaign_MembersInjector.injectDismissedCampaignProvider(instance, dismissedCampaignProvider.get());
    return instance;
  }

  /**
   * Besides the two caches it shares with UCUpdateRetailerMemberAnswers, this use case also
   * receives the business profile and the IterableManager. A member added to one of the two
   * methods does not carry over to the other.
   */
  private UCCheckRetailerMembership injectUCCheckRetailerMembership(
      UCCheckRetailerMembership instance) {
    UCCheckRetailerMembership_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCCheckRetailerMembership_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  private UCUpdateRetailerMemberAnswers injectUCUpdateRetailerMemberAnswers(
      UCUpdateRetailerMemberAnswers instance) {
    UCUpdateRetailerMemberAnswers_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    UCUpdateRetailerMemberAnswers_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * The holder already exists when it is passed in, so members injected here are still unset while
   * its constructor runs. Nothing in a constructor can rely on them.
   */
  private GridAddersHolder injectGridAddersHolder(GridAddersHolder instance) {
    GridAddersHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    GridAddersHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private SteppedOptionsInstanceViewHolder injectSteppedOptionsInstanceViewHolder(
      SteppedOptionsInstanceViewHolder instance) {
    SteppedOptionsInstanceViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private GridCheckboxHolder injectGridCheckboxHolder(GridCheckboxHolder instance) {
    // In this group StyleConstants goes only to view holders. No use case in this component
    // receives it.
    GridCheckboxHolder_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * This is the only view holder here that receives the Basket. It also gets the same business
   * profile, store cache and style constants that the other holders use.
   */
  private BasketItemVH injectBasketItemVH(BasketItemVH instance) {
    BasketItemVH_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    BasketItemVH_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    BasketItemVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    BasketItemVH_MembersInjector.injectBasket(instance, basketProvider.get());
    return instance;
  }

  private BasketMissedMultiSectionDiscountVH injectBasketMissedMultiSectionDiscountVH(
      BasketMissedMultiSectionDiscountVH instance) {
    BasketMissedMultiSectionDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private BasketMissedDiscountVH injectBasketMissedDiscountVH(BasketMissedDiscountVH instance) {
    BasketMissedDiscountVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  private PastOrderLineViewHolder injectPastOrderLineViewHolder(PastOrderLineViewHolder instance) {
    PastOrderLineViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderLineViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private PastOrderViewHolder injectPastOrderViewHolder(PastOrderViewHolder instance) {
    PastOrderViewHolder_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PastOrderViewHolder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private DiscountMissedMultiSectionVH injectDiscountMissedMultiSectionVH(
      DiscountMissedMultiSectionVH instance) {
    DiscountMissedMultiSectionVH_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    return instance;
  }

  /**
   * The member is named addressesCache, although its type is MemberDeliveryAddressesCache. The
   * lookup, update and delete address use cases receive only the business profile, so none of them
   * gets this cache through injection.
   */
  private UCGetMemberDeliveryAddresses injectUCGetMemberDeliveryAddresses(
      UCGetMemberDeliveryAddresses instance) {
    UCGetMemberDeliveryAddresses_MembersInjector.injectAddressesCache(instance, memberDeliveryAddressesCacheProvider.get());
    UCGetMemberDeliveryAddresses_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    return instance;
  }

  private UCAddressLookUp injectUCAddressLookUp(UCAddressLookUp instance) {
    UCAddressLookUp_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCUpdateUserAddress injectUCUpdateUserAddress(UCUpdateUserAddress instance) {
    UCUpdateUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  private UCDeleteUserAddress injectUCDeleteUserAddress(UCDeleteUserAddress instance) {
    UCDeleteUserAddress_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    return instance;
  }

  /**
   * Of the use cases in this group, this is the only consumer of MemberSummaryCache, and it is one
   * of the few use cases that needs all three of business profile, store cache and user details.
   */
  private UCUserGetMemberSummary injectUCUserGetMemberSummary(UCUserGetMemberSummary instance) {
    UCUserGetMemberSummary_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCUserGetMemberSummary_MembersInjector.injectMemberSummaryCache(instance, memberSummaryCacheProvider.get());
    return instance;
  }

  private UCUserGetMemberLoyalty injectUCUserGetMemberLoyalty(UCUserGetMemberLoyalty instance) {
    UCUserGetMemberLoyalty_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetStoreTimeSlots injectUCGetStoreTimeSlots(UCGetStoreTimeSlots instance) {
    UCGetStoreTimeSlots_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetStoreTimeSlots_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetStoreTables injectUCGetStoreTables(UCGetStoreTables instance) {
    UCGetStoreTables_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetStoreTables_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * The three subscription-holiday use cases each receive only SubscriptionHolidaysCache. A change
   * to how that cache is provided reaches all three at once.
   */
  private UCGetSubscriptionHolidays injectUCGetSubscriptionHolidays(
      UCGetSubscriptionHolidays instance) {
    UCGetSubscriptionHolidays_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  private UCAddSubscriptionHoliday injectUCAddSubscriptionHoliday(UCAddSubscriptionHoliday instance) {
    UCAddSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  private UCDeleteSubscriptionHoliday injectUCDeleteSubscriptionHoliday(
      UCDeleteSubscriptionHoliday instance) {
    UCDeleteSubscriptionHoliday_MembersInjector.injectSubscriptionHolidaysCache(instance, subscriptionHolidaysCacheProvider.get());
    return instance;
  }

  /**
   * Every Stripe, Realex and Square card use case depends on StoreCache. Only the Stripe source,
   * payment method and setup intent ones also receive PaymentsMethodsCache.
   */
  private UCGetStripeCustomer injectUCGetStripeCustomer(UCGetStripeCustomer instance) {
    UCGetStripeCustomer_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCUpdateStripeSource injectUCUpdateStripeSource(UCUpdateStripeSource instance) {
    UCUpdateStripeSource_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUpdateStripeSource_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    return instance;
  }

  private UCUpdateStripePaymentMethod injectUCUpdateStripePaymentMethod(
      UCUpdateStripePaymentMethod instance) {
    UCUpdateStripePaymentMethod_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCUpdateStripePaymentMethod_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    return instance;
  }

  /**
   * This and UCOrderVerifyPayment are the only use cases in this component that receive Constants. Dropping that call leaves
   * the member unset, and no other method here would fill it.
   */
  private UCCreateStripeSetupIntent injectUCCreateStripeSetupIntent(
      UCCreateStripeSetupIntent instance) {
    UCCreateStripeSetupIntent_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCCreateStripeSetupIntent_MembersInjector.injectPaymentsMethodsCache(instance, paymentsMethodsCacheProvider.get());
    UCCreateStripeSetupIntent_MembersInjector.injectConstants(instance, constantsProvider.get());
    return instance;
  }

  private UCGetRealexCards injectUCGetRealexCards(UCGetRealexCards instance) {
    UCGetRealexCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCRealexDeleteCard injectUCRealexDeleteCard(UCRealexDeleteCard instance) {
    UCRealexDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCRealexAddCard injectUCRealexAddCard(UCRealexAddCard instance) {
    UCRealexAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCUpdateSubscriptionPaymentCard injectUCUpdateSubscriptionPaymentCard(
      UCUpdateSubscriptionPaymentCard instance) {
    UCUpdateSubscriptionPaymentCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCGetSquareCards injectUCGetSquareCards(UCGetSquareCards instance) {
    UCGetSquareCards_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCSquareDeleteCard injectUCSquareDeleteCard(UCSquareDeleteCard instance) {
    UCSquareDeleteCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCSquareAddCard injectUCSquareAddCard(UCSquareAddCard instance) {
    UCSquareAddCard_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  // Fills an Analytics object with one event object per tracked action, for each analytics
  // backend.

  /**
   * Sets each event member of the given Analytics in turn, taking every value from its provider's
   * get() at call time. If any get() or injector call throws, the members before it stay set and
   * the ones after it stay as they were. An event member with no line here is left untouched by
   * this method.
   */
  private Analytics injectAnalytics(Analytics instance) {
    // The user-details binding goes into the member the injector calls UserDetailsCache. It comes
    // first, ahead of every event member.
    Analytics_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    Analytics_MembersInjector.injectFacebookPurchaseEvent(instance, facebookPurchaseEventProvider.get());
    Analytics_MembersInjector.injectFacebookAddToCartEvent(instance, facebookAddToCartEventProvider.get());
    Analytics_MembersInjector.injectFirebasePurchaseEvent(instance, firebasePurchaseEventProvider.get());
    Analytics_MembersInjector.injectFirebaseAddToCartEvent(instance, firebaseAddToCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseRemoveFromCartEvent(instance, firebaseRemoveFromCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoginEvent(instance, firebaseLoginEventProvider.get());
    Analytics_MembersInjector.injectFirebaseBeginCheckoutEvent(instance, firebaseBeginCheckoutEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewCartEvent(instance, firebaseViewCartEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewItemEvent(instance, firebaseViewItemEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewItemListEvent(instance, firebaseViewItemListEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewPromotionEvent(instance, firebaseViewPromotionEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSearchEvent(instance, firebaseSearchEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSelectStoreEvent(instance, firebaseSelectStoreEventProvider.get());
    Analytics_MembersInjector.injectFirebaseAddShippingInfoEvent(instance, firebaseAddShippingInfoEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStoreSearchEvent(instance, firebaseStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectFirebaseRepeatOrderEvent(instance, firebaseRepeatOrderEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyForCouponNotApplicableEvent(instance, firebaseVerifyForCouponNotApplicableEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyForCouponPromptEvent(instance, firebaseVerifyForCouponPromptEventProvider.get());
    Analytics_MembersInjector.injectFirebaseVerifyPromptEvent(instance, firebaseVerifyPromptEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordEmailSentEvent(instance, firebaseOneTimeEmailSentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordPresentedEvent(instance, firebaseOneTimePasswordPresentedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordSmsSentEvent(instance, firebaseOneTimePasswordSentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordSignedInEvent(instance, firebaseOneTimePasswordSignedInEventProvider.get());
    Analytics_MembersInjector.injectFirebaseOneTimePasswordWrongEvent(instance, firebaseOneTimePasswordWrongEventProvider.get());
    Analytics_MembersInjector.injectFirebaseFacebookPromotion(instance, firebaseFacebookPromotionProvider.get());
    Analytics_MembersInjector.injectFirebaseCannotDeliverEvent(instance, firebaseCannotDeliverEventProvider.get());
    Analytics_MembersInjector.injectFirebaseChooseTimePaymentEvent(instance, firebaseChooseTimePaymentEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStoreClosedEvent(instance, firebaseStoreClosedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCardPaymentClickEvent(instance, firebaseCardPaymentClickEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCashPaymentClickEvent(instance, firebaseCashPaymentClickEventProvider.get());
    Analytics_MembersInjector.injectFirebaseBillingDetailsEvent(instance, firebaseBillingDetailsEventProvider.get());
    Analytics_MembersInjector.injectFirebaseInterestFormSubmittedEvent(instance, firebaseInterestFormSubmittedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseViewCategoryListEvent(instance, firebaseViewCategoryListEventProvider.get());
    // The provider is named for a product list event, and it feeds the member the injector calls
    // ViewProductListEvent.
    Analytics_MembersInjector.injectFirebaseViewProductListEvent(instance, providesFirebaseProductListEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSearchResultClickedEvent(instance, firebaseSearchResultClickedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMinimumSpendWarningEvent(instance, firebaseMinimumSpendWarningEventProvider.get());
    Analytics_MembersInjector.injectFirebaseApplyCouponEvent(instance, firebaseApplyCouponEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCouponAppliedEvent(instance, firebaseCouponAppliedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCouponRejectedEvent(instance, firebaseCouponRejectedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoginUserNamePasswordFailedEvent(instance, firebaseLoginUserNamePasswordFailedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoggedInWithFacebookEvent(instance, firebaseLoggedInWithFacebookEventProvider.get());
    Analytics_MembersInjector.injectFirebaseLoggedInWithGoogleEvent(instance, firebaseLoggedInWithGoogleEventProvider.get());
    Analytics_MembersInjector.injectFirebasePasswordResetEvent(instance, firebasePasswordResetEventProvider.get());
    Analytics_MembersInjector.injectFirebaseSuccessCampaignClickedEvent(instance, firebaseSuccessCampaignClickedEventProvider.get());
    Analytics_MembersInjector.injectFirebasePasswordResetSuccessEvent(instance, firebasePasswordUpdatedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseCardPaymentFailedEvent(instance, firebaseCardPaymentFailedEventProvider.get());
    Analytics_MembersInjector.injectFirebaseContinueAsGuestEvent(instance, providesFirebaseContinueAsGuestEventProvider.get());
    Analytics_MembersInjector.injectFirebaseStartViewStoreSearch(instance, providesStartViewStoreSearchEventProvider.get());
    // The customer-details provider feeds the member the injector calls YourDetailsScreenEvent.
    Analytics_MembersInjector.injectFirebaseYourDetailsScreenEvent(instance, providesCustomerDetailsEventProvider.get());
    Analytics_MembersInjector.injectFirebaseDeliveryAddressEvent(instance, providesFirebaseDeliveryAddressEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeEvent(instance, providesFirebaseMentionMeEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeOfferEvent(instance, providesFirebaseMentionOfferEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeDashboardEvent(instance, providesFirebaseDashboardEventProvider.get());
    Analytics_MembersInjector.injectFirebaseMentionMeRefereeEvent(instance, providesFirebaseMentionMeRefereeEventProvider.get());
    // Iterable events follow. Each needs its own binding, separate from any Firebase or AppsFlyer
    // event of a similar name.
    Analytics_MembersInjector.injectIterableViewCartEvent(instance, iterableViewCartEventProvider.get());
    Analytics_MembersInjector.injectIterableStoreSearchEvent(instance, iterableStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectIterableViewMenuCategoryEvent(instance, iterableViewMenuCategoryEventProvider.get());
    Analytics_MembersInjector.injectIterableViewMenuItemEvent(instance, iterableViewMenuItemEventProvider.get());
    // AppsFlyer events follow. Several share a name with a Firebase event, such as add to cart,
    // view cart and apply coupon. Each still takes its own provider and fills its own member.
    Analytics_MembersInjector.injectAppsFlyerAddToCartEvent(instance, providesAppsFlyerAddToCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPurchaseEvent(instance, providesAppsFlyerPurchaseEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerFirstPurchaseEvent(instance, providesAppsFlyerFirstPurchaseEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerFirstOpenEvent(instance, providesAppsFlyerFirstOpenEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerStoreSearchEvent(instance, providesAppsFlyerStoreSearchEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerInitiatedCheckOutEvent(instance, providesAppsFlyerCheckOutEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSuccessCampaignClickedEvent(instance, providesAppsFlyerSuccessCampaignClickedEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCompleteRegistrationEvent(instance, providesAppsFlyerCompleteRegistrationEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerStoreSelectEvent(instance, providesAppsFlyerStoreSelectEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerApplyCouponEvent(instance, providesAppsFlyerApplyCouponEventProvider.get());
    // The provider name has no AppsFlyer prefix, but it feeds the AppsFlyer future-contact member.
    Analytics_MembersInjector.injectAppsFlyerFutureContactEvent(instance, providesFutureContactEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSearchEvent(instance, providesAppsFlyerSearchEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewContentListEvent(instance, providesAppsFlyerViewContentListEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewItemContentEvent(instance, providesAppsFlyerViewItemContentEvenProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPaymentFailureEvent(instance, providesAppsFlyerPaymentFailureEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerShareEvent(instance, providesAppsFlyerShareEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCouponRejectEvent(instance, providesAppsFlyerCouponRejectEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewCartEvent(instance, providesAppsFlyerViewCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerRemoveFromCartEvent(instance, provideAppsFlyRemoveFromCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerUpdateCartEvent(instance, providesAppsFlyerUpdateCartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerLoginEvent(instance, providesAppsFlyerLoginEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPEmailEvent(instance, providesAppsFlyerOneTimePasswordEmailEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPResetEvent(instance, providesAppsFlyerOneTimePasswordResetEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPLoginEvent(instance, providesAppsFlyerOneTimePasswordLoginEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPSmsEvent(instance, providesAppsFlyerOneTimeSmsEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerOTPResetFailedEvent(instance, providesAppsFlyerOneTimePasswordResetFailedEventProvider.get());
    // The referrer provider feeds the member the injector calls ReferrerPromptEvent.
    Analytics_MembersInjector.injectAppsFlyerReferrerPromptEvent(instance, provideAppsFlyerReferrerEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerDeepLinkEvent(instance, providesAppsFlyerDeepLinkEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewPromotionEvent(instance, providesAppsFlyerViewPromotionEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerViewScreenEvent(instance, providesAppsFlyerViewScreenEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerSessionStartEvent(instance, providesAppsFlyerSessionStartEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeEvent(instance, providesAppsFlyerMentionMeEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeOfferEvent(instance, providesAppsFlyerMentionMeOfferEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeDashboardEvent(instance, providesAppsFlyerDashboardEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerMentionMeRefereeEvent(instance, providesAppsFlyerRefereeEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerPromoterLinkFollowed(instance, providesAppsFlyerPromoterLinkFollowedProvider.get());
    Analytics_MembersInjector.injectAppsFlyerCallPastOrderStoreEvent(instance, providesAppsFlyerCallPastOrderEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerAddedBillingInfo(instance, providesAppsFlyerAddedBillingInfoProvider.get());
    // This Firebase call sits among the AppsFlyer ones, so the sequence is not grouped strictly by
    // backend. Search by injector name, not by position, when adding or removing an event.
    Analytics_MembersInjector.injectFirebaseProductFilterEvent(instance, providesFirebaseProductFilterEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessCreditEvent(instance, providesAppsFlyerProcessCreditEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessRefundEvent(instance, providesAppsFlyerProcessRefundEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessCreditErrorEvent(instance, providesAppsFlyerProcessCreditErrorEventProvider.get());
    Analytics_MembersInjector.injectAppsFlyerProcessRefundErrorEvent(instance, providesAppsFlyerProcessRefundErrorEventProvider.get());
    // The Firebase credit and refund events mirror the four AppsFlyer ones just above. Each has
    // its own provider, so both backends can report the same outcome.
    Analytics_MembersInjector.injectFirebaseProcessCreditEvent(instance, providesFirebaseProcessCreditEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessRefundEvent(instance, providesFirebaseProcessRefundEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessCreditErrorEvent(instance, providesFirebaseProcessCreditErrorEventProvider.get());
    Analytics_MembersInjector.injectFirebaseProcessRefundErrorEvent(instance, providesFirebaseProcessRefundErrorEventProvider.get());
    // Returns the same object it was given, so a caller can inject and use it in one expression.
    return instance;
  }

  /**
   * Sets only the FirebaseAnalytics member. The event must not read it before this returns.
   */
  private FirebaseEvent injectFirebaseEvent(FirebaseEvent instance) {
    FirebaseEvent_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    return instance;
  }

  /**
   * Sets the AppEventsLogger taken from facebookAnalyticsProvider; nothing else on the event is
   * filled.
   */
  private FacebookEvent injectFacebookEvent(FacebookEvent instance) {
    FacebookEvent_MembersInjector.injectFacebookAnalytics(instance, facebookAnalyticsProvider.get());
    return instance;
  }

  /**
   * Needs both the AppsFlyer instance and the application object. The app comes from appProvider,
   * the same source the MentionMe helpers use.
   */
  private FlyerEvent injectFlyerEvent(FlyerEvent instance) {
    FlyerEvent_MembersInjector.injectAppsFlyerInstance(instance, providesAppsFlyerInstanceProvider.get());
    FlyerEvent_MembersInjector.injectWhitelabelApp(instance, appProvider.get());
    return instance;
  }

  /**
   * Calls get() for user details, driver orders and the store cache in that order. If a provider
   * builds its object on the first get(), this is also the order in which those objects are
   * created.
   */
  private UCGetDriverOrders injectUCGetDriverOrders(UCGetDriverOrders instance) {
    UCGetDriverOrders_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCGetDriverOrders_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    UCGetDriverOrders_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * All four members, including the EnRouteOrderCheckPresenter, are set only here. Using the use
   * case before this helper has run leaves them unset.
   */
  private UCUpdateDriverLocation injectUCUpdateDriverLocation(UCUpdateDriverLocation instance) {
    UCUpdateDriverLocation_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectDriverLocationUpdatesCache(instance, driverLocationUpdatesCacheProvider.get());
    UCUpdateDriverLocation_MembersInjector.injectEnRouteOrderCheckPresenter(instance, enRouteOrderCheckPresenterProvider.get());
    return instance;
  }

  /**
   * Needs only user details and the driver orders cache. These come from the same providers the
   * other driver use cases read.
   */
  private UCUpdateDriverOrder injectUCUpdateDriverOrder(UCUpdateDriverOrder instance) {
    UCUpdateDriverOrder_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    UCUpdateDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * Sets the business profile and the order status cache, which are the only members this helper
   * fills on the use case.
   */
  private UCGetOrderCheckoutStatus injectUCGetOrderCheckoutStatus(
      UCGetOrderCheckoutStatus instance) {
    UCGetOrderCheckoutStatus_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCGetOrderCheckoutStatus_MembersInjector.injectOrderStatusCache(instance, orderStatusCacheProvider.get());
    return instance;
  }

  /**
   * FragmentBase receives only the view model factory. The fragment helpers below repeat this call
   * before setting their own members.
   */
  private FragmentBase injectFragmentBase(FragmentBase instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Base-class members are written first, FragmentBase and then BaseFragment, and the fragment's
   * own fields follow. viewModelFactoryProvider.get() is called twice here, once per base
   * injector. The two values are the same object only if that provider returns a shared instance.
   */
  private BillingAddressFragment injectBillingAddressFragment(BillingAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BillingAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    BillingAddressFragment_MembersInjector.injectCountryDataHelper(instance, countryDataHelperProvider.get());
    BillingAddressFragment_MembersInjector.injectPaymentNavigationHelper(instance, paymentNavigationHelperProvider.get());
    BillingAddressFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BillingAddressFragment_MembersInjector.injectBasket(instance, basketProvider.get());
    BillingAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    BillingAddressFragment_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    BillingAddressFragment_MembersInjector.injectBasketUserDetailsCache(instance, basketUserDetailsCacheProvider.get());
    BillingAddressFragment_MembersInjector.injectConstants(instance, constantsProvider.get());
    BillingAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    BillingAddressFragment_MembersInjector.injectUcCreateSourceOrder(instance, ucCreateSourceOrderProvider.get());
    BillingAddressFragment_MembersInjector.injectUcBasketSetAddress(instance, ucBasketSetAddressProvider.get());
    return instance;
  }

  /**
   * Follows the same base-first order as BillingAddressFragment, then sets the four members the
   * promotion delivery screen declares itself.
   */
  private PromotionDeliveryAddressFragment injectPromotionDeliveryAddressFragment(
      PromotionDeliveryAddressFragment instance) {
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PromotionDeliveryAddressFragment_MembersInjector.injectUcFreeDeliveryCoupon(instance, ucFreeDeliveryCouponProvider.get());
    return instance;
  }

  /**
   * Uses BaseDialogFragment's injector rather than FragmentBase's or BaseFragment's. Only the
   * dialog base's view model factory is set before the picker's own members.
   */
  private StoreTypePickerFragment injectStoreTypePickerFragment(StoreTypePickerFragment instance) {
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StoreTypePickerFragment_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
    StoreTypePickerFragment_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    // injectAnalytcs is the injector's own method name; it receives the shared Analytics
    // dependency.
    StoreTypePickerFragment_MembersInjector.injectAnalytcs(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Sets five members, from the business profile through to the item cache. The deep-link action
   * needs all of them in place before it runs.
   */
  private UCIterableDeepLinkAction injectUCIterableDeepLinkAction(
      UCIterableDeepLinkAction instance) {
    UCIterableDeepLinkAction_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectBasket(instance, basketProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    UCIterableDeepLinkAction_MembersInjector.injectItemCache(instance, itemCacheProvider.get());
    return instance;
  }

  /**
   * Takes the IterableManager from the same provider as IterableEvent and
   * PromoterRegistrationDialog.
   */
  private MarketingChannelsView injectMarketingChannelsView(MarketingChannelsView instance) {
    MarketingChannelsView_MembersInjector.injectRetailerMembershipCache(instance, retailerMembershipCacheProvider.get());
    MarketingChannelsView_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    MarketingChannelsView_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    MarketingChannelsView_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  private IterableEvent injectIterableEvent(IterableEvent instance) {
    IterableEvent_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    return instance;
  }

  /**
   * The three MentionMe helpers all set analytics, the app and the store cache.
   * UCMentionMeConsumerOrder is the only one that receives no user details cache.
   */
  private UCMentionMe injectUCMentionMe(UCMentionMe instance) {
    UCMentionMe_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMe_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMe_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCMentionMe_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Unlike the other two MentionMe variants, this one never gets a user details cache.
   */
  private UCMentionMeConsumerOrder injectUCMentionMeConsumerOrder(
      UCMentionMeConsumerOrder instance) {
    UCMentionMeConsumerOrder_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeConsumerOrder_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  private UCMentionMeNotLoggedIn injectUCMentionMeNotLoggedIn(UCMentionMeNotLoggedIn instance) {
    UCMentionMeNotLoggedIn_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectApp(instance, appProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    UCMentionMeNotLoggedIn_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    return instance;
  }

  /**
   * Sets only the driver orders cache; the same cache provider feeds the other driver use cases.
   */
  private UCAssignDriverOrder injectUCAssignDriverOrder(UCAssignDriverOrder instance) {
    UCAssignDriverOrder_MembersInjector.injectDriverOrdersCache(instance, driverOrdersCacheProvider.get());
    return instance;
  }

  /**
   * The YMSFragmentBase member is set before the fragment's own members. The assign use case comes
   * from getUCAssignDriverOrder(), while every other member in this class comes straight from a
   * Provider field.
   */
  private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
    YMSFragmentBase_MembersInjector.injectMDriverOrderUpdatePresenter(instance, driverOrderUpdatePresenterProvider.get());
    QRScannerFragment_MembersInjector.injectUcAssignDriverOrder(instance, getUCAssignDriverOrder());
    QRScannerFragment_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    return instance;
  }

  /**
   * Sets ten members, including the Facebook CallbackManager, the login use case and the
   * PromoterManager. Their order matters only if a provider creates its object on the first get().
   */
  private PromoterRegistrationDialog injectPromoterRegistrationDialog(
      PromoterRegistrationDialog instance) {
    PromoterRegistrationDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectProgressStack(instance, providesProgressStackProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectStoreCache(instance, storeCacheProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectCallbackManager(instance, callbackManagerProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectIterableManager(instance, iterableManagerProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectStyleConstants(instance, styleConstantsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectUcUserLogin(instance, ucUserLoginProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectUserDetailsCache(instance, userDetailsProvider.get());
    PromoterRegistrationDialog_MembersInjector.injectPromoterManager(instance, promoterManagerProvider.get());
    return instance;
  }

  /**
   * This and the following AppComponent overloads have empty bodies, so calling them sets nothing
   * on the argument.
   */
  @Override
  public void inject(AccountVerificationRequiredDialog dialog) {
  }

  @Override
  public void inject(PrescriptionPresenter prescriptionPresenter) {
  }

  @Override
  public void inject(MultiInstanceValueHolder multiInstanceValueHolder) {
  }

  @Override
  public void inject(QuantityButtonsStrategy quantityButtonsStrategy) {
  }

  @Override
  public void inject(SingleInstanceViewHolder singleInstanceViewHolder) {
  }

  @Override
  public void inject(ItemDetailsPresenter itemDetailsPresenter) {
  }

  @Override
  public void inject(StoreTypePickerViewModel storeTypePickerViewModel) {
  }

  @Override
  public void inject(NotificationHelper notificationHelper) {
  }

  @Override
  public void inject(BillingAddressViewModel viewModel) {
  }

  @Override
  public void inject(UCSearchGeneralPractitionerPractices gp) {
  }

  @Override
  public void inject(UCUpdatePrescriptionPatient patient) {
  }

  @Override
  public void inject(UCSubmitForgetMemberCode ucSubmitForgetMemberCode) {
  }

  @Override
  public void inject(UCTriggerForgetMemberEmail ucTriggerForgetMemberEmail) {
  }

  @Override
  public void inject(UCAppStyleCheckUpdate ucAppStyleCheckUpdate) {
  }

  @Override
  public void inject(UCGetAppStyle ucGetAppStyle) {
  }

  @Override
  public void inject(UCGetNotificationColor ucGetNotificationColor) {
  }

    /**
     * Java picks the overload by the argument's declared type at compile time, so a subclass
     * passed as its supertype gets the supertype's overload.
     */
    @Override
    public void inject(UCCheckShowCollectionArrivalPrompt useCase) {

    }

    @Override
    public void inject(UCSetCustomerArrival useCase) {

    }

    @Override
    public void inject(UCEndDriverShift useCase) {

    }

    @Override
    public void inject(UCFetchIterableUserId fetchIterableUserId) {

    }

    @Override
    public void inject(UCGetDisplayedMarketingOptions useCase) {

    }

    @Override
    public void inject(UCGetIterableJWTToken UCGetIterableJWTToken) {

    }

    @Override
    public void inject(UCTriggerOTPEmail ucTriggerOTPEmail) {

    }

    @Override
    public void inject(UCTriggerOTPSMS otpsms) {

    }

    @Override
    public void inject(UCCheckMobileValidationState ucCheckMobileValidationState) {

    }

    @Override
    public void inject(UCSubmitStoreReview UCSubmitStoreReview) {

    }

    @Override
    public void inject(DriverAppSettingsCache driverAppSettingsCache) {

    }

  public static final class Builder {
    private LogicModule logicModule;

    private NetworkingModule networkingModule;

    private AppModule appModule;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * appModule has no default, so build() throws IllegalStateException unless appModule(...) was
     * called first. networkingModule and logicModule fall back to new no-argument instances, so
     * setting them is optional.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder logicModule(LogicModule logicModule) {
      // A null argument is rejected here, so a module field can only be null at build() if its
      // setter was never called. A later call replaces an earlier value and returns the same
      // builder for chaining.
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
