/*
 * Builds an IterableManager through AppModule.iterableManager and feeds it fourteen collaborators:
 * the app, a progress stack, shared preferences, the business profile, a user details cache, eight
 * use-case objects and a notification helper. The constructor and create only store providers, and
 * nothing is resolved until get is called. At that point provideInstance asks every provider for a
 * value and passes the values in one fixed order to proxyIterableManager, which calls the module
 * and rejects a null result. Because each get call resolves all providers anew, the cost and
 * identity of every collaborator follow each provider's own behaviour.
 */
package com.garrevio.whitelabel.di;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.iterable.NotificationHelper;
import com.garrevio.whitelabel.logic.usecases.iterable.UCFetchIterableUserId;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetDisplayedMarketingOptions;
import com.garrevio.whitelabel.logic.usecases.iterable.UCGetIterableJWTToken;
import com.garrevio.whitelabel.logic.usecases.iterable.UCIterableDeepLinkAction;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPEmail;
import com.garrevio.whitelabel.logic.usecases.iterable.UCTriggerOTPSMS;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.logic.usecases.user.UCUserRegisterFCM;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IterableManagerFactory implements Factory<IterableManager> {
  /**
   * This module's iterableManager method does the actual construction. The module is kept as given
   * and not checked for null here, so a null module fails only when get runs.
   */
  private final AppModule module;

  private final Provider<WhitelabelApp> appProvider;

  /**
   * Supplies the ProgressStack, which is resolved second in provideInstance, right after the app.
   */
  private final Provider<ProgressStack> progressStackProvider;

  /**
   * Supplies SharedPreferences; the module receives whatever instance this provider yields on each
   * get.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  /**
   * Supplies the UserDetailsCache that reaches iterableManager as its cache argument.
   */
  private final Provider<UserDetailsCache> cacheProvider;

  /**
   * This field and the seven after it supply the use-case objects. Each is held unresolved, so
   * building this factory does not build them.
   */
  private final Provider<UCFetchIterableUserId> ucFetchIterableUserIdProvider;

  private final Provider<UCGetIterableJWTToken> ucGetIterableJWTTokenProvider;

  private final Provider<UCGetDisplayedMarketingOptions> ucGetDisplayedMarketingOptionsProvider;

  private final Provider<UCIterableDeepLinkAction> ucIterableDeepLinkActionProvider;

  private final Provider<UCTriggerOTPEmail> ucTriggerOTPEmailProvider;

  private final Provider<UCTriggerOTPSMS> ucTriggerOTPSMSProvider;

  private final Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  /**
   * This is the last dependency in every parameter list. Its position must stay the same in the
   * constructor, create, provideInstance and proxyIterableManager, since all of them pass
   * arguments by position.
   */
  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Stores each provider without calling it, so creating the factory never triggers construction
   * of the manager's collaborators. The fifteen parameters must keep the same order as in create,
   * which forwards to this constructor.
   */
  public AppModule_IterableManagerFactory(AppModule module, Provider<WhitelabelApp> appProvider,
      Provider<ProgressStack> progressStackProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> cacheProvider,
      Provider<UCFetchIterableUserId> ucFetchIterableUserIdProvider,
      Provider<UCGetIterableJWTToken> ucGetIterableJWTTokenProvider,
      Provider<UCGetDisplayedMarketingOptions> ucGetDisplayedMarketingOptionsProvider,
      Provider<UCIterableDeepLinkAction> ucIterableDeepLinkActionProvider,
      Provider<UCTriggerOTPEmail> ucTriggerOTPEmailProvider,
      Provider<UCTriggerOTPSMS> ucTriggerOTPSMSProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.progressStackProvider = progressStackProvider;
    this.preferencesProvider = preferencesProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.cacheProvider = cacheProvider;
    this.ucFetchIterableUserIdProvider = ucFetchIterableUserIdProvider;
    this.ucGetIterableJWTTokenProvider = ucGetIterableJWTTokenProvider;
    this.ucGetDisplayedMarketingOptionsProvider = ucGetDisplayedMarketingOptionsProvider;
    this.ucIterableDeepLinkActionProvider = ucIterableDeepLinkActionProvider;
    this.ucTriggerOTPEmailProvider = ucTriggerOTPEmailProvider;
    this.ucTriggerOTPSMSProvider = ucTriggerOTPSMSProvider;
    this.ucUserRegisterFCMProvider = ucUserRegisterFCMProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public IterableManager get() {
    // Delegates with the stored module and providers, so every call produces a freshly resolved
    // set of arguments and a fresh call to the module method.
    return provideInstance(module, appProvider, progressStackProvider, preferencesProvider, businessProfileProvider, cacheProvider, ucFetchIterableUserIdProvider, ucGetIterableJWTTokenProvider, ucGetDisplayedMarketingOptionsProvider, ucIterableDeepLinkActionProvider, ucTriggerOTPEmailProvider, ucTriggerOTPSMSProvider, ucUserRegisterFCMProvider, ucUserLoginProvider, notificationHelperProvider);
  }

  public static IterableManager provideInstance(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<ProgressStack> progressStackProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> cacheProvider,
      Provider<UCFetchIterableUserId> ucFetchIterableUserIdProvider,
      Provider<UCGetIterableJWTToken> ucGetIterableJWTTokenProvider,
      Provider<UCGetDisplayedMarketingOptions> ucGetDisplayedMarketingOptionsProvider,
      Provider<UCIterableDeepLinkAction> ucIterableDeepLinkActionProvider,
      Provider<UCTriggerOTPEmail> ucTriggerOTPEmailProvider,
      Provider<UCTriggerOTPSMS> ucTriggerOTPSMSProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    // Java evaluates these arguments left to right, so appProvider is resolved first and
    // notificationHelperProvider last. If any get throws, the providers after it are never asked
    // and the module method is not reached.
    return proxyIterableManager(module, appProvider.get(), progressStackProvider.get(), preferencesProvider.get(), businessProfileProvider.get(), cacheProvider.get(), ucFetchIterableUserIdProvider.get(), ucGetIterableJWTTokenProvider.get(), ucGetDisplayedMarketingOptionsProvider.get(), ucIterableDeepLinkActionProvider.get(), ucTriggerOTPEmailProvider.get(), ucTriggerOTPSMSProvider.get(), ucUserRegisterFCMProvider.get(), ucUserLoginProvider.get(), notificationHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same fifteen arguments in the
   * same order and adds no checks of its own.
   */
  public static AppModule_IterableManagerFactory create(AppModule module,
      Provider<WhitelabelApp> appProvider, Provider<ProgressStack> progressStackProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<UserDetailsCache> cacheProvider,
      Provider<UCFetchIterableUserId> ucFetchIterableUserIdProvider,
      Provider<UCGetIterableJWTToken> ucGetIterableJWTTokenProvider,
      Provider<UCGetDisplayedMarketingOptions> ucGetDisplayedMarketingOptionsProvider,
      Provider<UCIterableDeepLinkAction> ucIterableDeepLinkActionProvider,
      Provider<UCTriggerOTPEmail> ucTriggerOTPEmailProvider,
      Provider<UCTriggerOTPSMS> ucTriggerOTPSMSProvider,
      Provider<UCUserRegisterFCM> ucUserRegisterFCMProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new AppModule_IterableManagerFactory(module, appProvider, progressStackProvider, preferencesProvider, businessProfileProvider, cacheProvider, ucFetchIterableUserIdProvider, ucGetIterableJWTTokenProvider, ucGetDisplayedMarketingOptionsProvider, ucIterableDeepLinkActionProvider, ucTriggerOTPEmailProvider, ucTriggerOTPSMSProvider, ucUserRegisterFCMProvider, ucUserLoginProvider, notificationHelperProvider);
  }

  /**
   * Code that already holds resolved values can call this directly, without any providers. The
   * parameter order matches the order in which the call below passes them to iterableManager.
   */
  public static IterableManager proxyIterableManager(AppModule instance, WhitelabelApp app,
      ProgressStack progressStack, SharedPreferences preferences, BusinessProfile businessProfile,
      UserDetailsCache cache, UCFetchIterableUserId ucFetchIterableUserId,
      UCGetIterableJWTToken ucGetIterableJWTToken,
      UCGetDisplayedMarketingOptions ucGetDisplayedMarketingOptions,
      UCIterableDeepLinkAction ucIterableDeepLinkAction,
      UCTriggerOTPEmail ucTriggerOTPEmail, UCTriggerOTPSMS ucTriggerOTPSMS,
      UCUserRegisterFCM ucUserRegisterFCM, UCUserLogin ucUserLogin,
      NotificationHelper notificationHelper) {
    // If iterableManager returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so get never hands out a null manager.
    return Preconditions.checkNotNull(instance.iterableManager(app, progressStack, preferences, businessProfile, cache, ucFetchIterableUserId, ucGetIterableJWTToken, ucGetDisplayedMarketingOptions, ucIterableDeepLinkAction, ucTriggerOTPEmail, ucTriggerOTPSMS, ucUserRegisterFCM, ucUserLogin, notificationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
