package com.garrevio.whitelabel.di;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.activities.MainActivity;
import com.garrevio.whitelabel.activities.startactivity.AppStylePresenter;
import com.garrevio.whitelabel.activities.startactivity.BackgroundWorkPresenter;
import com.garrevio.whitelabel.activities.startactivity.HelperPresenter;
import com.garrevio.whitelabel.activities.startactivity.LocationFinderPresenter;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.activities.startactivity.StoresResultsPresenter;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddToCartEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerAddedBillingInfo;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerApplyCouponEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCallPastOrderStoreEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCompleteRegistrationEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerCouponRejectEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerDeepLinkEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstOpenEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerFirstPurchaseEvent;
import com.garrevio.whitelabel.analytics.appsflyer.AppsFlyerInitiatedCheckOutEvent;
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
import com.garrevio.whitelabel.analytics.appsflyer.AppsflyerStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableStoreSearchEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewCartEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuCategoryEvent;
import com.garrevio.whitelabel.analytics.iterable.IterableViewMenuItemEvent;
import com.garrevio.whitelabel.fragments.deeplink.DeepLinkPresenter;
import com.garrevio.whitelabel.fragments.storereview.StoreReviewPresenter;
import com.garrevio.whitelabel.youmesushistyling.models.OrderStatusCache;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

// Generated Dagger component: provider wiring for the analytics events and the member injection entry points.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instance kept by the component. The providers in initialize3 are built from
   * builder.appModule, not from this field, so they hold whichever module the builder carried when
   * initialize3 ran.
   */
  private AppModule appModule;

  /**
   * Supplies the WhitelabelApp instance. The Firebase and Facebook factories capture this
   * provider, so it must already be assigned when initialize3 runs.
   */
  private Provider<WhitelabelApp> appProvider;

  /**
   * Iterable event providers. After initialize3 each one is wrapped in DoubleCheck, so every
   * injection site gets the same event object for the life of this component.
   */
  private Provider<IterableStoreSearchEvent> iterableStoreSearchEventProvider;

  private Provider<IterableViewCartEvent> iterableViewCartEventProvider;

  private Provider<IterableViewMenuCategoryEvent> iterableViewMenuCategoryEventProvider;

  private Provider<IterableViewMenuItemEvent> iterableViewMenuItemEventProvider;

  /**
   * AppsFlyer event providers, one per event type. Each field is paired with the factory of the
   * same name, but field names do not always match the type they hold. For example,
   * providesAppsFlyerCheckOutEventProvider yields AppsFlyerInitiatedCheckOutEvent and
   * providesAppsFlyerDashboardEventProvider yields AppsFlyerMentionMeDashboardEvent, so go by the
   * declared type when changing one.
   */
  private Provider<AppsFlyerAddToCartEvent> providesAppsFlyerAddToCartEventProvider;

  private Provider<AppsFlyerPurchaseEvent> providesAppsFlyerPurchaseEventProvider;

  private Provider<AppsFlyerFirstPurchaseEvent> providesAppsFlyerFirstPurchaseEventProvider;

  private Provider<AppsFlyerFirstOpenEvent> providesAppsFlyerFirstOpenEventProvider;

  /**
   * The type here is AppsflyerStoreSearchEvent with a lowercase f, unlike the other AppsFlyer
   * types.
   */
  private Provider<AppsflyerStoreSearchEvent> providesAppsFlyerStoreSearchEventProvider;

  private Provider<AppsFlyerInitiatedCheckOutEvent> providesAppsFlyerCheckOutEventProvider;

  private Provider<AppsFlyerSuccessCampaignClickedEvent> providesAppsFlyerSuccessCampaignClickedEventProvider;

  private Provider<AppsFlyerCompleteRegistrationEvent> providesAppsFlyerCompleteRegistrationEventProvider;

  private Provider<AppsFlyerStoreSelectEvent> providesAppsFlyerStoreSelectEventProvider;

  private Provider<AppsFlyerApplyCouponEvent> providesAppsFlyerApplyCouponEventProvider;

  private Provider<AppsFlyerSearchEvent> providesAppsFlyerSearchEventProvider;

  private Provider<AppsFlyerPaymentFailureEvent> providesAppsFlyerPaymentFailureEventProvider;

  private Provider<AppsFlyerShareEvent> providesAppsFlyerShareEventProvider;

  private Provider<AppsFlyerCouponRejectEvent> providesAppsFlyerCouponRejectEventProvider;

  private Provider<AppsFlyerViewCartEvent> providesAppsFlyerViewCartEventProvider;

  private Provider<AppsFlyerRemoveFromCartEvent> provideAppsFlyRemoveFromCartEventProvider;

  private Provider<AppsFlyerUpdateCartEvent> providesAppsFlyerUpdateCartEventProvider;

  private Provider<AppsFlyerLoginEvent> providesAppsFlyerLoginEventProvider;

  private Provider<AppsFlyerOTPEmailEvent> providesAppsFlyerOneTimePasswordEmailEventProvider;

  private Provider<AppsFlyerOTPResetEvent> providesAppsFlyerOneTimePasswordResetEventProvider;

  private Provider<AppsFlyerOTPLoginEvent> providesAppsFlyerOneTimePasswordLoginEventProvider;

  private Provider<AppsFlyerOTPSmsEvent> providesAppsFlyerOneTimeSmsEventProvider;

  private Provider<AppsFlyerOTPResetFailedEvent> providesAppsFlyerOneTimePasswordResetFailedEventProvider;

  private Provider<AppsFlyerReferrerPromptEvent> provideAppsFlyerReferrerEventProvider;

  private Provider<AppsFlyerDeepLinkEvent> providesAppsFlyerDeepLinkEventProvider;

  private Provider<AppsFlyerSessionStartEvent> providesAppsFlyerSessionStartEventProvider;

  private Provider<AppsFlyerMentionMeEvent> providesAppsFlyerMentionMeEventProvider;

  private Provider<AppsFlyerMentionMeOfferEvent> providesAppsFlyerMentionMeOfferEventProvider;

  private Provider<AppsFlyerMentionMeDashboardEvent> providesAppsFlyerDashboardEventProvider;

  private Provider<AppsFlyerMentionMeRefereeEvent> providesAppsFlyerRefereeEventProvider;

  private Provider<AppsFlyerPromoterLinkFollowed> providesAppsFlyerPromoterLinkFollowedProvider;

  private Provider<AppsFlyerCallPastOrderStoreEvent> providesAppsFlyerCallPastOrderEventProvider;

  private Provider<AppsFlyerAddedBillingInfo> providesAppsFlyerAddedBillingInfoProvider;

  private Provider<AppsFlyerProcessCreditEvent> providesAppsFlyerProcessCreditEventProvider;

  private Provider<AppsFlyerProcessRefundEvent> providesAppsFlyerProcessRefundEventProvider;

  private Provider<AppsFlyerProcessCreditErrorEvent> providesAppsFlyerProcessCreditErrorEventProvider;

  private Provider<AppsFlyerProcessRefundErrorEvent> providesAppsFlyerProcessRefundErrorEventProvider;

  /**
   * Analytics loggers built from the app instance. Like the other providers, they are created on
   * the first get(), not when initialize3 runs.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AppEventsLogger> facebookAnalyticsProvider;

  /**
   * One cache instance per component. Anything written through it by one injected user is seen by
   * every other user of this component.
   */
  private Provider<OrderStatusCache> orderStatusCacheProvider;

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
}
