/*
 * Fills the five injected fields of DriverTipPresenterBasket from providers. create only wraps the
 * providers in a new injector. injectMembers asks each provider for an instance and passes it to a
 * static setter, and each setter can also be called on its own. The setters write the
 * package-visible fields directly, which works because they are in the same package as the
 * presenter.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.logic.usecases.basket.UCSetDriverTip;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTipPresenterBasket_MembersInjector implements MembersInjector<DriverTipPresenterBasket> {
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<ProgressStack> progressStackProvider;

  private final Provider<UCSetDriverTip> ucSetDriverTipProvider;

  private final Provider<UserDetailsCache> userDetailsCacheProvider;

  public DriverTipPresenterBasket_MembersInjector(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCSetDriverTip> ucSetDriverTipProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
    this.progressStackProvider = progressStackProvider;
    this.ucSetDriverTipProvider = ucSetDriverTipProvider;
    this.userDetailsCacheProvider = userDetailsCacheProvider;
  }

  public static MembersInjector<DriverTipPresenterBasket> create(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider, Provider<ProgressStack> progressStackProvider,
      Provider<UCSetDriverTip> ucSetDriverTipProvider, Provider<UserDetailsCache> userDetailsCacheProvider) {
    return new DriverTipPresenterBasket_MembersInjector(basketProvider, businessProfileProvider, progressStackProvider, ucSetDriverTipProvider, userDetailsCacheProvider);
  }

  /**
   * get is called on each provider on every call, so whether presenters share these objects
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(DriverTipPresenterBasket instance) {
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectProgressStack(instance, progressStackProvider.get());
    injectUcSetDriverTip(instance, ucSetDriverTipProvider.get());
    injectUserDetailsCache(instance, userDetailsCacheProvider.get());
  }

  /**
   * Plain field writes with no null check; a null from a provider is stored as is and only fails
   * later, when the presenter uses the field.
   */
  public static void injectBasket(DriverTipPresenterBasket instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(DriverTipPresenterBasket instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectProgressStack(DriverTipPresenterBasket instance,
      ProgressStack progressStack) {
    instance.progressStack = progressStack;
  }

  public static void injectUcSetDriverTip(DriverTipPresenterBasket instance,
      UCSetDriverTip ucSetDriverTip) {
    instance.ucSetDriverTip = ucSetDriverTip;
  }

  public static void injectUserDetailsCache(DriverTipPresenterBasket instance,
      UserDetailsCache userDetailsCache) {
    instance.userDetailsCache = userDetailsCache;
  }
}
