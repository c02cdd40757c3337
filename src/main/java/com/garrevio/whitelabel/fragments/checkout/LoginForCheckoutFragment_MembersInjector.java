/*
 * Fills the injected fields of LoginForCheckoutFragment from a set of providers. There is one
 * provider per field, plus the view model factory that belongs to FragmentBase. The constructor or
 * create stores the providers, and injectMembers takes one value from each provider and writes it
 * through the static inject methods. Those methods assign the fragment's package-private fields
 * directly, so the fields cannot be made private without breaking this class. Whether get returns
 * a shared or a fresh instance is decided by each provider's binding, not here.
 */
package com.garrevio.whitelabel.fragments.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.analytics.Analytics;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.fragments.FragmentBase_MembersInjector;
import com.garrevio.whitelabel.fragments.promoter.PromoterManager;
import com.garrevio.whitelabel.iterable.IterableManager;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginForCheckoutFragment_MembersInjector implements MembersInjector<LoginForCheckoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StyleConstants> styleConstantsProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCUserLogin> ucUserLoginProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  private final Provider<StoreCache> storeCacheProvider;

  private final Provider<IterableManager> iterableManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<PromoterManager> promoterManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public LoginForCheckoutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<IterableManager> iterableManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.analyticsProvider = analyticsProvider;
    this.styleConstantsProvider = styleConstantsProvider;
    this.basketProvider = basketProvider;
    this.ucUserLoginProvider = ucUserLoginProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
    this.storeCacheProvider = storeCacheProvider;
    this.iterableManagerProvider = iterableManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.promoterManagerProvider = promoterManagerProvider;
  }

  /**
   * Static factory that behaves like the constructor; its parameter order must stay the same as
   * the constructor's.
   */
  public static MembersInjector<LoginForCheckoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BusinessProfile> businessProfileProvider,
      Provider<ProgressStack> progressStackProvider, Provider<Analytics> analyticsProvider,
      Provider<StyleConstants> styleConstantsProvider, Provider<Basket> basketProvider,
      Provider<UCUserLogin> ucUserLoginProvider,
      Provider<UserDetailsCache> userDetailsCacheProvider,
      Provider<StoreCache> storeCacheProvider, Provider<IterableManager> iterableManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<PromoterManager> promoterManagerProvider) {
    return new LoginForCheckoutFragment_MembersInjector(viewModelFactoryProvider, businessProfileProvider, progressStackProvider, analyticsProvider, styleConstantsProvider, basketProvider, ucUserLoginProvider, userDetailsCacheProvider, storeCacheProvider, iterableManagerProvider, callbackManagerProvider, promoterManagerProvider);
  }

  /**
   * Every call reads each provider once and overwrites all fields, so injecting the same fragment
   * again replaces the earlier values.
   */
  @Override
  public void injectMembers(LoginForCheckoutFragment instance) {
    // The base class field is set first, through FragmentBase's own injector, before the
    // fragment's own fields.
    FragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStyleConstants(instance, styleConstantsProvider.get());
    injectBasket(instance, basketProvider.get());
    injectUcUserLogin(instance, ucUserLoginProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
    injectStoreCache(instance, storeCacheProvider.get());
    injectIterableManager(instance, iterableManagerProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectPromoterManager(instance, promoterManagerProvider.get());
  }

  /**
   * Each static setter writes a single field and can be called without an injector instance; the
   * same pattern applies to every setter below.
   */
  public static void injectBusinessProfile(LoginForCheckoutFragment instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(LoginForCheckoutFragment instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectAnalytics(LoginForCheckoutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStyleConstants(LoginForCheckoutFragment instance,
      StyleConstants styleConstants) {
    instance.styleConstants = styleConstants;
  }

  public static void injectBasket(LoginForCheckoutFragment instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectUcUserLogin(LoginForCheckoutFragment instance, UCUserLogin ucUserLogin) {
    instance.ucUserLogin = ucUserLogin;
  }

  public static void injectUserDetailsCache(LoginForCheckoutFragment instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }

  public static void injectStoreCache(LoginForCheckoutFragment instance, StoreCache storeCache) {
    instance.storeCache = storeCache;
  }

  public static void injectIterableManager(LoginForCheckoutFragment instance,
      IterableManager iterableManager) {
    instance.iterableManager = iterableManager;
  }

  public static void injectCallbackManager(LoginForCheckoutFragment instance,
      CallbackManager callbackManager) {
    // The fragment's onActivityResult checks this field for null before forwarding Facebook
    // results.
    instance.callbackManager = callbackManager;
  }

  public static void injectPromoterManager(LoginForCheckoutFragment instance,
      PromoterManager promoterManager) {
    instance.promoterManager = promoterManager;
  }
}
