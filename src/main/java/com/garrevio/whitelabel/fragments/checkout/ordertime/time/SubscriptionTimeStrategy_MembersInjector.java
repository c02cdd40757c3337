/*
 * Sets the two fields that SubscriptionTimeStrategy inherits from TimeStrategy, businessProfile
 * and basket, using the shared TimeStrategy_MembersInjector helpers. A value is taken from each
 * provider at the moment injectMembers runs. The subclass has no injected fields of its own, so
 * nothing further is set.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionTimeStrategy_MembersInjector implements
    MembersInjector<SubscriptionTimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  public SubscriptionTimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<SubscriptionTimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider) {
    return new SubscriptionTimeStrategy_MembersInjector(businessProfileProvider, basketProvider);
  }

  @Override
  public void injectMembers(SubscriptionTimeStrategy instance) {
    // Business profile is set before basket, in the same order used for the date-and-slot
    // strategy.
    TimeStrategy_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
  }
}
