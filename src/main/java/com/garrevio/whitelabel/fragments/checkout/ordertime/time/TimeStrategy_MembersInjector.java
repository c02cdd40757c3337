/*
 * Sets the businessProfile and basket fields of a TimeStrategy from two providers, profile first.
 * The static helpers are public so that subclass injectors, such as the one for
 * TimeSlotsTimeStrategy, can reuse them for the inherited fields. They write the package-private
 * fields directly, which compiles because this class shares their package.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeStrategy_MembersInjector implements MembersInjector<TimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  public TimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<TimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider) {
    return new TimeStrategy_MembersInjector(businessProfileProvider, basketProvider);
  }

  @Override
  public void injectMembers(TimeStrategy instance) {
    injectBusinessProfile(instance, businessProfileProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectBusinessProfile(TimeStrategy instance,
      BusinessProfile businessProfile) {
    instance.businessProfile = businessProfile;
  }

  public static void injectBasket(TimeStrategy instance, Basket basket) {
    instance.basket = basket;
  }
}
