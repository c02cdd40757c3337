/*
 * Injects the Basket and BusinessProfile fields of PaymentNavigationHelper from two providers. The
 * constructor or create stores the providers, and injectMembers reads each one once and assigns
 * the helper's fields through the static setters, basket first.
 */
package com.garrevio.whitelabel.fragments.checkout;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentNavigationHelper_MembersInjector implements MembersInjector<PaymentNavigationHelper> {
  private final Provider<Basket> basketProvider;

  private final Provider<BusinessProfile> businessProfileProvider;

  public PaymentNavigationHelper_MembersInjector(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    this.basketProvider = basketProvider;
    this.businessProfileProvider = businessProfileProvider;
  }

  public static MembersInjector<PaymentNavigationHelper> create(Provider<Basket> basketProvider,
      Provider<BusinessProfile> businessProfileProvider) {
    return new PaymentNavigationHelper_MembersInjector(basketProvider, businessProfileProvider);
  }

  /**
   * Both fields are overwritten on every call, so injecting again replaces the earlier values.
   */
  @Override
  public void injectMembers(PaymentNavigationHelper instance) {
    injectBasket(instance, basketProvider.get());
    injectBusinessProfile(instance, businessProfileProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field cannot be made private without
   * breaking this class.
   */
  public static void injectBasket(PaymentNavigationHelper instance, Basket basket) {
    instance.basket = basket;
  }

  public static void injectBusinessProfile(PaymentNavigationHelper instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }
}
