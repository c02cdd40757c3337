/*
 * Fills the injected fields of DateTimeTimeStrategy from four providers. The two fields declared
 * on TimeStrategy, businessProfile and basket, are set through TimeStrategy_MembersInjector, and
 * the two fields of the subclass are set directly. Each get() on a provider is made at injection
 * time, so a provider that scopes nothing hands a new object to every instance.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the constructor and create() take them in the same order:
 * business profile, basket, slot use case, store helper.
 */
public final class DateTimeTimeStrategy_MembersInjector implements MembersInjector<DateTimeTimeStrategy> {
  private final Provider<BusinessProfile> businessProfileProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider;

  private final Provider<StoreHelper> storeHelperProvider;

  public DateTimeTimeStrategy_MembersInjector(Provider<BusinessProfile> businessProfileProvider,
      Provider<Basket> basketProvider, Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    this.businessProfileProvider = businessProfileProvider;
    this.basketProvider = basketProvider;
    this.ucGetStoreTimeSlotsProvider = ucGetStoreTimeSlotsProvider;
    this.storeHelperProvider = storeHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers.
   */
  public static MembersInjector<DateTimeTimeStrategy> create(
      Provider<BusinessProfile> businessProfileProvider, Provider<Basket> basketProvider,
      Provider<UCGetStoreTimeSlots> ucGetStoreTimeSlotsProvider,
      Provider<StoreHelper> storeHelperProvider) {
    return new DateTimeTimeStrategy_MembersInjector(businessProfileProvider, basketProvider,
        ucGetStoreTimeSlotsProvider, storeHelperProvider);
  }

  @Override
  public void injectMembers(DateTimeTimeStrategy instance) {
    // The inherited fields are set first, followed by the subclass fields.
    TimeStrategy_MembersInjector.injectBusinessProfile(instance,
        businessProfileProvider.get());
    TimeStrategy_MembersInjector.injectBasket(instance, basketProvider.get());
    injectUcGetStoreTimeSlots(instance, ucGetStoreTimeSlotsProvider.get());
    injectStoreHelper(instance, storeHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the field is not private.
   */
  public static void injectUcGetStoreTimeSlots(DateTimeTimeStrategy instance,
      UCGetStoreTimeSlots ucGetStoreTimeSlots) {
    instance.ucGetStoreTimeSlots = ucGetStoreTimeSlots;
  }

  public static void injectStoreHelper(DateTimeTimeStrategy instance, StoreHelper storeHelper) {
    instance.storeHelper = storeHelper;
  }
}
