package com.garrevio.whitelabel.di;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.logic.usecases.UCUpdatePrescriptionPatient;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.addresses.UCUpdateUserAddress;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder;
import com.garrevio.whitelabel.logic.usecases.driver.UCAssignDriverOrder_Factory;
import com.garrevio.whitelabel.logic.usecases.driver.UCUpdateDriverOrder;
import com.garrevio.whitelabel.logic.usecases.google.UCVerifyCheckoutCom;
import com.garrevio.whitelabel.logic.usecases.orders.UCProcessCreditDecision;
import com.garrevio.whitelabel.logic.usecases.retailermembership.UCUpdateRetailerMemberAnswers;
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
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.util.GeocoderWrapper;
import com.garrevio.whitelabel.util.ViewModelFactory;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. The constructor's initialize steps assign these fields, and the
 * getters below read them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<WhitelabelApp> appProvider;

  private Provider<UserDetailsCache> userDetailsProvider;

  private Provider<UseCaseDependencies> useCaseDependenciesProvider;

  private Provider<UCUserSendPasswordResetCode> ucUserSendPasswordResetCodeProvider;

  private Provider<UCUserPasswordReset> ucUserPasswordResetProvider;

  private Provider<UCUserGetMemberSummary> ucUserGetMemberSummaryProvider;

  private Provider<UCUserLogout> ucUserLogoutProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<UCUserLogin> ucUserLoginProvider;

  /**
   * A plain module reference, not a Provider. getGeocoderWrapper passes it directly to the module
   * factory.
   */
  private AppModule appModule;

  private Provider<UCVerifyCheckoutCom> ucVerifyGooglePayProvider;

  private Provider<UCUserGetMemberLoyalty> ucUserGetMemberLoyaltyProvider;

  private Provider<UCUpdateSubscription> ucUpdateSubscriptionProvider;

  private Provider<UCUpdatePrescriptionPatient> ucUpdatePrescriptionPatientProvider;

  private Provider<UCUpdateProfile> ucUpdateProfileProvider;

  private Provider<UCUpdateUserAddress> ucUpdateUserAddressProvider;

  private Provider<UCUpdateDriverOrder> ucUpdateDriverOrderProvider;

  private Provider<UCUpdateRetailerMemberAnswers> ucUpdateRetailerMemberAnswersProvider;

  private Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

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
}
