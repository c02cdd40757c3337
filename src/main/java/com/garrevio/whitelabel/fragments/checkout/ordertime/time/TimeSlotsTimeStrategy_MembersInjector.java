/*
 * Fills the injected fields of a TimeSlotsTimeStrategy from three providers. The two fields
 * declared in TimeStrategy are set through that class's injector's static helpers, then the use
 * case field declared here is set. Each injectMembers call asks every provider for a value again;
 * whether that gives a new or a shared object depends on the providers.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSlotsTimeStrategy_MembersInjector implements MembersInjector<TimeSlotsTimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

  public TimeSlotsTimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider, Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
    this.ucGetStoreTimeSlotsProvider = ucGetStoreTimeSlotsProvider;
  }

  public static MembersInjector<TimeSlotsTimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider, Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider) {
    return new TimeSlotsTimeStrategy_MembersInjector(businessProfileProvider, basketProvider, ucGetStoreTimeSlotsProvider);
  }

  @Override
  public void injectMembers(TimeSlotsTimeStrategy instance) {
    TimeStrategy_MembersInjector.injectBusinessProfile(instance, businessProfileProvider.get());
    TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
    // The field is written directly, which compiles because it is package-private and this class
    // shares its package.
    injectUcGetStoreTimeSlots(instance, ucGetStoreTimeSlotsProvider.get());
  }

  public static void injectUcGetStoreTimeSlots(TimeSlotsTimeStrategy instance,
      UCGetStoreTimeSlots ucGetStoreTimeSlots) {
    instance.ucGetStoreTimeSlots = ucGetStoreTimeSlots;
  }
}
