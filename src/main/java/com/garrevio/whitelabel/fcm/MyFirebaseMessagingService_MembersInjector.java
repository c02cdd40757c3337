/*
 * Fills the injected fields of MyFirebaseMessagingService from seven providers. injectMembers
 * reads each provider once per call and hands the value to a matching static inject method, which
 * assigns the field directly. The static methods can also set a single field on their own. Direct
 * assignment works because the service's fields are package-private and both classes sit in the
 * same package, so making any of those fields private would break this class.
 */
package com.garrevio.whitelabel.fcm;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.youmesushistyling.fragments.driver.DriverNotificationCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Each provider is held unresolved, and values are requested only inside injectMembers, so
   * building the injector creates none of the injected objects.
   */
  private final Provider<Constants> constantsProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<DriverNotificationCache> driverNotificationCacheProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Constants> constantsProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.constantsProvider = constantsProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.driverNotificationCacheProvider = driverNotificationCacheProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  /**
   * Gives the same result as calling the constructor; the providers are stored as given, with no
   * null check.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Constants> constantsProvider, Provider<BusinessProfile> businessProfileProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<DriverNotificationCache> driverNotificationCacheProvider,
      Provider<IterableManager> iterableManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new MyFirebaseMessagingService_MembersInjector(constantsProvider, businessProfileProvider, ucUserRegisterFCMProvider, driverNotificationCacheProvider, iterableManagerProvider, notificationHelperProvider, userDetailsCacheProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are set in declaration order, from Constants through UserDetailsCache. If a provider
    // throws, the fields after it stay unset and the earlier ones keep their new values.
    injectConstants(instance, constantsProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectUcUserRegisterFCM(instance, ucUserRegisterFCMProvider.get());
    injectDriverNotificationCache(instance, driverNotificationCacheProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    // Calling injectMembers again on the same service replaces every field with whatever the
    // providers return at that time.
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  public static void injectConstants(MyFirebaseMessagingService instance, Constants constants) {
    // No null check is done here or in the other setters, so a null value is stored as given.
    instance.constants = constants;
  }

  public static void injectBusinessProfile(MyFirebaseMessagingService instance,
      BusinessProfile businessProfile) {
    // This is the profile that onNewToken reads to decide whether to register the token at all.
    instance.businessProfile = businessProfile;
  }

  public static void injectUcUserRegisterFCM(MyFirebaseMessagingService instance,
      UCUserRegisterFCM ucUserRegisterFCM) {
    // This use case receives the token and the promo opt-out flag in onNewToken.
    instance.ucUserRegisterFCM = ucUserRegisterFCM;
  }

  public static void injectDriverNotificationCache(MyFirebaseMessagingService instance,
      DriverNotificationCache driverNotificationCache) {
    // The cache set here is notified on every non-empty data message.
    instance.driverNotificationCache = driverNotificationCache;
  }

  public static void injectIterableManager(MyFirebaseMessagingService instance,
      IterableManager iterableManager) {
    // One IterableManager serves both callbacks: token forwarding, the opt-out lookup, and
    // messages not from the main server.
    instance.iterableManager = iterableManager;
  }

  public static void injectNotificationHelper(MyFirebaseMessagingService instance,
      NotificationHelper notificationHelper) {
    // Receives only messages whose sendSource is exactly main_server.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectUserDetailsCache(MyFirebaseMessagingService instance,
      UserDetailsCache userDetailsCache) {
    // Updated with each new token that passes the business check.
    instance.userDetailsCache = userDetailsCache;
  }
}
